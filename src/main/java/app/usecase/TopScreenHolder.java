/*
 * Holds a Marker source and nests Result, whose two outcomes are Success, which wraps a value, and
 * Empty, which is a single shared instance.
 */
package app.usecase;

import app.account.Marker;
import errors.AuthException;

public final class TopScreenHolder {
    public final Marker source;

    public TopScreenHolder(Marker.Impl source) {
        this.source = source;
    }

    public static abstract class Result {
        public static final class Success extends Result {
            public final AuthException value;

            public Success(AuthException value) {
                this.value = value;
            }
        }

        public static final class Empty extends Result {
            /**
             * Empty carries no data, so this one instance is reused everywhere.
             */
            public static final Empty instance = new Empty();
        }
    }
}
