package errors

/**
 * Base of the exceptions the error dialog maps. The error kind tells which dialog code is shown.
 */
open class AuthException(
    @JvmField val error: ApiError,
    message: String?
) : Exception(message) {
    fun getError(): ApiError = error
}
