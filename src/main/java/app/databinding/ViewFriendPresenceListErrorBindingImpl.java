/*
 * Binding for the friend presence list error view with no binding expressions. It maps five view
 * slots, passes the reload button to the base and tags the root, and its executeBindings only
 * clears the dirty flags. setViewModel and onFieldChange do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

public final class ViewFriendPresenceListErrorBindingImpl extends ViewFriendPresenceListErrorBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.content_area, 1);
        ViewFriendPresenceListErrorBindingImpl.viewIds.put(R.id.text_area, 2);
        ViewFriendPresenceListErrorBindingImpl.viewIds.put(R.id.online_status_error_text, 3);
        ViewFriendPresenceListErrorBindingImpl.viewIds.put(R.id.online_status_reload_button, 4);
    }
    
    public ViewFriendPresenceListErrorBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root LinearLayoutCompat at 0 and the four ids in viewIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ViewFriendPresenceListErrorBindingImpl.viewIds));
    }
    
    private ViewFriendPresenceListErrorBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 4, online_status_reload_button, is the only mapped view handed to the base.
        super(bindingComponent, root, (CoralRoundedButton)array[4]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat)array[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so after any pass hasPendingBindings
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int n) {
        return false;
    }
    
    @Override
    public final void setViewModel(final TelreVioListViewModel viewModel) {
    }
}
