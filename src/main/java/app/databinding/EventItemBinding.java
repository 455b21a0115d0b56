/*
 * Declares the views of one event list item and holds the Event to show, which subclasses bind
 * through setEvent. The views include a game icon, host name text, member count and voice chat
 * label layouts, and a start button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.GameIconView;

public abstract class EventItemBinding extends ViewDataBinding
{

    public Event event;
    public final ImageView errorIcon;
    public final GameIconView gameIcon;
    public final View lightBackground;
    public final TextView hostNameText;
    public final ConstraintLayout memberCountLayout;
    public final ConstraintLayout voiceChatLabelLayout;
    public final CoralRoundedButton startButton;
    public final View rippleView;

    /**
     * Parameter order differs from the fields: the first ConstraintLayout becomes
     * voiceChatLabelLayout and the second memberCountLayout. The extra Views become
     * lightBackground, then rippleView.
     */
    public EventItemBinding(Object obj, View view, ImageView imageView, GameIconView
            gameIconView, TextView textView, ConstraintLayout constraintLayout, View view2,
            ConstraintLayout constraintLayout2, View view3, CoralRoundedButton
            coralRoundedButton) {
        super(obj, view, 0);
        errorIcon = imageView;
        gameIcon = gameIconView;
        hostNameText = textView;
        voiceChatLabelLayout = constraintLayout;
        lightBackground = view2;
        memberCountLayout = constraintLayout2;
        rippleView = view3;
        startButton = coralRoundedButton;
    }

    public abstract void setEvent(Event event);
}
