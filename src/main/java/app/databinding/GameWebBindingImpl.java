/*
 * Binds the game web layout, whose only bound work is applying inset padding to the root
 * FrameLayout. The navigation bar, WebView and loading view are located by id into slots 1–3.
 * Because no LiveData is observed, a full rebind (bit 0x02) is the single event that triggers
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.gameweb.InitialLoadingView;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

import app.ui.ViewKt;

public final class GameWebBindingImpl
  extends GameWebBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 1);
    sViewsWithIds.put(com.jaldavan.znca.R.id.web_view, 2);
    sViewsWithIds.put(com.jaldavan.znca.R.id.initial_loading, 3);
  }
  
  public GameWebBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // mapBindings fills four slots: the root at 0 and the id-mapped views at 1–3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  
  private GameWebBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (InitialLoadingView) bindings[3], (CoralNavigationBar) bindings[1], (WebView) bindings[2]);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
    // Replaces the all-ones starting flags with 0x02 so the first pass applies the padding.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only invalidateAll sets 0x02, so padding is reapplied once per full rebind.
    if ((dirtyFlags & 2L) != 0L) {
      ViewKt.applyInsetPadding(mboundView0, false);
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
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed, so no field change can dirty this binding.
    return false;
  }
}
