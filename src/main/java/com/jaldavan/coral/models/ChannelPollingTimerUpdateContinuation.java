/*
 * Lets VoiceChatModel.Impl.channelPollingTimerUpdate resume. q stores the delivered result, marks
 * label, and calls the method again with impl and this object, which also carries event and
 * savedImpl fields.
 */
package com.jaldavan.coral.models;

import com.jaldavan.coral.core.entity.Event;

import oc.d_2;

import qc.e;

@e(c="com.jaldavan.coral.models.VoiceChatModel$Impl", f="VoiceChatModel.kt", l={888, 898}, m="channelPollingTimerUpdate")
public final class ChannelPollingTimerUpdateContinuation extends qc.c_2 {
    public int label;
    public Event event;
    public VoiceChatModel.Impl savedImpl;
    public final VoiceChatModel.Impl impl;
    public Object result;

    public ChannelPollingTimerUpdateContinuation(VoiceChatModel.Impl impl, d_2<? super ChannelPollingTimerUpdateContinuation> completion) {
        super((d_2) completion);
        this.impl = impl;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return VoiceChatModel.Impl.channelPollingTimerUpdate(this.impl, this);
    }
}
