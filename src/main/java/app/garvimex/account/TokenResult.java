/*
 * Holds either saved UserToken values or a GarvimexException; each constructor fills one field and
 * leaves the other null.
 */
package app.garvimex.account;

import token.UserToken;

public final class TokenResult {

    public final UserToken tokens;
    public final GarvimexException error;

    public TokenResult(UserToken token) {
        this.tokens = token;
        this.error = null;
    }

    public TokenResult(GarvimexException error) {
        this.tokens = null;
        this.error = error;
    }
}
