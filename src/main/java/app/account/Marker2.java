package app.account;

public interface Marker2 {

    /**
     * Impl adds no members, and the interface declares none.
     */
    final class Impl implements Marker2 {

    }
}
