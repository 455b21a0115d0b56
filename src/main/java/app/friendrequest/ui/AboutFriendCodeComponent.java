/*
 * AboutFriendCodeFragmentBase casts its component to this type and calls inject, which takes no
 * target.
 */
package app.friendrequest.ui;

public interface AboutFriendCodeComponent {
    void inject();
}
