/*
 * Concrete row binding that locates the row's views through mapBindings, passes three of them up
 * to HistoryItemBinding and registers itself on the root view. The layout binds no expressions, so
 * the invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears one bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HistoryItemBindingImpl extends HistoryItemBinding {

    /**
     * Slots 1 to 4 of the array from mapBindings; slot 0 is the root ConstraintLayout, so five
     * slots in all. The guideline in slot 3 is located but not passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldavan.znca.R.id.user_icon, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.requested_at, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.history_center_guideline, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.history_description, 4);
    }

    public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.jaldavan.coral.ui.util.UserIconView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be found again from
        // the view.
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There is nothing to bind, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
