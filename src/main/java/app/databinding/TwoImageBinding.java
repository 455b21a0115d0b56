/*
 * Abstract base that holds a left and a right ImageView mapped by a subclass. It passes 0 to
 * ViewDataBinding, so it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding
{
  public static final int INVALID_ID;

  public final ImageView leftImage;
  public final ImageView rightImage;
  
  static {
    INVALID_ID = 0;
  }
  
  public TwoImageBinding(Object component, View root, ImageView leftImage, ImageView rightImage)
  {
    super(component, root, 0);

    this.leftImage  = leftImage;
    this.rightImage = rightImage;
  }
}
