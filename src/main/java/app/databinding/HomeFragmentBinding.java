/*
 * Abstract binding for a home screen that keeps references to its views and to the current
 * HomeViewModel. A concrete subclass maps the views, passes them to the constructor in the order
 * shown, and implements setViewModel. The views include two lists inside a swipe-to-refresh
 * container, text, images, a button and a link.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.coral.ui.util.UserIconView;

public abstract class HomeFragmentBinding extends ViewDataBinding
{
  public static final int INVALID_ID;
  public final Button actionButton;
  public final ImageView iconImage;
  public final TextLink linkText;
  
  public final RecyclerView recyclerView;
  public final RecyclerView secondRecyclerView;
  public final ConstraintLayout rootLayout;
  
  public final SwipeRefreshLayout swipeRefresh;
  
  public final TextView subtitleText;
  public final TextView titleText;
  public final UserIconView userIcon;
  static {
    INVALID_ID = 0;
  }
  
  /**
   * Starts as null; it is filled when some code assigns it, for example a subclass's setViewModel.
   */
  public HomeViewModel mViewModel;
  

  
  public HomeFragmentBinding(Object component, View root,
      RecyclerView recyclerView, ConstraintLayout rootLayout, Button actionButton,
      TextView titleText, TextView subtitleText,
      RecyclerView secondRecyclerView, ImageView iconImage, UserIconView userIcon,
      SwipeRefreshLayout swipeRefresh, TextLink linkText)
  {
    // The 4 tells ViewDataBinding how many observable fields a subclass may register, as local
    // field ids 0 to 3.
    super(component, root, 4);
    
    this.recyclerView       = recyclerView;
    this.rootLayout         = rootLayout;
    this.actionButton       = actionButton;
    this.titleText          = titleText;
    this.subtitleText       = subtitleText;
    this.secondRecyclerView = secondRecyclerView;
    this.iconImage          = iconImage;
    this.userIcon           = userIcon;
    this.swipeRefresh       = swipeRefresh;
    this.linkText           = linkText;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
