/*
 * Bundles an optional FriendCode, a required friendCodeHash string and an int via into one
 * serializable value. It has field-by-field equality, a hash over the same fields and a readable
 * toString.
 */
package coral.voip;



import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class FriendCodeDeeplinkParam implements Serializable {
    public static final FriendCodeDeeplinkParamCompanion Companion = new FriendCodeDeeplinkParamCompanion();
    public final FriendCode friendCode;
    public final String friendCodeHash;
    public final int via;
    
    /**
     * friendCodeHash is rejected when null, while friendCode may be null; via is stored as given.
     */
    public FriendCodeDeeplinkParam(FriendCode friendCode, String friendCodeHash, int via) {
        Intrinsics.checkNotNullParameter(friendCodeHash, "friendCodeHash");
        this.friendCode = friendCode;
        this.friendCodeHash = friendCodeHash;
        this.via = via;
    }
    
    /**
     * A null friendCode contributes 0 to the hash.
     */
    @Override
    public final int hashCode() {
        // via is 0 when absent
        return (this.friendCodeHash.hashCode() + (this.friendCode == null ? 0 : this.friendCode.hashCode()) * 31) * 31 + (this.via == 0 ? 0 : Integer.hashCode(this.via));
    }
    
    /**
     * Compares friendCode through its own equals, then friendCodeHash, then via. These are the
     * same three fields hashCode mixes, so params that compare equal also hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendCodeDeeplinkParam)) {
            return false;
        }
        
        FriendCodeDeeplinkParam otherParam = (FriendCodeDeeplinkParam) other;
        
        if (!Intrinsics.areEqual(friendCode, otherParam.friendCode)) {
            return false;
        }
    
        if (!Intrinsics.areEqual(friendCodeHash, otherParam.friendCodeHash)) {
            return false;
        }
        
        return via == otherParam.via;
    }
    
    @Override
    public final String toString() {
        return "FriendCodeDeeplinkParam(friendCode=" + friendCode + ", friendCodeHash=" + friendCodeHash + ", via=" + via + ")";
    }
    
    public static final class FriendCodeDeeplinkParamCompanion {
        /**
         * Reading the static Companion field makes FriendCodeDeeplinkParam run its static
         * initialization if it has not run yet; the method does nothing else.
         */
        public static void initialize() {
            FriendCodeDeeplinkParamCompanion companion = FriendCodeDeeplinkParam.Companion;
        }
    }
}
