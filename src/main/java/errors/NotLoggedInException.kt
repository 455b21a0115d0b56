package errors

/**
 * Thrown when a widget needs a signed-in user and there is none.
 */
class NotLoggedInException : Exception()
