package app.boot;

/**
 * What the boot flow was started for: no deep link, a game web service link or a friend-code
 * link. BootActivity builds it from the intent's "DeeplinkParam" token and BootViewModel routes on
 * it.
 */
public interface DeeplinkParam {
}
