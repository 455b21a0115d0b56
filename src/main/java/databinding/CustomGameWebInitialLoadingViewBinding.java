/*
 * Holds the views of the game web initial loading view. The caller finds the views and passes them
 * to the public constructor, because this class has no inflate or bind method of its own.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.DelayedSpinner;

/**
 * View binding of layout view_custom_game_web_initial_loading_view (InitialLoadingView): the close
 * button, the label and the progress spinner.
 */
public final class CustomGameWebInitialLoadingViewBinding {
    /**
     * The root is what getRoot returns, and it is the view to attach.
     */
    private final ConstraintLayout rootView;
    public final CoralRoundedButton closeButton;
    public final AppCompatTextView label;
    public final DelayedSpinner progressBar;

    /**
     * None of the arguments are null-checked, so the caller must find all four views first.
     */
    public CustomGameWebInitialLoadingViewBinding(ConstraintLayout rootView, CoralRoundedButton closeButton, AppCompatTextView label, DelayedSpinner progressBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.label = label;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
