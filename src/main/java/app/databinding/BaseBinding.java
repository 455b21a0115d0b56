/*
 * Abstract binding base that hands the root view and binding component to ViewDataBinding with
 * zero observed LiveData slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public BaseBinding(View view, Object bindingComponent)
  {
    super(bindingComponent, view, 0);
  }
}
