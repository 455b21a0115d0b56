/*
 * DeeplinkData that wraps another DeeplinkData as its destination. Equality, hashing and the text
 * form delegate to that destination, so nested wrappers compare recursively.
 */
package app.boot;

public final class ResetDataUsageBootData implements DeeplinkData {
    public final DeeplinkData destination;

    public ResetDataUsageBootData(DeeplinkData deeplinkData) {
        this.destination = deeplinkData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetDataUsageBootData)) {
            return false;
        }

        ResetDataUsageBootData other = (ResetDataUsageBootData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destination, other.destination)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls destination.hashCode() directly, so a null destination throws here even though
        // equals accepts two nulls.
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetDataUsageBootData(destination=" + this.destination + ')';
    }
}
