/*
 * Binds the navigation bar layout without any data. It only finds the container, both buttons, the
 * title and the bottom separator by id and hands them to the superclass. Its dirty flags let the
 * binding report pending work between invalidateAll and the next executeBindings, which has
 * nothing to apply and only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralNavigationBarButton;

public final class NavigationBarBinding
  extends NavigationButtonsBaseBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(com.jaldavan.znca.R.id.container, 1);
    sViewsWithIds.put(com.jaldavan.znca.R.id.left_button, 2);
    sViewsWithIds.put(com.jaldavan.znca.R.id.title, 3);
    sViewsWithIds.put(com.jaldavan.znca.R.id.right_button, 4);
    sViewsWithIds.put(com.jaldavan.znca.R.id.bottom_separator, 5);
  }
  
  public NavigationBarBinding(DataBindingComponent bindingComponent, View view)
  {
    // Six slots: the root at 0 and the five id-mapped views at 1–5.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  
  private NavigationBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Constructor order differs from slot order: separator 5, root 0, container 1, left button 2,
    // right button 4, title 3.
    super(bindingComponent, view, (View) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
        (CoralNavigationBarButton) bindings[2], (CoralNavigationBarButton) bindings[4], (AppCompatTextView) bindings[3]);
    leftLayout.setTag(null);
    view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No views are bound, so resetting the flags is the whole pass and makes hasPendingBindings
      // return false.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
