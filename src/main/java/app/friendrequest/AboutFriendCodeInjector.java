/*
 * Injector interface whose inject takes no arguments.
 */
package app.friendrequest;

public interface AboutFriendCodeInjector {
    void inject();
}
