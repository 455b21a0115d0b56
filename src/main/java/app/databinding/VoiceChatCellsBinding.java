/*
 * Wraps a FrameLayout that includes three cell layouts and drives them as one binding. The
 * constructor adopts each included binding as a child, and invalidateAll and executeBindings pass
 * straight through to all three. hasPendingBindings asks each child after checking its own flags.
 * onFieldChange maps a change in a child slot to its own dirty bit, while executeBindings only
 * clears the flags before running the children.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VoiceChatCellsBinding extends VoiceChatCellsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // Four slots: 0 is the root, and 1 to 3 receive the for-child, no-event and active
        // included bindings, matching the order of the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_custom_voice_chat_cell_for_child", "view_custom_voice_chat_cell_no_event", "view_custom_voice_chat_cell_active"}, new int[]{1, 2, 3}, new int[]{com.jaldavan.znca.R.layout.view_custom_voice_chat_cell_for_child, com.jaldavan.znca.R.layout.view_custom_voice_chat_cell_no_event, com.jaldavan.znca.R.layout.view_custom_voice_chat_cell_active});
    }

    public VoiceChatCellsBinding(DataBindingComponent bindingComponent, View root) {
        // Passes the include table and no id map, so only the root and the three included layouts
        // are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private VoiceChatCellsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EventItemBinding) bindings[3], (ConstraintLayoutBinding) bindings[1], (ClickListenerBaseBinding) bindings[2]);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // setContainedBinding links each child to this binding, so a rebind requested by a child
        // is forwarded here. The null checks skip any slot that mapBindings left empty.
        ViewDataBinding viewDataBinding = this.mActiveCell;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.mForChildCell;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.mNoEventCell;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation, and bits 1, 2 and 4 are the child slots set by
            // onFieldChange.
            this.mDirtyFlags = 8;
        }
        // The children are invalidated without null checks, so this expects all three includes to
        // have been found.
        this.mForChildCell.invalidateAll();
        this.mNoEventCell.invalidateAll();
        this.mActiveCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, after this binding's own flags, so a pending
        // child alone is enough to return true.
        if (this.mForChildCell.hasPendingBindings()) {
            return true;
        }
        if (this.mNoEventCell.hasPendingBindings()) {
            return true;
        }
        if (this.mActiveCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 1, id 1 goes to onChangeForChildCell (bit 2) and id 2 to
        // onChangeActiveCell (bit 4). Each responds only to fieldId 0.
        switch (localFieldId) {
            case 0:
                // no-event cell
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeForChildCell(fieldId);
            case 2:
                return onChangeActiveCell(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeForChildCell(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActiveCell(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, in the order
        // for-child, no-event, active.
        executeBindingsOn(this.mForChildCell);
        executeBindingsOn(this.mNoEventCell);
        executeBindingsOn(this.mActiveCell);
    }
}
