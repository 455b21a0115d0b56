/*
 * Shows the second walkthrough page. On attach it runs Hilt injection and registers a back
 * callback that swallows back presses. onCreateView inflates a data-binding layout, ties it to the
 * view lifecycle and hooks up the help link. Its LoginViewModel comes from the activity's store,
 * extras and factory through the three supplier classes.
 */
package app.walkthrough;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.znca.R;

import app.databinding.HelpLinkBinding;

import app.feedback.ClickDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tuto help.
 */
public final class WalkthroughSecondPageFragment extends HiltFragmentBaseWithCallback {

    public static final int INITIAL_VALUE;

    /**
     * Assigned at the start of onCreateView, so the null checks later in that method cannot fail
     * there.
     */
    public HelpLinkBinding binding;

    /**
     * Nothing is built until getValue. Store, extras and factory all come from the activity, so
     * fragments of the same activity that request LoginViewModel this way share one instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new WalkthroughSecondPageFragment$ActivityViewModelStoreSupplier(this), new WalkthroughSecondPageFragment$ViewModelStoreSupplier(this), new WalkthroughSecondPageFragment$ViewModelFactorySupplier(this));

    static {
        INITIAL_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        HelpLinkBinding inflater2 = (HelpLinkBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_second, container, false);
        Intrinsics.checkNotNullExpressionValue(inflater2, "inflate(inflater, container, false)");
        this.binding = inflater2;
        // Forces the lazy, so the fragment must be attached at this point.
        LoginViewModel viewModel = (LoginViewModel) this.viewModel.getValue();
        inflater2.setState();
        HelpLinkBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Data-bound expressions then follow the view lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        HelpLinkBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the help link go to a ClickDispatcher given kind 3 and this fragment.
        binding2.helpLink.setOnClickListener(new ClickDispatcher(3, this));
        HelpLinkBinding binding3 = this.binding;
        if (binding3 != null) {
            return binding3.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.walkthrough.HiltFragmentBaseWithCallback, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super runs first, so the Hilt context and injection are in place before the callback is
        // added.
        super.onAttach(context);
        WalkthroughSecondPageFragment$BackPressCallback backPressCallback = new WalkthroughSecondPageFragment$BackPressCallback();
        // The callback is bound to this fragment's lifecycle, so it only catches back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}
