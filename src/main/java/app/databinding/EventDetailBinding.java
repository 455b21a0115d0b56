/*
 * Declares the views of an event detail dialog, a game icon and two rounded buttons inside a
 * linear layout, and holds the Event to show; subclasses supply setEvent. The 0 given to
 * ViewDataBinding means this class watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.GameIconView;

public abstract class EventDetailBinding extends ViewDataBinding {
    public static final int sNoneIndex = 0;
    public final LinearLayout buttonsLayout;
    /** The dialog's root (the same LinearLayout as buttonsLayout). */
    public final LinearLayout altdiagRoot;
    public final GameIconView iconView;

    public final CoralRoundedButton primaryButton;

    public final CoralRoundedButton secondaryButton;
    public Event event;

    /**
     * Parameter order is layout, primary button, icon, secondary button.
     */
    public EventDetailBinding(Object obj, View view, LinearLayout linearLayout, CoralRoundedButton coralRoundedButton,
                                 GameIconView gameIconView, CoralRoundedButton coralRoundedButton2) {
        super(obj, view, 0);
        buttonsLayout = linearLayout;
        altdiagRoot = linearLayout;
        primaryButton = coralRoundedButton;
        iconView = gameIconView;
        secondaryButton = coralRoundedButton2;
    }

    public abstract void setEvent(Event event);
}
