/*
 * Binding for a layout whose root is a single TextView with no bound expressions; its dirty flag
 * only tracks whether the first binding pass is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.znca.R;

public final class SingleTextViewBinding extends TextViewBindingBase {
    public long mDirtyFlags;

    public SingleTextViewBinding(androidx.databinding.DataBindingComponent component, View view) {
        // There is one slot and no id table: slot 0 is the root, which is also the TextView handed
        // to the base class.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleTextViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the 2 that invalidateAll set, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
