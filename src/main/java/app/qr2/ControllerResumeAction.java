package app.qr2;

import core.Unit;
import functions.Function0;
import jvm.Lambda;

/**
 * Does the same as ControllerRefreshAction. It keeps a strong reference to the fragment for as
 * long as it is held.
 */
public final class ControllerResumeAction extends Lambda implements Function0 {
    public final QRCameraFragment fragment;

    public ControllerResumeAction(QRCameraFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        QRCameraFragment f = this.fragment;
        int i = QRCameraFragment.unset;
        f.resetCanHandleAfterDelay();
        return Unit.INSTANCE;
    }
}
