/*
 * Starts the storage permission flow for image download. On a Unit event it asks the activity's
 * permissionRequester for WRITE_EXTERNAL_STORAGE and hands it a DownloadPermissionResultAction,
 * which later passes the granted flag to the captured DownloadImagesViewModel.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionAction extends Lambda implements Function1 {
  public RequestStoragePermissionAction(GameWebActivity gameWebActivity, DownloadImagesViewModel downloadImagesViewModel) {
    super(1);
    activity = gameWebActivity;
    model = downloadImagesViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Unit)obj, "it");
    GameWebActivity gameWebActivity = activity;
    // That callback checks that the model's mutex is locked when the answer arrives, so this
    // request is only valid while some holder keeps that lock.
    DownloadPermissionResultAction downloadPermissionResultAction = new DownloadPermissionResultAction(model);
    gameWebActivity.permissionRequester.requestPermission(gameWebActivity, "android.permission.WRITE_EXTERNAL_STORAGE", downloadPermissionResultAction);
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
  public final DownloadImagesViewModel model;
}
