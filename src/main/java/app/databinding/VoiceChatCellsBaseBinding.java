/*
 * Holds the three included cell bindings of the voice chat cell layout: an active cell, a
 * for-child cell and a no-event cell.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceChatCellsBaseBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final EventItemBinding mActiveCell;
    public final ConstraintLayoutBinding mForChildCell;
    public final ClickListenerBaseBinding mNoEventCell;

    public VoiceChatCellsBaseBinding(Object bindingComponent, View root, EventItemBinding activeCell, ConstraintLayoutBinding forChildCell, ClickListenerBaseBinding noEventCell) {
        // The 3 reserves one observed-field slot per included binding, and the subclass's
        // onFieldChange switches on these slots.
        super(bindingComponent, root, 3);
        this.mActiveCell = activeCell;
        this.mForChildCell = forChildCell;
        this.mNoEventCell = noEventCell;
    }
}
