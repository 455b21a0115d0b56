/*
 * Concrete binding for a layout whose only binding work is applying inset padding to its root
 * view. The public constructor has mapBindings collect the layout's views into an array. The
 * private constructor hands three of those views to LinkButtonBinding and keeps the root.
 * invalidateAll marks a dirty bit that executeBindings later consumes. No observable data is
 * tracked, so onFieldChange always reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ViewKt;

public final class DataUsageBindingImpl extends LinkButtonBinding {

    /**
     * Maps view ids to slots 1 to 9 of the array that mapBindings returns; slot 0 is the root,
     * which is why 10 slots are requested.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldavan.znca.R.id.walkthrough_page1_scroll_view, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.textView2, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.textView14, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.center_text_box, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.textView16, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.data_usage_more_button, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.left_graph, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.data_usage_allow_button, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.data_usage_deny_button, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DataUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jaldavan.coral.ui.util.CoralRoundedButton) bindings[9]
            , (com.jaldavan.coral.ui.util.TextLink) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so the padding is
        // applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the inset padding is applied after construction or
        // a full invalidation and skipped on any other rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewKt.applyInsetPadding(this.mboundView0, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
