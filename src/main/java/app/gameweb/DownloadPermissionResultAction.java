/*
 * Delivers the answer to the storage permission request to DownloadImagesViewModel. invoke takes
 * the granted flag, requires the model's mutex to be held, and then posts the flag through
 * permissionRequest.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadPermissionResultAction extends Lambda implements Function1 {
  public DownloadPermissionResultAction(DownloadImagesViewModel downloadImagesViewModel) {
    super(1);
    model = downloadImagesViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean granted = (Boolean)obj;
    DownloadImagesViewModel downloadImagesViewModel = model;
    // An answer that arrives while the mutex is free is rejected with IllegalStateException.
    if (!downloadImagesViewModel.mutex.isLocked()) {
      throw new IllegalStateException("Check failed.".toString());
    }
    downloadImagesViewModel.permissionRequest.postResponse(granted);
    return Unit.INSTANCE;
  }

  public final DownloadImagesViewModel model;
}
