package errors

/**
 * Why a network step failed. The order is read by the error dialog: 0 is an unreachable network,
 * 1 and 2 a generic network error.
 */
enum class NetworkErrorType : ApiError {
    BadNetwork,
    UnknownResponse,
    Unknown
}
