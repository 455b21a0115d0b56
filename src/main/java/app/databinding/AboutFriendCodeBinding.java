/*
 * Abstract data-binding holder for the about-friend-code screen. The constructor receives seven
 * views that have already been located: four text links, a navigation bar and two constraint
 * layouts. It keeps them in public final fields. The view model sits in a mutable field that a
 * concrete subclass fills through setViewModel and then binds to those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AboutFriendCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldavan.coral.ui.util.TextLink firstLink;
    @NonNull
    public final com.jaldavan.coral.ui.util.TextLink secondLink;
    @NonNull
    public final com.jaldavan.coral.ui.util.TextLink thirdLink;
    @NonNull
    public final com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.jaldavan.coral.ui.util.TextLink fourthLink;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel viewModel;
    public AboutFriendCodeBinding(Object _bindingComponent, View _root
        , com.jaldavan.coral.ui.util.TextLink firstLink
        , com.jaldavan.coral.ui.util.TextLink secondLink
        , com.jaldavan.coral.ui.util.TextLink thirdLink
        , com.jaldavan.coral.ui.util.CoralNavigationBar navigationBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.jaldavan.coral.ui.util.TextLink fourthLink
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The 3 reserves three observable slots, numbered 0 to 2, in the base class, so a subclass
        // can register up to three observable sources by slot number.
        super(_bindingComponent, _root, 3);
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.thirdLink = thirdLink;
        this.navigationBar = navigationBar;
        this.contentLayout = contentLayout;
        this.fourthLink = fourthLink;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel viewModel);
}
