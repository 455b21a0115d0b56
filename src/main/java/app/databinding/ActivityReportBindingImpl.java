/*
 * Binds a single FrameLayout root whose only job is to get inset padding applied after each full
 * invalidation. The public constructor maps the root, and the private one stores it and marks the
 * binding dirty. invalidateAll sets one dirty bit and requests a rebind; executeBindings takes
 * that bit under the same lock that hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.znca.R;

import app.ui.ViewKt;

public final class ActivityReportBindingImpl extends BaseBinding
{
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
   * binding pass runs.
   */
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;
  
  public ActivityReportBindingImpl(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  // The views are mapped before the superclass constructor runs.
  private ActivityReportBindingImpl(DataBindingComponent component, View root, Object[] objs)
  {
    super(root, component);
    
    this.rootLayout = (FrameLayout)objs[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    
    // Bit 1 is the only bit ever set here. Padding is applied on the first pass after construction
    // or invalidateAll, and skipped on later passes until the next invalidation.
    if((flags & 1L) != 0L) {
      ViewKt.applyInsetPadding(this.rootLayout, true);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      boolean pending;
      if(this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      
      return pending;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
