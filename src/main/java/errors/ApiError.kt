package errors

/**
 * Marks an error kind that the error dialog can turn into an error code (ErrorCodeMapper).
 */
interface ApiError
