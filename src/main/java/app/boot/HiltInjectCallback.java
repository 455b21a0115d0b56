package app.boot;

import com.jaldavan.coral.ui.boot.BootActivity;

public final class HiltInjectCallback implements c.b_2 {
    public final BootBaseActivity owner;

    @Override // c.b_2
    public final void a() {
        BootBaseActivity bootBaseActivity = this.owner;
        // The flag is set before inject runs, so injection happens at most once even if the
        // callback fires again.
        if (!bootBaseActivity.injected) {
            bootBaseActivity.injected = true;
            GeneratedInjector injector = (GeneratedInjector) bootBaseActivity.d();
            // The cast throws if the owner is not a BootActivity, and it runs before injection.
            BootActivity activity = (BootActivity) bootBaseActivity;
            injector.inject();
        }
    }

    public HiltInjectCallback(BootBaseActivity bootBaseActivity) {
        this.owner = bootBaseActivity;
    }
}
