package token;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

/**
 * The sign-in service tokens of the signed-in user: the long-lived session token and the access
 * and ID tokens fetched with it. They are kept in the private "TokenData" preferences, and the last
 * loaded or saved value is held in current until clear() runs.
 */
public final class UserToken implements Serializable {
    /**
     * The tokens last loaded or saved; null after clear() until the next load.
     */
    public static volatile UserToken current;

    public final String sessionToken;
    public final String accessToken;
    public final String idToken;

    public UserToken(String sessionToken, String accessToken, String idToken) {
        this.sessionToken = sessionToken;
        this.accessToken = accessToken;
        this.idToken = idToken;
    }

    public final String idToken() {
        return this.idToken;
    }

    /**
     * Returns the saved tokens. When nothing was saved, every token of the result is null.
     */
    public static UserToken load(Context context) {
        UserToken token = current;
        if (token != null) {
            return token;
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("TokenData", 0);
        token = new UserToken(preferences.getString("SessionToken", null), preferences.getString("AccessToken", null), preferences.getString("IDToken", null));
        current = token;
        return token;
    }

    /**
     * Makes the tokens current. AuthState.saveTokens writes them to the preferences first.
     */
    public static void save(Context context, UserToken userToken) {
        current = userToken;
    }

    /**
     * Forgets the tokens, in memory and in the preferences (sign-out).
     */
    public static void clear(Context context) {
        current = null;
        context.getApplicationContext().getSharedPreferences("TokenData", 0).edit().clear().apply();
    }

    @Override
    public String toString() {
        return "UserToken(sessionToken=" + this.sessionToken + ", accessToken=" + this.accessToken + ", idToken=" + this.idToken + ')';
    }
}
