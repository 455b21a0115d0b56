package config;

/**
 * Build switches of this build (a release build): no pilot checks, GraphQL queries sent in full.
 */
public final class BuildConfig {
    /**
     * True only in pilot builds, where unexpected states throw instead of falling back.
     */
    public static final Boolean UNDER_PILOT = false;

    /**
     * When true, GraphQL requests go out as automatically persisted queries (hash first).
     */
    public static final boolean AV5JA_USE_PERSISTED_QUERY = false;

    private BuildConfig() {
    }
}
