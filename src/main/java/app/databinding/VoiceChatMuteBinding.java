/*
 * Fills the mute dialog from a Config: the user icon, the muted badge, the display name and the
 * mute or unmute action button. setMuteConfig stores the config and sets dirty bit 1, and
 * invalidateAll sets bit 2. For either bit, executeBindings reads the config once and derives
 * every view state from its localMuted flag. The report and close buttons are only mapped and
 * passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

public final class VoiceChatMuteBinding extends VoiceChatMuteBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mBodyText;
    public final ImageView mBackgroundImage;
    public long mDirtyFlags;
    public final UserIconView mUserIcon;

    static {
        // Lists only the three views without bindings. Slots 1 to 4 (icon, background image, body
        // text, action button) are placed through their binding tags, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(com.jaldavan.znca.R.id.constraintLayout5, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.report_button, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.close_button, 7);
    }

    public VoiceChatMuteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VoiceChatMuteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes in as the base's closeButton, slot 6 as its reportButton, and slot 4 as the
        // action button.
        super(bindingComponent, root, (CoralRoundedButton) bindings[7], (LinearLayout) bindings[0], (CoralRoundedButton) bindings[4], (CoralRoundedButton) bindings[6]);
        this.mDirtyFlags = -1;
        this.mLayout.setTag(null);
        this.mUserIcon = (UserIconView) bindings[1];
        this.mUserIcon.setTag(null);
        this.mBackgroundImage = (ImageView) bindings[2];
        this.mBackgroundImage.setTag(null);
        this.mBodyText = (TextView) bindings[3];
        this.mBodyText.setTag(null);
        this.mActionButton.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VoiceChatMuteDialogFragment.Config config = this.mConfig;
        // These are the defaults for a null config: not muted, with no image and no name, so the
        // dialog shows the Mute state.
        boolean localMuted = false;
        String configImageUri = null;
        String displayName = null;
        CoralRoundedButton.Priority actionButtonStyle = null;
        String actionButtonText = null;
        int mutedIconVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if (config != null) {
                displayName = config.displayName;
                configImageUri = config.imageUri;
                localMuted = config.localMuted;
            }
            if ((dirtyFlags & 3) != 0) {
                if (localMuted) {
                    dirtyFlags = dirtyFlags | 8 | 32 | 128;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16 | 64;
                }
            }
            // When muted, the button uses the PrimaryRed style, the badge is VISIBLE (0) and the
            // text says Unmute. When not muted, it uses the Secondary style, the badge is
            // INVISIBLE (4) so it keeps its space, and the text says Mute.
            actionButtonStyle = localMuted ? CoralRoundedButton.Priority.PrimaryRed : CoralRoundedButton.Priority.Secondary;
            mutedIconVisibility = localMuted ? 0 : 4;
            // The string comes from the action button's own resources, so it follows that view's
            // configuration.
            actionButtonText = this.mActionButton.getResources().getString(localMuted ? com.jaldavan.znca.R.string.VoiceChat_ActionSheet_Unmute : com.jaldavan.znca.R.string.VoiceChat_ActionSheet_Mute);
        }
        if ((dirtyFlags & 3) != 0) {
            // setShowMask receives localMuted directly, so the icon mask and the badge switch on
            // and off together.
            this.mUserIcon.setImageUrl(configImageUri);
            this.mUserIcon.setShowMask(localMuted);
            this.mBackgroundImage.setVisibility(mutedIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBodyText, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionButton, actionButtonText);
            this.mActionButton.setPriority(actionButtonStyle);
        }
    }

    @Override
    public final void setMuteConfig(VoiceChatMuteDialogFragment.Config config) {
        // Only bit 1 is set here. A later change to a field of the same Config object does not
        // mark the binding dirty on its own.
        this.mConfig = config;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
