/*
 * Abstract binding for a list item that holds one name TextView and the TelreVioListViewModel it
 * shows. A concrete subclass maps the view and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

public abstract class TelreVioItemBinding extends ViewDataBinding
{
  public static final int INVALID_ID;
  public final TextView nameText;
  public TelreVioListViewModel viewModel;
  static {
    INVALID_ID = 0;
  }
  
  public TelreVioItemBinding(Object component, View root, TextView nameText)
  {
    // One observable slot, which the subclass uses for the label LiveData.
    super(component, root, 1);

    this.nameText = nameText;
  }

  public abstract void setViewModel(TelreVioListViewModel viewModel);
}
