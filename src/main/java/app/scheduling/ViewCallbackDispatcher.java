package app.scheduling;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.main.MainActivityViewModel;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;

/**
 * One class serving several callbacks. Each method casts target to its own type, and kind selects
 * the branch. An instance must only be used through the method its target fits.
 */
public final class ViewCallbackDispatcher implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
  public final int kind;

  public final Object target;

  public ViewCallbackDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFragmentResult(String string, Bundle bundle) {
    switch (this.kind) {
      // Kind 6: MainActivity's "deeplinkStartUp" result (the friend-request screen opened from a
      // deep link has closed) gives the view model its chance to show the notification guide.
      case 6:
        {
          MainActivity mainActivity = (MainActivity) this.target;
          MainActivityViewModel viewModel = (MainActivityViewModel) mainActivity.viewModel.getValue();
          Context applicationContext = mainActivity.getApplicationContext();
          viewModel.showNotificationDialogIfNeeded(applicationContext);
          return;
        }
      default:
        {
          return;
        }
    }
  }

  /**
   * The pull-to-refresh of the friend list (kind 7) and of the home screen (kind 8): each starts
   * its screen's refresh coroutine on the view model's scope.
   */
  @Override
  public final void onRefresh() {
    switch (this.kind) {
      case 7:
        {
          TelreVioListFragment fragment = (TelreVioListFragment) this.target;
          com.jaldavan.coral.ui.main.telrevio.PullToRefreshCoroutineKt.launchPullToRefresh(fragment.getViewModel());
          return;
        }
      default:
        {
          HomeFragment fragment = (HomeFragment) this.target;
          app.ui.shape.PullToRefreshCoroutineKt.launchPullToRefresh(fragment.getViewModel());
          return;
        }
    }
  }
}
