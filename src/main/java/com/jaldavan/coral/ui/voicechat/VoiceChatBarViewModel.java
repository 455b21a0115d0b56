/*
 * Derives the voice-chat bar's display values from VoiceChatModel: text, subtitle, button status,
 * icon and background resource. The constructor registers observers on the model's event, state
 * and mute LiveData, and each callback recomputes one output. The text depends on both the latest
 * event name, cached in currentText, and the state, so updateSubtitle runs on changes to either.
 * The icon and background are rebuilt together by updateButtonAppearance whenever the state or the
 * mute value changes.
 */
package com.jaldavan.coral.ui.voicechat;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.znca.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class VoiceChatBarViewModel extends AndroidViewModel {
    /**
     * Holds the latest event name so that a state change can rebuild the text without a new event.
     * It stays empty until the first event arrives.
     */
    public String currentText = "";

    public final MediatorLiveData iconRes;

    public final MutableLiveData<Integer> mutableBackgroundRes;

    /**
     * This is the same object as mutableBackgroundRes. It has no sources of its own and is written
     * only by updateButtonAppearance.
     */
    public final MutableLiveData backgroundRes;

    public final MediatorLiveData<Integer> mutableIconRes;
    /**
     * ButtonStateListener sets this to 1 or 2 from the model's state.
     */
    public final MediatorLiveData mutableStatus;
    public final MediatorLiveData<String> mutableSubtitle;
    public final MediatorLiveData subtitle;
    public final MediatorLiveData<String> mutableText;
    public final MediatorLiveData text;
    public final VoiceChatModel voiceChatModel;

    public VoiceChatBarViewModel(Application application, VoiceChatModel voiceChatModel) {
        super(application);
        Intrinsics.checkNotNullParameter(voiceChatModel, "voiceChatModel");
        this.voiceChatModel = voiceChatModel;
        this.mutableText = new MediatorLiveData<>();
        // Each public field refers to the same LiveData object as its mutable counterpart, so
        // adding a source through either one feeds the same value.
        this.text = this.mutableText;
        this.mutableStatus = new MediatorLiveData<>();
        this.mutableSubtitle = new MediatorLiveData<>();
        this.subtitle = this.mutableSubtitle;
        this.mutableIconRes = new MediatorLiveData<>();
        this.iconRes = this.mutableIconRes;
        this.mutableBackgroundRes = new MutableLiveData<>();
        this.backgroundRes = this.mutableBackgroundRes;

        final class TextEventListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Event event = (Event) obj;
                VoiceChatBarViewModel model = VoiceChatBarViewModel.this;
                // With no event, the text falls through to an empty name.
                String name;
                // A null event and an event with a null name both produce an empty string.
                if (event == null || (name = event.name) == null) {
                    name = "";
                }
                model.currentText = name;
                // Reads the state's current value, which can be null before the model publishes a
                // state. updateSubtitle treats null like an unmapped state.
                VoiceChatBarViewModel.updateSubtitle(model, name, (VoiceChatModel.VoiceChatState) model.voiceChatModel.getState().getValue());
                return Unit.INSTANCE;
            }

            public TextEventListener() {
                super(1);
            }
        }
        // MediatorLiveData forwards changes from a source only while the mediator itself has
        // active observers.
        this.text.addSource(voiceChatModel.getEvent(), new LambdaObserver(new TextEventListener()));

        final class TextStateListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                VoiceChatModel.VoiceChatState voiceChatState = (VoiceChatModel.VoiceChatState) obj;
                VoiceChatBarViewModel model = VoiceChatBarViewModel.this;
                VoiceChatBarViewModel.updateSubtitle(model, model.currentText, voiceChatState);
                return Unit.INSTANCE;
            }

            public TextStateListener() {
                super(1);
            }
        }
        this.text.addSource(voiceChatModel.getState(), new LambdaObserver(new TextStateListener()));

        // The status uses its own lookup table in ButtonStateListener, which maps ordinals 5 and 6
        // the same way this class's table does.
        this.mutableStatus.addSource(voiceChatModel.getState(), new LambdaObserver(new ButtonStateListener(this.mutableStatus)));

        final class SubtitleEventListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Event event = (Event) obj;
                String noSubtitle = null;
                VoiceChatBarViewModel model = VoiceChatBarViewModel.this;
                // The subtitle takes the event's imageUri, or null when there is no event.
                model.mutableSubtitle.setValue(event != null ? event.imageUri : noSubtitle);
                return Unit.INSTANCE;
            }

            public SubtitleEventListener() {
                super(1);
            }
        }
        this.subtitle.addSource(voiceChatModel.getEvent(), new LambdaObserver(new SubtitleEventListener()));

        final class MuteIconListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                VoiceChatBarViewModel.updateButtonAppearance(VoiceChatBarViewModel.this);
                return Unit.INSTANCE;
            }

            public MuteIconListener() {
                super(1);
            }
        }
        // Mute changes and state changes call the same recompute, which reads the current value of
        // both. The result therefore does not depend on which source changed last.
        this.iconRes.addSource(voiceChatModel.getMuteState(), new LambdaObserver(new MuteIconListener()));

        final class StateIconListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                VoiceChatBarViewModel.updateButtonAppearance(VoiceChatBarViewModel.this);
                return Unit.INSTANCE;
            }

            public StateIconListener() {
                super(1);
            }
        }
        this.iconRes.addSource(voiceChatModel.getState(), new LambdaObserver(new StateIconListener()));
    }

    /**
     * Chooses the text from the state branch. Branch 1 shows the waiting-for-record-permission
     * label. Branch 2 shows the multiple-devices label when the model's error is
     * MultipleLoginError, and the connection-failed label otherwise. Every other branch, including
     * a null state, shows the event name str, with null replaced by an empty string. For example,
     * ordinal 6 with a MultipleLoginError error goes to branch 2 and shows the multiple-devices
     * label.
     */
    public static final void updateSubtitle(VoiceChatBarViewModel model, String str, VoiceChatModel.VoiceChatState voiceChatState) {
        CharSequence charSequence = str;
        Resources resources = model.getApplication().getResources();
        MediatorLiveData<String> mutableText = model.mutableText;
        if (resources == null) {
            mutableText.setValue(str == null ? "" : str);
        }
        int i;
        if (voiceChatState == null) {
            i = -1;
        } else {
            i = WhenMappings.$EnumSwitchMapping$0[voiceChatState.ordinal()];
        }
        if (i != 1) {
            if (i != 2) {
                if (str == null) {
                    str = "";
                    charSequence = str;
                }
            } else {
                charSequence = resources.getText(model.voiceChatModel.getError() == CoralApiStatus.MultipleLoginError ? R.string.VoiceChat_Label_MultipleDevicesError : R.string.VoiceChat_Label_ConnectionFailed);
            }
        } else {
            charSequence = resources.getText(R.string.VoiceChat_Label_WaitingRecordPermission);
        }
        // Resource text is a CharSequence, so toString drops any styling before the value is
        // stored.
        mutableText.setValue(charSequence.toString());
    }

    /**
     * Branches 1 and 2 set the error icon with background 0. Branch 3 (ordinal 4) returns early
     * and leaves the previous icon and background untouched. Branch 4 (ordinal 3) sets the red
     * close icon on the black ripple background. Every other branch shows the mic-off icon when
     * the mute value is TRUE, otherwise mic-on, on the white ripple background.
     */
    public static final void updateButtonAppearance(VoiceChatBarViewModel model) {
        VoiceChatModel voiceChatModel = model.voiceChatModel;
        VoiceChatModel.VoiceChatState value = (VoiceChatModel.VoiceChatState) voiceChatModel.getState().getValue();
        int i;
        if (value == null) {
            i = -1;
        } else {
            i = WhenMappings.$EnumSwitchMapping$0[value.ordinal()];
        }
        MutableLiveData<Integer> mutableLiveData = model.mutableBackgroundRes;
        MutableLiveData<Integer> iconLiveData = model.mutableIconRes;
        int backgroundRes;
        if (i != 1 && i != 2) {
            if (i == 3) {
                return;
            }
            if (i != 4) {
                // Comparing against Boolean.TRUE makes a null mute value count as unmuted.
                iconLiveData.setValue(Integer.valueOf(Intrinsics.areEqual(voiceChatModel.getMuteState().getValue(), Boolean.TRUE) ? R.drawable.component_btn_round_middle_mic_off : R.drawable.component_btn_round_middle_mic_on));
                backgroundRes = R.drawable.ripple_rounded_white_10_none_bg;
            } else {
                iconLiveData.setValue(Integer.valueOf(R.drawable.component_btn_round_middle_close_red));
                backgroundRes = R.drawable.ripple_rounded_black_10_none_bg;
            }
        } else {
            iconLiveData.setValue(Integer.valueOf(R.drawable.component_btn_round_middle_error));
            backgroundRes = 0;
        }
        // Every branch that does not return sets the icon first and then the background.
        mutableLiveData.setValue(Integer.valueOf(backgroundRes));
    }

    // Maps VoiceChatState ordinals to the branch numbers used above
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Maps ordinal 5 to 1, 6 to 2, 4 to 3 and 3 to 4. Any other ordinal stays 0, which
            // falls through to the mic branch in updateButtonAppearance and the event-name branch
            // in updateSubtitle.
            int[] is = new int[VoiceChatModel.VoiceChatState.values().length];
            try {
                is[5] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[6] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[4] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[3] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = is;
        }
    }
}
