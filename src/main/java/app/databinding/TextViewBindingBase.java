/*
 * Base binding that holds one TextView and declares no observed local fields, passing 0 to the
 * base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView textView;

    public TextViewBindingBase(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
