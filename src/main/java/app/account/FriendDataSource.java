/*
 * Empty interface with an empty nested Impl; neither declares any members.
 */
package app.account;

public interface FriendDataSource {

    final class Impl implements FriendDataSource {

    }
}
