/*
 * Abstract base for the voice chat screen binding: it holds the views, the mic permission child
 * binding and the screen view model, reserves nine observable slots in the superclass, and leaves
 * both view model setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.DelayedSpinner;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.RippleImageButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

public abstract class VoiceChatScreenBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout bottomLayout;
    public final GameIconView gameIcon;
    /**
     * An included layout's binding, not a view; the subclass registers it as a child binding.
     */
    public final VoiceChatBinding micPermissionBinding;
    public final RippleImageButton leaveButton;
    public final ConstraintLayout middleLayout;
    public final RippleImageButton muteButton;
    public final DelayedSpinner spinner;
    public final TextView statusText;
    public final FrameLayout voiceChatContainer;
    public final VoiceChatUserListView userList;
    public final ConstraintLayout topLayout;
    /**
     * Null until setScreenViewModel in a subclass stores a model.
     */
    public VoiceChatScreenViewModel viewModel;

    public VoiceChatScreenBaseBinding(Object obj, View view, GameIconView gameIconView, VoiceChatBinding voiceChatBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DelayedSpinner delayedSpinner, TextView textView, FrameLayout frameLayout, VoiceChatUserListView voiceChatUserListView, RippleImageButton rippleImageButton, RippleImageButton rippleImageButton2, ConstraintLayout constraintLayout3) {
        // Nine local field slots, 0 to 8, which the subclass's onFieldChange switch dispatches on.
        super(obj, view, 9);
        this.gameIcon = gameIconView;
        this.micPermissionBinding = voiceChatBinding;
        this.topLayout = constraintLayout;
        this.middleLayout = constraintLayout2;
        this.spinner = delayedSpinner;
        this.statusText = textView;
        this.voiceChatContainer = frameLayout;
        this.userList = voiceChatUserListView;
        // The parameter order is leave button then mute button, the reverse of the field
        // declarations; callers must pass them in that order.
        this.muteButton = rippleImageButton2;
        this.leaveButton = rippleImageButton;
        this.bottomLayout = constraintLayout3;
    }

    public abstract void setAcceptableViewModel(VoiceChatAcceptableActivityViewModel voiceChatAcceptableActivityViewModel);

    public abstract void setScreenViewModel(VoiceChatScreenViewModel voiceChatScreenViewModel);
}
