/*
 * Empty interface with an empty nested Impl; neither declares any members.
 */
package app.account;

public interface Marker {

    final class Impl implements Marker {

    }
}
