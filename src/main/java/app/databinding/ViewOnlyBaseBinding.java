/*
 * Base for bindings with no observed fields. Its constructor takes the root view before the
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBaseBinding extends ViewDataBinding {
    public ViewOnlyBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
