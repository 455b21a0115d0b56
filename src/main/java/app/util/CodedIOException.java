/*
 * IOException that carries an int code next to its message; getMessage returns the message kept in
 * this class's own field.
 */
package app.util;

import java.io.IOException;

public final class CodedIOException extends IOException {

    // error code, held as an unboxed enum value
    public final int code;

    public CodedIOException(int code, String message) {
        super(message);
        this.code = code;
        // Kept in a field, so the getMessage override returns exactly the constructor argument.
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
    public final String message;
}
