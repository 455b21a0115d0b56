/*
 * Immutable wrapper around one string whose equality and hash depend only on rawValue, so
 * instances with the same text act as the same map key.
 */
package analytics.event;

import java.util.Objects;

public final class ViaValue {

    public static final Companion Companion = new Companion();

    public final String rawValue;

    public ViaValue(String rawValue) {
        this.rawValue = rawValue;
    }


    @Override
    public final String toString() {
        return "CAVia(rawValue=" + rawValue + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViaValue)) {
            return false;
        } else {
            ViaValue that = (ViaValue) other;
            if (!Objects.equals(rawValue, that.rawValue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls rawValue.hashCode() directly, so hashing needs a non-null rawValue even though
        // equals accepts two nulls.
        return rawValue.hashCode();
    }


    // コンパニオンオブジェクト
    public static final class Companion {

    }

}
