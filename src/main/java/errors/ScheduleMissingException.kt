package errors

/**
 * A widget's schedule or result data was not in the answer or the cache.
 */
class ScheduleMissingException(message: String?) : Exception(message)
