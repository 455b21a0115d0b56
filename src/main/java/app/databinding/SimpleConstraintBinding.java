/*
 * Binds a layout that is just a ConstraintLayout root with nothing bound to it; it only tags the
 * root with itself and keeps the dirty-flag bookkeeping the base class expects.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SimpleConstraintBinding extends ConstraintLayoutBinding {

    public long dirtyFlags;

    public SimpleConstraintBinding(androidx.databinding.DataBindingComponent component, View view) {
        // One slot, the root, so index 0 of the mapped array is the layout handed to the base.
        super(component, view, (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No views to update, so a pass only clears the flags and hasPendingBindings then reports
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
