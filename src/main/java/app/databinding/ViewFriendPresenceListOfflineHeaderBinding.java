/*
 * Abstract binding for an offline header holding one presence TextView and a
 * TelreVioListViewModel, with one LiveData observation slot for subclasses; setViewModel is left
 * to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

public abstract class ViewFriendPresenceListOfflineHeaderBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public TelreVioListViewModel mViewModel;
  public final TextView presenceText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ViewFriendPresenceListOfflineHeaderBinding(Object bindingComponent, View view, TextView presenceText)
  {
    super(bindingComponent, view, 1);
    this.presenceText = presenceText;
  }
  
  public abstract void setViewModel(TelreVioListViewModel viewModel);
}
