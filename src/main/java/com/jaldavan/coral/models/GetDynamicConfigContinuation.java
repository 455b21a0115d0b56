/*
 * Lets VoiceChatModel.Impl.getDynamicConfig resume. q stores the delivered result, sets the sign
 * bit of label while keeping its lower bits, and calls getDynamicConfig again with impl and this
 * object.
 */
package com.jaldavan.coral.models;

import oc.d_2;

import qc.e;

@e(m = "getDynamicConfig", c = "com.jaldavan.coral.models.VoiceChatModel$Impl", f = "VoiceChatModel.kt", l = {995})
public final class GetDynamicConfigContinuation extends qc.c_2 {
    public int label;
    public Object result;
    public final VoiceChatModel.Impl impl;

    public GetDynamicConfigContinuation(VoiceChatModel.Impl impl, d_2<? super GetDynamicConfigContinuation> completion) {
        super((d_2) completion);
        this.impl = impl;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VoiceChatModel.Impl.getDynamicConfig(this.impl, this);
    }
}
