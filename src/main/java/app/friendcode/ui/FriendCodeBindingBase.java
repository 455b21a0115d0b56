/*
 * Abstract base that keeps the header view, submit button, footer view and logo image a concrete
 * layout binding passes in, so callers reach them without knowing the subclass.
 */
package app.friendcode.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FriendCodeBindingBase extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final View headerView;
    public final AppCompatButton submitButton;
    public final View footerView;
    public final ImageView logoImage;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Each view field is final and set once here from the subclass constructor.
     */
    public FriendCodeBindingBase(Object obj, View view, View view2, AppCompatButton appCompatButton, View view3, ImageView imageView) {
        super(obj, view, 0);
        this.headerView = view2;
        this.submitButton = appCompatButton;
        this.footerView = view3;
        this.logoImage = imageView;
    }
}
