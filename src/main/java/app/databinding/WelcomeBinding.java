/*
 * Declares the views of a welcome screen layout and the view model field, and leaves setViewModel
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.login.welcome.WelcomeViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;

public abstract class WelcomeBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ShapeableImageView avatarImage;
    public final UserIconView userIcon;
    public final TextView nameText;
    public final TextView subtitleText;
    public final CoralRoundedButton signInButton;
    public WelcomeViewModel mViewModel;

    public abstract void setViewModel(WelcomeViewModel viewModel);

    /**
     * Parameter order differs from field order, with nameText before userIcon, so callers must
     * follow this signature rather than the field list.
     */
    public WelcomeBinding(Object component, View root, ShapeableImageView avatarImage, TextView nameText, UserIconView userIcon, TextView subtitleText, CoralRoundedButton signInButton) {
        // Two local field slots are reserved for the subclass to observe.
        super(component, root, 2);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.userIcon = userIcon;
        this.subtitleText = subtitleText;
        this.signInButton = signInButton;
    }
}
