package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.t_2;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.models.VoiceChatModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the voice chat cell state when an Event arrives, pairing it with the model's current
 * state and error; StateVoiceChatHandler does the same from the other input.
 */
public final class EventVoiceChatHandler extends Lambda implements Function1 {
    public final t_2<VoiceChatCell.State> $liveData;
    public final HomeViewModel this$0;

    public EventVoiceChatHandler(t_2<VoiceChatCell.State> liveData, HomeViewModel homeViewModel) {
        super(1);
        this.$liveData = liveData;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Event event = (Event) o;
        HomeViewModel homeViewModel = this.this$0;
        VoiceChatCell.State state = HomeViewModel.access$createVoiceChatState(event, (VoiceChatModel.VoiceChatState) homeViewModel.voiceChatModel.getState().d(), homeViewModel.voiceChatModel.getError());
        this.$liveData.k(state);
        return Unit.INSTANCE;
    }
}
