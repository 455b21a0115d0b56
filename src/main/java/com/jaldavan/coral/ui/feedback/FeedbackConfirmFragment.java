/*
 * Confirm screen for feedback. It observes the loading, confirm-result and error streams of a
 * FeedbackViewModel obtained through the Activity* producers, and binds that view model to
 * fragment_feedback_confirm. Loading toggles a loading dialog, a confirm result shows an
 * information dialog whose action is FeedbackConfirmAction, and an error becomes an error dialog.
 * In K it returns to the feedback menu when the text is empty, and it always logs the screen view.
 */
package com.jaldavan.coral.ui.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.event.AnalyticsTracker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.BaseFeedbackConfirmFragment;
import ra.ClickDispatcher;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment;
import com.jaldavan.znca.R;

import app.databinding.FeedbackBinding;

import event.Event2;

import app.ui.listeners.ClickHandler;

import app.ui.Debouncer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

public final class FeedbackConfirmFragment extends BaseFeedbackConfirmFragment {
    public static final int INITIAL_VALUE = 0;
    public Debouncer appUiInterlock;

    /**
     * Built with ActivityStoreProducer, ActivityExtrasProducer and ActivityFactoryProducer, all of
     * which reach through T(). The view model is therefore looked up there rather than on this
     * fragment.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three observers are attached with s() as owner before the layout is inflated, each
        // wrapped in a FunctionObserver.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LiveData isLoadingLive = getViewModel().isLoadingLive;
        LifecycleOwner activity = getViewLifecycleOwner();
        final class LoadingDialogObserver extends Lambda implements Function1 {
            public LoadingDialogObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                Fragment fragment = FeedbackConfirmFragment.this;
                // true shows the loading dialog on p() and false hides it; every emitted value
                // acts, not only changes.
                if (bool.booleanValue()) {
                    CoralDialogHelper.Companion.showLoading(fragment.getParentFragmentManager());
                } else {
                    CoralDialogHelper.Companion.dismissLoadingDelayed(fragment.getParentFragmentManager());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        isLoadingLive.observe(activity, new FunctionObserver(new LoadingDialogObserver()));
        LiveData confirmResultEventLive = getViewModel().confirmResultEventLive;
        LifecycleOwner activityR = getViewLifecycleOwner();
        final class ConfirmCompleteObserver extends Lambda implements Function1 {
            public ConfirmCompleteObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // getContentIfNotHandled returns null once an event has been consumed, so the
                // completion dialog appears only once per event. The Boolean's value itself is
                // ignored.
                Boolean bool = (Boolean) ((Event2) obj).getContentIfNotHandled();
                if (bool != null) {
                    bool.booleanValue();
                    FeedbackConfirmFragment feedbackConfirmFragment = FeedbackConfirmFragment.this;
                    FragmentManager fragmentManager = feedbackConfirmFragment.getParentFragmentManager();
                    String string = feedbackConfirmFragment.getString(R.string.Opinion_Dialog_Send_Complete_Title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Opini…alog_Send_Complete_Title)");
                    String string2 = feedbackConfirmFragment.getString(R.string.Opinion_Dialog_Send_Complete_Message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.Opini…og_Send_Complete_Message)");
                    CoralInformationWithTitleDialogFragment.Config config = new CoralInformationWithTitleDialogFragment.Config(string, string2, feedbackConfirmFragment.getString(R.string.Opinion_Dialog_Send_Complete_Close), CoralRoundedButton.Priority.PrimaryRed, new FeedbackConfirmAction(feedbackConfirmFragment));
                    CoralDialogHelper.Companion.showInformationWithTitleDialog(fragmentManager, config, false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        confirmResultEventLive.observe(activityR, new FunctionObserver(new ConfirmCompleteObserver()));
        LiveData errorEventLive = getViewModel().errorEventLive;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        final class ErrorObserver extends Lambda implements Function1 {
            public ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Exception exception = (Exception) ((Event2) obj).getContentIfNotHandled();
                // Each unconsumed exception is turned into a dialog config, using U() as the
                // context and null as the last argument, and is then shown through p(). The same
                // 13 is also passed to CAScreen.Feedback in K.
                if (exception != null) {
                    FeedbackConfirmFragment feedbackConfirmFragment = FeedbackConfirmFragment.this;
                    FragmentManager fragmentManager = feedbackConfirmFragment.getParentFragmentManager();
                    Context context = feedbackConfirmFragment.requireContext();
                    CoralErrorDialogFragment.Config config = ErrorDialogs.Companion.create(exception, context, null);
                    CoralDialogHelper.Companion.showErrorDialog(fragmentManager, config, 13);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        errorEventLive.observe(viewLifecycleOwner2, new FunctionObserver(new ErrorObserver()));
        FeedbackBinding binding = (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_confirm, container, false, null);
        // The binding gets s(), the same owner the observers use, along with the same view model.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // The navigation bar's left button and the send button both dispatch to this fragment,
        // through ClickHandler and ClickDispatcher respectively.
        ClickHandler leftClickHandler = new ClickHandler(1, this);
        binding.navigationBar.setOnLeftButtonClickListener(leftClickHandler);
        ClickDispatcher clickDispatcher = new ClickDispatcher(0, this);
        binding.sendButton.setOnClickListener(clickDispatcher);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, contai…         }\n        }.root");
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When feedbackText's current value compares equal to the empty string, this navigates to
        // feedbackMenuFragment. The screen view is logged in either case.
        if (Intrinsics.areEqual(getViewModel().feedbackText.getValue(), "")) {
            NavHostFragment.findNavController(this).navigate(R.id.feedbackMenuFragment, null);
        }
        CAScreen.Screen screen = new CAScreen.Screen(13);
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    /**
     * Resolves viewModelLazy on first use. D calls it for each stream and for the binding, and K
     * calls it for the text check.
     */
    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) viewModelLazy.getValue();
    }

    /** The navigation controller of the feedback screens, for the click routers. */
    public final NavController navController() {
        return NavHostFragment.findNavController(this);
    }
}
