/*
 * Error type carrying an integer errorCode; constructors given a cause fix it at 9 when a message
 * is also given, or 13 otherwise.
 */
package app.garvimex.account;

public final class GarvimexException extends Exception {


    public final int errorCode;

    public GarvimexException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public GarvimexException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = 9;
    }

    public GarvimexException(Exception cause) {
        super(cause);
        this.errorCode = 13;
    }
}
