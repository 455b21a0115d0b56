/*
 * Binds an error layout whose root is the error text view, and it has no data expressions.
 * mapBindings returns a one-slot array whose slot 0, the root, goes straight to the superclass.
 * The constructor then tags the root with this binding and invalidates. setViewModel ignores its
 * argument, so executeBindings only clears the flags and binding never changes the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.znca.R;

public final class TelreVioErrorBinding extends TelreVioErrorBaseBinding {

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public TelreVioErrorBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null,
            null)[0]);
    this.errorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(@Nullable TelreVioListViewModel viewModel) {
  }
}
