package app.garvimex.account;

/**
 * Error codes carried by GarvimexException (sign-in service client). 1-5 are account states the
 * token endpoint reports in error_detail, 6 an unknown state, 9 a failed authorization response,
 * 10 another server error, 11 no stored token, 13 a network or parse failure.
 */
public final class ErrorCodes {
    public static final int USER_DELETED = 1;
    public static final int BANNED = 2;
    public static final int WITHDRAWN = 3;
    public static final int SUSPENDED = 4;
    public static final int TERMS_AGREEMENT_REQUIRED = 5;
    public static final int OTHER = 6;
    public static final int INSUFFICIENT_AGE = 7;
    public static final int CHILD_PROHIBITED = 8;
    public static final int AUTHORIZATION_FAILED = 9;
    public static final int API_RESPONSE_FAILURE = 10;
    public static final int ACCESS_TOKEN_NOT_FOUND = 11;
    public static final int USER_CANCELLED = 12;
    public static final int NETWORK_ERROR = 13;

    private ErrorCodes() {
    }
}
