package telemetry;

/**
 * Process-wide flags the boot screen sets for analytics: whether collection is on, whether this
 * start came from a deep link, and whether tracking stays on (turned off while the data-usage
 * choice is asked again).
 */
public final class TelemetryState {
    public static boolean enabled = true;
    public static boolean deeplinkTracked = false;
    public static boolean trackingEnabled = true;

    private TelemetryState() {
    }
}
