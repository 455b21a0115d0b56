package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.znca.R;

/**
 * Nothing is bound by expression here, so the binding only resolves views and keeps dirty flags.
 */
public final class WalkthroughPage2Binding extends HelpLinkBinding {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public WalkthroughPage2Binding(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots cover the root at index 0 and mapped indices up to 6 from the table below.
        // Index 5 is data_usage_more_button in the table, so that view must be a TextLink.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private WalkthroughPage2Binding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextLink) objects[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, a pass only clears the flags.
        synchronized(this) {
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

    @Override
    public final void setState() {
    }

    static {
        sViewsWithIds.put(R.id.walkthrough_page2_scroll_view, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.center_text_box, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.data_usage_more_button, 5);
        sViewsWithIds.put(R.id.left_graph, 6);
    }
}
