/*
 * Binding for a layout whose views carry no binding expressions, so it holds no variables or
 * observed fields. Its dirty-flag cycle only records whether the initial pass has run.
 * invalidateAll sets the single bit 2, executeBindings clears it without touching any view, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralNavigationBar;

public final class FriendCodeStepsBinding extends FragmentHowToStartVoiceChatBinding {
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 1 to 9 of a 10-slot bindings array. Slot 0 is the root
        // LinearLayout, and only slot 1, navigation_bar, is passed to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.jaldavan.znca.R.id.navigation_bar, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.group_step_1_text, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.icon_step_1, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.text_step_1, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.image_step_1, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.group_step_2_text, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.icon_step_2, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.text_step_2, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.image_step_2, 9);
    }

    public FriendCodeStepsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private FriendCodeStepsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CoralNavigationBar) bindings[1]);
        // Starts with every bit set, and invalidateAll replaces it with 2. hasPendingBindings
        // therefore reports true until the first executeBindings clears it.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no change can mark work.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void onBind() {}
}
