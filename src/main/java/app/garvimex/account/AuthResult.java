/*
 * Holds either a UserSession or a GarvimexException; each constructor sets one field and leaves
 * the other null.
 */
package app.garvimex.account;

import session.UserSession;

public final class AuthResult {

    public final UserSession coralUser;
    public final GarvimexException error;

    public AuthResult(UserSession userProfile) {
        this.coralUser = userProfile;
        this.error = null;
    }

    public AuthResult(GarvimexException error) {
        this.coralUser = null;
        this.error = error;
    }

}
