/*
 * Shows the online label text of a TelreVioListViewModel in the item's single TextView. Three
 * events each set a different dirty bit: setViewModel, a change of the label LiveData, and
 * invalidateAll. executeBindings treats them alike: any of them re-fetches the LiveData,
 * re-registers it as local field 0 and sets the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.znca.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TelreVioItemBindingImpl extends TelreVioItemBinding
{
  public long dirtyFlags = -1L;
  
  public TelreVioItemBindingImpl(DataBindingComponent component, View root)
  {
    // Only one slot is mapped, and that view becomes nameText.
    super(component, root, (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    String data;
    synchronized(this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    
    TelreVioListViewModel presenceViewModel = this.viewModel;
    // 7 is 1|2|4, the bits of every trigger, so mask is non-zero whenever flags is. Example:
    // setViewModel sets 2, 2 & 7 = 2, and the new model's label is fetched and shown.
    long mask = flags & 7L;
    data = null;
  
    if(mask != 0L)
    {
      LiveData liveData;
      // Without a view model, both the registration and the text are set to null.
      liveData = (presenceViewModel != null ? presenceViewModel.getOnlineLabelText() : null);
      this.updateLiveDataRegistration(0, liveData);
      data = (liveData != null ? (String)liveData.getValue() : null);
    }
    
    if(mask != 0L)
      TextViewBindingAdapter.setText(this.nameText, data);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    LiveData liveData;
    // Only slot 0 is ever registered, so reports for any other slot change nothing.
    if(localFieldId != 0) {
      return false;
    }
    
    liveData = (LiveData)object;
    if(fieldId == 0)
    {
      synchronized(this)
      {
        this.dirtyFlags = this.dirtyFlags | 1L;
        changed = true;
      }
    }
    
    return changed;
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
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }
  
  @Override
  public void setViewModel(TelreVioListViewModel friendviewModel)
  {
    this.viewModel = friendviewModel;
    synchronized(this)
    {
      this.dirtyFlags = this.dirtyFlags | 2L;
    }
    
    this.notifyPropertyChanged(11);
    this.requestRebind();
  }
}
