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

    public WalkthroughPage2Binding(androidx.databinding.c_2 component, View view) {
        // Seven slots cover the root at index 0 and mapped indices up to 6 from the table below.
        Object[] objects = ViewDataBinding.i0(component, view, 7, null, sViewsWithIds);
        // Index 5 is data_usage_more_button in the table, so that view must be a TextLink.
        super(component, view, (TextLink) objects[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void Z() {
        // With no expressions to apply, a pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e0() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g0() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        l0();
    }

    @Override
    public final boolean j0(int localFieldId, int fieldId, Object object) {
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
