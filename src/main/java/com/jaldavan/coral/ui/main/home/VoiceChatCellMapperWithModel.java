/*
 * Rebuilds the voice chat cell whenever it is called with a new VoiceChatModel.State. It pairs
 * that state with the latest event from the view model's event source and the model's users,
 * builds the cell through HomeViewModel.createCell, and hands it to liveData.k. It mirrors
 * VoiceChatCellMapper, which starts from the event instead.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.t_2;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.models.VoiceChatModel;

import functions.UnaryFunction;

import kotlinsupport.ArityLambda;

import lang.KotlinUnitObject;

public final class VoiceChatCellMapperWithModel extends ArityLambda implements UnaryFunction {
    public final t_2<VoiceChatCell.ViewData> liveData;
    public final HomeViewModel viewModel;

    public VoiceChatCellMapperWithModel(t_2<VoiceChatCell.ViewData> mutableLiveData, HomeViewModel homeViewModel) {
        super(1);
        this.liveData = mutableLiveData;
        this.viewModel = homeViewModel;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        VoiceChatModel.State state = (VoiceChatModel.State) obj;
        HomeViewModel viewModel = this.viewModel;
        // The event is read from eventSource's latest value at call time, not passed in.
        Object objInvoke = viewModel.eventSource.getLatest().getValue();
        VoiceChatCell.ViewData viewData = HomeViewModel.createCell((Event) objInvoke, state, viewModel.voiceChatModel.getUsers());
        this.liveData.k(viewData);
        return KotlinUnitObject.INSTANCE;
    }
}
