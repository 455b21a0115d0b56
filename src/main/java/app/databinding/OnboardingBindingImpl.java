/*
 * Binds an onboarding layout whose only binding work is applying inset padding to the root
 * ConstraintLayout. The constructor maps eight view slots, hands six of them to the base class and
 * then calls invalidateAll, which sets the full-rebind bit. executeBindings consumes that bit
 * once. No local fields are observed and setState does nothing, so in this code only invalidateAll
 * sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.znca.R;

import app.ui.ViewKt;

public final class OnboardingBindingImpl extends OnboardingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_pager, 1);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.view2, 2);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.start_button, 3);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.data_usage_allow_button, 4);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.data_usage_deny_button, 5);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.login_button, 6);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.help_button, 7);
    }
    
    public OnboardingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root at 0 and the seven ids in sViewsWithIds at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, OnboardingBindingImpl.sViewsWithIds));
    }
    
    private OnboardingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 2, view2, is mapped but not kept in any field.
        super(bindingComponent, view, (ConstraintLayout)array[4], (CoralRoundedButton)array[5], (TextLink)array[7], (CoralRoundedButton)array[6], (CoralRoundedButton)array[3], (ViewPager2)array[1]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout)array[0];
        (this.mboundView0 = mboundView0).setTag((Object)null);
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
        // 0x2: full rebind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Later passes that find no bit skip this, so the padding call is not repeated until
            // invalidateAll runs again.
            ViewKt.applyInsetPadding(this.mboundView0, true);
        }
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The base registers zero local fields, so there is never a change to handle.
        return false;
    }
    
    @Override
    public final void setState() {
    }
}
