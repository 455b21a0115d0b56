/*
 * Abstract binding base that holds two divider views, an icon and a button for subclasses such as
 * UserIconGuidelineBinding to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Parameter order is topDivider, actionButton, bottomDivider, iconView, which differs from the
     * field order. The 0 passed to super reserves no observed-field slots.
     */
    public AbstractButtonBinding(Object bindingComponent, View root, View topDivider, AppCompatButton actionButton, View bottomDivider, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.actionButton = actionButton;
        this.bottomDivider = bottomDivider;
        this.iconView = iconView;
    }
}
