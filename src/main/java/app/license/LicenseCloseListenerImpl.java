/*
 * Adapts a license activity to CloseListener: onClose forwards to the activity's close, which
 * ignores every call after the first.
 */
package app.license;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;

import listener.CloseListener;

public final class LicenseCloseListenerImpl implements CloseListener {
    public final LicenseActivityBase activity;

    public LicenseCloseListenerImpl(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        activity.close();
    }
}
