/*
 * Base binding for a layout with no bound values; the 0 reserves no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeadDescriptionBindingBase extends ViewDataBinding {

    public HeadDescriptionBindingBase(Object bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }
}
