/*
 * Serialization error typed as an IllegalArgumentException, so handlers for that type also catch
 * it. The second constructor attaches a SerializationCause as the cause.
 */
package serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }
    
    public SerializationException(String message, SerializationCause cause) {
        super(message, cause);
    }
}
