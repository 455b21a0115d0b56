/*
 * Binds a link inside a frame so that taps reach whatever click listener is set at that moment.
 * The link's own OnClickListener is a ClickForwarder built with this binding as callback and
 * source id 1, and it is installed once, on the invalidateAll pass. Each tap ends in onItemClick,
 * which reads mClickListener when the tap happens, so changing the listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.util.TextLink;
import ui.clicks.ClickForwarder;

public final class FrameLinkBinding extends ClickListenerBaseBinding implements ClickForwarder.Callback {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.jaldavan.znca.R.id.frame, 2);
    }

    public final TextLink linkView;
    public final ClickForwarder clickHandler;

    public FrameLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FrameLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ConstraintLayout frame = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linkView = (TextLink) bindings[1];
        this.linkView.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Created before invalidateAll, so the forwarder already exists when the first
        // executeBindings installs it.
        clickHandler = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 only marks the binding as pending; executeBindings acts on 0x2 alone, since
            // the new listener is picked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.linkView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        boolean clickListenerJavaLangObjectNull = false;
        View.OnClickListener clickListener = mClickListener;



        // With no listener set, the tap is dropped; the source id is not consulted.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(view);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
