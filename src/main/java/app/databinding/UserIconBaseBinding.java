/*
 * Shared base for user icon bindings: it holds the three layouts and the icon image fixed at
 * construction, leaves the view model to subclasses through setViewModel, and declares no
 * observable fields by passing zero to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import calvitia.ui.CalviTiaViewModel;

/**
 * Base for the user icon layouts: three nested ConstraintLayouts, the icon image, and an optional
 * CalviTiaViewModel.
 */
public abstract class UserIconBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout topLayout;
    public final ShapeableImageView userIcon;
    /**
     * Null until a subclass's setViewModel stores one.
     */
    public CalviTiaViewModel viewModel;

    /**
     * Parameter order sets the fields top, middle, bottom, then the icon; subclasses depend on it.
     */
    public UserIconBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView) {
        super(obj, view, 0);
        this.topLayout = constraintLayout;
        this.middleLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.userIcon = shapeableImageView;
    }

    public abstract void setViewModel(CalviTiaViewModel calviTiaViewModel);
}
