/*
 * Callback that asks the activity's appStateHandler to request WRITE_EXTERNAL_STORAGE for that
 * activity, passing a new DownloadPermissionAction for the same DownloadImagesViewModel as the
 * result callback. m ignores its argument and returns q_2.a as soon as the request has been made.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;

import kc.q_2;

import vc.l_2;

import wc.j_2;

public final class DownloadImagesPermissionAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;
    public final DownloadImagesViewModel $model;

    public DownloadImagesPermissionAction(GameWebActivity gameWebActivity, DownloadImagesViewModel downloadImagesViewModel) {
        super(1);
        this.$activity = gameWebActivity;
        this.$model = downloadImagesViewModel;
    }

    @Override
    public final Object m(Object obj) {
        GameWebActivity gameWebActivity = this.$activity;
        gameWebActivity.appStateHandler.requestPermission(gameWebActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new DownloadPermissionAction(this.$model));
        return q_2.a;
    }
}
