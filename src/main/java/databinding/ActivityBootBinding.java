package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout activity_boot: the root frame (id root), the loading view with its
 * activity indicator, and the container the login error screen is placed in.
 */
public final class ActivityBootBinding {
    private final FrameLayout rootView;
    public final LottieAnimationView activityIndicator;
    public final ConstraintLayout bootErrorFragment;
    public final FrameLayout root;
    public final ConstraintLayout loadingView;

    public ActivityBootBinding(FrameLayout rootView, LottieAnimationView activityIndicator, ConstraintLayout bootErrorFragment, FrameLayout root, ConstraintLayout loadingView) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.bootErrorFragment = bootErrorFragment;
        this.root = root;
        this.loadingView = loadingView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
