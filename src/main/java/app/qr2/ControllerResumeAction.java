/*
 * Zero-argument function object holding a QRCameraFragment; each invoke calls that fragment's
 * resetCanHandleAfterDelay once and returns Unit.
 */
package app.qr2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerResumeAction extends Lambda<Unit> implements Function0<Unit> {
    public final QRCameraFragment fragment;

    public ControllerResumeAction(QRCameraFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Unit invoke() {
        QRCameraFragment f = this.fragment;
        f.resetCanHandleAfterDelay();
        return Unit.INSTANCE;
    }
}
