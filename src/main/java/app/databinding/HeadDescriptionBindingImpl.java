/*
 * Binding for a heading and description layout that has no bound expressions. It locates the views
 * and tags the root, but executeBindings sets nothing and only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class HeadDescriptionBindingImpl extends HeadDescriptionBindingBase {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The head and description views take slots 1 and 2; slot 0, the root LinearLayout, has
        // its tag cleared instead.
        viewIdMap.put(com.jaldavan.znca.R.id.head, 1);
        viewIdMap.put(com.jaldavan.znca.R.id.description, 2);
    }

    public HeadDescriptionBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                viewIdMap));
    }

    private HeadDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
        );
        TextView descriptionView = (TextView) bindings[2];
        TextView headView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
