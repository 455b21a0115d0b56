/*
 * Abstract base that holds the views of a friend-request screen and a field for its view model.
 * The constructor passes 3 to ViewDataBinding as the number of observed local fields, so a
 * subclass can register observables in slots 0 to 2. The constructor also stores each view once,
 * since all view fields are final. mViewModel is not assigned here, and setViewModel is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public abstract class FriendRequestBaseBinding extends ViewDataBinding {
  /**
   * Public and not final, so a subclass or caller may replace it; this class never reads it.
   */
  public FriendRequestViewModel mViewModel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoralNavigationBar navigationBar;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoralRoundedButton sendButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order differs from the field order, so callers must pass views by position in
   * exactly this sequence.
   */
  public FriendRequestBaseBinding(Object _bindingComponent, View _root, TextView countText,
      AppCompatEditText editText, View border, TextView titleText, TextView subtitleText,
      RecyclerView recyclerView, CoralNavigationBar navigationBar, CoralRoundedButton sendButton,
      ScrollView scrollView) {
    super(_bindingComponent, _root, 3);
    this.countText = countText;
    this.editText = editText;
    this.border = border;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.navigationBar = navigationBar;
    this.sendButton = sendButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable FriendRequestViewModel viewModel);
}
