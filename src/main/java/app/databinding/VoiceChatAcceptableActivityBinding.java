/*
 * Declares the views of a voice chat screen layout plus two bindable inputs, a user and a view
 * model, which subclasses accept through setUser and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.voicechat2.VoiceChatUserForUi;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.coral.ui.voicechat.SpeakingRingView;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;

public abstract class VoiceChatAcceptableActivityBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final SpeakingRingView speakingRing;
    public final UserIconView userIcon;
    public final AppCompatTextView titleText;
    public VoiceChatUserForUi mUser;
    public VoiceChatAcceptableActivityViewModel mViewModel;

    public abstract void setViewModel(VoiceChatAcceptableActivityViewModel viewModel);
    public abstract void setUser(VoiceChatUserForUi user);

    /**
     * The two containers share a type, so swapping them at the call site still compiles; the
     * arguments are stored in the order given.
     */
    public VoiceChatAcceptableActivityBinding(Object component, View root, ConstraintLayout container1, ConstraintLayout container2, SpeakingRingView speakingRing, UserIconView userIcon, AppCompatTextView titleText) {
        // Four local field slots are reserved for values the subclass observes.
        super(component, root, 4);
        this.container1 = container1;
        this.container2 = container2;
        this.speakingRing = speakingRing;
        this.userIcon = userIcon;
        this.titleText = titleText;
    }
}
