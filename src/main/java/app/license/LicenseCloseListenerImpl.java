/*
 * Adapts a license activity to CloseListener: onClose forwards to the activity's close, which
 * ignores every call after the first.
 */
package app.license;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LicenseCloseListenerImpl implements OnContextAvailableListener {
    public final LicenseActivityBase activity;

    public LicenseCloseListenerImpl(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.injectActivity();
    }
}
