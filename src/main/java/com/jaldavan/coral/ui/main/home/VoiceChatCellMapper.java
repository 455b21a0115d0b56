/*
 * Rebuilds the voice chat cell whenever it is called with an Event. It combines that event with
 * the voice chat model's current state and users through HomeViewModel.createCell and hands the
 * result to liveData.k. VoiceChatCellMapperWithModel does the same when it is called with a new
 * state instead.
 */
package com.jaldavan.coral.ui.main.home;

import androidx.lifecycle.t_2;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.models.VoiceChatModel;

import functions.UnaryFunction;

import kotlinsupport.ArityLambda;

import lang.KotlinUnitObject;

public final class VoiceChatCellMapper extends ArityLambda implements UnaryFunction {
    public final t_2<VoiceChatCell.ViewData> liveData;
    public final HomeViewModel viewModel;

    public VoiceChatCellMapper(t_2<VoiceChatCell.ViewData> mutableLiveData, HomeViewModel homeViewModel) {
        super(1);
        this.liveData = mutableLiveData;
        this.viewModel = homeViewModel;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        HomeViewModel viewModel = this.viewModel;
        // The event comes from the argument, while state and users are read from the model at call
        // time.
        VoiceChatCell.ViewData viewData = HomeViewModel.createCell(event, (VoiceChatModel.State) viewModel.voiceChatModel.getState().getValue(), viewModel.voiceChatModel.getUsers());
        this.liveData.k(viewData);
        // Returns the Unit object because the function interface must return a value.
        return KotlinUnitObject.INSTANCE;
    }
}
