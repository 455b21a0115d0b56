/*
 * Abstract base that holds the views of a navigation bar: a background, a title, and a button
 * inside each of a left and a right layout. It passes 0 to ViewDataBinding, so it observes no
 * fields, and it declares no bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralNavigationBarButton;

public abstract class NavigationButtonsBaseBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final CoralNavigationBarButton leftButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final CoralNavigationBarButton rightButton;

  /**
   * Both layouts come before both buttons, unlike the field order, so arguments must follow this
   * signature.
   */
  public NavigationButtonsBaseBinding(Object _bindingComponent, View _root, View backgroundView,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      CoralNavigationBarButton leftButton, CoralNavigationBarButton rightButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }
}
