/*
 * Opens the user's icon screen (CalviTiaFragment), passing the activity, the icon URL currently
 * held by the view model and a colour taken from the profile icon. The colour comes from the icon
 * image when one is loaded and from the primary_black resource otherwise. With a null binding the
 * action ends in throwUninitialized instead of sharing.
 */
package com.jaldavan.coral.ui.setting;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import app.friendcode.ui.SettingBindingBase;
import app.ui.DominantColorExtractor;

import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import calvitia.ui.CalviTiaFragment;

public final class ShareProfileAction extends Lambda implements Function0 {
    public final SettingFragment fragment;

    public ShareProfileAction(SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        CalviTiaFragment.Companion shareSheet = CalviTiaFragment.Companion;
        SettingFragment settingFragment = fragment;

        FragmentActivity activity = settingFragment.requireActivity();

        // getValue returns null until the view model has set an id, and that null is passed on
        // unchanged.
        String accountId = settingFragment.getViewModel().userIconUrl.getValue();

        AndroidViewModel viewModel = settingFragment.getViewModel();
        SettingBindingBase settingBindingBase = settingFragment.binding;

        if (settingBindingBase != null) {
            UserIconView userIconView = settingBindingBase.settingUserIconImageView;

            Intrinsics.checkNotNullExpressionValue(userIconView, "binding.settingUserIconImageView");

            Application application = viewModel.getApplication();

            // Use the icon's own colour when it has an image, otherwise the default black.
            int iconColor;
            if (!(userIconView.getImageView().getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
                iconColor = ContextCompat.getColor(application, R.color.primary_black);
            } else {
                iconColor = DominantColorExtractor.INSTANCE.extractDominantColor(userIconView.getImageView());
            }

            // The colour is boxed as an Integer for ShareSheet.show.
            Integer iconColorValue = Integer.valueOf(iconColor);

            shareSheet.getClass();
            CalviTiaFragment.Companion.show(activity, accountId, iconColorValue, true);
            return Unit.INSTANCE;
        }
        // The throw after throwUninitialized only takes effect if that call returns.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
