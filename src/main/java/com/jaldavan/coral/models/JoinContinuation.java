/*
 * Lets VoiceChatModel.Impl.join resume. q stores the delivered result, sets the sign bit of label,
 * and calls join again with impl, 0L and this object.
 */
package com.jaldavan.coral.models;

import oc.d_2;

import qc.e;

@e(m = "join", c = "com.jaldavan.coral.models.VoiceChatModel$Impl", f = "VoiceChatModel.kt", l = {971})
public final class JoinContinuation extends qc.c_2 {
    public int label;
    public Object result;
    public final VoiceChatModel.Impl impl;

    public JoinContinuation(VoiceChatModel.Impl impl, d_2<? super JoinContinuation> completion) {
        super((d_2) completion);
        this.impl = impl;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VoiceChatModel.Impl.join(this.impl, 0L, this);
    }
}
