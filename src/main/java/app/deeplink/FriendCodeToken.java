/*
 * Serializable share token carrying a friend code with its hash and signature. friendCode and hash
 * are checked non-null, while signature may be null.
 */
package app.deeplink;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FriendCodeToken implements ShareToken, Serializable {
    public final String friendCode;
    public final String hash;
    public final String signature;

    public FriendCodeToken(String friendCode, String hash, String signature) {
        Intrinsics.checkNotNullParameter(friendCode, "friendCode");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.friendCode = friendCode;
        this.hash = hash;
        this.signature = signature;
    }
}
