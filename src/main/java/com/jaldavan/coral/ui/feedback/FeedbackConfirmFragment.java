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

import app.telemetry.event.Analytics;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;

import base.BaseFragment;
import ra.ClickDispatcher;

import c5.v_2;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragmentFactory;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogHost;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment;
import com.jaldavan.znca.R;

import databinding.FragmentFeedbackConfirmBinding;

import event.Event;

import app.ui.listeners.ClickHandler;

import app.ui.Debouncer;

import wc.i_2;
import wc.j_2;
import wc.q_2;

public final class FeedbackConfirmFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public Debouncer navigator;

    /**
     * Built with ActivityStoreProducer, ActivityExtrasProducer and ActivityFactoryProducer, all of
     * which reach through T(). The view model is therefore looked up there rather than on this
     * fragment.
     */
    public final l0_2 viewModelLazy = w0_2.b(this, q_2.a(FeedbackViewModel.class), new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three observers are attached with s() as owner before the layout is inflated, each
        // wrapped in a FunctionObserver.
        i_2.f(inflater, "inflater");
        LiveData isLoadingLive = getViewModel().isLoadingLive;
        v0_2 activity = s();
        final class LoadingDialogObserver extends j_2 implements vc.l_2 {
            public LoadingDialogObserver() {
                super(1);
            }

            @Override
            public final Object m(Object obj) {
                Boolean bool = (Boolean) obj;
                i_2.e(bool, "it");
                o_2 fragment = FeedbackConfirmFragment.this;
                // true shows the loading dialog on p() and false hides it; every emitted value
                // acts, not only changes.
                if (bool.booleanValue()) {
                    CoralErrorDialogHost.ErrorDialogLauncher.showLoading(fragment.p());
                } else {
                    CoralErrorDialogHost.ErrorDialogLauncher.hideLoading(fragment.p());
                }
                return kc.q_2.a;
            }
        }
        isLoadingLive.e(activity, new FunctionObserver(new LoadingDialogObserver()));
        LiveData confirmResultEventLive = getViewModel().confirmResultEventLive;
        v0_2 activityR = s();
        final class ConfirmCompleteObserver extends j_2 implements vc.l_2 {
            public ConfirmCompleteObserver() {
                super(1);
            }

            @Override
            public final Object m(Object obj) {
                // getContentIfNotHandled returns null once an event has been consumed, so the
                // completion dialog appears only once per event. The Boolean's value itself is
                // ignored.
                Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
                if (bool != null) {
                    bool.booleanValue();
                    FeedbackConfirmFragment feedbackConfirmFragment = FeedbackConfirmFragment.this;
                    FragmentManager fragmentManager = feedbackConfirmFragment.p();
                    String string = feedbackConfirmFragment.r(R.string.Opinion_Dialog_Send_Complete_Title);
                    i_2.e(string, "getString(R.string.Opini…alog_Send_Complete_Title)");
                    String string2 = feedbackConfirmFragment.r(R.string.Opinion_Dialog_Send_Complete_Message);
                    i_2.e(string2, "getString(R.string.Opini…og_Send_Complete_Message)");
                    CoralInformationWithTitleDialogFragment.Config config = new CoralInformationWithTitleDialogFragment.Config(string, string2, feedbackConfirmFragment.r(R.string.Opinion_Dialog_Send_Complete_Close), CoralRoundedButton.ButtonStyle.PrimaryRed, new FeedbackConfirmAction(feedbackConfirmFragment));
                    CoralErrorDialogHost.ErrorDialogLauncher.showInformation(fragmentManager, config, false);
                }
                return kc.q_2.a;
            }
        }
        confirmResultEventLive.e(activityR, new FunctionObserver(new ConfirmCompleteObserver()));
        LiveData errorEventLive = getViewModel().errorEventLive;
        v0_2 viewLifecycleOwner2 = this.s();
        final class ErrorObserver extends j_2 implements vc.l_2 {
            public ErrorObserver() {
                super(1);
            }

            @Override
            public final Object m(Object obj) {
                Exception exception = (Exception) ((Event) obj).getContentIfNotHandled();
                // Each unconsumed exception is turned into a dialog config, using U() as the
                // context and null as the last argument, and is then shown through p(). The same
                // 13 is also passed to CAScreen.Feedback in K.
                if (exception != null) {
                    FeedbackConfirmFragment feedbackConfirmFragment = FeedbackConfirmFragment.this;
                    FragmentManager fragmentManager = feedbackConfirmFragment.p();
                    Context context = feedbackConfirmFragment.U();
                    CoralErrorDialogFragment.Config config = CoralErrorDialogFragmentFactory.CoralErrorDialogConfigBuilder.build(exception, context, null);
                    CoralErrorDialogHost.ErrorDialogLauncher.showError(fragmentManager, config, 13);
                }
                return kc.q_2.a;
            }
        }
        errorEventLive.e(viewLifecycleOwner2, new FunctionObserver(new ErrorObserver()));
        FragmentFeedbackConfirmBinding binding = (FragmentFeedbackConfirmBinding) ViewDataBinding.x0(inflater, R.layout.fragment_feedback_confirm, container, false, null);
        // The binding gets s(), the same owner the observers use, along with the same view model.
        binding.G0(s());
        binding.setViewModel(getViewModel());
        // The navigation bar's left button and the send button both dispatch to this fragment,
        // through ClickHandler and ClickDispatcher respectively.
        ClickHandler leftClickHandler = new ClickHandler(1, this);
        binding.navigationBar.setOnLeftButtonClickListener(leftClickHandler);
        ClickDispatcher clickDispatcher = new ClickDispatcher(0, this);
        binding.sendButton.setOnClickListener(clickDispatcher);
        View view = binding.S;
        i_2.e(view, "inflate(inflater, contai…         }\n        }.root");
        return view;
    }

    @Override
    public final void K() {
        S = true;
        // When feedbackText's current value compares equal to the empty string, this navigates to
        // feedbackMenuFragment. The screen view is logged in either case.
        if (i_2.a(getViewModel().feedbackText.d(), "")) {
            v_2.L(this).l(R.id_2.feedbackMenuFragment, null);
        }
        CAScreen.Feedback screen = new CAScreen.Feedback(13);
        Analytics.AnalyticsCompanion.logScreenView(this, screen);
    }

    /**
     * Resolves viewModelLazy on first use. D calls it for each stream and for the binding, and K
     * calls it for the text check.
     */
    public final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) viewModelLazy.getValue();
    }
}
