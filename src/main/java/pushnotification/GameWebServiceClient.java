/*
 * Holds a GameWebServiceRepository given at construction and offers a static check that rejects
 * null or empty strings.
 */
package pushnotification;

import app.repository.GameWebServiceRepository;

import androidx.activity.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class GameWebServiceClient {
    public static final GameWebServiceCompanion Companion = new GameWebServiceCompanion();
    public final GameWebServiceRepository repository;

    public GameWebServiceClient(GameWebServiceRepository gameWebServiceRepository) {
        // A null repository fails here, before the field is set, so the final field never holds
        // null.
        Intrinsics.checkNotNullParameter(gameWebServiceRepository, "gameWebServiceRepository");
        this.repository = gameWebServiceRepository;
    }

    public static final class GameWebServiceCompanion {
        public GameWebServiceCompanion() {
        }
    }

    public static void requireNotEmpty(String str) {
        // Empty means length zero only, so a string of spaces passes.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException(b_2.f("Illegal value: ", str));
        }
    }
}
