/*
 * Login screen that inflates a layout and wires LoginViewModel's one-shot events to navigation and
 * error handling. The view model is shared with the host activity. onStart may store an analytics
 * consent status in its pendingRequestCount; a later onCreateView applies that consent and resets
 * the field to 0. Five LiveData events, observed with the view lifecycle, start a retry coroutine,
 * navigate to the welcome screen, navigate to LoginErrorFragment with a Param, or call handleError
 * with a relaunch or launch action. Back presses are swallowed, and onResume logs the screen.
 */
package com.jaldavan.coral.ui.login.login;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;

import analytics.event.AnalyticsTracker;

import androidx.core.os.BundleKt;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.znca.R;

import app.media.AnalyticsConsent;

import databinding.FragmentLoginBinding;

import app.storage.PreferenceStorage;

import event.Event2;

import androidx.navigation.fragment.NavHostFragment;

import ui.login.hilt.HiltLoginFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import tasks.LoginRetryCoroutine;

public final class LoginFragment extends HiltLoginFragment {
    public static final int CLINIT_MARKER;
    public FragmentLoginBinding binding;
    /**
     * Scoped to the host activity: the store, extras and factory all come from requireActivity(),
     * so the instance is shared with LoginErrorFragment and the two launch actions.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityFactoryProducer(this));

    static {
        CLINIT_MARKER = 0;
    }

    /**
     * Forces the lazy. Callers must run while the fragment is attached, because the producers call
     * requireActivity().
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the view that was missing.
        int id = R.id.imageViewLogin;
        // imageViewLogin and the scroll view are only checked for presence; the binding keeps just
        // the root and the two labels.
        if (view.findViewById(R.id.imageViewLogin) != null) {
            id = R.id.login_desc_label2;
            TextView descLabel = (TextView) view.findViewById(R.id.login_desc_label2);
            if (descLabel != null) {
                id = R.id.login_title_label2;
                TextView titleLabel = (TextView) view.findViewById(R.id.login_title_label2);
                if (titleLabel != null) {
                    id = R.id.walkthrough_login_scroll_view;
                    if (view.findViewById(R.id.walkthrough_login_scroll_view) != null) {
                        this.binding = new FragmentLoginBinding((ConstraintLayout) view, descLabel, titleLabel);
                        LoginViewModel viewModel = getViewModel();
                        // pendingRequestCount holds the status written by onStart, and 0 means
                        // nothing is pending. A value of 2 applies consent true, and any other
                        // nonzero value applies false. Resetting it to 0 makes each stored status
                        // apply once.
                        int i = viewModel.pendingRequestCount;
                        if (i != 0) {
                            boolean z = i == 2;
                            AnalyticsConsent.applyConsent(z);
                            viewModel.pendingRequestCount = 0;
                        }

                        final class OnRetry extends Lambda implements Function1 {
                            OnRetry() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                if (((Event2) obj).getContentIfNotHandled() != null) {
                                    int marker = LoginFragment.CLINIT_MARKER;
                                    LoginViewModel model = LoginFragment.this.getViewModel();
                                    // The retry coroutine runs in the view model's scope, not the
                                    // view's. It therefore survives view destruction and is
                                    // cancelled only when the activity-scoped view model is
                                    // cleared.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginRetryCoroutine(model).run(continuation));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Observing with the view lifecycle owner drops the observer when the view
                        // is destroyed. A recreated view registers fresh observers, so each view
                        // holds one observer per event.
                        getViewModel().retryEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new OnRetry()));

                        final class OnAnnouncements extends Lambda implements Function1 {
                            OnAnnouncements() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                if (((Event2) obj).getContentIfNotHandled() != null) {
                                    NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_login_to_welcome, null);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        getViewModel().announcementsEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new OnAnnouncements()));

                        final class OnErrorDialog extends Lambda implements Function1 {
                            OnErrorDialog() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                // The event content is the Param itself. It travels under the key
                                // "param", the same key LoginErrorFragment reads back.
                                LoginErrorFragment.Param param = (LoginErrorFragment.Param) ((Event2) obj).getContentIfNotHandled();
                                if (param != null) {
                                    NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_login_to_loginError, BundleKt.bundleOf(new Pair<>("param", param)));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        getViewModel().errorDialogEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new OnErrorDialog()));

                        final class OnNetworkError extends Lambda implements Function1 {
                            OnNetworkError() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                Exception exception = (Exception) ((Event2) obj).getContentIfNotHandled();
                                if (exception != null) {
                                    int marker = LoginFragment.CLINIT_MARKER;
                                    LoginFragment fragment = LoginFragment.this;
                                    // Network errors pass the relaunch action and generic errors
                                    // the launch action. Both are built here so they capture this
                                    // fragment for getViewModel and startActivity.
                                    fragment.getViewModel().handleError(exception, fragment.getParentFragmentManager(), new LoginActivityRelaunchAction(fragment));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        getViewModel().networkErrorEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new OnNetworkError()));

                        final class OnGenericError extends Lambda implements Function1 {
                            OnGenericError() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                Exception exception = (Exception) ((Event2) obj).getContentIfNotHandled();
                                if (exception != null) {
                                    int marker = LoginFragment.CLINIT_MARKER;
                                    LoginFragment fragment = LoginFragment.this;
                                    fragment.getViewModel().handleError(exception, fragment.getParentFragmentManager(), new LoginActivityLaunchAction(fragment));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        getViewModel().genericErrorEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new OnGenericError()));

                        ConstraintLayout constraintLayout = this.binding.rootLayout;
                        return constraintLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        // z starts false, so a preference read that throws behaves as if the data-usage flag were
        // never set.
        boolean z = false;
        super.onStart();
        try {
            z = PreferenceStorage.Companion.preferences().getBoolean("HasShownDataUsage", false);
        } catch (Throwable unused) {
            // Unreadable preferences count as not shown.
        }
        // A consent status is stored only when the data-usage flag is true; otherwise
        // pendingRequestCount keeps its current value.
        if (z) {
            LoginViewModel viewModel = getViewModel();
            int status;
            try {
                String string = PreferenceStorage.Companion.preferences().getString("AnalyticsCollectionStatus", null);
                // A missing value is read as "reject", and a read that throws also falls back to
                // "reject", so a status is always computed once the flag is true.
                status = androidx.activity.i_2.q(string == null ? "reject" : string);
            } catch (Throwable unused2) {
                status = androidx.activity.i_2.q("reject");
            }
            // onStart runs after onCreateView, so this value is not applied to the current view;
            // the next onCreateView on this shared view model consumes it.
            viewModel.pendingRequestCount = status;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including returns to this screen from others.
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(9));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LoginBackPressCallback callback = new LoginBackPressCallback();
        // Bound to this fragment's lifecycle: the callback is active while the fragment is at
        // least started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public static final class LoginBackPressCallback extends OnBackPressedCallback {
        public LoginBackPressCallback() {
            super(true);
        }

        // Consumes back presses, so back does nothing on this screen.
        @Override
        public void handleOnBackPressed() {
        }
    }

    /**
     * Adapts a Kotlin Function1 to LiveData's Observer. Equality and hash delegate to the wrapped
     * function, so two wrappers around the same function count as the same observer.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 function;

        public ObserverWrapper(Function1 function1) {
            this.function = function1;
        }

        @Override
        public final boolean equals(Object obj) {
            // Only an object that is both an Observer and a FunctionAdapter can be equal; the
            // comparison is made on the delegates.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Supplies the activity's ViewModelStore, which keeps the view model alive across this
            // fragment's destruction.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            return viewModelStore;
        }
    }

    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Supplies the activity's default creation extras, matching the activity-scoped store.
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Uses the activity's default factory, so the view model is created the same way as
            // one requested by the activity itself.
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        }
    }
}
