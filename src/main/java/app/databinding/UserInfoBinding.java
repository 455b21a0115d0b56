/*
 * Abstract data-binding base for a user row. It holds name, subtitle and footer texts, an icon
 * ImageView, a ShapeableImageView user icon and the TelreVioViewData to show, and it observes zero
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import telrevio.TelreVioViewData;

/**
 * mUserInfo fields are read directly and not observed, so after a TelreVioViewData changes,
 * call setUserInfo again to refresh the views.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final TextView footerText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ShapeableImageView userIcon;
    public TelreVioViewData mUserInfo;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * UserInfoBindingImpl passes slots 4, 2, 5, 6 and 3 in this parameter order, so reordering
     * parameters breaks that call.
     */
    public UserInfoBinding(final Object _bindingComponent, final View _root, final TextView nameText, final ImageView iconImage, final TextView subtitleText, final ShapeableImageView userIcon, final TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.userIcon = userIcon;
        this.footerText = footerText;
    }
    
    public abstract void setUserInfo(final TelreVioViewData p0);
}
