package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout activity_login: the root (which hosts the login navigation graph), the
 * loading overlay and its animation.
 */
public final class ActivityLoginBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView loadingAnimationView;
    public final ConstraintLayout loadingView;

    public ActivityLoginBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, LottieAnimationView loadingAnimationView, ConstraintLayout loadingView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.loadingAnimationView = loadingAnimationView;
        this.loadingView = loadingView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
