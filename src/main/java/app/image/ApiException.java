package app.image;

import java.io.IOException;

/**
 * Keeps a numeric code next to the message. As an IOException, it goes through the same catch
 * paths as I/O errors.
 */
public final class ApiException extends IOException {
    public final int code;
    public final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
