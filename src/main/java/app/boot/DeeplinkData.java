package app.boot;

/**
 * Where the boot flow sends the user: BootActivity turns each kind into the activities it starts.
 */
public interface DeeplinkData {
}
