package com.jaldavan.coral.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jaldavan.znca.R;

import app.databinding.NavigationBarBaseBinding;

import ui.listeners.ClickHandler;

import services.AppServices;

import runtime.Intrinsics;

/**
 * Shows the data usage description under a navigation bar whose left button is wired to a
 * ClickHandler bound to this fragment.
 */
public final class DataUsageDetailDescriptionFragment extends Fragment {
    public static final int defaultValue = 0;
    public NavigationBarBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned root itself.
        NavigationBarBaseBinding inflate = (NavigationBarBaseBinding) ViewDataBinding.f0(inflater,
                R.layout.fragment_data_usage_detail_description, container, false, null);
        Intrinsics.e(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        ClickHandler clickHandler = new ClickHandler(6, this);
        inflate.mNavigationBar.setOnLeftButtonClickListener(clickHandler);
        NavigationBarBaseBinding navigationBarBaseBinding = binding;
        // The binding was assigned just above, so this check passes unless it is cleared in
        // between.
        if (navigationBarBaseBinding == null) {
            Intrinsics.k("binding");
            throw null;
        }
        return navigationBarBaseBinding.x0;
    }

    @Override
    public final void K() {
        S = true;
        // Besides setting S, this hides the soft keyboard each time this runs.
        AppServices.hideKeyboard(T());
    }
}
