/*
 * Maps a user switch layout and passes its root LinearLayout and the sending-arrow animation view
 * to LoadingAnimationBinding. No data is bound: invalidateAll sets one dirty bit, and
 * executeBindings clears it without touching any view. onFieldChange never reports a change,
 * because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

public final class UserSwitchBinding extends LoadingAnimationBinding
{
  /**
   * Slots 1 to 7 cover the title, description, switch icon, user icon, sending arrow, user name
   * and OK button. Slot 0 is the root, so mapBindings is asked for 8 slots.
   */
  public static final SparseIntArray viewIdIndexes;
  public long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIdIndexes = sparseintarray;
    sparseintarray.put(R.id.title_text_view, 1);
    viewIdIndexes.put(R.id.description_text_view, 2);
    viewIdIndexes.put(R.id.switch_icon, 3);
    viewIdIndexes.put(R.id.setting_user_icon_image_view, 4);
    viewIdIndexes.put(R.id.sending_arrow, 5);
    viewIdIndexes.put(R.id.user_name_text_view, 6);
    viewIdIndexes.put(R.id.ok_button, 7);
  }
  
  public UserSwitchBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdIndexes));
  }

  // The views are mapped once and handed to the superclass constructor.
  private UserSwitchBinding(DataBindingComponent component, View root, Object[] objs)
  {
    // Slot 0 becomes the superclass's container, and slot 5, the sending arrow, becomes its
    // animation view.
    super(component, root, (LinearLayout)objs[0], (LottieAnimationView)objs[5]);
    TextView descriptionText = (TextView)objs[2];
    CoralRoundedButton okButton = (CoralRoundedButton)objs[7];
    UserIconView userIcon = (UserIconView)objs[4];
    ImageView switchIcon = (ImageView)objs[3];
    TextView titleText = (TextView)objs[1];
    TextView userNameText = (TextView)objs[6];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    // Nothing depends on the dirty bits, so a pass just resets them, and hasPendingBindings
    // returns false until the next invalidateAll.
    synchronized(this)
    {
      this.dirtyFlags = 0L;
      return;
    }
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
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
