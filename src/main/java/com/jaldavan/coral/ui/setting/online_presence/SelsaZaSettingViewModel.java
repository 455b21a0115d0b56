/*
 * Holds the state of the online-presence setting screen as LiveData. Each mutable holder is
 * exposed a second time through an untyped field that points at the same instance, so a write
 * through one is seen through the other. enabled starts true, loading and updating start false,
 * while permission, error and count start without a value. Nothing here reads model or text; they
 * are kept for callers.
 */
package com.jaldavan.coral.ui.setting.online_presence;

import app.account.PermissionModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jaldavan.coral.core.entity.Permission;

import event.Event2;

import kotlin.jvm.internal.Intrinsics;

public final class SelsaZaSettingViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion();
    public final PermissionModel model;
    public final MutableLiveData<Permission> permission;
    public final MutableLiveData<Boolean> mutableEnabled;
    public final MutableLiveData enabled;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData<Boolean> mutableUpdating;
    public final MutableLiveData updating;
    public final MutableLiveData<Event2<Exception>> mutableError;
    public final MutableLiveData error;
    public final MutableLiveData<Integer> mutableCount;
    public final MutableLiveData count;
    public final MutableLiveData<Integer> errorVisibility; // count, as the screen's binding reads it
    public String text;
    public static final class Companion {
    }
    public SelsaZaSettingViewModel(Application application, PermissionModel model) {
        super(application);
        // Fails at once, with an exception naming model, when a null model is passed.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.permission = new MutableLiveData<>();
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(Boolean.TRUE);
        this.mutableEnabled = mutableLiveData;
        this.enabled = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>(Boolean.FALSE);
        this.mutableLoading = mutableLiveData2;
        this.loading = mutableLiveData2;
        MutableLiveData<Boolean> mutableLiveData3 = new MutableLiveData<>(Boolean.FALSE);
        this.mutableUpdating = mutableLiveData3;
        this.updating = mutableLiveData3;
        MutableLiveData<Event2<Exception>> mutableLiveData4 = new MutableLiveData<>();
        this.mutableError = mutableLiveData4;
        this.error = mutableLiveData4;
        MutableLiveData<Integer> mutableLiveData5 = new MutableLiveData<>();
        this.mutableCount = mutableLiveData5;
        this.count = mutableLiveData5;
        // errorVisibility is the same object as mutableCount and count, so setting the count
        // through any of the three updates all of them.
        this.errorVisibility = mutableLiveData5;
        // text starts as an empty string, not null.
        this.text = "";
    }
}
