/*
 * Keeps one TextView showing the view model's offline label. The label LiveData is observed in
 * slot 0. setViewModel, invalidateAll and label changes each set a bit that makes executeBindings
 * reread the label and apply it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds offlineLabelText from TelreVioListViewModel to the single presence text view.
 */
public final class TelreVioListBindingImpl
  extends ViewFriendPresenceListOfflineHeaderBinding
{
  // Bits: 0x01 offline label text, 0x02 view model, 0x04 full rebind
  public long mDirtyFlags = -1L;
  
  public TelreVioListBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // With one slot and no id map, slot 0 is the root, which is itself the presence TextView.
    super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    presenceText.setTag(null);
    view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
    // Replaces the all-ones starting flags with 0x04 so the first pass shows the label.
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
    TelreVioListViewModel viewModel = mViewModel;
    // Mask 7 covers all three bits, so any change rereads the label; e.g. setViewModel sets 0x02
    // and the new view model's label is shown.
    long labelDirty = dirtyFlags & 7L;
    String str = null;
    if (labelDirty != 0L)
    {
      LiveData<String> labelData;
      if (viewModel != null) {
        labelData = viewModel.getOfflineLabelText();
      } else {
        labelData = null;
      }
      // Moves the slot 0 observer to the current LiveData; with no view model the slot is dropped
      // and the text is set to null.
      updateLiveDataRegistration(0, labelData);
      if (labelData != null) {
        str = labelData.getValue();
      }
    }
    if (labelDirty != 0L) {
      TextViewBindingAdapter.setText(presenceText, str);
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only slot 0 exists; fieldId 0 marks bit 0x01.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final void setViewModel(TelreVioListViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
}
