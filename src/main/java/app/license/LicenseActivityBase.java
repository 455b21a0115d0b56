/*
 * Base license activity that registers a close listener on itself when constructed, and lets close
 * do its work at most once, guarded by the closed flag.
 */
package app.license;

import com.jaldavan.coral.ui.setting.license.LicenseActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;

public abstract class LicenseActivityBase extends VoiceChatAcceptableActivity {
    public boolean closed = false;

    public LicenseActivityBase() {
        super(false);
        // The cast requires every concrete subclass to be a LicenseActivity.
        addCloseListener(new LicenseCloseListenerImpl((LicenseActivity) this));
    }

    @Override
    public final void close() {
        if (!closed) {
            closed = true;
            LicensePresenter presenter = (LicensePresenter) component();
            LicenseActivity activity = (LicenseActivity) this;
            presenter.attach();
        }
    }
}
