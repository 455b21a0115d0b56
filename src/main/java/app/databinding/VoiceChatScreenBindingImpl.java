/*
 * Shows the VoiceChatScreenViewModel's errorMessage LiveData in titleText. Clicks on the button in
 * slot 2 go through a ClickForwarder to onItemClick, which launches the restart on the current
 * view model. setViewModel, onFieldChange and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, refreshes the text when any bit is
 * set and attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;
import com.jaldavan.znca.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.clicks.ClickForwarder;

public final class VoiceChatScreenBindingImpl extends ViewVoiceChatScreenErrorMessageNetworkBinding implements ClickForwarder.Callback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CoralRoundedButton mboundView1;
    public final ClickForwarder mCallback1;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.head, 3);
        VoiceChatScreenBindingImpl.sViewsWithIds.put(R.id.description, 4);
    }
    
    public VoiceChatScreenBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0, titleText at 1, the button at 2, and head and description at
        // 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VoiceChatScreenBindingImpl.sViewsWithIds));
    }
    
    private VoiceChatScreenBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView)array[1]);
        this.mDirtyFlags = -1L;
        final TextView titleText = this.titleText;
        titleText.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[0];
        constraintLayout.setTag((Object)null);
        final CoralRoundedButton mboundView1 = (CoralRoundedButton)array[2];
        (this.mboundView1 = mboundView1).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Id 1 comes back as n in onItemClick, which does not read it.
        this.mCallback1 = new ClickForwarder(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VoiceChatScreenViewModel mViewModel = this.mViewModel;
        // 0x1: LiveData changed, 0x2: view model set, 0x4: full rebind
        final long n = 0x7L & dirtyFlags;
        String text = null;
        if (n != 0x0L) {
            LiveData errorMessage;
            if (mViewModel != null) {
                errorMessage = mViewModel.errorMessage;
            }
            else {
                errorMessage = null;
            }
            // Moves the slot-0 observation to the current errorMessage, or drops it when there is
            // no view model.
            this.updateLiveDataRegistration(0, errorMessage);
            if (errorMessage != null) {
                text = (String)errorMessage.getValue();
            }
        }
        // Without a model or a value, titleText is set to null.
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // A set model or a LiveData change never reattaches the listener; only bit 4 does.
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }
    
    @Override
    public final void onItemClick(final View view, final int n) {
        // The model is read at click time, so a click before setViewModel does nothing and a later
        // model is used without rebinding the listener.
        final VoiceChatScreenViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            // Runs RestartVoiceChatScreen as a coroutine in the view model's scope.
            BindingActionsKt.launchRestartVoiceChatScreen(mViewModel);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        // Only a whole-value change (id 0) of errorMessage marks bit 0x1.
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final VoiceChatScreenViewModel viewModel) {
        // Stored before its bit is set, so the triggered pass reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
