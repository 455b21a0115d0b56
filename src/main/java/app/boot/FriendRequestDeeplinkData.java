/*
 * Value holder that implements DeeplinkData around one FriendCodeDeeplinkParam; equality, hashing
 * and the text form all derive from that single param.
 */
package app.boot;

import coral.voip.FriendCodeDeeplinkParam;

public final class FriendRequestDeeplinkData implements DeeplinkData {
    public final FriendCodeDeeplinkParam param;

    public FriendRequestDeeplinkData(FriendCodeDeeplinkParam friendCodeDeeplinkParam) {
        this.param = friendCodeDeeplinkParam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestDeeplinkData)) {
            return false;
        }

        FriendRequestDeeplinkData other = (FriendRequestDeeplinkData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.param, other.param)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // areEqual treats two null params as equal, but this calls param.hashCode() directly and
        // so throws NullPointerException when param is null.
        return this.param.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendRequestDeeplinkData(param=" + this.param + ")";
    }
}
