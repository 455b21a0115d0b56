/*
 * Abstract binding for a report menu layout that holds the navigation bar, user icon and a
 * ReportViewModel; subclasses implement setViewModel and onBindingRefresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.UserIconView;

public abstract class FragmentReportMenuBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public ReportViewModel viewModel;
  public final CoralNavigationBar navigationBar;
  public final UserIconView userIcon;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentReportMenuBinding(Object bindingComponent, View view, CoralNavigationBar navigationBar, UserIconView userIcon)
  {
    // The final argument reserves two observation slots for subclasses to register LiveData in.
    super(bindingComponent, view, 2);
    this.navigationBar = navigationBar;
    this.userIcon = userIcon;
  }
  
  public abstract void setViewModel(ReportViewModel viewModel);
  
  public abstract void onBindingRefresh();
}
