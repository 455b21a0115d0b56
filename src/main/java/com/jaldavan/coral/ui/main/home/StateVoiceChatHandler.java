/*
 * Counterpart of EventVoiceChatHandler for the other input: when invoked with a new
 * VoiceChatState, it pairs it with the event repository's current live event and the model's
 * error. It then builds a VoiceChatCell.State and posts it to the captured MediatorLiveData.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.MediatorLiveData;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.models.VoiceChatModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateVoiceChatHandler extends Lambda implements Function1 {
    public final MediatorLiveData<VoiceChatCell.State> $liveData;
    public final HomeViewModel this$0;

    public StateVoiceChatHandler(MediatorLiveData<VoiceChatCell.State> liveData, HomeViewModel homeViewModel) {
        super(1);
        this.$liveData = liveData;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) o;
        HomeViewModel homeViewModel = this.this$0;
        // getValue returns null while no event has been set, so createVoiceChatState can receive a
        // null event here.
        VoiceChatCell.State cellState = HomeViewModel.createVoiceChatState((Event) homeViewModel.eventRepository.getLiveEvent().getValue(), state, homeViewModel.voiceChatModel.getError());
        this.$liveData.postValue(cellState);
        return Unit.INSTANCE;
    }
}
