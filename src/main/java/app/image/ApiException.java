package app.image;

import java.io.IOException;

/**
 * Keeps a numeric code next to the message. As an IOException, it goes through the same catch
 * paths as I/O errors.
 */
public final class ApiException extends IOException {
    public final ErrorType kind;
    public final String message;

    public ApiException(ErrorType kind, String message) {
        super(message);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * What went wrong with a game-service call; the widgets' error text depends on it (in this order:
     * update required, no data, out of service twice).
     */
    public enum ErrorType {
        OBSOLETE_VERSION,
        USER_NOT_REGISTERED,
        NOT_AUTHENTICATED,
        UNEXPECTED
    }
}
