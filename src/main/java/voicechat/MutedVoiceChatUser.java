/*
 * Mutable wrapper pairing a copy of a voice chat user with a counter and a muted flag;
 * VoiceChatObserver raises count for unmuted entries and drops entries that MutedUserCountFilter
 * matches.
 */
package voicechat;

import java.util.Objects;

import coral.voip.VoiceChatUser;
import coral.voip.VoipUser;

public final class MutedVoiceChatUser {
    public final VoiceChatUser user;
    public int count;
    public boolean isMuted;

    public MutedVoiceChatUser(VoiceChatUser source) {
        VoipUser voipUser = source.voipUser;
        // Builds a fresh VoipUser with level 0 that keeps id, selfMuted and lastReceivedTime, so
        // the source user is left unchanged and the copy shows as silent.
        VoipUser silentUser = new VoipUser(voipUser.id, 0, voipUser.selfMuted, voipUser.lastReceivedTime);
        this.user = new VoiceChatUser(source.name, source.imageUri, silentUser);
        this.count = 0;
        // Starts muted, so count stays 0 until isMuted is cleared.
        this.isMuted = true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MutedVoiceChatUser(user=").append(user).append(", count=").append(count)
                .append(", isMuted=").append(isMuted).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MutedVoiceChatUser)) {
            return false;
        }
        MutedVoiceChatUser other = (MutedVoiceChatUser) o;
        if (!Objects.equals(user, other.user)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return isMuted == other.isMuted;
    }

    @Override
    public final int hashCode() {
        int result = (user.hashCode() * 31 + count) * 31;
        return result + (isMuted ? 1 : 0);
    }
}
