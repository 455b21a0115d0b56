/*
 * Handles a tap on the user icon in settings. It opens a CalviTiaFragment on the fragment's
 * Activity, passing the view model's current display name and a color derived from the user icon.
 * Once the icon's image has loaded, the color is the dominant color extracted from its image view.
 * Before that, the primary_black resource color is used.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import com.jaldavan.coral.ui.util.UserIconView;

import app.databinding.SettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import calvitia.ui.CalviTiaFragment;

import app.ui.DominantColorExtractor;

public final class UserIconLoadAction extends Lambda implements Function0 {
    public final SettingFragment $fragment;

    public UserIconLoadAction(SettingFragment settingFragment) {
        super(0);
        this.$fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        CalviTiaFragment.Companion companion = CalviTiaFragment.Companion;
        SettingFragment settingFragment = this.$fragment;
        FragmentActivity activity = settingFragment.T();
        String displayName = settingFragment.getSettingViewModel().displayName.getValue();
        AndroidViewModel settingViewModel = settingFragment.getSettingViewModel();
        SettingBinding settingBinding = settingFragment.binding;
        // binding is a late-initialized property, so running this before it is set throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserIconView settingUserIconImageView = settingBinding.userIcon;
        Intrinsics.checkNotNullExpressionValue(settingUserIconImageView, "binding.settingUserIconImageView");
        Application application = settingViewModel.getApplication();
        int color;
        // Falls back to the default color until the icon image has been loaded.
        if (!settingUserIconImageView.imageLoaded) {
            Object lock = c0.a_2.a;
            // The fallback color is resolved against the Application taken from the view model,
            // not against the Activity.
            color = c0.a_2.d_2.a(application, com.jaldavan.znca.R.color.primary_black);
        } else {
            color = DominantColorExtractor.extractDominantColor(settingUserIconImageView.getImageView());
        }
        Integer iconColor = color;
        companion.getClass();
        // The chosen color is passed boxed as an Integer together with the display name, and true
        // is passed unchanged as the last argument.
        CalviTiaFragment.Companion.show(activity, displayName, iconColor, true);
        return Unit.INSTANCE;
    }
}
