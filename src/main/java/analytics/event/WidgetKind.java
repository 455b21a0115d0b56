/*
 * Immutable wrapper around a provider name string whose equality and hash depend only on
 * providerName, so equal names give interchangeable instances.
 */
package analytics.event;

import java.util.Objects;

public final class WidgetKind {

    public static final Companion Companion = new Companion();

    public final String providerName;

    public WidgetKind(String providerName) {
        this.providerName = providerName;
    }


    @Override
    public final String toString() {
        return "CAWidgetKind(providerName=" + providerName + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetKind)) {
            return false;
        } else {
            WidgetKind that = (WidgetKind) other;
            if (!Objects.equals(providerName, that.providerName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls providerName.hashCode() directly, so hashing needs a non-null name even though
        // equals compares through Objects.equals.
        return providerName.hashCode();
    }


    // コンパニオンオブジェクト
    public static final class Companion {

    }
}
