/*
 * Maps an icon layout's root FrameLayout, its game icon image and its border into the two image
 * fields of TwoImageBinding. Nothing is bound from data: executeBindings only clears the dirty
 * bits that the constructor's invalidateAll sets, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.znca.R;

public final class GameIconBinding extends TwoImageBinding
{
  /**
   * Gives mapBindings the slot for each layout id: slot 1 is the game icon image and slot 2 the
   * border, with slot 0 left for the root, hence 3 slots below.
   */
  public static final SparseIntArray viewIdIndexes;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIdIndexes = sparseintarray;
    sparseintarray.put(R.id.game_icon_image, 1);
    viewIdIndexes.put(R.id.border, 2);
  }
  
  public GameIconBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdIndexes));
  }

  // The views are mapped once and handed to the superclass constructor.
  private GameIconBinding(DataBindingComponent component, View root, Object[] objs)
  {
    // The argument order swaps the slots, so leftImage receives the border (slot 2) and rightImage
    // receives the game icon (slot 1).
    super(component, root,
          (ImageView)objs[2],
          (ImageView)objs[1]);
    ((FrameLayout)objs[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      this.dirtyFlags = 0L;
      return;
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
