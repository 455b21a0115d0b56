/*
 * Binds a data usage screen whose layout carries a navigation bar, an empty view and a description
 * text, found by id, under a LinearLayoutCompat root. Besides handing the navigation bar to the
 * base class and tagging the root with itself, its only bound work is one ViewKt.applyInsetPadding
 * call on the root whenever invalidateAll has set the dirty bit; it observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewKt;

import com.jaldavan.coral.ui.util.CoralNavigationBar;

public final class DataUsageBinding extends NavigationBarBaseBinding {

    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;

    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so these take 1
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.empty_view, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.data_usage_description, 3);
    }

    public DataUsageBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DataUsageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CoralNavigationBar) bindings[1]);
        TextView descriptionText = (TextView) bindings[3];
        View emptyView = (View) bindings[2];
        // The -1 is overwritten at once by invalidateAll, which sets bit 1 and schedules the first
        // executeBindings.
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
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
        // Only invalidateAll sets bit 1, so the padding call runs on the first pass and after each
        // later invalidateAll, while a pass with flags 0 does nothing.
        if ((flags & 1) != 0) {
            ViewKt.applyInsetPadding(this.rootLayout, true);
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
