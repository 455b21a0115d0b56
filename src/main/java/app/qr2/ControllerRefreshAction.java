package app.qr2;

import core.Unit;
import functions.Function0;
import jvm.Lambda;

/**
 * Calls resetCanHandleAfterDelay on the held fragment and returns Unit to satisfy Function0.
 */
public final class ControllerRefreshAction extends Lambda implements Function0 {
    public final QRCameraFragment fragment;

    public ControllerRefreshAction(QRCameraFragment fVar) {
        super(0);
        this.fragment = fVar;
    }

    @Override
    public final Object invoke() {
        this.fragment.resetCanHandleAfterDelay();
        return Unit.INSTANCE;
    }
}
