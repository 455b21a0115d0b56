/*
 * View model for the reset-data-usage screen, built with the Application from AndroidViewModel. It
 * carries one resetEvent stream of Event<Unit> signals that starts without a value; the nested
 * Companion holds nothing.
 */
package com.jaldavan.coral.ui.reset_data_usage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import event.Event2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetDataUsageViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();
    public final MutableLiveData<Event2<Unit>> resetEvent;

    public ResetDataUsageViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // Created with no initial value, so observers receive nothing until an Event is set on it.
        this.resetEvent = new MutableLiveData<>();
    }

    public static final class Companion {
    }
}
