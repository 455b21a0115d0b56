package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralEditText;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class FragmentFeedbackInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoralEditText inputText;
    public FeedbackViewModel mViewModel;
    public final CoralNavigationBar navigationBar;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public FragmentFeedbackInputBinding(final Object _bindingComponent, final View _root, final CoralEditText inputText, final CoralNavigationBar navigationBar) {
        // One observed local field slot; FragmentFeedbackInputBindingImpl registers the inputText LiveData in
        // it as id 0.
        super(_bindingComponent, _root, 1);
        this.inputText = inputText;
        this.navigationBar = navigationBar;
    }
    
    /**
     * FragmentFeedbackInputBindingImpl stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(final FeedbackViewModel p0);
}
