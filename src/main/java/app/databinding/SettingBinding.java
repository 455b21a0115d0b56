/*
 * Abstract binding for the settings screen. It keeps eight located views, among them two rounded
 * buttons, a text link, a user icon and a title. It also holds two bindable variables, a
 * SettingFragment and a SettingViewModel, which a concrete subclass stores through the abstract
 * setters and then binds to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.jaldavan.coral.ui.util.CoralRoundedButton primaryButton;
    @NonNull
    public final com.jaldavan.coral.ui.util.CoralRoundedButton secondaryButton;
    @NonNull
    public final com.jaldavan.coral.ui.util.TextLink linkView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar;
    @NonNull
    public final com.jaldavan.coral.ui.util.UserIconView userIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Left null until the matching setter below is called.
     */
    public com.jaldavan.coral.ui.setting.SettingFragment mFragment;
    public com.jaldavan.coral.ui.setting.SettingViewModel mViewModel;
    /**
     * The constructor only stores the views it is given; looking them up and casting them happen
     * in the subclass that calls it.
     */
    public SettingBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconImage
        , com.jaldavan.coral.ui.util.CoralRoundedButton primaryButton
        , com.jaldavan.coral.ui.util.CoralRoundedButton secondaryButton
        , com.jaldavan.coral.ui.util.TextLink linkView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar
        , com.jaldavan.coral.ui.util.UserIconView userIcon
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // Nine observable slots are reserved in the base class for whatever sources the subclass
        // registers.
        super(_bindingComponent, _root, 9);
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.linkView = linkView;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.userIcon = userIcon;
        this.titleText = titleText;
    }
    public abstract void setFragment(@Nullable com.jaldavan.coral.ui.setting.SettingFragment fragment);
    public abstract void setViewModel(@Nullable com.jaldavan.coral.ui.setting.SettingViewModel viewModel);
}
