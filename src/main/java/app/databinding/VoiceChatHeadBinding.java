/*
 * Binds a head section whose single button asks the voice chat view model to open settings. The
 * constructor captures the root and the button, creates one click forwarder with id 1, and marks
 * the binding for a full pass. That pass attaches the forwarder, and each tap then reaches
 * onItemClick, which reads the current view model and passes the call through its interlock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.Debouncer;
import ui.clicks.ClickForwarder;
import event.Event2;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;
import com.jaldavan.znca.R;

public final class VoiceChatHeadBinding extends VoiceChatBinding implements ClickForwarder.Callback {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;
    public final CoralRoundedButton button;
    public final ClickForwarder clickCallback;
    public long mDirtyFlags;

    public VoiceChatHeadBinding(androidx.databinding.DataBindingComponent component, View view) {
        // There are four slots: the root at 0, the button at 1, and head and description from the
        // static table at 2 and 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private VoiceChatHeadBinding(androidx.databinding.DataBindingComponent component, View view, Object[] array) {
        // The base class receives no views, so head and description are located but not stored.
        super(component, view);
        this.mDirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag((Object) null);
        (this.button = (CoralRoundedButton) array[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.clickCallback = new ClickForwarder((ClickForwarder.Callback) this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int callbackId) {
        // The model is read at click time, so a listener attached once follows later setViewModel
        // calls; with no model the tap does nothing.
        final VoiceChatScreenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final Debouncer appUiInterlock = viewModel.appUiInterlock;
            // Only the first click until the delayed reset runs is forwarded.
            if (appUiInterlock.pending.compareAndSet(false, true)) {
                viewModel.requestSettings();
                // While pending stays true, further taps fail the compareAndSet and are dropped;
                // the runnable is posted on the interlock's handler after delayMillis.
                appUiInterlock.handler.postDelayed(new androidx.activity.n_2(17, appUiInterlock), appUiInterlock.delayMillis);
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll; setViewModel adds bit 1, which this pass ignores.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.button.setOnClickListener(this.clickCallback);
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public final void setViewModel(final VoiceChatScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.head, 2);
        VoiceChatHeadBinding.sViewsWithIds.put(R.id.description, 3);
    }
}
