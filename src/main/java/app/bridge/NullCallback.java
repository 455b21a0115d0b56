package app.bridge;

import errors.ErrorHandler;
import errors.ErrorInfo;

/**
 * ErrorHandler kept as one shared instance whose handle ignores the ErrorInfo it receives.
 */
public final class NullCallback implements ErrorHandler {

    public static final NullCallback instance = new NullCallback();

    @Override
    public final void handle(ErrorInfo info) {
        // 常に NullPointerException を投げる
        throw null;
    }
}
