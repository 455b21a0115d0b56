/*
 * Binds the dark-mode settings layout to the SettingOptionsBinding superclass and ties it to the
 * root view. The constructor maps the inflated view tree into an eleven-slot array and passes on
 * the navigation bar plus the three radio buttons and their row containers. It then registers
 * itself as the root's binding tag. No expressions are bound, so the dirty flag only records that
 * a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.util.CoralNavigationBar;

public final class DarkModeSettingBinding extends SettingOptionsBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is reserved for the
     * root FrameLayout, so the numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.main_screen, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.dark_mode_contents, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_dark_mode_on_cell, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_dark_mode_on, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_dark_mode_off_cell, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_dark_mode_off, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_system_cell, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.radio_system, 9);
        sViewsWithIds.put(com.jaldavan.znca.R.id.dark_mode_description, 10);
    }

    public DarkModeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is one more than the highest slot in sViewsWithIds, so every mapped id has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DarkModeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout slots pair cell then button for on (4, 5), off (6, 7) and system (8, 9). The
        // superclass takes them in the order off, on, system, with each radio button ahead of its
        // cell.
        super(bindingComponent, root, (CoralNavigationBar) bindings[2], (RadioButton) bindings[7], (LinearLayoutCompat) bindings[6], (RadioButton) bindings[5], (LinearLayoutCompat) bindings[4], (RadioButton) bindings[9], (LinearLayoutCompat) bindings[8]);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Replaces the -1 set above with the single bit 2 and schedules the first rebind, so
        // hasPendingBindings reports true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the bit invalidateAll sets, means a rebind was
            // requested and executeBindings has not yet cleared it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void refresh() {
    }
}
