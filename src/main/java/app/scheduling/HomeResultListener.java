/*
 * Applies a friend's favorite change on the home screen. It reads a friend ID and a favorite flag
 * from the result bundle and launches the favorite update coroutine. It then sets the flag in the
 * view model and resubmits the view model's friend list to the fragment's adapter.
 */
package app.scheduling;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

import java.util.List;

import app.ui.shape.UpdateFriendFavoriteCoroutineKt;

/**
 * HomeFragment's "favoriteChangedNotification" result listener: the view model first, the fragment
 * second.
 */
public final class HomeResultListener implements FragmentResultListener {
  public final Object first;

  public final Object second;

  public HomeResultListener(Object object, Object object2) {
    this.first = object;
    this.second = object2;
  }

  @Override
  public final void onFragmentResult(String string, Bundle bundle) {
    HomeViewModel homeViewModel = (HomeViewModel) this.first;
    HomeFragment homeFragment = (HomeFragment) this.second;
    String nsaID = bundle.getString("nsaId");
    // A missing or empty nsaId leaves nothing to update, so the whole result is ignored.
    if (nsaID != null && nsaID.length() != 0) {
      boolean isFavorite = bundle.getBoolean("isFavorite");
      UpdateFriendFavoriteCoroutineKt.launchUpdateFriendFavorite(isFavorite, nsaID, homeViewModel);
      homeViewModel.setFriendFavorite(nsaID, isFavorite);
      // The list is read after setFriendFavorite, so the adapter gets the list as it stands after
      // the local change.
      List list = (List) homeViewModel.friendItems.getValue();
      homeFragment.friendAdapter.submitList(list);
    }
  }
}
