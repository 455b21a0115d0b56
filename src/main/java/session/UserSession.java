package session;

import org.json.JSONObject;

import java.util.List;

import token.UserToken;

/**
 * What a completed sign-in gives: the fetched tokens, the user record from users/me and the scopes
 * that were asked for.
 */
public final class UserSession {
    public final UserToken accessToken;
    public final JSONObject user;
    public final List<String> scopes;

    public UserSession(UserToken accessToken, JSONObject user, List<String> scopes) {
        this.accessToken = accessToken;
        this.user = user;
        this.scopes = scopes;
    }
}
