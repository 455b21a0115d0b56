/*
 * Inflates the voice chat bar layout through data binding and binds it to two view models: one
 * scoped to this fragment and one scoped to the host activity. The activity one is built lazily
 * from the three provider objects, which supply the store, the creation extras and the factory.
 * Both lazies resolve on their first getValue inside onCreateView, so the fragment must already be
 * attached by then.
 */
package com.jaldavan.coral.ui.voicechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;

import app.databinding.VoiceChatBarBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.ClickDispatcher;

import app.ui.Debouncer;

import app.voicechat2.VoiceChatBaseFragment;

public final class VoiceChatBarFragment extends VoiceChatBaseFragment {

    public static final Companion Companion = new Companion();

    public Debouncer appUiInterlock;

    /**
     * Shares one instance with anything else in the host activity that asks its store for the same
     * class.
     */
    public final Lazy acceptableActivityViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(VoiceChatAcceptableActivityViewModel.class),
            new VoiceChatBarFragment$ActivityViewModelStoreProvider(this),
            new VoiceChatBarFragment$ActivityViewModelProvider(this),
            new VoiceChatBarFragment$ActivityViewModelFactoryProvider(this));

    /**
     * ViewModelProvider(this) keys the instance to this fragment's own store, so it survives
     * configuration changes but not the fragment's removal.
     */
    public final Lazy barViewModel = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public final VoiceChatBarViewModel invoke() {
            return (VoiceChatBarViewModel) new ViewModelProvider(VoiceChatBarFragment.this).get(VoiceChatBarViewModel.class);
        }
    });

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        VoiceChatBarBinding voiceChatBarBinding = (VoiceChatBarBinding) DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_voice_chat_bar, container, false);
        // Binding observation follows the view lifecycle, so LiveData updates stop when the view
        // is destroyed even if the fragment lives on.
        voiceChatBarBinding.setLifecycleOwner(getViewLifecycleOwner());
        voiceChatBarBinding.setVoiceChatBarViewModel((VoiceChatBarViewModel) barViewModel.getValue());
        voiceChatBarBinding.setAcceptableActivityViewModel((VoiceChatAcceptableActivityViewModel) acceptableActivityViewModel.getValue());
        voiceChatBarBinding.contentLayout.setOnClickListener(new ClickDispatcher(15, this));
        View root = voiceChatBarBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…         }\n        }.root");

        return root;
    }

    /**
     * Height of the bar in dp; the overlay activities shrink their content by this much.
     */
    public static final int BAR_HEIGHT = 56;

    public static final class Companion {
    }
}
