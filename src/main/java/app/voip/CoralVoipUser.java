/*
 * Holds one voice-chat participant's state as a value object: a fixed id plus a mutable record
 * level, self-mute flag and last-received time. Equality, hashing and the string form all cover
 * the same four fields, so two instances are equal only when every field matches. Because hashCode
 * reads the mutable fields, changing one after putting an instance in a hash-based collection
 * changes its hash.
 */
package app.voip;

import androidx.activity.b_2;
import androidx.activity.n_2;

public final class CoralVoipUser {
    public final long id;

    public int recordLevel;

    public boolean selfMuted;

    public long lastReceivedTime;

    /**
     * Sets every field to zero or false.
     */
    public CoralVoipUser() {
        this(0L, 0, false, 0L);
    }

    public CoralVoipUser(long id, int recordLevel, boolean selfMuted, long lastReceivedTime) {
        this.id = id;
        this.recordLevel = recordLevel;
        this.selfMuted = selfMuted;
        this.lastReceivedTime = lastReceivedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoralVoipUser)) {
            return false;
        }
        CoralVoipUser other = (CoralVoipUser) obj;
        if (this.id != other.id) {
            same = false;
        } else if (this.recordLevel != other.recordLevel) {
            same = false;
        } else if (this.selfMuted != other.selfMuted) {
            same = false;
        } else if (this.lastReceivedTime != other.lastReceivedTime) {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into an int by XOR of its high and low halves, multiplies by 31 and
        // passes the result with recordLevel to n_2.g.
        int hash = n_2.g(this.recordLevel, ((int) (id ^ (id >>> 32))) * 31, 31);
        int muted = this.selfMuted ? 1 : 0;
        long lastReceivedTime = this.lastReceivedTime;
        // The mute flag adds 1 when muted and 0 otherwise. lastReceivedTime is then folded from 64
        // bits the same way as the id.
        return ((hash + muted) * 31) + ((int) (lastReceivedTime ^ (lastReceivedTime >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoralVoipUser(id=");
        sb.append(this.id);
        sb.append(", recordLevel=");
        sb.append(this.recordLevel);
        sb.append(", selfMuted=");
        sb.append(this.selfMuted);
        sb.append(", lastReceivedTime=");
        return b_2.i(sb, this.lastReceivedTime, ')');
    }
}
