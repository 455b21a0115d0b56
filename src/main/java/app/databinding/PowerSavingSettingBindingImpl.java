/*
 * Switches three views on the view model's batteryOptimizationIgnored Boolean LiveData. When it is
 * true, mboundView1 is GONE while mboundView2 and descriptionView are VISIBLE; when it is false or
 * null, the reverse holds. The root also gets inset padding on a full rebind. onFieldChange,
 * setViewModel and invalidateAll each set a dirty bit and request a rebind, and executeBindings
 * takes and clears the bits under the lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;

import app.ui.ViewKt;

public final class PowerSavingSettingBindingImpl extends PowerSavingSettingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.navigation_bar, 4);
        PowerSavingSettingBindingImpl.sViewsWithIds.put(R.id.constraintLayout3, 5);
        PowerSavingSettingBindingImpl.sViewsWithIds.put(R.id.textView13, 6);
        PowerSavingSettingBindingImpl.sViewsWithIds.put(R.id.power_saving_setting_change_button, 7);
    }
    
    public PowerSavingSettingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root at 0, mboundView1, mboundView2 and descriptionView at 1 to 3, and
        // the sViewsWithIds ids at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, PowerSavingSettingBindingImpl.sViewsWithIds));
    }
    
    private PowerSavingSettingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The base receives navigationBar from slot 4 and descriptionView from slot 3.
        super(bindingComponent, view, (CoralNavigationBar)array[4], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout)array[0];
        (this.mboundView0 = mboundView0).setTag((Object)null);
        final TextView mboundView2 = (TextView)array[1];
        (this.mboundView1 = mboundView2).setTag((Object)null);
        final TextView mboundView3 = (TextView)array[2];
        (this.mboundView2 = mboundView3).setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PowerSavingSettingViewModel viewModel = this.mViewModel;
        // 0x1: LiveData changed, 0x2: view model set, 0x4: full rebind
        final long n = dirtyFlags & 0x7L;
        int n5 = 0;
        int n3;
        if (n != 0x0L) {
            LiveData powerSavingEnabled;
            if (viewModel != null) {
                powerSavingEnabled = viewModel.batteryOptimizationIgnored;
            }
            else {
                powerSavingEnabled = null;
            }
            // Moves the slot-0 observation to the current LiveData, or drops it when there is no
            // view model.
            this.updateLiveDataRegistration(0, powerSavingEnabled);
            Boolean b;
            if (powerSavingEnabled != null) {
                b = (Boolean)powerSavingEnabled.getValue();
            }
            else {
                b = null;
            }
            // A null Boolean, from a missing model or an unset value, unboxes to false.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(b);
            if (n != 0x0L) {
                long n2;
                long n4;
                if (safeUnbox) {
                    // These extra bits record the branch taken; the checks below test only 0x4 and
                    // 0x7, so they don't change which views are updated.
                    n2 = (dirtyFlags | 0x10L);
                    n4 = 64L;
                }
                else {
                    n2 = (dirtyFlags | 0x8L);
                    n4 = 32L;
                }
                dirtyFlags = n2 | n4;
            }
            // Example: true gives n3 = 0 (VISIBLE) and n5 = 8 (GONE); false gives n3 = 8 and n5 =
            // 0.
            if (safeUnbox) {
                n3 = 0;
            }
            else {
                n3 = 8;
            }
            if (safeUnbox) {
                n5 = 8;
            }
        }
        else {
            // These defaults are never applied, since the view updates below use the same 0x7 mask
            // and are skipped.
            n3 = 0;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewKt.applyInsetPadding(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // mboundView1 always takes the opposite visibility of mboundView2 and descriptionView.
            this.mboundView1.setVisibility(n5);
            this.mboundView2.setVisibility(n3);
            this.descriptionView.setVisibility(n3);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        // Only a whole-value change (field id 0) of the observed LiveData marks bit 0x1.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, the full rebind, which also passes the 0x7 mask, so the visibilities
            // are recomputed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final PowerSavingSettingViewModel viewModel) {
        // The model is stored before its bit is set, so the triggered pass reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
