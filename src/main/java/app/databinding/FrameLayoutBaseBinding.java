/*
 * Abstract base for a frame-layout binding that observes no fields, hence the zero count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {

  public FrameLayoutBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
