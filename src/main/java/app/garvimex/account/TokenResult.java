package app.garvimex.account;

import token.UserToken;

/**
 * Each constructor fills one field and leaves the other null.
 */
public final class TokenResult {

    public final UserToken token;
    public final GarvimexException error;

    public TokenResult(UserToken token) {
        this.token = token;
        this.error = null;
    }

    public TokenResult(GarvimexException error) {
        this.token = null;
        this.error = error;
    }
}
