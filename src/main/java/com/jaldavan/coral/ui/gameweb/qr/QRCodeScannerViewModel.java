/*
 * Holds the state for a QR scanner screen: the injected Debouncer, a pending-redirect flag, two
 * visibility values and several LiveData streams. The event streams wrap their content in Event2
 * so that each item can be consumed once, as LoginActivity does with getContentIfNotHandled.
 */
package com.jaldavan.coral.ui.gameweb.qr;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import event.Event2;

import app.ui.Debouncer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeScannerViewModel extends ViewModel {
    public final Debouncer appUiInterlock;
    public boolean hasPendingRedirect;
    public final MutableLiveData<Event2<Unit>> navigateBackEvent;
    public final MutableLiveData<Integer> statusVisibility;
    public final MutableLiveData<Integer> progressVisibility;
    public final MutableLiveData<Event2<Unit>> retryEvent;
    public final MutableLiveData<Event2<Unit>> closeEvent;
    public final MutableLiveData<Event2<String>> errorMessageEvent;
    public final MutableLiveData<Event2<Unit>> reloadEvent;

    public QRCodeScannerViewModel(Debouncer appUiInterlock) {
        Intrinsics.checkNotNullParameter(appUiInterlock, "appUiInterlock");
        this.appUiInterlock = appUiInterlock;
        navigateBackEvent = new MutableLiveData<>();
        // Status starts as 8 (View.GONE) and progress as 0 (View.VISIBLE), so the spinner shows
        // before any scan result arrives.
        statusVisibility = new MutableLiveData<>(8);
        progressVisibility = new MutableLiveData<>(0);
        retryEvent = new MutableLiveData<>();
        closeEvent = new MutableLiveData<>();
        errorMessageEvent = new MutableLiveData<>();
        reloadEvent = new MutableLiveData<>();
    }
}
