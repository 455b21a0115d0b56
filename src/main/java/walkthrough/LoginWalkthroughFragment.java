/*
 * Second walkthrough screen, built on HiltInjectableFragment. Attaching registers a callback that
 * swallows back presses. onCreateView inflates a data-bound layout, ties it to a LoginViewModel
 * scoped to the host activity and wires the button to a ClickHandler. The view model is created
 * lazily on first getValue, which needs the fragment attached because each provider calls
 * requireActivity.
 */
package walkthrough;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.znca.R;

import app.friendcode.ui.FragmentWalkthroughSecondBinding;

import functions.Function0;

import app.ui.listeners.ClickHandler;

import runtime.ArgChecks;
import runtime.Lambda;
import runtime.Reflection;

public final class LoginWalkthroughFragment extends HiltInjectableFragment
{
    public static final int defaultPage = 0;

    public FragmentWalkthroughSecondBinding binding;

    // Consumes back presses without doing anything.
    private final class BackPressCallback extends OnBackPressedCallback
    {
        /**
         * Enabled from construction, so it intercepts every back press while registered.
         */
        public BackPressCallback()
        {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {}
    }

    /**
     * The three providers take the store, creation extras and factory from the activity, so this
     * view model instance is shared with the activity and other fragments scoped to it, and
     * outlives this fragment.
     */
    public final ViewModelLazy loginViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelOwnerProvider(this),
            new FactoryProvider(this));

// Override.
    @Override
    public void onAttach(Context context)
    {
        ArgChecks.checkNotNullParameter(context, "context");
        // super runs the Hilt injection before the callback is added.
        super.onAttach(context);

        BackPressCallback callback = new BackPressCallback();
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started and drops it when the fragment is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private static final class ViewModelStoreProvider extends Lambda implements Function0
    {
        private final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment)
        {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke()
        {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            ArgChecks.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    private static final class ViewModelOwnerProvider extends Lambda implements Function0
    {
        private final Fragment fragment;
        public ViewModelOwnerProvider(Fragment fragment)
        {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public Object invoke()
        {
            // The creation extras come from the activity too, matching the store above.
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    private static final class FactoryProvider extends Lambda implements Function0
    {
        private final Fragment fragment;
        public FactoryProvider(Fragment fragment)
        {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public Object invoke()
        {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            ArgChecks.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set layout and binding.
        ArgChecks.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false and a null binding component means the default one is used; the
        // fragment manager adds the returned root to the container.
        FragmentWalkthroughSecondBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough_second, container, false, null);
        ArgChecks.checkNotNullExpressionValue((Object)binding, "inflate(inflater, container, false)");
        this.binding = binding;

        // getValue forces the lazy view model to be created in, or fetched from, the activity's
        // store.
        LoginViewModel loginViewModel = (LoginViewModel)this.loginViewModel.getValue();
        binding.bindViewModel();

        FragmentWalkthroughSecondBinding binding1 = this.binding;
        if(binding1 == null)
        {
            ArgChecks.throwUninitialized("binding");
        }
        // Using the view lifecycle ties LiveData observation in the layout to the view, so it
        // stops when the view is destroyed while the fragment remains.
        binding1.setLifecycleOwner(this.getViewLifecycleOwner());

        FragmentWalkthroughSecondBinding binding2 = this.binding;
        if(binding2 == null)
        {
            ArgChecks.throwUninitialized("binding");
        }

        ClickHandler listener = new ClickHandler(6, this);
        binding2.button.setOnClickListener(listener);

        FragmentWalkthroughSecondBinding binding3 = this.binding;
        if(binding3 == null)
        {
            ArgChecks.throwUninitialized("binding");
        }

        return binding3.getRoot();
    }
}
