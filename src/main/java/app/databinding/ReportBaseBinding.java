/*
 * Abstract base that holds a report screen's navigation bar, user icon and view model field, and
 * reserves three observed local fields for subclasses. The view model field is public and is not
 * set here, and setViewModel is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.UserIconView;

public abstract class ReportBaseBinding extends ViewDataBinding {
  public ReportViewModel mViewModel;

  @NonNull
  public final CoralNavigationBar navigationBar;

  @NonNull
  public final UserIconView userIcon;

  public ReportBaseBinding(Object _bindingComponent, View _root,
      CoralNavigationBar navigationBar, UserIconView userIcon) {
    super(_bindingComponent, _root, 3);
    this.navigationBar = navigationBar;
    this.userIcon = userIcon;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);
}
