/*
 * Checks a URL with URLUtil.isValidUrl and, if it passes, schedules an OpenUrlAction for it
 * through runOnce on the activity's appUiInterlock Debouncer.
 */
package app.gameweb;

import android.webkit.URLUtil;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Debouncer;

public final class ValidateAndOpenUrl extends Lambda<Unit> implements Function1<String, Unit> {
    public final GameWebActivity activity;

    public ValidateAndOpenUrl(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A URL that fails the check throws IllegalArgumentException to the caller, with the URL
        // appended to the message, instead of opening anything.
        if (!URLUtil.isValidUrl(url)) {
            throw new IllegalArgumentException("Invalid URL:".concat(url));
        }
        GameWebActivity gameWebActivity = this.activity;
        Debouncer debouncer = gameWebActivity.appUiInterlock;

        if (debouncer != null) {
            debouncer.runOnce(new OpenUrlAction(gameWebActivity, url));
            return Unit.INSTANCE;
        }
        // An unset appUiInterlock throws after validation, so even a valid URL is not opened in
        // that case.
        Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
        throw null;
    }
}
