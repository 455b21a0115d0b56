/*
 * Binds a layout of a LinearLayout root holding one AppCompatTextView label, and on each
 * invalidateAll pass clears the label's text; no field is observed, so only invalidateAll
 * schedules work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LinearTextBinding extends ViewOnlyBaseBinding {

    public long dirtyFlags;
    public final AppCompatTextView label;

    public LinearTextBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots and no id map: slot 0 is the root LinearLayout, slot 1 the label.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(view, component);
        // Placeholder replaced by the 2 that invalidateAll writes.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.label = appCompatTextView;
        appCompatTextView.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll flags is 2, and 2 & 3 is nonzero, so the label gets null text; a
        // pass with flags 0 leaves it alone.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so a field change never requests a rebind.
        return false;
    }
}
