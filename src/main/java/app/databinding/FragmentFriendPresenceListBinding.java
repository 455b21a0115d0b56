/*
 * Abstract binding for the friend presence list screen. It holds final references to the spinner,
 * the outer and content layouts, the list, the pull-to-refresh view and the navigation bar. It
 * also keeps the nested error-view binding used as the empty state, and a public viewModel field
 * that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.DelayedSpinner;

public abstract class FragmentFriendPresenceListBinding extends ViewDataBinding {
    public TelreVioListViewModel viewModel;
    public final DelayedSpinner spinner;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final ViewFriendPresenceListErrorBinding emptyView;
    public final ConstraintLayout contentLayout;
    public final CoralNavigationBar navigationBar;
    public final SwipeRefreshLayout swipeRefreshLayout;

 public FragmentFriendPresenceListBinding(Object _bindingComponent, View _root, DelayedSpinner spinner, ConstraintLayout layout, RecyclerView recyclerView, ViewFriendPresenceListErrorBinding emptyView, ConstraintLayout contentLayout, CoralNavigationBar navigationBar, SwipeRefreshLayout swipeRefreshLayout) {
  // 5 is passed to ViewDataBinding as the number of observable local fields a concrete subclass
  // may register.
  super(_bindingComponent, _root, 5);
  this .spinner =  spinner;
  this .layout =  layout;
  this .recyclerView =  recyclerView;
  this .emptyView =  emptyView;
  this .contentLayout =  contentLayout;
  this .navigationBar =  navigationBar;
  this .swipeRefreshLayout =  swipeRefreshLayout;
 }

  /**
   * Left to the concrete subclass, which receives the list view model here.
   */
  public abstract void setViewModel(TelreVioListViewModel viewModel);

}
