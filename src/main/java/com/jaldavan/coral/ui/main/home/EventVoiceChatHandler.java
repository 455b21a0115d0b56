/*
 * Rebuilds the voice chat cell state whenever it is invoked with a new Event. It pairs that event
 * with the voice chat model's current state value and error through
 * HomeViewModel.createVoiceChatState, then posts the result to the captured MediatorLiveData.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.MediatorLiveData;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.models.VoiceChatModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventVoiceChatHandler extends Lambda implements Function1 {
    public final MediatorLiveData<VoiceChatCell.State> $liveData;
    public final HomeViewModel this$0;

    public EventVoiceChatHandler(MediatorLiveData<VoiceChatCell.State> liveData, HomeViewModel homeViewModel) {
        super(1);
        this.$liveData = liveData;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Event event = (Event) o;
        HomeViewModel homeViewModel = this.this$0;
        VoiceChatCell.State state = HomeViewModel.createVoiceChatState(event, (VoiceChatModel.VoiceChatState) homeViewModel.voiceChatModel.getState().getValue(), homeViewModel.voiceChatModel.getError());
        // postValue may be called from any thread, and only the latest pending value reaches
        // observers.
        this.$liveData.postValue(state);
        return Unit.INSTANCE;
    }
}
