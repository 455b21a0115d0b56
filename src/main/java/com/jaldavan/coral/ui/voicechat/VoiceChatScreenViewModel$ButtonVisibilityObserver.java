/*
 * Maps each voice chat state to a View visibility and posts it to one MediatorLiveData; the screen
 * view model uses this for its waiting indicator. A lookup table, built once from the state
 * ordinals, turns the state into a branch number. A null state gets -1, which falls to the default
 * branch and posts GONE (8).
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.MediatorLiveData;

import com.jaldavan.coral.models.VoiceChatModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VoiceChatScreenViewModel$ButtonVisibilityObserver extends Lambda implements Function1 {

    public final MediatorLiveData<Integer> target;

    @Override
    public final Object invoke(Object obj) {
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) obj;
        int mapped;
        if (state == null) {
            mapped = -1;
        } else {
            mapped = WhenMappings.$SwitchMap$com$nintendo$coral$models$VoiceChatModel$VoiceChatState[state.ordinal()];
        }
        // Ordinal 3 shows the view, ordinal 0 leaves it as it is, anything else hides it.
        switch (mapped) {
            case 1:
                target.postValue(0);
                break;
            case 2:
                break;
            default:
                target.postValue(8);
        }

        return Unit.INSTANCE;
    }

    public VoiceChatScreenViewModel$ButtonVisibilityObserver(MediatorLiveData<Integer> liveData) {
        super(1);
        this.target = liveData;
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nintendo$coral$models$VoiceChatModel$VoiceChatState;

        static {
            // The table is sized by the number of states and starts all zero; entries left unset
            // fall to the default branch, so for example ordinal 1 posts GONE.
            int[] mapping = new int[VoiceChatModel.VoiceChatState.values().length];
            mapping[3] = 1;
            mapping[0] = 2;
            $SwitchMap$com$nintendo$coral$models$VoiceChatModel$VoiceChatState = mapping;
        }
    }
}
