/*
 * Abstract binding of the settings screen (layout fragment_setting), the type SettingFragment and
 * ShareProfileAction hold. The concrete SettingFragmentBinding fills the views from the mapped slots
 * and reads the click listeners from the fragment and the texts from the view model. The views are
 * kept under the names the fragment uses and under the names the concrete binding uses.
 */
package app.friendcode.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.SettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

public abstract class SettingBindingBase extends ViewDataBinding {
    /** The unread-announcement badge on the announcements row. */
    public final ImageView debugSection;
    /** The friend-code share button (the snackbar's anchor). */
    public final CoralRoundedButton buttonFriendCodeShare;
    public final CoralRoundedButton firstButton;
    public final CoralRoundedButton secondButton;
    public final TextLink linkView;
    public final ConstraintLayout rootLayout;
    public final CoralNavigationBar header;
    public final UserIconView settingUserIconImageView;
    public final UserIconView userIconView;
    /** The user's name, shrunk by the fragment until it fits one line. */
    public final AppCompatTextView titleText;
    public final AppCompatTextView userName;
    /** Set through setFragment / setViewModel (Kotlin: binding.fragment = ..., binding.viewModel = ...). */
    protected SettingFragment fragment;
    protected SettingViewModel viewModel;

    protected SettingBindingBase(Object bindingComponent, View root, ImageView badge, CoralRoundedButton firstButton,
            CoralRoundedButton secondButton, TextLink linkView, ConstraintLayout rootLayout, CoralNavigationBar header,
            UserIconView userIconView, AppCompatTextView titleText) {
        // Eight LiveData values of the view model are observed (slots 0 to 7).
        super(bindingComponent, root, 8);
        this.debugSection = badge;
        this.buttonFriendCodeShare = firstButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.linkView = linkView;
        this.rootLayout = rootLayout;
        this.header = header;
        this.settingUserIconImageView = userIconView;
        this.userIconView = userIconView;
        this.titleText = titleText;
        this.userName = titleText;
    }

    public static SettingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot);
    }

    public SettingFragment getFragment() {
        return fragment;
    }

    public SettingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(SettingFragment fragment);

    public abstract void setViewModel(SettingViewModel viewModel);
}
