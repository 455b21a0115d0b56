/*
 * Result callback for the storage permission request: it checks the model's permission state, then
 * passes the received Boolean on to uiState.b.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;

import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class DownloadPermissionAction extends j_2 implements l_2 {
    public final DownloadImagesViewModel $model;

    public DownloadPermissionAction(DownloadImagesViewModel downloadImagesViewModel) {
        super(1);
        this.$model = downloadImagesViewModel;
    }

    @Override
    public final Object m(Object obj) {
        // The argument must be a Boolean; a null would fail when unboxed.
        boolean booleanValue = (Boolean) obj;
        DownloadImagesViewModel downloadImagesViewModel = this.$model;
        // When permissionChecker.isGranted() is false, IllegalStateException is thrown before
        // uiState is touched.
        if (!downloadImagesViewModel.permissionChecker.isGranted()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        downloadImagesViewModel.uiState.b(booleanValue);
        return q_2.a;
    }
}
