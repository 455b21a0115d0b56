/*
 * Serializable share token for a gwsId with its hash and signature. Only gwsId is checked
 * non-null, so hash and signature may be null.
 */
package app.deeplink;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GwsIdToken implements ShareToken, Serializable {
    public final String gwsId;
    public final String hash;
    public final String signature;

    public GwsIdToken(String gwsId, String hash, String signature) {
        Intrinsics.checkNotNullParameter(gwsId, "gwsId");
        this.gwsId = gwsId;
        this.hash = hash;
        this.signature = signature;
    }
}
