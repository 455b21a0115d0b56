/*
 * Binds a layout whose root is a FrameLayout and applies inset padding to it on each full
 * invalidation. mapBindings fills a one-slot array with the root. The constructor tags the root
 * with this binding and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if 0x1 was set, calls
 * ViewKt.applyInsetPadding with true.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ViewKt;

import com.jaldavan.znca.R;

public final class FrameLayoutBinding extends FrameLayoutBaseBinding {

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped out under the lock, so a change that arrives while the views are written
    // marks a new pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewKt.applyInsetPadding(this.mboundView0, true);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
