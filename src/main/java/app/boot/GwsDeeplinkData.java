/*
 * DeeplinkData value holding a GameWebService with an optional query string and via string. Two
 * instances are equal when all three fields are equal, compared with the null-aware areEqual.
 */
package app.boot;

import com.jaldavan.coral.core.entity.GameWebService;

public final class GwsDeeplinkData implements DeeplinkData {
    public final GameWebService gws;
    public final String query;
    public final String via;

    public GwsDeeplinkData(GameWebService gameWebService, String str, String str2) {
        this.gws = gameWebService;
        this.query = str;
        this.via = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GwsDeeplinkData)) {
            return false;
        }

        GwsDeeplinkData other = (GwsDeeplinkData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gws, other.gws)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.via, other.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (gws*31 + query)*31 + via, with a null query or via counting as
        // 0. For example, a gws hash of 2 with both strings null gives (62+0)*31+0 = 1922. gws is
        // dereferenced directly, so it must be non-null here.
        int hashCode = this.gws.hashCode() * 31;
        String str = this.query;
        int viaHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.via;
        if (str2 != null) {
            viaHash = str2.hashCode();
        }
        return hashCode2 + viaHash;
    }

    @Override
    public final String toString() {
        return "GwsDeeplinkData(gws=" + this.gws + ", query=" + this.query + ", via=" + this.via + ')';
    }
}
