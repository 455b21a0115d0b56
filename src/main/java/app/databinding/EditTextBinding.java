/*
 * Binds a layout holding an edit text and a border view that has no data expressions, so a rebind
 * only clears the dirty state. The static id table tells mapBindings which views by id go into
 * slots 1 and 2 of a three-slot array, with slot 0 the root ConstraintLayout. The private
 * constructor passes those views to the superclass, tags the root with this binding and
 * invalidates once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.znca.R;

public final class EditTextBinding extends TextInputBinding  {

    /**
     * Maps view ids to binding-array slots; each slot must stay below the count of 3 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.border, 2);
    }

    public EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (AppCompatEditText) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the 0x1 set by invalidateAll is the whole pass.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
