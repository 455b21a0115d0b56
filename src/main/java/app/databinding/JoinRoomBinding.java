/*
 * Binds a room entry row: a game icon, a title and a status text are bound views, while a border
 * and a join button are only located by id. Its single dirty bit is set by invalidateAll, and
 * executeBindings then writes fixed values, clearing the icon URL and title and showing "0" as the
 * status; nothing is observed, so no other change triggers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.GameIconView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class JoinRoomBinding extends GameIconTextBaseBinding {

    public long dirtyFlags;

    public final TextView statusText;
    /**
     * Id-mapped views go after the bound ones: border in slot 4, join button in slot 5; slots 1 to
     * 3 hold icon, title and status.
     */
    public static final SparseIntArray sMapId = new SparseIntArray();

    static {
        sMapId.put(com.jaldavan.znca.R.id.border, 4);
        sMapId.put(com.jaldavan.znca.R.id.joinButton, 5);
    }

    public JoinRoomBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sMapId));
    }

    private JoinRoomBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (GameIconView) bindings[1], (TextView) bindings[2]);
        View border = (View) bindings[4];
        GameIconView gameIconView = (GameIconView) bindings[1];
        TextView titleTextView = (TextView) bindings[2];
        CoralRoundedButton joinButton = (CoralRoundedButton) bindings[5];
        // Placeholder; invalidateAll below replaces it with 2 before any executeBindings pass.
        this.dirtyFlags = -1L;
        this.gameIcon.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.statusText = textView;
        textView.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String strNum;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bit 2 from invalidateAll: after invalidateAll flags is 2, 2 & 3 is 2, so
        // strNum becomes "0".
        if ((flags & 3) != 0) {
            strNum = Integer.toString(0);
        } else {
            strNum = null;
        }
        // The same mask guards the writes, so strNum's null branch never reaches the status text.
        if ((flags & 3) != 0) {
            this.gameIcon.setImageUrl(null);
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.statusText, strNum);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
