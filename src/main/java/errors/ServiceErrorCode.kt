package errors

/**
 * Account states and failures reported by the sign-in service. The order is read by ordinal in
 * LoginViewModel and the error dialog (2 deleted, 3 banned, 4 withdrawn, 5 suspended, 6 terms).
 */
enum class ServiceErrorCode : ApiError {
    Unknown,
    ApiResponseFailure,
    Deleted,
    Banned,
    Withdrawn,
    Suspended,
    TermsAgreementRequired,
    Other,
    InsufficientAge,
    ChildProhibited,
    AuthorizationFailed,
    AccessTokenNotFound,
    UserCancelled
}
