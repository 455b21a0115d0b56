/*
 * Concrete binding for the presence text shown when no friend is online. It keeps the dirty-flag
 * protocol but binds no values, so executeBindings only clears the flags and setViewModel ignores
 * its argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.znca.R;

public final class ViewFriendPresenceListNoOnlineFriendBindingImpl extends ViewFriendPresenceListNoOnlineFriendBinding {
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ViewFriendPresenceListNoOnlineFriendBindingImpl(DataBindingComponent databindingComponent, View view) {
        // One slot is mapped: bindings[0] is the root TextView, passed to the superclass as
        // presenceText.
        this(
            databindingComponent,
            view,
            mapBindings(
                databindingComponent,
                view,
                1,
                null,
                null
            )
        );
    }

    private ViewFriendPresenceListNoOnlineFriendBindingImpl(DataBindingComponent databindingComponent, View view, Object[] bindings) {
        super(
            databindingComponent,
            view,
            (TextView) bindings[0]
        );
        // Clears the text view's layout tag and stores this binding on the root under
        // R.id.dataBinding.
        this.presenceText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets; any non-zero value makes hasPendingBindings true
            // until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback marks this binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(TelreVioListViewModel viewModel) {
    }
}
