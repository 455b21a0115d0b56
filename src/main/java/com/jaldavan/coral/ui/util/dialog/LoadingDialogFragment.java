/*
 * Shows a blocking loading dialog that cannot be cancelled and signals progress through the
 * Fragment Result API. onCreateDialog inflates the layout and stores the binding, then builds a
 * dialog window with a transparent background around the root layout and applies the inherited dim
 * and entrance helpers. onStart, which runs after the dialog exists, attaches a listener to the
 * Lottie indicator and rewinds it. Each time the animation repeats, the listener posts an empty
 * result under the request key supplied in the fragment arguments.
 */
package com.jaldavan.coral.ui.util.dialog;

import androidx.fragment.app.FragmentKt;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import bindings.LoadingDialogBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import loadingdialog.HiltContentDialogFragment;

public final class LoadingDialogFragment extends HiltContentDialogFragment {
    public static final LoadingDialogFragment.LoadingDialogCompanion Companion = new LoadingDialogFragment.LoadingDialogCompanion();
    /**
     * The binding is assigned in onCreateDialog and dereferenced in onStart. This works because
     * DialogFragment creates its dialog before onStart runs.
     */
    public LoadingDialogBinding binding;

    @Override
    public final void onStart() {
        super.onStart();

        LottieAnimationView loadingAnimation = (LottieAnimationView) binding.activityIndicator;
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // The arguments are read on every repeat. If there are no arguments or no
                // "RequestKey" string, the repeat posts nothing.
                Fragment requestResultListener = LoadingDialogFragment.this;
                final LoadingDialogCompanion loadingDialogCompanion = LoadingDialogFragment.Companion;
                Bundle arguments = requestResultListener.getArguments();
                if (arguments != null) {
                    String requestKey = arguments.getString("RequestKey");
                    if (requestKey != null) {
                        loadingDialogCompanion.getClass();
                        // The result bundle holds one key with a null value, so listeners receive
                        // only the signal itself.
                        Bundle result = BundleKt.bundleOf(new Pair[]{new Pair<>("com.jaldavan.coral.ui.util.dialog.c", null)});
                        // The result is posted on every animation repeat, so a registered listener
                        // for this key can be called more than once while the dialog is showing.
                        FragmentKt.setFragmentResult(requestResultListener, requestKey, result);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        };
        // Existing listeners are cleared first so that repeated onStart calls, such as returning
        // from the background, do not stack duplicate listeners that would post several results
        // per repeat.
        loadingAnimation.removeAllAnimatorListeners();
        loadingAnimation.addAnimatorListener(listener);
        // This rewinds the indicator to its first frame each time the fragment starts.
        loadingAnimation.setProgress(0.0F);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelable set to false, neither the back button nor a touch outside the dialog
        // dismisses it; the dialog must be closed from code.
        this.setCancelable(false);
        LayoutInflater layoutinflater = getLayoutInflater();
        View view = layoutinflater.inflate(com.jaldavan.znca.R.layout.fragment_coral_friend_request_loading_dialog, null, false);
        LottieAnimationView activityIndicator = (LottieAnimationView) view.findViewById(com.jaldavan.znca.R.id.activity_indicator);
        // The indicator view is required. A layout without that id fails here with a
        // NullPointerException that names the missing resource, instead of failing later in
        // onStart.
        if (activityIndicator == null) {
            String resourceName = view.getResources().getResourceName(com.jaldavan.znca.R.id.activity_indicator);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The same root layout fills both the root slot and a second layout slot of the binding.
        binding = new LoadingDialogBinding(rootLayout, activityIndicator, rootLayout);
        Context context = requireActivity();
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window feature is requested before setContentView, because Android throws if a
            // feature is requested after content is added. The transparent background lets only
            // the layout's own shapes show.
            dialog.requestWindowFeature(1);
            window.setFlags(0, 0x100);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ConstraintLayout constraintlayout = (ConstraintLayout) binding.root;
        dialog.setContentView(constraintlayout);
        setDialogDimAmount(dialog);
        constraintlayout = (ConstraintLayout) binding.root;
        animateEntrance(constraintlayout, null);
        return dialog;
    }

    public static final class LoadingDialogCompanion {
    }
}
