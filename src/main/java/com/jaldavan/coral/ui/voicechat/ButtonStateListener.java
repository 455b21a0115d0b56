/*
 * Turns each voice-chat state update into a button status of 1 or 2 and writes it into the
 * MediatorLiveData passed to the constructor. The nested WhenMappings table turns the state's
 * ordinal into a branch number, and invoke picks the status from that number. It is registered as
 * a state source through LambdaObserver.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.MediatorLiveData;

import com.jaldavan.coral.models.VoiceChatModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateListener extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> $mutableStatus;

    public ButtonStateListener(MediatorLiveData<Integer> mediatorLiveData) {
        super(1);
        this.$mutableStatus = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceChatModel.VoiceChatState voiceChatState = (VoiceChatModel.VoiceChatState) obj;
        int i;
        if (voiceChatState == null) {
            i = -1;
        } else {
            i = WhenMappings.$EnumSwitchMapping$0[voiceChatState.ordinal()];
        }
        // Branches 1 and 2 (ordinals 5 and 6) give status 2. A null state (-1) or any unmapped
        // ordinal (0) gives status 1. For example, ordinal 5 looks up 1 and yields 2, while
        // ordinal 2 looks up 0 and yields 1.
        Integer status = i != 1 && i != 2 ? 1 : 2;
        this.$mutableStatus.setValue(status);
        return Unit.INSTANCE;
    }

    // Maps VoiceChatState ordinals to the branch numbers used above
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from the enum's value count and its entries default to 0, so any
            // ordinal not set below falls into the status-1 case.
            int[] is = new int[VoiceChatModel.VoiceChatState.values().length];
            try {
                is[5] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[6] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = is;
        }
    }
}
