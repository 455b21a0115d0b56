/*
 * Abstract binding for the report confirmation screen, keeping its navigation bar, rounded button
 * and user icon view, with the view model assigned through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;

public abstract class FragmentReportConfirmBinding extends ViewDataBinding {
    public ReportViewModel viewModel;
    public final CoralNavigationBar navigationBar;
    public final CoralRoundedButton button;
    public final UserIconView userIconView;

 public FragmentReportConfirmBinding(Object _bindingComponent, View _root, CoralNavigationBar navigationBar, CoralRoundedButton button, UserIconView userIconView) {
  // 3 tells ViewDataBinding how many observable local fields subclasses may register.
  super(_bindingComponent, _root, 3);
  this .navigationBar =  navigationBar;
  this .button =  button;
  this .userIconView =  userIconView;
 }

  public abstract void setViewModel(ReportViewModel viewModel);

}
