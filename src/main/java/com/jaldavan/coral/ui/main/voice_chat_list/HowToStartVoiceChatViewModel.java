/*
 * Holds the use case that HowToStartVoiceChatFragment runs on pause. The constructor rejects a
 * null use case at once, so a missing dependency fails when the view model is created rather than
 * later.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.GetTopScreenDataUseCase;

public final class HowToStartVoiceChatViewModel extends ViewModel {
    public final GetTopScreenDataUseCase getTopScreenDataUseCase;

    public HowToStartVoiceChatViewModel(GetTopScreenDataUseCase getTopScreenDataUseCase) {
        Intrinsics.checkNotNullParameter(getTopScreenDataUseCase, "getTopScreenDataUseCase");
        this.getTopScreenDataUseCase = getTopScreenDataUseCase;
    }
}
