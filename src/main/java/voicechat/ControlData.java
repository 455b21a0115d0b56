/*
 * Immutable value for one decoded control record: a user id, a peak audio level and a mute flag,
 * compared and hashed by all three fields.
 */
package voicechat;

public final class ControlData {
    public static final Companion Companion = new Companion();
    public final long userId;
    public final int peakLevel;
    public final boolean muted;

    @Override
    public final String toString() {
        return new StringBuilder("ControlData(userId=").append(userId).append(", peakLevel=").append(peakLevel)
                .append(", muted=").append(muted).append(')').toString();
    }

    /**
     * Takes peakLevel before userId, unlike the field order, so callers must pass the arguments in
     * this order.
     */
    public ControlData(int peakLevel, long userId, boolean muted) {
        this.userId = userId;
        this.peakLevel = peakLevel;
        this.muted = muted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ControlData)) {
            return false;
        }
        ControlData other = (ControlData) o;
        if (userId != other.userId) {
            return false;
        }
        if (peakLevel != other.peakLevel) {
            return false;
        }
        return muted == other.muted;
    }

    @Override
    public final int hashCode() {
        // Folds the long id into an int by xoring its two halves, then mixes the fields with 31;
        // for userId 1, peakLevel 2, muted true: (1*31+2)*31+1 = 1024.
        int result = ((int) (userId ^ userId >>> 32) * 31 + peakLevel) * 31;
        return result + (muted ? 1 : 0);
    }

    public static final class Companion {}
}
