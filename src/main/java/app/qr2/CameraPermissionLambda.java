/*
 * Singleton one-argument callback passed to the camera permission request in QRCodeReaderFragment;
 * it unboxes its argument as a Boolean and returns Unit.
 */
package app.qr2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionLambda extends Lambda implements Function1 {
    public static final CameraPermissionLambda INSTANCE = new CameraPermissionLambda();

    public CameraPermissionLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
