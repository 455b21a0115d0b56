/*
 * Binds the online-status error view, whose layout has no bound expressions. The constructor maps
 * five slots, passes the reload button in slot 4 to SelsaZaSettingBinding and tags the root with
 * this binding. invalidateAll only sets a dirty bit and schedules a rebind, and executeBindings
 * clears that bit without touching any view. hasPendingBindings therefore turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public final class ViewOnlinePresenceSettingErrorBindingImpl extends SelsaZaSettingBinding {

    /**
     * Slot 0 is the root LinearLayoutCompat, and slots 1 to 4 hold the content area, text area,
     * error text and reload button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.content_area, 1);
        sViewsWithIds.put(com.jaldavan.znca.R.id.text_area, 2);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_status_error_text, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_status_reload_button, 4);
    }

    public ViewOnlinePresenceSettingErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewOnlinePresenceSettingErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoralRoundedButton) bindings[4]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void setViewModel(SelsaZaSettingViewModel viewModel) {
    }
}
