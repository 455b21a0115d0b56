package app.garvimex.account;

import profile.UserProfile;

/**
 * Each constructor sets one field and leaves the other null.
 */
public final class AuthResult {

    public final UserProfile profile;
    public final GarvimexException error;

    public AuthResult(UserProfile userProfile) {
        this.profile = userProfile;
        this.error = null;
    }

    public AuthResult(GarvimexException error) {
        this.profile = null;
        this.error = error;
    }

}
