package storage

/**
 * The stored display mode (preference "LastDisplayModeCategory"): follow the system, always dark
 * or always light. HomeFragment reads the same numbers.
 */
object DisplayModeCategory {
    const val FOLLOW_SYSTEM = 0
    const val DARK_MODE = 1
    const val LIGHT_MODE = 2
}
