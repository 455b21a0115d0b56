/*
 * Abstract data-binding base for a layout with a CoralNavigationBar and a FeedbackViewModel field;
 * setViewModel and updateNavigation are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class FeedbackNavigationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoralNavigationBar navigationBar;
    public FeedbackViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public FeedbackNavigationBinding(final Object _bindingComponent, final View _root, final CoralNavigationBar navigationBar) {
        // Passes zero observed local fields, so no LiveData change reaches onFieldChange through
        // this base.
        super(_bindingComponent, _root, 0);
        this.navigationBar = navigationBar;
    }
    
    public abstract void setViewModel(final FeedbackViewModel p0);
    
    public abstract void updateNavigation();
}
