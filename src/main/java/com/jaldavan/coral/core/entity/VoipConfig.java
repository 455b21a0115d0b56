/*
 * Holds the settings for one voice call: seven values passed to the constructor identify the
 * channel, the two ends and their keys, and every other field gets a fixed value there. All fields
 * are final except dynamic, which starts as a fresh VoipConfigDynamic and can be replaced later.
 * hashCode, equals and toString each walk every field in declaration order. A field added to the
 * class therefore has to be added to all three, and to the constructor, at the same position.
 */
package com.jaldavan.coral.core.entity;




import kotlin.jvm.internal.Intrinsics;

public final class VoipConfig {

    /**
     * Fixed at 6; unlike the other fields, toString passes it through a helper instead of
     * appending it as a plain int.
     */
    public final int audioBitRate;

    public final int audioChannels;

    public final int audioSampleRate;

    public final int connectionExpire;

    public final boolean convert48k;

    public final int dtxThreshold;

    public final int dtxInThreshold;

    public final boolean enableRecvBuffer;

    public final int jestDefault;

    public final int jestMin;

    public final int jestOffset;

    public final int jestSize;

    public final int keyExpire;

    /**
     * Constructor argument, checked for null there; hashCode calls hashCode on it with no null
     * check and relies on that. remoteHost and remoteKeyHex follow the same rule.
     */
    public final String localKeyHex;

    /**
     * Constructor argument with no null check, so it may be null; hashCode adds 0 for null and
     * equals compares it null-safely. remoteSsrc is handled the same way.
     */
    public final String localSsrc;

    public final int logSocket;

    public final int opusComplexity;

    public final boolean opusFec;

    public final int opusFrameSize;

    /**
     * The only float field. equals compares it with Float.compare and hashCode uses
     * floatToIntBits, so a NaN value equals itself and hashes the same, while 0.0F and -0.0F count
     * as different.
     */
    public final float opusPacketLossPerc;

    public final boolean opusPlc;

    public final int plcFill;

    public final boolean opusVoipMode;

    public final int packetBufferSize;

    public final int playerBufferMs;

    public final int recvBufferSize;

    public final int recvBufferTargetDelay;

    public final String remoteHost;

    public final String remoteKeyHex;

    /**
     * Passed through from the constructor with no range check, so zero or negative values are
     * stored as given.
     */
    public final int remotePort;

    public final String remoteSsrc;

    public final int statlog0;

    public final int statlog1;

    public final int udpRcvbuf;

    public final int udpSndbuf;

    public final boolean wapVad;

    public final boolean smaecNr;

    public final boolean smaecAgc;

    public final boolean iosSessionVoicechat;

    public final boolean iosVoipMode;

    public final boolean muteMic;

    public final boolean muteSpeaker;

    /**
     * The one non-final field. Reassigning it changes what equals and hashCode return, so a config
     * already used as a key in a hash-based map or set is no longer found there after the change.
     */
    public VoipConfigDynamic dynamic;

    public final long channelId;

