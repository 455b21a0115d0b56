/*
 * Holds the loading dialog layout's views so callers reach them without looking them up, and
 * getRoot hands out the layout's root view.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout fragment_coral_friend_request_loading_dialog: the root and its looping
 * activity indicator.
 */
public final class LoadingDialogBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView activityIndicator;
    public final ConstraintLayout root;

    public LoadingDialogBinding(ConstraintLayout rootView, LottieAnimationView activityIndicator, ConstraintLayout root) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.root = root;
    }

    /**
     * Returns rootView rather than the public root field; the two come from separate constructor
     * arguments.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
