/*
 * Shows the welcome screen, binding its layout to a WelcomeViewModel kept in the fragment's own
 * store and forwarding that model's navigation events to the host LoginActivity. A LoginViewModel
 * is fetched from the activity's store, so it is shared with the activity. onAttach blocks back
 * navigation, onCreateView wires bindings and the observer, and onResume clears shared loading
 * flags and logs the screen.
 */
package com.jaldavan.coral.ui.login.welcome;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.core.content.ContextCompat;

import analytics.event.AnalyticsTracker;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.znca.R;

import app.databinding.WelcomeBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import app.usecase.GetTopScreenDataUseCase;

import welcome.ComponentFragment;
import welcome.WelcomeImageLoadCallback;

import kotlin.jvm.internal.Reflection;

public final class WelcomeFragment extends ComponentFragment {

    public final Lazy welcomeViewModel;
    public final Lazy loginViewModel;

    /**
     * Only lazies are built here; no view model exists until getValue is called, since the
     * providers reach the activity and the fragment's store, which are usable only once attached.
     */
    public WelcomeFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        Lazy welcomeLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy));
        this.welcomeViewModel = welcomeLazy;
        // Scoped to the activity's store, so this fragment gets the same LoginViewModel instance
        // the activity and its other fragments get.
        this.loginViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityStoreProvider(this),
            new ActivityDefaultFactoryProvider(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started and removes it on destroy; since the callback does nothing, back presses are
        // swallowed during that time.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GetTopScreenDataUseCase.Defaults.execute(
            getWelcomeViewModel().getTopScreenDataUseCase);
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            ColorDrawable colorDrawable = new ColorDrawable(requireContext().getColor(R.color.primary_bg));
            actionBar.setBackgroundDrawable(colorDrawable);
        }


        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a later onCreateView adds one fresh observer instead of stacking them.
        getWelcomeViewModel().navigationEventData.observe(
            getViewLifecycleOwner(),
            new ObserverAdapter(new LoginActivityAction(this)));

        WelcomeBinding welcomeBinding = (WelcomeBinding) DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_welcome, viewGroup, false, null);
        welcomeBinding.setLifecycleOwner(getViewLifecycleOwner());
        welcomeBinding.setViewModel(getWelcomeViewModel());

        String string = getWelcomeViewModel().naIconUrl;
        // The view model stores an empty string when there is no user or Mii, and null is treated
        // the same, so either case shows the local placeholder.
        if (string == null || string.length() == 0) {
            // No Nintendo Account icon: show the placeholder image.
            ShapeableImageView shapeableImageView = welcomeBinding.avatarImage;
            Context context = requireContext();
            Object lock = context;
            shapeableImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.style_image_square_kokeshi));
        } else {
            ShapeableImageView shapeableImageView = welcomeBinding.avatarImage;
            RequestCreator imageRequest = Picasso.get().load(getWelcomeViewModel().naIconUrl);
            // fit defers the request until the image view has been measured, then resizes the
            // image to its bounds.
            imageRequest.fit();
            imageRequest.into(shapeableImageView, new WelcomeImageLoadCallback(shapeableImageView, this));
        }

        welcomeBinding.userIcon.setImageUrl(getWelcomeViewModel().coralUserImageUrl);

        View view = welcomeBinding.getRoot();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginViewModel loginViewModel = (LoginViewModel) this.loginViewModel.getValue();
        // postValue delivers on the main thread later, so observers see false after this callback
        // returns, not during it.
        loginViewModel.isLoading.postValue(Boolean.FALSE);
        loginViewModel.isProcessing.postValue(Boolean.FALSE);

        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        CAScreen.Screen screen = new CAScreen.Screen(8);
        companion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    public final WelcomeViewModel getWelcomeViewModel() {
        return (WelcomeViewModel) welcomeViewModel.getValue();
    }
}
