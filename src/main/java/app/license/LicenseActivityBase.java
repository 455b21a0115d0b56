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
        addOnContextAvailableListener(new LicenseCloseListenerImpl((LicenseActivity) this));
    }

    @Override
    public final void injectActivity() {
        if (!closed) {
            closed = true;
            LicensePresenter presenter = (LicensePresenter) generatedComponent();
            LicenseActivity activity = (LicenseActivity) this;
            presenter.attach();
        }
    }
}
