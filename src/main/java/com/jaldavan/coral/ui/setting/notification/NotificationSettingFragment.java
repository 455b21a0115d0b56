/*
 * Shows the notification setting from NotificationSettingViewModel and wires a change button and
 * the navigation bar's left button. The view model is built lazily through the supplier chain set
 * up in the constructor, and is first read in onCreateView. On every resume the fragment logs the
 * screen, then re-reads whether the system allows the app's notifications and passes the result to
 * the view model's notificationEnabled.
 */
package com.jaldavan.coral.ui.setting.notification;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsTracker;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.coral.core.platform.firebase.CAScreen;

import app.databinding.NotificationSettingBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ClickHandler;

import notificationsetting.NotificationSettingFragmentBase;

/**
 * Notification setting.
 */
public final class NotificationSettingFragment extends NotificationSettingFragmentBase {
    /**
     * View model.
     */
    public final ViewModelLazy viewModel;
    /**
     * Binding.
     */
    public NotificationSettingBaseBinding binding;

    /**
     * A Lazy using LazyThreadSafetyMode.NONE computes the store owner once without locking, and it
     * is shared by the store, extras and factory suppliers passed to w0_2.b.
     */
    public NotificationSettingFragment() {
        NotificationSettingFragmentOwnerSupplier ownerSupplier = new NotificationSettingFragmentOwnerSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NotificationSettingFragmentStoreOwnerSupplier(ownerSupplier));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationSettingViewModel.class), new NotificationSettingFragmentStoreSupplier(ownerLazy),
                new NotificationSettingFragmentExtrasSupplier(ownerLazy), new NotificationSettingFragmentFactorySupplier(this, ownerLazy));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false; the fragment manager attaches the returned root.
        NotificationSettingBaseBinding inflated = (NotificationSettingBaseBinding) DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_notification_setting, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        inflated.setNotificationSettingViewModel((NotificationSettingViewModel) this.viewModel.getValue());
        NotificationSettingBaseBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the lifecycle owner lets the layout's bound observable values refresh the views
        // while the fragment is active; without it they would not update.
        lifecycleBinding.setLifecycleOwner(this);
        NotificationSettingBaseBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The change button is found by id from the root. If the layout lacks that id,
        // findViewById returns null and the next line throws NullPointerException.
        View findViewById = buttonBinding.getRoot().findViewById(com.jaldavan.znca.R.id.notification_setting_change_button);
        findViewById.setOnClickListener(new ViewClickDispatcher(14, this));
        NotificationSettingBaseBinding navigationBinding = this.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The navigation bar's left button is routed through a ClickHandler that holds this
        // fragment.
        navigationBinding.mNavigationBar.setOnLeftButtonClickListener(new ClickHandler(20, this));
        NotificationSettingBaseBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion analyticsCompanion = AnalyticsTracker.Companion;
        CAScreen.Screen property = new CAScreen.Screen(6);
        analyticsCompanion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, property);
        // The view model's application is the context for NotificationManagerCompat, so
        // areNotificationsEnabled reports the system switch for the whole app; that value then
        // goes to notificationEnabled.j.
        NotificationSettingViewModel settingViewModel = (NotificationSettingViewModel) this.viewModel.getValue();
        MutableLiveData<Boolean> notificationEnabled = settingViewModel.notificationEnabled;
        Application application = settingViewModel.getApplication();
        // Refreshes the state in case notifications were toggled in the system settings.
        notificationEnabled.setValue(NotificationManagerCompat.from(application).areNotificationsEnabled());
    }
}
