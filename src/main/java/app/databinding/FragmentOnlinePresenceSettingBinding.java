/*
 * Abstract base for the online status setting screen binding. It keeps the screen's views,
 * including the included error layout's binding, in final fields that the constructor sets once.
 * It then points a second set of fields at the very same objects. The view model field is written
 * by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.DelayedSpinner;

public abstract class FragmentOnlinePresenceSettingBinding extends ViewDataBinding {

    public static final int ZERO;

    public SelsaZaSettingViewModel mViewModel;

    public final DelayedSpinner loadingSpinner;

    public final ConstraintLayout loadingView;

    public final CoralNavigationBar navigationBar;

    public final LinearLayoutCompat onlineStatusContents;

    /**
     * Binding of the included error layout; the subclass forwards invalidation, the lifecycle
     * owner and the view model to it.
     */
    public final SelsaZaSettingBinding errorView;

    public final RadioButton favoriteFriendsRadio;

    public final LinearLayoutCompat favoriteFriendsCell;

    public final RadioButton friendsRadio;

    public final LinearLayoutCompat friendsCell;

    public final RadioButton noOneRadio;

    public final LinearLayoutCompat noOneCell;

    /** The same views under the names the online status screen and the click routers use. */
    public final RadioButton radioSelsaZaFriends;
    public final RadioButton radioSelsaZaFavoriteFriends;
    public final RadioButton radioSelsaZaNoOne;
    public final LinearLayoutCompat friendsRow;
    public final LinearLayoutCompat helpLink;
    public final LinearLayoutCompat learnMoreLink;
    public final CoralNavigationBar toolbar;
    public final DelayedSpinner onlineStatusIcon;
    public final ConstraintLayout onlineStatusIconRow;
    public final SelsaZaSettingBinding statusToggleRow;

    static {
        ZERO = 0;
    }

    public FragmentOnlinePresenceSettingBinding(Object bindingComponent, View root,
        DelayedSpinner loadingSpinner,
        ConstraintLayout loadingView,
        CoralNavigationBar navigationBar,
        LinearLayoutCompat onlineStatusContents,
        SelsaZaSettingBinding errorView,
        RadioButton favoriteFriendsRadio,
        LinearLayoutCompat favoriteFriendsCell,
        RadioButton friendsRadio,
        LinearLayoutCompat friendsCell,
        RadioButton noOneRadio,
        LinearLayoutCompat noOneCell
    ) {
        // The 2 reserves two observable field slots: the subclass observes the errorVisibility
        // LiveData in slot 0 and handles slot 1 as changes from the included error binding.
        super(bindingComponent, root, 2);
        this.loadingSpinner = loadingSpinner;
        this.loadingView = loadingView;
        this.navigationBar = navigationBar;
        this.onlineStatusContents = onlineStatusContents;
        this.errorView = errorView;
        this.favoriteFriendsRadio = favoriteFriendsRadio;
        this.favoriteFriendsCell = favoriteFriendsCell;
        this.friendsRadio = friendsRadio;
        this.friendsCell = friendsCell;
        this.noOneRadio = noOneRadio;
        this.noOneCell = noOneCell;
        // From here on, each alias gets the same object as one of the fields above, so a listener
        // or state set through either name reaches the same view; going by the assignments,
        // helpLink is the favorite-friends cell, learnMoreLink is the no-one cell and
        // onlineStatusIcon is the loading spinner.
        this.radioSelsaZaFriends = friendsRadio;
        this.radioSelsaZaFavoriteFriends = favoriteFriendsRadio;
        this.radioSelsaZaNoOne = noOneRadio;
        this.friendsRow = friendsCell;
        this.helpLink = favoriteFriendsCell;
        this.learnMoreLink = noOneCell;
        this.toolbar = navigationBar;
        this.onlineStatusIcon = loadingSpinner;
        this.onlineStatusIconRow = loadingView;
        this.statusToggleRow = errorView;
    }

    public abstract void setViewModel(SelsaZaSettingViewModel viewModel);
}
