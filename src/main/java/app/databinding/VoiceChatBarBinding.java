/*
 * Abstract binding that holds a game icon, title text, join button and two constraint layouts,
 * plus a nullable VoiceChatBarViewModel field. A subclass implements the two setters, one for that
 * view model and one for a VoiceChatAcceptableActivityViewModel. The subclass decides how their
 * data reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.RippleImageButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel;

public abstract class VoiceChatBarBinding extends ViewDataBinding {
    @NonNull
    public final GameIconView gameIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RippleImageButton joinButton;
    @NonNull
    public final ConstraintLayout barLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @Nullable
    public VoiceChatBarViewModel mVoiceChatBarViewModel;


    public VoiceChatBarBinding(Object _bindingComponent, View _root, GameIconView gameIcon, TextView titleText, RippleImageButton joinButton, ConstraintLayout barLayout, ConstraintLayout contentLayout) {
        // The 5 reserves five observed-field slots for whatever observables the subclass registers
        // while binding its two view models.
        super(_bindingComponent, _root, 5);
        this.gameIcon = gameIcon;
        this.titleText = titleText;
        this.joinButton = joinButton;
        this.barLayout = barLayout;
        this.contentLayout = contentLayout;
    }


    public abstract void setAcceptableActivityViewModel(@Nullable VoiceChatAcceptableActivityViewModel acceptableActivityViewModel);

    public abstract void setVoiceChatBarViewModel(@Nullable VoiceChatBarViewModel voiceChatBarViewModel);


}
