/*
 * Declares the views of an info screen and holds the NAInfoViewModel that subclasses set through
 * setViewModel. The views are a title, an icon image, a text link, an action button and a
 * navigation bar. The 0 given to ViewDataBinding means no observable fields are watched here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;

public abstract class NAInfoBinding extends ViewDataBinding {
    public static final int sNoneIndex = 0;
    public final CoralRoundedButton actionButton;
    public final ShapeableImageView iconImage;
    public final TextLink linkText;
    public final CoralNavigationBar navigationBar;
    public final AppCompatTextView titleText;
    public NAInfoViewModel viewModel;

    /**
     * Parameter order is link, button, icon, title, navigation bar, which is not the order the
     * fields are declared in.
     */
    public NAInfoBinding(Object obj, View view, TextLink textLink, CoralRoundedButton
                            coralRoundedButton, ShapeableImageView shapeableImageView,
                            AppCompatTextView appCompatTextView, CoralNavigationBar coralNavigationBar)
    {
        super(obj, view, 0);
        linkText = textLink;
        actionButton = coralRoundedButton;
        iconImage = shapeableImageView;
        titleText = appCompatTextView;
        navigationBar = coralNavigationBar;
    }

    public abstract void setViewModel(NAInfoViewModel naInfoViewModel);
}
