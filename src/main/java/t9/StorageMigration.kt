package t9

/**
 * One step of the preference migration: it applies to storage written at [fromVersion] and leaves
 * it at fromVersion + 1.
 */
interface StorageMigration {
    val fromVersion: Int
}

/**
 * Migrates storage written at version 0 (URL-encoded persistent data cache, comma separated hex
 * service order) to version 1.
 */
class StorageMigrationFromV0 : StorageMigration {
    override val fromVersion: Int = 0
}
