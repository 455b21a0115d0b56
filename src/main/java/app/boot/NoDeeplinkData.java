/*
 * Field-less DeeplinkData marker; instances compare by identity.
 */
package app.boot;

public final class NoDeeplinkData implements DeeplinkData {
}
