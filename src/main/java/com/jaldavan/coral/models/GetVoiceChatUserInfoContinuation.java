/*
 * Lets VoiceChatModel.Impl.getVoiceChatUserInfo resume. q stores the delivered result, sets the
 * sign bit of label, and calls the method again with impl, null as its second argument, and this
 * object.
 */
package com.jaldavan.coral.models;

import oc.d_2;

import qc.e;

@e(m = "getVoiceChatUserInfo", c = "com.jaldavan.coral.models.VoiceChatModel$Impl", f = "VoiceChatModel.kt", l = {802})
public final class GetVoiceChatUserInfoContinuation extends qc.c_2 {
    public int label;
    public Object result;
    public final VoiceChatModel.Impl impl;

    public GetVoiceChatUserInfoContinuation(VoiceChatModel.Impl impl, d_2<? super GetVoiceChatUserInfoContinuation> completion) {
        super((d_2) completion);
        this.impl = impl;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VoiceChatModel.Impl.getVoiceChatUserInfo(this.impl, null, this);
    }
}
