/*
 * Carries a parsed friend code, a required hash string and an int via code as one serializable
 * value. Equality compares all three fields, and hashCode and toString are built from the same
 * fields. In toString, via is rendered through n_2.p.
 */
package app.voip;

import androidx.activity.n_2;

import checks.ArgChecks;

import enums.IntHash;

import hashing.EnumNames;

import java.io.Serializable;

public final class FriendCodeDeeplinkParam implements Serializable {

    public static final Companion Companion = new Companion();

    public final FriendCode friendCode;

    public final String friendCodeHash;

    public final int via;

    public static final class Companion {
        // Only reads the companion instance.
        public static void load() {
            Companion companion = FriendCodeDeeplinkParam.Companion;
        }
    }

    /**
     * friendCodeHash must be non-null. friendCode may be null; hashCode then treats it as 0.
     */
    public FriendCodeDeeplinkParam(FriendCode friendCode, String friendCodeHash, int via) {
        ArgChecks.checkParameterNotNull(friendCodeHash, "friendCodeHash");
        this.friendCode = friendCode;
        this.friendCodeHash = friendCodeHash;
        this.via = via;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendCodeDeeplinkParam)) {
            return false;
        }
        FriendCodeDeeplinkParam other = (FriendCodeDeeplinkParam) obj;
        if (ArgChecks.areEqual(this.friendCode, other.friendCode) && ArgChecks.areEqual(this.friendCodeHash, other.friendCodeHash) && this.via == other.via) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = EnumNames.hashStep(this.friendCodeHash, (this.friendCode == null ? 0 : this.friendCode.hashCode()) * 31, 31);
        // A via of 0 adds nothing to the hash; any other value is hashed through IntHash.hashOf.
        return hash + (this.via == 0 ? 0 : IntHash.hashOf(this.via));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FriendCodeDeeplinkParam(friendCode=");
        sb.append(this.friendCode);
        sb.append(", friendCodeHash=");
        sb.append(this.friendCodeHash);
        sb.append(", via=");
        sb.append(n_2.p(this.via));
        sb.append(")");
        return sb.toString();
    }
}
