/*
 * Fills an event list item from an Event: its image URI goes to the game icon, its name to the
 * host name text, and the size of its joined voice members list to a count text. setEvent sets bit
 * 0x1 and invalidateAll sets 0x2 in mDirtyFlags. executeBindings takes and clears these bits under
 * the lock and rewrites all three views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.znca.R;

import java.util.ArrayList;

public final class EventItemBindingImpl extends EventItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.ripple, 4);
        sViewsWithIds.put(R.id.light_bg, 5);
        sViewsWithIds.put(R.id.member_count, 6);
        sViewsWithIds.put(R.id.member_icon, 7);
        sViewsWithIds.put(R.id.start_button, 8);
        sViewsWithIds.put(R.id.in_voice_chat_label, 9);
        sViewsWithIds.put(R.id.error_icon, 10);
    }

    public EventItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 is the root, 1 to 3 are the bound icon, name and count views, and 4 to
        // 10 are the views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds, so for example slot 9 (in_voice_chat_label) becomes
        // voiceChatLabelLayout and slot 4 (ripple) becomes rippleView.
        super(bindingComponent, view,
                (ImageView) bindings[10],
                (GameIconView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[9],
                (View) bindings[5],
                (ConstraintLayout) bindings[6],
                (View) bindings[4],
                (CoralRoundedButton) bindings[8]);
        this.gameIcon.setTag(null);
        this.hostNameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Event event = this.event;
        ArrayList members = null;
        String imageUri = null;
        String name;
        String memberCount;
        // Example: an Event with three joined voice members gives the count text "3". A null Event
        // clears the icon URL and the name and shows "0".
        if ((dirtyFlags & 3L) != 0) {
            if (event != null) {
                imageUri = event.imageUri;
                members = event.getJoinedVoipMembers();
                name = event.name;
            } else {
                imageUri = null;
                name = null;
            }
            memberCount = Integer.toString(members != null ? members.size() : 0);
        } else {
            memberCount = null;
            name = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            gameIcon.setImageUrl(imageUri);
            TextViewBindingAdapter.setText(this.hostNameText, name);
            TextViewBindingAdapter.setText(this.mboundView3, memberCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone makes executeBindings rewrite every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observable is registered, so view updates come only from setEvent or
        // invalidateAll.
        return false;
    }

    @Override
    public final void setEvent(Event event) {
        this.event = event;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
