/*
 * Serialization error for a field index the reader does not know. new UnknownFieldException(5)
 * passes variant 0 and the message An unknown field for index 5, so the null check is skipped.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        this(0, "An unknown field for index " + index);
    }
    
    // variant 1 requires a non-null message
    public UnknownFieldException(int variant, String message) {
        super(message);
        if (variant == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
