/*
 * Shows an event's game icon and the number of members joined to its voice chat. setEvent stores
 * the event and sets dirty bit 1, invalidateAll sets bit 2, and either one schedules a rebind.
 * executeBindings turns the event's image URI and joined member list into the icon URL and a count
 * string. The root layout, the two buttons and the icon are handed to the EventDetailBinding
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.GameIconView;

import java.util.ArrayList;

public final class VoipDiagBinding extends EventDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView vcmcount;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings are listed; the icon in slot 1 and the count text in slot 2
        // are placed through their binding tags.
        sViewsWithIds.put(com.jaldavan.znca.R.id.voipdiag_title, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voipdiag_caution, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voipdiag_img_bg, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voipdiag_ok_but, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voipdiag_close_but, 7);
    }

    public VoipDiagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VoipDiagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slots 7 and 6 are the close and OK buttons, and slot 1
        // is the game icon view.
        super(bindingComponent, root, (LinearLayout) bindings[0], (CoralRoundedButton) bindings[7], (GameIconView) bindings[1], (CoralRoundedButton) bindings[6]);
        this.mDirtyFlags = -1;
        this.buttonsLayout.setTag(null);
        this.vcmcount = (TextView) bindings[2];
        this.vcmcount.setTag(null);
        this.iconView.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String memberCount;
        String imageUri;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Event event = this.event;
        if ((dirtyFlags & 3) != 0) {
            imageUri = null;
            ArrayList<?> vcMembers = null;
            if (event != null) {
                imageUri = event.imageUri;
                vcMembers = event.getJoinedVoipMembers();
            }
            // A null event or a null member list gives "0"; otherwise the count is the list size,
            // so three joined members give "3".
            memberCount = Integer.toString(vcMembers != null ? vcMembers.size() : 0);
        } else {
            memberCount = null;
            imageUri = null;
        }
        // Both views are written only when bit 1 or bit 2 is set. With a null event the count
        // reads "0" and the icon is given a null URL.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vcmcount, memberCount);
            this.iconView.setImageUrl(imageUri);
        }
    }

    @Override
    public final void setEvent(Event event) {
        // The event field belongs to the superclass. It is assigned before the flag is set, so the
        // scheduled rebind reads the new event.
        this.event = event;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
