package errors

/**
 * Failures on the device itself: no app could open the page (E0098).
 */
enum class ClientError : ApiError {
    ActivityNotFound
}
