/*
 * Routes three kinds of UI callback to the object held in target. A game web service click on the
 * home screen runs a selection action through the view model's UI interlock. An activity result
 * either delivers a picked image URI to an ImagePicker or stores a permission grant in a voice
 * chat view model. A friend-list fragment result updates a friend's favorite flag.
 */
package app.scheduling;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.main.home.GameWebServiceAdapter;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import app.ui.ImagePicker;
import app.ui.shape.GameWebSelectLambda;

import kotlin.jvm.functions.Function1;

import telrevio.TelreVioListAdapter;

/**
 * Shared dispatcher. Each method casts target to its own type, and kind selects a branch only in
 * onActivityResult. An instance is only valid for the method that matches its target.
 */
public final class UiEventDispatcher implements FragmentResultListener, GameWebServiceAdapter.OnItemClickListener,
    ActivityResultCallback {
  public final int kind;

  public final Object target;

  public UiEventDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onItemClick(GameWebService gameWebService) {
    HomeFragment home = (HomeFragment) this.target;
    HomeViewModel viewModel = home.getViewModel();
    // The selection is not run here; it is wrapped in a lambda with the clicked service and the
    // view model, and passed to the view model's app UI interlock to execute.
    viewModel.getAppUiInterlock().execute(new GameWebSelectLambda(gameWebService, viewModel));
  }

  @Override
  public final void onActivityResult(Object object) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      // Kind 9 treats the result as an ActivityResult from an image pick. Every other kind treats
      // it as a Boolean permission result for a voice chat activity.
      case 9:
        {
          ImagePicker imagePicker = (ImagePicker) target;
          ActivityResult it = (ActivityResult) object;
          Uri uri;
          Intent intent;
          // The URI is taken only when the result code is -1 (RESULT_OK) and there is data. In every
          // other case the listener receives null.
          if (it.getResultCode() == -1 && (intent = it.getData()) != null) {
            uri = intent.getData();
          } else {
            uri = null;
          }
          Function1 listener = imagePicker.onPicked;
          if (listener != null) {
            listener.invoke(uri);
          }
          // The callback is cleared after one delivery, whether or not it was set. A later result
          // arriving before a new onPicked is assigned then reaches no listener.
          imagePicker.onPicked = null;
          return;
        }
      default:
        {
          VoiceChatBaseActivity activity = (VoiceChatBaseActivity) target;
          Boolean granted = (Boolean) object;
          VoiceChatAcceptableActivityViewModel viewModel = activity.getViewModel();
          boolean booleanValue = granted;
          // Only the view model's permission value changes here; the activity itself is not
          // touched.
          viewModel.getPermissionGranted().setValue(booleanValue);
          return;
        }
    }
  }

  @Override
  public final void onFragmentResult(String string, Bundle bundle) {
    TelreVioListFragment telreVioListFragment = (TelreVioListFragment) this.target;
    String nsaID = bundle.getString("nsaId");
    // Same flow as HomeResultListener but for the friend list screen: a missing or empty nsaId
    // ignores the result.
    if (nsaID != null && nsaID.length() != 0) {
      boolean isFavorite = bundle.getBoolean("isFavorite");
      TelreVioListViewModel viewModel = telreVioListFragment.getViewModel();
      com.jaldavan.coral.ui.main.telrevio.UpdateFriendFavoriteCoroutineKt.launchUpdateFriendFavorite(isFavorite, nsaID, viewModel);
      telreVioListFragment.getViewModel().setFriendFavorite(nsaID, isFavorite);
      // The adapter comes from the fragment's delegate and gets the view model's friend items read
      // after setFriendFavorite, so it receives the list after the local change.
      TelreVioListAdapter friendAdapterDelegate = (TelreVioListAdapter) telreVioListFragment.friendAdapterDelegate.getValue();
      friendAdapterDelegate.submitList(telreVioListFragment.getViewModel().friendItems.getValue());
    }
  }
}
