/*
 * Holds a parsed JSON response body and an optional error; the one-argument constructor marks a
 * success by leaving the error null.
 */
package app.garvimex.account;

import org.json.JSONObject;

public final class ApiResult {
    public final JSONObject body;
    public final GarvimexException error;

    public ApiResult(JSONObject body) {
        this.body = body;
        this.error = null;
    }

    public ApiResult(JSONObject body, GarvimexException error) {
        this.body = body;
        this.error = error;
    }
}
