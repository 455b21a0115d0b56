/*
 * Shows the account user's name, nickname and icon from NAInfoViewModel, and wires the navigation,
 * link and account buttons. The constructor builds a chain of supplier objects, so the view model
 * is created only on first access, which happens in onCreateView when the binding receives it. An
 * empty iconUrl keeps a bundled drawable, and any other value starts an image request into the
 * image view. openUri launches a VIEW intent and turns a missing handler into an error dialog.
 */
package com.jaldavan.coral.ui.setting.na_info;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import analytics.event.AnalyticsTracker;

import app.ui.click.ViewClickDispatcher;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;

import app.databinding.NAInfoBinding;

import ra.ClickDispatcher;

import errors.ActivityLaunchException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import nainfo.NAInfoFragmentBase;

import app.ui.Debouncer;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * NA Info Fragment.
 */
public final class NAInfoFragment extends NAInfoFragmentBase {
    /**
     * Debouncer.
     */
    public Debouncer appUiInterlock;

    /**
     * View model.
     */
    public final ViewModelLazy viewModel;
    /**
     * Binding.
     */
    public NAInfoBinding binding;

    /**
     * The owner supplier returns this fragment and is wrapped, through the store-owner supplier,
     * in a Lazy using LazyThreadSafetyMode.NONE. That Lazy computes once without locking, so it
     * must be read from one thread, and the store, extras and factory suppliers all share it.
     */
    public NAInfoFragment() {
        NAInfoFragmentOwnerSupplier ownerSupplier = new NAInfoFragmentOwnerSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NAInfoFragmentStoreOwnerSupplier(ownerSupplier));
        // w0_2.b gets this fragment, the Kotlin class of NAInfoViewModel and the three suppliers;
        // the resulting ViewModelLazy builds the view model on its first getValue call.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NAInfoViewModel.class), new NAInfoFragmentStoreSupplier(ownerLazy),
                new NAInfoFragmentExtrasSupplier(ownerLazy), new NAInfoFragmentFactorySupplier(this, ownerLazy));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the container only supplies layout parameters and the
        // fragment manager attaches the returned root itself.
        NAInfoBinding inflated = (NAInfoBinding) DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_na_info, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        // This is the first getValue call, so the view model and its supplier chain are resolved
        // here.
        inflated.setViewModel((NAInfoViewModel) this.viewModel.getValue());
        NAInfoBinding navigationBinding = this.binding;
        // This lateinit guard throws UninitializedPropertyAccessException when binding is null;
        // binding was assigned just above, and the same guard repeats before every later read.
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The navigation bar's left button, the link button and the account button each get a
        // separate dispatcher object that holds this fragment.
        navigationBinding.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(10, this));
        NAInfoBinding linkBinding = this.binding;
        if (linkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linkBinding.linkText.setOnClickListener(new app.feedback.ClickDispatcher(12, this));
        NAInfoBinding accountBinding = this.binding;
        if (accountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountBinding.actionButton.setOnClickListener(new ViewClickDispatcher(13, this));
        // Without an icon URL the default image is shown instead of loading one.
        if (((NAInfoViewModel) this.viewModel.getValue()).iconUrl.length() == 0) {
            // NAInfoViewModel produces an empty iconUrl when there is no user or Mii, and then the
            // bundled square drawable is set instead.
            NAInfoBinding defaultIconBinding = this.binding;
            if (defaultIconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = requireContext();
            defaultIconBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, com.jaldavan.znca.R.drawable.style_image_square_kokeshi));
        } else {
            NAInfoBinding iconBinding = this.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeableImageView naInfoUserIconImageView = iconBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(naInfoUserIconImageView, "binding.naInfoUserIconImageView");
            // The URL goes to a request obtained through t_2.d().e; b() is called on that request
            // before d() targets the image view with a null second argument.
            RequestCreator request = Picasso.get().load(((NAInfoViewModel) this.viewModel.getValue()).iconUrl);
            request.fit();
            request.into(naInfoUserIconImageView, null);
        }
        NAInfoBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public final void onResume() {
        // The screen is logged on every resume, not only the first, so returning from another
        // screen records it again.
        super.onResume();
        AnalyticsTracker.Companion analyticsCompanion = AnalyticsTracker.Companion;
        CAScreen.Screen property = new CAScreen.Screen(31);
        analyticsCompanion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, property);
    }

    /**
     * Opens the given URI in another app, showing an error dialog when no app can handle it.
     */
    public static final void openUri(final NAInfoFragment fragment, final Uri uri) {
        // The context and fragment manager are fetched before the try so the catch block can reuse
        // them for the error dialog.
        Context context = fragment.requireContext();
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        try {
            // When no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException and the dialog path runs.
            context.startActivity(new Intent("android.intent.action.VIEW").setData(uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (final ActivityNotFoundException e) {
            CoralDialogHelper.Companion errorDialogLauncher = CoralDialogHelper.Companion;
            ErrorDialogs.ErrorDialogFactory coralErrorDialogConfigBuilder = ErrorDialogs.Companion;
            // A new LaunchError is turned into a dialog config with the same context and a null
            // third argument, then shown through this fragment's manager.
            ActivityLaunchException error = new ActivityLaunchException();
            coralErrorDialogConfigBuilder.getClass();
            CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(error, context, null);
            errorDialogLauncher.getClass();
            CoralDialogHelper.Companion.showErrorDialog(fragmentManager, config, 31);
        }
    }

    /** Opens the given URI in another app (the account pages), as {@link #openUri(NAInfoFragment, Uri)}. */
    public final void openUri(final Uri uri) {
        openUri(this, uri);
    }

    /** Opens the account site from the account button. */
    public final void openAccountUri(final Uri uri) {
        openUri(this, uri);
    }
}
