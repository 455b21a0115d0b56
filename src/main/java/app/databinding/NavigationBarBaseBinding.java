/*
 * Base for bindings whose layout exposes only a navigation bar. It registers zero observed fields
 * with ViewDataBinding and keeps the bar in mNavigationBar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class NavigationBarBaseBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final CoralNavigationBar mNavigationBar;

    public NavigationBarBaseBinding(Object bindingComponent, View root, CoralNavigationBar navigationBar) {
        super(bindingComponent, root, 0);
        this.mNavigationBar = navigationBar;
    }
}
