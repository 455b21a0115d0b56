/*
 * Shows the data-usage detail description screen. It inflates its layout through data binding,
 * keeps the binding in a field and routes the navigation bar's left-button clicks to a
 * ClickHandler built with this fragment. Every time the fragment resumes, it asks Keyboard to hide
 * the soft keyboard of the host activity.
 */
package com.jaldavan.coral.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaldavan.znca.R;

import app.databinding.NavigationBarBaseBinding;

import ui.listeners.ClickHandler;


import kotlin.jvm.internal.Intrinsics;

public final class DataUsageDetailDescriptionFragment extends Fragment {
    public static final int defaultValue = 0;
    public NavigationBarBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        NavigationBarBaseBinding inflate = (NavigationBarBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_data_usage_detail_description, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        ClickHandler clickHandler = new ClickHandler(6, this);
        inflate.mNavigationBar.setOnLeftButtonClickListener(clickHandler);
        NavigationBarBaseBinding navigationBarBaseBinding = binding;
        if (navigationBarBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return navigationBarBaseBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the keyboard never
        // stays open over this text.
        Keyboard.hideKeyboard(requireActivity());
    }
}
