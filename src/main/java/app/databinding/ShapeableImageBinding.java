/*
 * Abstract binding that holds a root layout, a background image and a ShapeableImageView, plus a
 * nullable OnlineFriendViewData field. setShapeModel is left to a subclass, which decides how that
 * data reaches the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.shape.OnlineFriendViewData;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ShapeableImageView userIconImage;
    @Nullable
    public OnlineFriendViewData shapeModel;


    public ShapeableImageBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView backgroundImage, ShapeableImageView userIconImage) {
        // Zero observed-field slots, so this base registers no observable fields itself; the views
        // are stored exactly as passed in.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.userIconImage = userIconImage;
    }


    public abstract void setShapeModel(@Nullable OnlineFriendViewData shapeModel);


}
