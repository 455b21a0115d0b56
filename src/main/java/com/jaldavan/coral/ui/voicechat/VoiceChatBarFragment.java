package com.jaldavan.coral.ui.voicechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.l0_2;

import app.databinding.VoiceChatBarBinding;

import functions.Function0;

import internal.Intrinsics;
import internal.Reflection;

import app.feedback.ClickDispatcher;

import app.ui.Debouncer;

import app.voicechat2.VoiceChatBaseFragment;

/**
 * Voice chat bar. It binds a fragment-scoped VoiceChatBarViewModel and an activity-scoped
 * VoiceChatAcceptableActivityViewModel into one layout.
 */
public final class VoiceChatBarFragment extends VoiceChatBaseFragment {

    public static final Companion Companion = new Companion();

    public Debouncer appUiInterlock;

    /**
     * All three providers read from the host activity. The instance is therefore the activity's,
     * shared with anything else using that activity's store.
     */
    public final l0_2 acceptableActivityViewModel = z0_2.b(
            this,
            Reflection.getOrCreateKotlinClass(VoiceChatAcceptableActivityViewModel.class),
            new VoiceChatBarFragment$ActivityViewModelStoreProvider(this),
            new VoiceChatBarFragment$ActivityViewModelProvider(this),
            new VoiceChatBarFragment$ActivityViewModelFactoryProvider(this));

    /**
     * A ViewModelProvider built on this fragment scopes the bar model to the fragment, not the
     * activity.
     */
    public final nc.k_2 barViewModel = new nc.k_2<>(new Function0() {
        @Override
        public final VoiceChatBarViewModel invoke() {
            return (VoiceChatBarViewModel) new ViewModelProvider(VoiceChatBarFragment.this).get(VoiceChatBarViewModel.class);
        }
    });

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reads the default data binding mapper; the value itself is unused.
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // attachToParent is false; the returned root is attached by the fragment machinery, and
        // passing true would add it twice.
        VoiceChatBarBinding voiceChatBarBinding = (VoiceChatBarBinding) ViewDataBinding.f0(inflater, com.jaldavan.znca.R.layout.fragment_voice_chat_bar, container, false, null);
        voiceChatBarBinding.o0(s());
        voiceChatBarBinding.setVoiceChatBarViewModel((VoiceChatBarViewModel) barViewModel.getValue());
        voiceChatBarBinding.setAcceptableActivityViewModel((VoiceChatAcceptableActivityViewModel) acceptableActivityViewModel.getValue());
        voiceChatBarBinding.contentLayout.setOnClickListener(new ClickDispatcher(15, this));
        View root = voiceChatBarBinding.x0;
        // The string is only the message used if the root is null.
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…         }\n        }.root");

        return root;
    }

    public static final class Companion {
    }
}