    /**
     * Only the seven arguments vary between instances; every other field gets the same constant
     * each time. Two configs built from equal arguments therefore compare equal exactly when their
     * two fresh VoipConfigDynamic(0) objects do, which is decided by that class's equals.
     */
    public VoipConfig(String localKeyHex, String localSsrc, String remoteHost, String remoteKeyHex, int remotePort, String remoteSsrc, long channelId) {
        // Each instance gets its own VoipConfigDynamic, so replacing or changing one config's
        // dynamic never touches another config.
        VoipConfigDynamic dynamic = new VoipConfigDynamic(0);
        Intrinsics.checkNotNullParameter(Integer.valueOf(6), "audioBitRate");
        Intrinsics.checkNotNullParameter(Integer.valueOf(2), "audioSampleRate");
        // The three strings checked here make construction fail on null. localSsrc and remoteSsrc
        // are not checked, and hashCode, equals and toString all tolerate them being null.
        Intrinsics.checkNotNullParameter(localKeyHex, "localKeyHex");
        Intrinsics.checkNotNullParameter(remoteHost, "remoteHost");
        Intrinsics.checkNotNullParameter(remoteKeyHex, "remoteKeyHex");
        // From here on, fields are assigned in declaration order, each either from an argument or
        // from a literal that no caller can override.
        this.audioBitRate = 6;
        this.audioChannels = 1;
        this.audioSampleRate = 2;
        this.connectionExpire = 10;
        this.convert48k = false;
        this.dtxThreshold = 327;
        this.dtxInThreshold = 32;
        this.enableRecvBuffer = false;
        this.jestDefault = 200;
        this.jestMin = 100;
        this.jestOffset = 3;
        this.jestSize = 100;
        this.keyExpire = 600;
        this.localKeyHex = localKeyHex;
        this.localSsrc = localSsrc;
        this.logSocket = 0;
        this.opusComplexity = 5;
        this.opusFec = true;
        this.opusFrameSize = 960;
        this.opusPacketLossPerc = 1.0F;
        this.opusPlc = true;
        this.plcFill = 10;
        this.opusVoipMode = false;
        this.packetBufferSize = 4096;
        this.playerBufferMs = 100;
        this.recvBufferSize = 20;
        this.recvBufferTargetDelay = 0;
        this.remoteHost = remoteHost;
        this.remoteKeyHex = remoteKeyHex;
        this.remotePort = remotePort;
        this.remoteSsrc = remoteSsrc;
        this.statlog0 = 100;
        this.statlog1 = 100;
        this.udpRcvbuf = 2097152;
        this.udpSndbuf = 1048576;
        this.wapVad = true;
        this.smaecNr = true;
        this.smaecAgc = true;
        this.iosSessionVoicechat = false;
        this.iosVoipMode = true;
        this.muteMic = false;
        this.muteSpeaker = false;
        this.dynamic = dynamic;
        this.channelId = channelId;
    }

    /**
     * Combines every field in declaration order as hash = hash * 31 + fieldHash, with true
     * counting as 1, false as 0 and a null string as 0; int overflow simply wraps. For the fixed
     * values the first line gives (6 * 31 + 1) * 31 = 5797. Equal configs hash alike as long as
     * VoipConfigDynamic keeps its own equals and hashCode consistent.
     */
    @Override
    public final int hashCode() {
        int hash = (Integer.hashCode(this.audioBitRate) * 31 + this.audioChannels) * 31;
        hash = ((Integer.hashCode(this.audioSampleRate) + hash) * 31 + this.connectionExpire) * 31;
        hash = (((hash + (this.convert48k ? 1 : 0)) * 31 + this.dtxThreshold) * 31 + this.dtxInThreshold) * 31;
        hash = ((((((hash + (this.enableRecvBuffer ? 1 : 0)) * 31 + this.jestDefault) * 31 + this.jestMin) * 31 + this.jestOffset) * 31 + this.jestSize) * 31 + this.keyExpire) * 31;
        hash = androidx.activity.n_2.g(this.localKeyHex.hashCode(), hash, 31);
        hash = (((hash + (this.localSsrc == null ? 0 : this.localSsrc.hashCode())) * 31 + this.logSocket) * 31 + this.opusComplexity) * 31;
        hash = ((hash + (this.opusFec ? 1 : 0)) * 31 + this.opusFrameSize) * 31;
        hash = (Float.floatToIntBits(this.opusPacketLossPerc) + hash) * 31;
        hash = ((hash + (this.opusPlc ? 1 : 0)) * 31 + this.plcFill) * 31;
        hash = (((((hash + (this.opusVoipMode ? 1 : 0)) * 31 + this.packetBufferSize) * 31 + this.playerBufferMs) * 31 + this.recvBufferSize) * 31 + this.recvBufferTargetDelay) * 31;
        hash = androidx.activity.n_2.g(this.remoteHost.hashCode(), hash, 31);
        hash = (androidx.activity.n_2.g(this.remoteKeyHex.hashCode(), hash, 31) + this.remotePort) * 31;
        hash = (((((hash + (this.remoteSsrc != null ? this.remoteSsrc.hashCode() : 0)) * 31 + this.statlog0) * 31 + this.statlog1) * 31 + this.udpRcvbuf) * 31 + this.udpSndbuf) * 31;
        hash = (hash + (this.wapVad ? 1 : 0)) * 31;
        hash = (hash + (this.smaecNr ? 1 : 0)) * 31;
        hash = (hash + (this.smaecAgc ? 1 : 0)) * 31;
        hash = (hash + (this.iosSessionVoicechat ? 1 : 0)) * 31;
        hash = (hash + (this.iosVoipMode ? 1 : 0)) * 31;
        hash = (hash + (this.muteMic ? 1 : 0)) * 31;
        hash = (hash + (this.muteSpeaker ? 1 : 0)) * 31;
        // Uses whatever VoipConfigDynamic.hashCode returns at call time; dynamic is dereferenced
        // without a null check, so it must not be set to null.
        hash = (this.dynamic.hashCode() + hash) * 31;
        // The long is folded as (int)(v ^ v >>> 32), the same as Long.hashCode. For example,
        // channelId 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0, so it
        // adds nothing.
        long channelId = this.channelId;
        return hash + (int) (channelId ^ channelId >>> 32);
    }

