/*
 * Binds a report menu screen to ReportViewModel. A user name line and the user icon are fed from
 * two LiveData values, and taps on seven row cells become selectCategory calls. Three events OR a
 * bit into dirtyFlags and request a rebind: setting the model, a LiveData change, and
 * invalidateAll. executeBindings takes and clears those bits under the lock and redoes only the
 * work they select. The rows use ClickForwarder objects built with the numbers 1 to 7, the same
 * values onItemClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.RowCellView;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.clicks.ClickForwarder;

public final class ReportFragmentBinding extends FragmentReportMenuBinding
  implements ClickForwarder.Callback
{
  /**
   * Slot 10 is the navigation bar. The constructor reads slot 0 as the root, 1 as the user icon, 2
   * as the name text and 3 to 9 as the seven rows.
   */
  public static final SparseIntArray viewIdIndexes;
  public final RowCellView rowOneCell;
  public final RowCellView rowTwoCell;
  public final RowCellView rowThreeCell;
  public final RowCellView rowFourCell;
  public final RowCellView rowFiveCell;
  public final RowCellView rowSixCell;
  public final RowCellView rowSevenCell;
  
  public final TextView userNameText;
  // bit 0: user name, bit 1: icon url, bit 3: view model, bit 4: everything
  public long dirtyFlags = -1L;
  
  public final ClickForwarder rowOneClick;
  public final ClickForwarder rowTwoClick;
  
  public final ClickForwarder rowThreeClick;
  public final ClickForwarder rowFourClick;
  public final ClickForwarder rowFiveClick;
  public final ClickForwarder rowSixClick;
  public final ClickForwarder rowSevenClick;
  
  static
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIdIndexes = sparseintarray;
    sparseintarray.put(R.id.navigation_bar, 10);
  }
  
  public ReportFragmentBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdIndexes));
  }

  // The views are mapped once and handed to the superclass constructor.
  private ReportFragmentBinding(DataBindingComponent component, View root, Object[] objs)
  {
    super(component, root, (CoralNavigationBar)objs[10], (UserIconView)objs[1]);
    ((LinearLayout)objs[0]).setTag(null);
    this.userNameText = (TextView)objs[2];
    this.userNameText.setTag(null);
    this.rowOneCell = (RowCellView)objs[3];
    this.rowOneCell.setTag(null);
    this.rowTwoCell = (RowCellView)objs[4];
    this.rowTwoCell.setTag(null);
    this.rowThreeCell = (RowCellView)objs[5];
    this.rowThreeCell.setTag(null);
    this.rowFourCell = (RowCellView)objs[6];
    this.rowFourCell.setTag(null);
    this.rowFiveCell = (RowCellView)objs[7];
    this.rowFiveCell.setTag(null);
    this.rowSixCell = (RowCellView)objs[8];
    this.rowSixCell.setTag(null);
    this.rowSevenCell = (RowCellView)objs[9];
    this.rowSevenCell.setTag(null);
    this.userIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    
    this.rowOneClick = new ClickForwarder(this, 1);
    this.rowSevenClick = new ClickForwarder(this, 7);
    this.rowFiveClick = new ClickForwarder(this, 5);
    this.rowSixClick = new ClickForwarder(this, 6);
    this.rowTwoClick = new ClickForwarder(this, 2);
    this.rowThreeClick = new ClickForwarder(this, 3);
    this.rowFourClick = new ClickForwarder(this, 4);
    // Replaces the all-ones initial flags with 16, so the first pass attaches the click listeners
    // and reads both LiveData values.
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    String userName = null;
    String iconUrl = null;
    // Copying and clearing the flags under the lock means a change reported while this pass runs
    // sets fresh bits for the next pass instead of being wiped.
    synchronized(this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L ;
    }
    
    ReportViewModel viewModel = this.viewModel;
    // 27 is 1|2|8|16, so any LiveData change, a new view model or a full invalidation needs at
    // least one value read.
    if((flags & 27L) != 0L) {
    // 25 is 1|8|16. Example: a title change sets only bit 1, so 1 & 25 re-reads the title, while 1
    // & 26 is 0 and the icon branch is skipped.
    if((flags & 25L) != 0L) {
      LiveData userNameData;
      if (viewModel != null) {
        userNameData = viewModel.title;
      } else {
        userNameData = null;
      }
      // Registers the title LiveData as local field 0, so its changes come back through
      // onFieldChange case 0. With no view model, the null removes the earlier registration.
      this.updateLiveDataRegistration(0, userNameData);
      userName = (userNameData != null ? (String)userNameData.getValue() : null);
    }

    if((flags & 26L) != 0L)
    {
      LiveData iconUrlData;
      if (viewModel != null) {
        iconUrlData = viewModel.text;
      } else {
        iconUrlData = null;
      }
      // Local field 1 reports through onFieldChange case 1, which sets bit 2 and so reruns only
      // this branch and the icon update.
      this.updateLiveDataRegistration(1, iconUrlData);
      iconUrl = (iconUrlData != null ? (String)iconUrlData.getValue() : null);
    }
    }
    if((25L & flags) != 0L)
    {
      TextViewBindingAdapter.setText(this.userNameText, userName);
    }
    // Only invalidateAll sets bit 16, so the listeners are attached on the first pass and after
    // later invalidations, not when the model or a value changes.
    if((16L & flags) != 0L)
    {
      this.rowOneCell.setOnClickListener(this.rowOneClick);
      this.rowTwoCell.setOnClickListener(this.rowTwoClick);
      this.rowThreeCell.setOnClickListener(this.rowThreeClick);
      this.rowFourCell.setOnClickListener(this.rowFourClick);
      this.rowFiveCell.setOnClickListener(this.rowFiveClick);
      this.rowSixCell.setOnClickListener(this.rowSixClick);
      this.rowSevenCell.setOnClickListener(this.rowSevenClick);
    }
    if((26L & flags) != 0L) {
      this.userIcon.setImageUrl(iconUrl);
    }
    
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Returning true makes the base class schedule a rebind. Unknown slots, and field ids other
    // than 0, return false and leave dirtyFlags alone.
    boolean changed = false;
    LiveData liveData;
    switch(localFieldId)
    {
      case 1:
        liveData = (LiveData)object;
        changed = this.onTitleFieldChanged(fieldId);
        break;
      case 0:
        liveData = (LiveData)object;
        if(fieldId == 0)
        {
          synchronized(this)
          {
            this.dirtyFlags = this.dirtyFlags | 1L;
          }
          changed = true;
        }
        break;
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
      this.dirtyFlags = 16L;
    }
    this.requestRebind();
  }
  
  @Override
  public void onItemClick(View view, int position)
  {
    // Positions outside 1 to 7, or a missing view model, end without any call. Otherwise the
    // position is passed unchanged to selectCategory.
    boolean hasViewModel = false;
    ReportViewModel viewModel;
    switch(position)
    {
    case 1:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(1);
      }
      break;
    case 2:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(2);
      }
      break;
    case 3:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(3);
      }
      break;
    case 4:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(4);
      }
      break;
    case 5:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(5);
      }
      break;
    case 6:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(6);
      }
      break;
    case 7:
      viewModel = this.viewModel;
      hasViewModel = viewModel != null;
      if(hasViewModel) {
        viewModel.selectCategory(7);
      }
      break;
    }
  }
  
  @Override
  public void onBindingRefresh()
  {
  }
  
  @Override
  public void setViewModel(ReportViewModel viewModel_0)
  {
    // The model is stored before bit 8 is raised, so the pass that requestRebind schedules reads
    // the new model.
    this.viewModel = viewModel_0;
    synchronized(this)
    {
      this.dirtyFlags = this.dirtyFlags | 8L;
    }
    
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }
  
  /**
   * LiveData changes arrive with field id 0, which marks bit 2 so the next pass re-reads only the
   * text LiveData and sets the icon URL.
   */
  public boolean onTitleFieldChanged(int fieldId)
  {
    if(fieldId == 0) {
      synchronized(this)
      {
        this.dirtyFlags = this.dirtyFlags | 2L;
        return true;
      }
    }
    return false;
  }
}
