/*
 * Holds the event the dialog was opened for, in a ViewModel. getStartEvent throws an
 * uninitialized-property exception while startEvent is null.
 */
package com.jaldavan.coral.ui.voicechat;

import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.core.entity.Event;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatDialogViewModel extends ViewModel {
    public Event startEvent;

    public final Event getStartEvent() {
        Event event = this.startEvent;
        if (event != null) {
            return event;
        }
        Intrinsics.throwUninitializedPropertyAccessException("startEvent");
        return null;
    }
}
