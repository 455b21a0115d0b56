/*
 * Holds whether the voice-chat dialog should be shown. It starts without a value, and
 * VoiceChatSettingFragment fills it from preferences on each resume.
 */
package com.jaldavan.coral.ui.setting.voice_chat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatSettingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> displayDialog;
    public VoiceChatSettingViewModel(Application application) {
        super(application);
        this.displayDialog = new MutableLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
