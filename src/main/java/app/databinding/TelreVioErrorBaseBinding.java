/*
 * Abstract base for an error view that holds a single text view; it observes no fields and leaves
 * setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

public abstract class TelreVioErrorBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  public TelreVioErrorBaseBinding(Object _bindingComponent, View _root, TextView errorText) {
    super(_bindingComponent, _root, 0);
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable TelreVioListViewModel viewModel);
}
