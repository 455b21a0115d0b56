/*
 * Voice-chat setting screen. It inflates a data-bound layout bound to a lazily created
 * VoiceChatSettingViewModel and attaches click handlers to the label button and the navigation
 * bar's left button. On each resume it logs the screen and copies the DisplayVoiceChatDialog
 * preference into the view model. The view model comes from the fragment's own store through
 * providers that share one owner Lazy. binding is set only in onCreateView, so that must run
 * first.
 */
package com.jaldavan.coral.ui.setting.voice_chat;

import kotlin.LazyKt;

import analytics.event.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import app.databinding.VoiceChatSettingBinding;

import app.storage.PreferenceStorage;

import app.qr2.ClickDispatcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.listeners.ClickHandler;

import voicechatbase.VoiceChatBaseFragment;
import kotlin.LazyThreadSafetyMode;

public final class VoiceChatSettingFragment extends VoiceChatBaseFragment {
    public static final int defaultValue = 0;
    public final ViewModelLazy viewModel;
    public VoiceChatSettingBinding binding;
    public VoiceChatSettingFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved once and without locking, by whichever provider reads it first.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The view model is not created here; creation waits for the first getValue.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoiceChatSettingViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        VoiceChatSettingBinding voiceChatSettingBinding = (VoiceChatSettingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_voice_chat_setting, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(voiceChatSettingBinding, "inflate(inflater, container, false)");
        this.binding = voiceChatSettingBinding;
        // The first getValue creates the view model, and binding it lets the layout's expressions
        // read it.
        voiceChatSettingBinding.setViewModel((VoiceChatSettingViewModel) this.viewModel.getValue());
        VoiceChatSettingBinding voiceChatSettingBinding2 = this.binding;
        // A null binding raises UninitializedPropertyAccessException naming binding; the throw
        // null only closes the path for the compiler.
        if (voiceChatSettingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, bound LiveData such as displayDialog would not update the
        // views.
        voiceChatSettingBinding2.setLifecycleOwner(this);
        VoiceChatSettingBinding voiceChatSettingBinding3 = this.binding;
        if (voiceChatSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        voiceChatSettingBinding3.labelButton.setOnClickListener(new ClickHandler(19, this));
        VoiceChatSettingBinding voiceChatSettingBinding4 = this.binding;
        if (voiceChatSettingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        voiceChatSettingBinding4.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(15, this));
        VoiceChatSettingBinding voiceChatSettingBinding5 = this.binding;
        if (voiceChatSettingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = voiceChatSettingBinding5.getRoot();
        // The root is checked before it is returned; a null root throws with the message
        // binding.root.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        // Starts as true, the same as the preference's default, so an absent key and a failed read
        // give the same value.
        boolean displayDialog = true;
        super.onResume();
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(21));
        MutableLiveData<Boolean> displayDialogData = ((VoiceChatSettingViewModel) this.viewModel.getValue()).displayDialog;
        try {
            // The preference is read on each resume, so a value saved while the screen was away
            // appears when the user returns.
            displayDialog = PreferenceStorage.Companion.preferences().getBoolean("DisplayVoiceChatDialog", true);
        } catch (Throwable e) {
            // Falls back to showing the dialog when the preference cannot be read.
        }
        // setValue must run on the main thread, where onResume is called.
        displayDialogData.setValue(displayDialog);
    }

}
