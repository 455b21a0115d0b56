/*
 * When signaled, asks for READ_EXTERNAL_STORAGE through the activity's permissionRequester,
 * passing a ReportStoragePermission so the granted or denied outcome is posted to the same view
 * model.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermission extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final GameWebActivity activity;
    public final QRCodeImageSelectorViewModel model;

    public RequestStoragePermission(GameWebActivity activity, QRCodeImageSelectorViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // The activity is both the owner of permissionRequester and the first argument of
        // requestPermission; a new result callback is made for each request.
        this.activity.permissionRequester.requestPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE", new ReportStoragePermission(this.model));
        return Unit.INSTANCE;
    }
}
