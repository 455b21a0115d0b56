/*
 * Turns each mute flag into a microphone drawable resource id and posts it to one
 * MediatorLiveData: true gives the off icon and false gives the on icon. Because it posts, it can
 * be called from any thread.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VoiceChatScreenViewModel$MicIconObserver extends Lambda implements Function1 {

    public final MediatorLiveData<Integer> target;

    @Override
    public final Object invoke(Object obj) {
        Boolean isMuted = (Boolean) obj;
        // A null flag fails here with an exception instead of choosing an icon.
        Intrinsics.checkNotNullExpressionValue(isMuted, "isMuted");
        Integer icon = isMuted.booleanValue() ? com.jaldavan.znca.R.drawable.component_btn_round_middle_mic_off
                : com.jaldavan.znca.R.drawable.component_btn_round_middle_mic_on;
        target.postValue(icon);
        return Unit.INSTANCE;
    }

    public VoiceChatScreenViewModel$MicIconObserver(MediatorLiveData<Integer> liveData) {
        super(1);
        this.target = liveData;
    }
}
