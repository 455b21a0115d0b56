/*
 * Inflates a loading layout into this ConstraintLayout and binds its close button, label and
 * progress spinner into one binding object. Callers use it to show the spinner and to attach a
 * click handler to the close button. The constructor must finish binding before either public
 * method runs, because both reach the child views only through binding. When asked,
 * showProgressBar also schedules a runnable on showCloseButtonHandler that runs three seconds
 * later.
 */
package com.jaldavan.coral.ui.gameweb;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.DelayedSpinner;
import com.jaldavan.znca.R;

import databinding.CustomGameWebInitialLoadingViewBinding;

import app.gameweb.MainThreadHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Initial loading view with a progress bar and a close button.
 * */
public final class InitialLoadingView extends ConstraintLayout {

    public InitialLoadingView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated without attaching, so the next line adds it explicitly and it
        // becomes a child of this view.
        View root = LayoutInflater.from(context)
            .inflate(R.layout.view_custom_game_web_initial_loading_view, this, false);
        addView(root);
        // Bind the child views; the id of the first missing one is reported.
        int missingId = R.id.close_button;
        CoralRoundedButton closeButton = (CoralRoundedButton) root.findViewById(R.id.close_button);
        // missingId is set before each lookup, so a null result already names that view. For
        // example, if the close button and label are found but the spinner is null, it stays at
        // R.id.progress_bar.
        if (closeButton != null) {
            missingId = R.id.label;
            AppCompatTextView label = (AppCompatTextView) root.findViewById(R.id.label);
            if (label != null) {
                missingId = R.id.progress_bar;
                DelayedSpinner progressBar = (DelayedSpinner) root.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    binding = new CustomGameWebInitialLoadingViewBinding((ConstraintLayout) root, closeButton, label, progressBar);
                    showCloseButtonHandler = LazyKt.lazy(MainThreadHandler.INSTANCE);
                    // This return is the only way out of the constructor without an exception, so
                    // binding and showCloseButtonHandler are always set on a constructed view.
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // Every null lookup reaches this line, so a layout lacking any of the three ids fails at
        // construction instead of later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final Handler getShowCloseButtonHandler() {
        return (Handler) showCloseButtonHandler.getValue();
    }

    /**
     * Show progress bar.
     * If [startShowCloseButtonRunnable] is true, the show-close-button runnable is posted after 3 seconds.
     * */
    public final void showProgressBar(final boolean startShowCloseButtonRunnable) {
        View progressBar = (DelayedSpinner) binding.progressBar;
        progressBar.setVisibility(View.VISIBLE);

        if (startShowCloseButtonRunnable) {
            // The delay 3000L is in milliseconds. Each call with true posts another runnable.
            getShowCloseButtonHandler().postDelayed(new m_2(11, this), 3000L);
        }
    }

    /** Set on click close button listener. */
    public final void setOnClickCloseButtonListener(final View.OnClickListener l) {
        ((CoralRoundedButton) binding.closeButton).setOnClickListener(l);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /** The initial loading view ViewBinding */
    public final CustomGameWebInitialLoadingViewBinding binding;

    /** Lazily created handler that posts the show-close-button runnable */
    public final Lazy showCloseButtonHandler;
}
