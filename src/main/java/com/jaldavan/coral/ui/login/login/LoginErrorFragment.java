/*
 * Shows a login error screen built from a serializable Param read from the fragment arguments
 * under "param". Its title and description fill the layout, an optional error code shows or hides
 * a row, an optional simple error code is logged as an analytics error event, and the logout
 * button gets a click dispatcher. The LoginViewModel comes from the host activity's store through
 * the three producer lambdas, so fragments of the same activity share one instance. onResume
 * clears the view model's loading and processing flags and logs an authorization-error screen
 * chosen from the API exception's status. Back presses are swallowed by a callback registered in
 * onAttach.
 */
package com.jaldavan.coral.ui.login.login;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import ra.ClickDispatcher;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

import app.ui.BundleKt;

import databinding.FragmentLoginErrorBinding;

import com.jaldavan.coral.core.network.exception.CoralApiException;

import ui.login.hilt.HiltLoginErrorFragment;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class LoginErrorFragment extends HiltLoginErrorFragment {
    /**
     * Set to 0 in the static block; the shown code never changes it.
     */
    public static final int CLINIT_MARKER;
    public FragmentLoginErrorBinding binding;
    /**
     * Null until onCreateView reads the arguments, and it stays null when no "param" argument
     * exists, so every reader here null-checks it.
     */
    public Param param;
    /**
     * Created and registered in onAttach, which runs before onCreateView.
     */
    public BackCallback backCallback;
    /**
     * Scoped to the host activity, not this fragment: the store, creation extras and factory all
     * come from requireActivity(). The first getValue() must therefore happen while attached, or
     * requireActivity throws IllegalStateException.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityFactoryProducer(this));

    static {
        CLINIT_MARKER = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_login_error, viewGroup, false);
        // id always holds the view currently being looked up, and each nested check advances it
        // before searching. When a lookup returns null, the exception below names exactly that
        // missing view.
        int id = R.id.description_text_view;
        TextView descriptionText = (TextView) view.findViewById(R.id.description_text_view);
        if (descriptionText != null) {
            id = R.id.error_code_text_view;
            TextView errorCodeText = (TextView) view.findViewById(R.id.error_code_text_view);
            if (errorCodeText != null) {
                id = R.id.logout_button;
                CoralRoundedButton logoutButton = (CoralRoundedButton) view.findViewById(R.id.logout_button);
                if (logoutButton != null) {
                    id = R.id.title_text_view;
                    TextView titleText = (TextView) view.findViewById(R.id.title_text_view);
                    if (titleText != null) {
                        this.binding = new FragmentLoginErrorBinding((ConstraintLayout) view, descriptionText, errorCodeText, logoutButton, titleText);
                        // The cast assumes the host is an AppCompatActivity; when it has no
                        // support action bar, the bar styling is simply skipped.
                        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
                        if (actionBar != null) {
                            ColorDrawable colorDrawable = new ColorDrawable(requireContext().getColor(R.color.primary_bg));
                            actionBar.setBackgroundDrawable(colorDrawable);
                        }
                        Bundle bundle2 = getArguments();
                        // Missing arguments or a missing key leave param null. The screen then
                        // shows an empty title and description, because TextView.setText(null)
                        // displays nothing, and hides the error code row.
                        Param param = bundle2 != null ? (Param) BundleKt.getSerializableCompat(bundle2, "param", Param.class) : null;
                        this.param = param;
                        this.binding.titleText.setText(param != null ? param.title : null);
                        Param param2 = this.param;
                        this.binding.descriptionText.setText(param2 != null ? param2.description : null);
                        Param param3 = this.param;
                        String errorCode;
                        // The error code row is shown only when a code is present. GONE, rather
                        // than INVISIBLE, removes the row from layout so no blank space is left.
                        // For example, a Param whose errorCode is null hides the row.
                        if (param3 != null && (errorCode = param3.errorCode) != null) {
                            this.binding.errorCodeText.setText(errorCode);
                            this.binding.errorCodeText.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.errorCodeText.setVisibility(View.GONE);
                        }
                        Param param4 = this.param;
                        // The analytics ErrorEvent is logged on each view creation, and only when
                        // simpleErrorCode is non-null. It pairs that code with screenName, which
                        // the Param constructor always sets to 0.
                        if (param4 != null) {
                            String simpleErrorCode = param4.simpleErrorCode;
                            if (simpleErrorCode != null) {
                                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.ErrorEvent(simpleErrorCode, param4.screenName));
                            }
                        }
                        this.binding.logoutButton.setOnClickListener(new ClickDispatcher(3, this));
                        ConstraintLayout constraintLayout = this.binding.rootLayout;
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when a required view is missing; the resource name of the id that failed
        // makes the error point at the layout entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        Exception exc;
        super.onResume();
        LoginViewModel viewModel = (LoginViewModel) this.viewModel.getValue();
        MutableLiveData<Boolean> isLoading = viewModel.isLoading;
        Boolean bool = Boolean.FALSE;
        // postValue queues the update onto the main thread, so it can be called from any thread.
        // Both flags end up false whenever this screen resumes.
        isLoading.postValue(bool);
        viewModel.isProcessing.postValue(bool);
        Param param = this.param;
        if (param != null) {
            exc = param.error;
        } else {
            exc = null;
        }
        // Only a CoralApiException produces a screen log; another exception type, a null error or
        // a null param logs nothing here.
        CoralApiException coralApiException = exc instanceof CoralApiException ? (CoralApiException) exc : null;
        if (coralApiException != null) {
            // The status enum's ordinal picks the screen variant: ordinal 8 logs
            // AuthorizationError(1), ordinal 14 logs AuthorizationError(2), and any other ordinal
            // logs AuthorizationError(3). Reordering that enum's constants would change which
            // branch a status takes.
            int ordinal = coralApiException.status.ordinal();
            if (ordinal != 8) {
                if (ordinal != 14) {
                    AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.AuthorizationError(3));
                } else {
                    AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.AuthorizationError(2));
                }
            } else {
                AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.AuthorizationError(1));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering with this fragment as lifecycle owner means the dispatcher enables the
        // callback only while the fragment is at least started and removes it when the fragment is
        // destroyed. Each attach creates a fresh callback.
        this.backCallback = new BackCallback();
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        dispatcher.addCallback(this, this.backCallback);
    }

    public static final class BackCallback extends OnBackPressedCallback {
        public BackCallback() {
            // Passing true enables the callback from construction, so once registered it receives
            // back presses in place of the activity's default handling.
            super(true);
        }

        // Consumes back presses, so back does nothing on this screen.
        @Override
        public void handleOnBackPressed() {
        }
    }

    /**
     * Supplies the activity's ViewModelStore to the lazy, so the view model outlives this fragment
     * and is shared with other fragments of the same activity.
     */
    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Supplies the activity's default creation extras, matching the activity-scoped store.
     */
    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Uses the activity's default factory, so the view model is created the same way as one
     * requested by the activity itself.
     */
    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    /**
     * Immutable error description passed through navigation arguments. Serializable lets it go
     * into a Bundle; the held Exception serializes with it, since Throwable is Serializable.
     */
    public static final class Param implements Serializable {
        public final Exception error;
        public final String errorCode;
        public final int screenName;
        public final String simpleErrorCode;
        public final String title;

        /**
         * Arguments are, in order: error, title, description, errorCode, simpleErrorCode.
         * screenName is not a parameter and is always 0.
         */
        public Param(Exception exc, String str, String str2, String str3, String str4) {
            this.error = exc;
            this.title = str;
            this.description = str2;
            this.errorCode = str3;
            this.simpleErrorCode = str4;
            this.screenName = 0;
        }

        public final String description;

        @Override
        public int hashCode() {
            // Error, title and description are combined through a helper with 31 as the
            // multiplier. errorCode, simpleErrorCode and screenName are then added, multiplying by
            // 31 between steps, and a null string or a zero screenName contributes 0. Example:
            // with both codes null and screenName 0, hashCode becomes d*31, then i2 is d*31*31 =
            // d*961, and d*961 is returned.
            int d = androidx.activity.n_2.g(Objects.hashCode(this.description), androidx.activity.n_2.g(Objects.hashCode(this.title), this.error.hashCode() * 31, 31), 31);
            String str = this.errorCode;
            int i = 0;
            int hashCode = (d + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.simpleErrorCode;
            if (str2 != null) {
                i = str2.hashCode();
            }
            int i2 = (hashCode + i) * 31;
            int i3 = this.screenName;
            return i2 + (i3 != 0 ? Integer.hashCode(i3) : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            // All six fields are compared. Intrinsics.areEqual accepts nulls and otherwise uses
            // each value's own equals, so two Params holding distinct but equal exceptions compare
            // by that exception's equals.
            if (!Intrinsics.areEqual(this.error, param.error) || !Intrinsics.areEqual(this.title, param.title) || !Intrinsics.areEqual(this.description, param.description) || !Intrinsics.areEqual(this.errorCode, param.errorCode) || !Intrinsics.areEqual(this.simpleErrorCode, param.simpleErrorCode)) {
                return false;
            }
            return this.screenName == param.screenName;
        }

        @Override
        public String toString() {
            return "Param(error=" + this.error + ", title=" + this.title + ", description=" + this.description + ", errorCode=" + this.errorCode + ", simpleErrorCode=" + this.simpleErrorCode + ", screenName=" + androidx.activity.b_2.p(this.screenName) + ')';
        }
    }
}
