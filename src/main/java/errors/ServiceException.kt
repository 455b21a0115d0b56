package errors

/**
 * A sign-in service failure, with the account state or step that failed.
 */
class ServiceException(
    @JvmField val code: ServiceErrorCode,
    message: String?
) : AuthException(code, message)
