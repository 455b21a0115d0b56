package app.cache

/**
 * A cached value and the time it was stored (epoch milliseconds); a timestamp of 0 means nothing is
 * cached. Repositories read and write both under their own lock.
 */
class CachedValue<T> {
    var value: T? = null
    var timestamp: Long = 0L
}
