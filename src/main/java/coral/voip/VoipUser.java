/*
 * Mutable record of one voice participant: a fixed id plus recordLevel, selfMuted and
 * lastReceivedTime, which can be updated in place. equals and hashCode cover all four fields.
 */
package coral.voip;

public final class VoipUser {
    public final long id;
    public int recordLevel;
    public boolean selfMuted;
    public long lastReceivedTime;

    public VoipUser() {
        // The no-argument form sets every field to zero or false.
        this(0L, 0, false, 0L);
    }

    @Override
    public final String toString() {
        return "CoralVoipUser(id=" + id + ", recordLevel=" + this.recordLevel + ", selfMuted=" + this.selfMuted + ", lastReceivedTime=" + lastReceivedTime + ')';
    }
    
    public VoipUser(long id, int recordLevel, boolean selfMuted, long lastReceivedTime) {
        this.id = id;
        this.recordLevel = recordLevel;
        this.selfMuted = selfMuted;
        this.lastReceivedTime = lastReceivedTime;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoipUser)) {
            return false;
        }
        
        VoipUser otherUser = (VoipUser) other;
        
        if (id != otherUser.id) {
            return false;
        }
    
        if (recordLevel != otherUser.recordLevel) {
            return false;
        }
    
        if (selfMuted != otherUser.selfMuted) {
            return false;
        }
        
        // lastReceivedTime is part of equality, so two states of the same id that differ only in
        // that time are not equal.
        return lastReceivedTime == otherUser.lastReceivedTime;
    }
    
    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its halves, then fields are combined left to right with
        // multiplier 31, with selfMuted counting as 1 or 0. For id 1, level 2, unmuted and time 0
        // this gives ((1*31+2)*31+0)*31+0 = 31713.
        int hashResult = (int) (id ^ (id >>> 32));
        hashResult = hashResult * 31 + recordLevel;
        hashResult = hashResult * 31 + (selfMuted ? 1 : 0);
        hashResult = hashResult * 31 + (int) (lastReceivedTime ^ (lastReceivedTime >>> 32));
        return hashResult;
    }
}
