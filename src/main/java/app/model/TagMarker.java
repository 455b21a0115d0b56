/*
 * An empty interface with one empty final Impl; neither declares any members.
 */
package app.model;

public interface TagMarker {
    final class Impl implements TagMarker {
    }
}
