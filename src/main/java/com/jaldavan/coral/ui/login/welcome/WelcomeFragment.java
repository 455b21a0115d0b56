package com.jaldavan.coral.ui.login.welcome;

import a8.k_2;

import imageloading.u_2;
import imageloading.y;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import analytics.event.AnalyticsTracker;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.znca.R;

import app.databinding.WelcomeBinding;

import f.a_2;
import f.d_2;
import f.w_2;

import nc.f_2;

import app.usecase.GetTopScreenDataUseCase;

import welcome.ComponentFragment;
import welcome.ImageLoadCallback;

import zc.q_2;

/**
 * Welcome screen in the login flow. The welcome view model uses this fragment as owner; the login
 * view model comes from a separate store through the Activity* providers.
 */
public final class WelcomeFragment extends ComponentFragment {

    public final ViewModelLazy welcomeViewModel;
    public final ViewModelLazy loginViewModel;

    public WelcomeFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One lazy shared by the store, extras and factory providers, so all three resolve the
        // same owner: this fragment, via FragmentOwnerProvider.
        f_2 ownerLazy = k_2.Q(3, new StoreOwnerProvider(ownerProvider));
        ViewModelLazy welcomeLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, q_2.a(WelcomeViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy));
        this.welcomeViewModel = welcomeLazy;
        this.loginViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, q_2.a(LoginViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityStoreProvider(this),
            new ActivityDefaultFactoryProvider(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Tied to this fragment's lifecycle; while registered it swallows every back press.
        T().g().addCallback(this, new BackPressCallback());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Started before the view is built; its result is not read here.
        GetTopScreenDataUseCase.GetTopScreenDataUseCaseDefaults.invokeWithDefaults(
            getWelcomeViewModel().getTopScreenDataUseCase, null, 3);
        a_2 actionBar = ((d_2) T()).t();
        // Without an action bar the recolouring is skipped.
        if (actionBar != null) {
            ColorDrawable colorDrawable = new ColorDrawable(U().getColor(R.color.primary_bg));
            ((w_2) actionBar).d.setPrimaryBackground(colorDrawable);
        }


        // Each navigation event sends the host to the main screen through LoginActivityAction.
        getWelcomeViewModel().navigationEventData.observe(
            s(),
            new ObserverAdapter(new LoginActivityAction(this)));

        int r0 = WelcomeBinding.R0;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        WelcomeBinding welcomeBinding = (WelcomeBinding) ViewDataBinding.inflateInternal(
            layoutInflater, R.layout.fragment_welcome, viewGroup, false, null);
        // Needed so the layout's LiveData bindings update.
        welcomeBinding.setLifecycleOwner(s());
        welcomeBinding.setViewModel(getWelcomeViewModel());

        // WelcomeViewModel sets this to "" rather than null when there is no Mii, so the emptiness
        // check is the branch that matters.
        String string = getWelcomeViewModel().naIconUrl;
        if (string == null || string.length() == 0) {
            // No Nintendo Account icon: show the placeholder image.
            ShapeableImageView shapeableImageView = welcomeBinding.avatarImage;
            Context context = U();
            Object lock = c0.a_2.a;
            shapeableImageView.setImageDrawable(c0.a_2.c_2.b(context, R.drawable.style_image_square_kokeshi));
        } else {
            ShapeableImageView shapeableImageView = welcomeBinding.avatarImage;
            y imageRequest = u_2.d().e(getWelcomeViewModel().naIconUrl);
            imageRequest.b();
            imageRequest.d(shapeableImageView, new ImageLoadCallback(shapeableImageView, this));
        }

        welcomeBinding.userIcon.k(getWelcomeViewModel().coralUserImageUrl);

        View view = welcomeBinding.getRoot();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both flags are reset on every resume, so they read false whenever this screen is shown
        // again.
        LoginViewModel loginViewModel = (LoginViewModel) this.loginViewModel.getValue();
        loginViewModel.isLoading.k(Boolean.FALSE);
        loginViewModel.isProcessing.k(Boolean.FALSE);

        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        CAScreen.Screen screen = new CAScreen.Screen(8);
        companion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    /**
     * The first call creates the view model; later calls return that same instance.
     */
    public final WelcomeViewModel getWelcomeViewModel() {
        return (WelcomeViewModel) welcomeViewModel.getValue();
    }
}
