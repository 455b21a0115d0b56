/*
 * Abstract base holding a game icon view and a title text set once in the constructor, with no
 * observable fields registered in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.GameIconView;

public abstract class GameIconTextBaseBinding extends ViewDataBinding {

    public final GameIconView gameIcon;
    public final TextView titleText;

    public GameIconTextBaseBinding(Object obj, View view, GameIconView gameIconView, TextView textView) {
        super(obj, view, 0);
        this.gameIcon = gameIconView;
        this.titleText = textView;
    }
}
