/*
 * Abstract binding base holding a public click listener and requiring subclasses to implement its
 * setter; it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickListenerBaseBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;

    public ClickListenerBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
