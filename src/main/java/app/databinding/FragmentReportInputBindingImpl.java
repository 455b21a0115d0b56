/*
 * Binds a report input layout to ReportViewModel. Three LiveData values are observed in slots 0–2:
 * input text, title and icon URL. Each change sets a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads only the values the bits call for, and writes them to
 * the title view, the CoralEditText and the user icon. Text typed into the CoralEditText flows
 * back through mboundView3androidTextAttrChanged into inputText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralEditText;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.UserIconView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FragmentReportInputBindingImpl
  extends ReportBaseBinding
{
  /**
   * Only the navigation bar is found by id, into slot 4; slots 0–3 come from the layout's binding
   * tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Copies the edit text into viewModel.inputText on each change, and does nothing while the view
   * model or its LiveData is null.
   */
  public final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      FragmentReportInputBindingImpl binding = FragmentReportInputBindingImpl.this;
      String text = binding.mboundView3.getText();
      ReportViewModel viewModel = binding.mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> inputText = viewModel.inputText;
        if (inputText != null) {
          inputText.setValue(text);
        }
      }
    }
  };
  // Bits: 0x01 input text, 0x02 title, 0x04 icon url, 0x08 view model, 0x10 full rebind
  public long mDirtyFlags = -1L;
  public final TextView mboundView2;
  public final CoralEditText mboundView3;
  
  static
  {
    sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 4);
  }
  
  public FragmentReportInputBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    // The five slots are the root LinearLayout, user icon, title TextView, CoralEditText and
    // navigation bar.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  private FragmentReportInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (CoralNavigationBar) bindings[4], (UserIconView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (CoralEditText) bindings[3];
    mboundView3.setTag(null);
    userIcon.setTag(null);
    view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
    // Replaces the all-ones starting flags with only 0x10, which every mask in executeBindings
    // includes, so the first pass fills all views and installs the watcher.
    invalidateAll();
  }
  
  /**
   * Handles slot 2, the icon URL LiveData: fieldId 0 marks bit 0x04 so the next pass rebinds only
   * the icon.
   */
  public final boolean onChangeEnabled(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeTitle(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    // Taking and zeroing the flags together means a change arriving during the pass sets a bit for
    // the next pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReportViewModel viewModel = mViewModel;
    String iconUrl = null;
    String inputText;
    String title;
    // When none of the five bits is set, the values stay null but are never applied, since each
    // setter below checks its own mask.
    if ((0x1FL & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x19L) != 0L)
      {
        LiveData<String> inputData;
        if (viewModel != null) {
          inputData = viewModel.inputText;
        } else {
          inputData = null;
        }
        // Re-registering slot 0 moves the observer to the current view model's LiveData; with a
        // null view model the slot is dropped and null goes to the edit text.
        updateLiveDataRegistration(0, inputData);
        if (inputData != null) {
          inputText = inputData.getValue();
        } else {
          inputText = null;
        }
      }
      else
      {
        inputText = null;
      }
      // 0x1A is title, view model or full rebind; e.g. setViewModel sets 0x08, and 0x08 & 0x1A is
      // nonzero, so the title is reread.
      if ((dirtyFlags & 0x1AL) != 0L)
      {
        LiveData<String> titleData;
        if (viewModel != null) {
          titleData = viewModel.title;
        } else {
          titleData = null;
        }
        updateLiveDataRegistration(1, titleData);
        if (titleData != null) {
          title = titleData.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirtyFlags & 0x1CL) != 0L)
      {
        LiveData<String> iconData;
        if (viewModel != null) {
          iconData = viewModel.text;
        } else {
          iconData = null;
        }
        updateLiveDataRegistration(2, iconData);
        if (iconData != null) {
          iconUrl = iconData.getValue();
        }
      }
    }
    else
    {
      title = null;
      inputText = null;
    }
    if ((0x1AL & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(mboundView2, title);
    }
    if ((0x19L & dirtyFlags) != 0L) {
      mboundView3.setText(inputText);
    }
    // The watcher is attached only on a full rebind, not on each text change.
    if ((0x10L & dirtyFlags) != 0L) {
      mboundView3.setTextWatcher(mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1CL) != 0L) {
      userIcon.setImageUrl(iconUrl);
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
      mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeEnabled(fieldId);
      }
      return onChangeTitle(fieldId);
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
  public final void setViewModel(ReportViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
}
