/*
 * Declares the view references of a friend detail dialog layout and the view model field that a
 * subclass binds through setViewModel. The constructor only stores the fourteen views passed in;
 * getPopup searches the root for one more view on each call, and getDialogBase returns one of the
 * stored containers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.TextLink;

public abstract class FriendDetailDialogBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final GameIconView gameIcon;
    public final ImageView iconView;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final ConstraintLayout container3;
    public final AppCompatTextView textView;
    public final ConstraintLayout container4;
    public final ConstraintLayout container5;
    public final ConstraintLayout container6;
    public final ConstraintLayout container7;
    public final TextLink textLink;
    public final ShapeableImageView avatarImage;
    public CoralFriendDetailDialogViewModel mViewModel;

    public abstract void setViewModel(CoralFriendDetailDialogViewModel viewModel);

    /**
     * Arguments are stored in the order given, and several share the ConstraintLayout type, so
     * passing them in a different order still compiles but wires the wrong views.
     */
    public FriendDetailDialogBinding(Object component, View root, GameIconView gameIcon, ImageView iconView, ConstraintLayout container1, ConstraintLayout container2, LottieAnimationView animationView1, LottieAnimationView animationView2, ConstraintLayout container3, AppCompatTextView textView, ConstraintLayout container4, ConstraintLayout container5, ConstraintLayout container6, ConstraintLayout container7, TextLink textLink, ShapeableImageView avatarImage) {
        // Six local field slots are reserved for values the subclass observes.
        super(component, root, 6);
        this.gameIcon = gameIcon;
        this.iconView = iconView;
        this.container1 = container1;
        this.container2 = container2;
        this.animationView1 = animationView1;
        this.animationView2 = animationView2;
        this.container3 = container3;
        this.textView = textView;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.container7 = container7;
        this.textLink = textLink;
        this.avatarImage = avatarImage;
    }

    /** The favourite balloon over the star (view popup_tip); TelreVioDetailDialog fades it in and out. */
    public View getPopup() {
        // findViewById runs on every call and returns null when no view with that id is in the
        // root's hierarchy, so the result may be null.
        return getRoot().findViewById(com.jaldavan.znca.R.id.popup_tip);
    }

    /** The dialog card (dialog_base). */
    public ConstraintLayout getDialogBase() {
        // This is the same object as the container2 field.
        return container2;
    }
}
