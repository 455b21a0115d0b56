/*
 * DeeplinkParam carrying one GwsIdToken, with default identity-based equality.
 */
package app.boot;

import app.deeplink.GwsIdToken;

public final class GwsDeeplinkParam implements DeeplinkParam {
    public final GwsIdToken param;

    public GwsDeeplinkParam(GwsIdToken gwsIdToken) {
        this.param = gwsIdToken;
    }
}
