package session;

/**
 * Process-wide sign-in flow flags. walkthroughPending is true until the walkthrough has been shown
 * in this process.
 */
public final class SessionFlags {
    public static boolean walkthroughPending = true;

    private SessionFlags() {
    }
}
