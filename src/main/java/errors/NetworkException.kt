package errors

/**
 * A failed network step: no connection or an answer that could not be used.
 */
class NetworkException(
    @JvmField val type: NetworkErrorType,
    message: String?
) : AuthException(type, message)