    /**
     * Prints every field as name=value, in declaration order, inside VoipConfig(...). Both key
     * strings appear exactly as stored, and dynamic is printed through its own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoipConfig(audioBitRate=");
        sb.append(androidx.activity.b_2.n(this.audioBitRate));
        sb.append(", audioChannels=");
        sb.append(this.audioChannels);
        sb.append(", audioSampleRate=");
        sb.append(this.audioSampleRate);
        sb.append(", connectionExpire=");
        sb.append(this.connectionExpire);
        sb.append(", convert48k=");
        sb.append(this.convert48k);
        sb.append(", dtxThreshold=");
        sb.append(this.dtxThreshold);
        sb.append(", dtxInThreshold=");
        sb.append(this.dtxInThreshold);
        sb.append(", enableRecvBuffer=");
        sb.append(this.enableRecvBuffer);
        sb.append(", jestDefault=");
        sb.append(this.jestDefault);
        sb.append(", jestMin=");
        sb.append(this.jestMin);
        sb.append(", jestOffset=");
        sb.append(this.jestOffset);
        sb.append(", jestSize=");
        sb.append(this.jestSize);
        sb.append(", keyExpire=");
        sb.append(this.keyExpire);
        sb.append(", localKeyHex=");
        sb.append(this.localKeyHex);
        sb.append(", localSsrc=");
        sb.append(this.localSsrc);
        sb.append(", logSocket=");
        sb.append(this.logSocket);
        sb.append(", opusComplexity=");
        sb.append(this.opusComplexity);
        sb.append(", opusFec=");
        sb.append(this.opusFec);
        sb.append(", opusFrameSize=");
        sb.append(this.opusFrameSize);
        sb.append(", opusPacketLossPerc=");
        sb.append(this.opusPacketLossPerc);
        sb.append(", opusPlc=");
        sb.append(this.opusPlc);
        sb.append(", plcFill=");
        sb.append(this.plcFill);
        sb.append(", opusVoipMode=");
        sb.append(this.opusVoipMode);
        sb.append(", packetBufferSize=");
        sb.append(this.packetBufferSize);
        sb.append(", playerBufferMs=");
        sb.append(this.playerBufferMs);
        sb.append(", recvBufferSize=");
        sb.append(this.recvBufferSize);
        sb.append(", recvBufferTargetDelay=");
        sb.append(this.recvBufferTargetDelay);
        sb.append(", remoteHost=");
        sb.append(this.remoteHost);
        sb.append(", remoteKeyHex=");
        sb.append(this.remoteKeyHex);
        sb.append(", remotePort=");
        sb.append(this.remotePort);
        sb.append(", remoteSsrc=");
        sb.append(this.remoteSsrc);
        sb.append(", statlog0=");
        sb.append(this.statlog0);
        sb.append(", statlog1=");
        sb.append(this.statlog1);
        sb.append(", udpRcvbuf=");
        sb.append(this.udpRcvbuf);
        sb.append(", udpSndbuf=");
        sb.append(this.udpSndbuf);
        sb.append(", wapVad=");
        sb.append(this.wapVad);
        sb.append(", smaecNr=");
        sb.append(this.smaecNr);
        sb.append(", smaecAgc=");
        sb.append(this.smaecAgc);
        sb.append(", iosSessionVoicechat=");
        sb.append(this.iosSessionVoicechat);
        sb.append(", iosVoipMode=");
        sb.append(this.iosVoipMode);
        sb.append(", muteMic=");
        sb.append(this.muteMic);
        sb.append(", muteSpeaker=");
        sb.append(this.muteSpeaker);
        sb.append(", dynamic=");
        sb.append(this.dynamic);
        sb.append(", channelId=");
        return androidx.activity.b_2.h(sb, this.channelId, ')');
    }

    /**
     * Checks identity first, then type, then each field in declaration order, stopping at the
     * first difference. Strings and dynamic go through Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof VoipConfig)) {
            return false;
        }
        VoipConfig voipConfig = (VoipConfig) obj;
        if (this.audioBitRate != voipConfig.audioBitRate || this.audioChannels != voipConfig.audioChannels || this.audioSampleRate != voipConfig.audioSampleRate || this.connectionExpire != voipConfig.connectionExpire || this.convert48k != voipConfig.convert48k || this.dtxThreshold != voipConfig.dtxThreshold || this.dtxInThreshold != voipConfig.dtxInThreshold || this.enableRecvBuffer != voipConfig.enableRecvBuffer || this.jestDefault != voipConfig.jestDefault || this.jestMin != voipConfig.jestMin || this.jestOffset != voipConfig.jestOffset || this.jestSize != voipConfig.jestSize || this.keyExpire != voipConfig.keyExpire || !Intrinsics.areEqual(this.localKeyHex, voipConfig.localKeyHex) || !Intrinsics.areEqual(this.localSsrc, voipConfig.localSsrc) || this.logSocket != voipConfig.logSocket || this.opusComplexity != voipConfig.opusComplexity || this.opusFec != voipConfig.opusFec || this.opusFrameSize != voipConfig.opusFrameSize || Float.compare(this.opusPacketLossPerc, voipConfig.opusPacketLossPerc) != 0 || this.opusPlc != voipConfig.opusPlc || this.plcFill != voipConfig.plcFill || this.opusVoipMode != voipConfig.opusVoipMode || this.packetBufferSize != voipConfig.packetBufferSize || this.playerBufferMs != voipConfig.playerBufferMs || this.recvBufferSize != voipConfig.recvBufferSize || this.recvBufferTargetDelay != voipConfig.recvBufferTargetDelay || !Intrinsics.areEqual(this.remoteHost, voipConfig.remoteHost) || !Intrinsics.areEqual(this.remoteKeyHex, voipConfig.remoteKeyHex) || this.remotePort != voipConfig.remotePort || !Intrinsics.areEqual(this.remoteSsrc, voipConfig.remoteSsrc) || this.statlog0 != voipConfig.statlog0 || this.statlog1 != voipConfig.statlog1 || this.udpRcvbuf != voipConfig.udpRcvbuf || this.udpSndbuf != voipConfig.udpSndbuf || this.wapVad != voipConfig.wapVad || this.smaecNr != voipConfig.smaecNr || this.smaecAgc != voipConfig.smaecAgc || this.iosSessionVoicechat != voipConfig.iosSessionVoicechat || this.iosVoipMode != voipConfig.iosVoipMode || this.muteMic != voipConfig.muteMic || this.muteSpeaker != voipConfig.muteSpeaker || !Intrinsics.areEqual(this.dynamic, voipConfig.dynamic) || this.channelId != voipConfig.channelId) {
            return false;
        }
        return true;
    }
}
