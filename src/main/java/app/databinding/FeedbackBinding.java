/*
 * Abstract base for the feedback screen binding: it holds the navigation bar, send button and two
 * text views handed in by the subclass, plus the view model field that the subclass's setViewModel
 * writes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public abstract class FeedbackBinding extends ViewDataBinding {

    public static final int ZERO;

    public FeedbackViewModel mViewModel;

    public final CoralNavigationBar navigationBar;

    public final CoralRoundedButton sendButton;

    public final TextView titleView;

    public final TextView bodyView;

    static {
        ZERO = 0;
    }

    public FeedbackBinding(Object bindingComponent, View root,
        CoralNavigationBar navigationBar,
        CoralRoundedButton sendButton,
        TextView titleView,
        TextView bodyView
    ) {
        // The 1 reserves one observable field slot; the subclass uses slot 0 for the feedback text
        // LiveData.
        super(bindingComponent, root, 1);
        this.navigationBar = navigationBar;
        this.sendButton = sendButton;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
}
