/*
 * An empty interface with one empty final Impl; neither declares any members.
 */
package app.model;

public interface ProviderMarker {
    final class Impl implements ProviderMarker {
    }
}
