/*
 * Abstract binding for a loading layout that holds a container LinearLayout and a Lottie animation
 * view and observes no LiveData slots; DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingAnimationBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final LinearLayout container;
  public final LottieAnimationView animationView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public LoadingAnimationBinding(Object bindingComponent, View view, LinearLayout container, LottieAnimationView animationView)
  {
    super(bindingComponent, view, 0);
    this.container = container;
    this.animationView = animationView;
  }
}
