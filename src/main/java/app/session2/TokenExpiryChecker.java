package app.session2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import helpers.SerializationHelpers;
import records.TokenRecord;

public final class TokenExpiryChecker {
    /**
     * Matches a literal 'A' followed by exactly 38 word characters or hyphens, 39 characters in
     * all.
     */
    public static final Pattern TOKEN_PATTERN =
            Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long ONE_HOUR_IN_SECONDS =
            TimeUnit.HOURS.toSeconds(1L);
    /**
     * The singleton instance of this checker
     */
    public static TokenExpiryChecker instance;
    public final SerializationHelpers tokenStore;

    /**
     * Returns true when the token is missing or expires within the next hour. Example: issued at
     * 1000, lasting 3600, expiry is 4600, so it returns true once now reaches 1001.
     */
    public final boolean isTokenValid(@NonNull final TokenRecord token) {
        // An entry without an auth token counts as expired
        if (TextUtils.isEmpty(token.authToken)) {
            return true;
        }

        // Check expiry
        final long tokenExpiryTime = token.expiresInSeconds + token.issuedAtSeconds;
        final long nowInSeconds = TimeUnit.MILLISECONDS
                .toSeconds(System.currentTimeMillis());
        // Mark token as expired if not valid within next hour
        return tokenExpiryTime < nowInSeconds + ONE_HOUR_IN_SECONDS;
    }

    public TokenExpiryChecker(@NonNull final SerializationHelpers tokenStore) {
        super();
        this.tokenStore = tokenStore;
    }
}
