/*
 * DeeplinkParam carrying one FriendCodeToken; it keeps the default identity-based equals and
 * hashCode.
 */
package app.boot;

import app.deeplink.FriendCodeToken;

public final class FriendRequestDeeplinkParam implements DeeplinkParam {
    public final FriendCodeToken param;

    public FriendRequestDeeplinkParam(FriendCodeToken friendCodeToken) {
        this.param = friendCodeToken;
    }
}
