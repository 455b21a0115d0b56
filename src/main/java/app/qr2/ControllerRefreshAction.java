/*
 * Zero-argument function object that, when invoked, calls resetCanHandleAfterDelay on the
 * QRCameraFragment it was built with and returns Unit.
 */
package app.qr2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final QRCameraFragment fragment;

    public ControllerRefreshAction(QRCameraFragment fVar) {
        super(0);
        this.fragment = fVar;
    }

    @Override
    public final Unit invoke() {
        this.fragment.resetCanHandleAfterDelay();
        return Unit.INSTANCE;
    }
}
