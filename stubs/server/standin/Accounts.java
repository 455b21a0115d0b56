/*
 * Part of the stand-in server (stubs/server): the account sign-in service on accounts.example and
 * api.accounts.example. The sign-in page (GET /connect/1.0.0/authorize) lists the accounts of
 * stubs/data/accounts.json; choosing one (/connect/1.0.0/authorize/choose) redirects to the app's
 * redirect URI with a session token code bound to the PKCE challenge (a banned or suspended account
 * gets an interaction_required refusal there instead). The code and its verifier give
 * a session token (/connect/1.0.0/api/session_token), the session token gives an access token and an
 * id token (/connect/1.0.0/api/token; an account with another "status" is refused there with
 * invalid_grant and that status as error_detail), and the access token gives the account (/2.0.0/users/me).
 */
package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Requests are routed by path under the object's lock, and a grant passes through three maps that
 * reset() empties: codes (one-shot), sessionTokens and accessTokens. Issued id tokens go into a
 * static map that reset() leaves alone; CoralApi reads that map to accept a naIdToken. None of
 * these maps records a time, so no token expires here, even though the token answer says
 * expires_in is 900.
 */
final class Accounts implements StandInServer.Handler {
    /** Id tokens handed out, and the account each is for. */
    private static final Map<String, String> ISSUED_ID_TOKENS = new ConcurrentHashMap<>();

    private final Store store;
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    private final Map<String, String> sessionTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();

    Accounts(Store store) {
        this.store = store;
    }

    static boolean isIssuedIdToken(String idToken) {
        return ISSUED_ID_TOKENS.containsKey(idToken);
    }

    /** The account an id token was handed out for. */
    static String accountOf(String idToken) {
        return ISSUED_ID_TOKENS.get(idToken);
    }

    @Override
    public synchronized void reset() {
        codes.clear();
        sessionTokens.clear();
        accessTokens.clear();
    }

    @Override
    public synchronized StandInServer.Response handle(StandInServer.Request r) throws Exception {
        switch (r.path) {
            case "/connect/1.0.0/authorize":
                return page(r.query);
            case "/connect/1.0.0/authorize/choose":
                return choose(r.query);
            case "/connect/1.0.0/api/session_token":
                return sessionToken(r.form());
            case "/connect/1.0.0/api/token":
                return token(Json.object(r.body));
            case "/2.0.0/users/me":
                return me(r.header("Authorization"));
            default:
                return null;
        }
    }

    private List<?> accounts() {
        return (List<?>) store.dataObject("accounts").get("accounts");
    }

    private Map<String, Object> account(String id) {
        for (Object o : accounts()) {
            if (id != null && id.equals(CoralApi.map(o).get("id"))) return CoralApi.map(o);
        }
        return null;
    }

    /** The sign-in page: one link for each account; the browser (or the start command) follows one. */
    private StandInServer.Response page(Map<String, String> q) {
        StringBuilder b = new StringBuilder("<html><body><h1>Sign in</h1><ul>");
        for (Object o : accounts()) {
            Map<String, Object> a = CoralApi.map(o);
            Map<String, String> link = new LinkedHashMap<>(q);
            link.put("account", String.valueOf(a.get("id")));
            b.append("<li><a id=\"").append(a.get("id")).append("\" href=\"/connect/1.0.0/authorize/choose?")
                    .append(query(link)).append("\">").append(a.get("nickname")).append("</a></li>");
        }
        return StandInServer.Response.text(200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString());
    }

    private StandInServer.Response choose(Map<String, String> q) {
        String redirect = q.get("redirect_uri");
        if (redirect == null || account(q.get("account")) == null || q.get("session_token_code_challenge") == null) {
            return StandInServer.Response.text(400, "text/plain", "bad authorize request");
        }
        StandInServer.Response res = new StandInServer.Response(302, "text/plain", new byte[0]);
        Object status = account(q.get("account")).get("status");
        if ("user_banned".equals(status) || "user_suspended".equals(status)) {
            // A banned or suspended account is refused on the sign-in page itself.
            res.headers.put("Location", redirect + "#error=interaction_required&error_description="
                    + enc("The account cannot sign in") + "&error_detail=" + enc(String.valueOf(status))
                    + "&state=" + enc(q.get("state")));
            return res;
        }
        String code = "stc." + CoralApi.hash(q.get("account") + q.get("state") + System.nanoTime()).substring(0, 32);
        Map<String, String> grant = new HashMap<>(q);
        codes.put(code, grant);
        res.headers.put("Location", redirect + "#session_token_code=" + enc(code) + "&state=" + enc(q.get("state"))
                + "&session_state=" + enc(CoralApi.hash(code).substring(0, 16)));
        return res;
    }

    private StandInServer.Response sessionToken(Map<String, String> form) throws Exception {
        // The code is removed before any check, so a failed exchange still uses it up and a new
        // code must be requested.
        Map<String, String> grant = codes.remove(form.get("session_token_code"));
        String verifier = form.get("session_token_code_verifier");
        if (grant == null || verifier == null
                || !challenge(verifier).equals(grant.get("session_token_code_challenge"))
                || !String.valueOf(grant.get("client_id")).equals(form.get("client_id"))) {
            return error(400, "invalid_grant", "The provided session_token_code is invalid", null);
        }
        String session = "st." + CoralApi.hash(grant.get("account") + verifier + System.nanoTime());
        sessionTokens.put(session, grant.get("account"));
        store.keep("signIn", grant.get("account"));
        return StandInServer.Response.json(200, CoralApi.map("session_token", session, "code", form.get("session_token_code")));
    }

    private StandInServer.Response token(Map<String, Object> body) {
        String account = sessionTokens.get(String.valueOf(body.get("session_token")));
        if (account == null) return error(400, "invalid_grant", "The provided session_token is invalid", null);
        // An account with no status gives null and passes, while any status at all is refused,
        // including one that choose() let through.
        Object status = account(account).get("status");
        if (status != null) return error(400, "invalid_grant", "The account cannot sign in", String.valueOf(status));
        String access = "at." + CoralApi.hash(account + "access" + System.nanoTime());
        String id = "it." + CoralApi.hash(account + "id" + System.nanoTime());
        accessTokens.put(access, account);
        ISSUED_ID_TOKENS.put(id, account);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("id_token", id);
        m.put("token_type", "Bearer");
        m.put("expires_in", 900L);
        m.put("scope", List.of("openid", "user", "user.birthday", "user.mii", "user.screenName"));
        return StandInServer.Response.json(200, m);
    }

    private StandInServer.Response me(String authorization) {
        // replaceFirst strips only a leading "Bearer ", so a header without that prefix is looked
        // up exactly as sent.
        String account = authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (account == null) return error(401, "invalid_token", "The access token is invalid", null);
        Map<String, Object> a = new LinkedHashMap<>(account(account));
        a.remove("status");
        return StandInServer.Response.json(200, a);
    }

    private static StandInServer.Response error(int code, String error, String description, String detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        if (detail != null) m.put("error_detail", detail);
        return StandInServer.Response.json(code, m);
    }

    private static String challenge(String verifier) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
    }

    private static String enc(String s) {
        return URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
    }

    private static String query(Map<String, String> q) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (b.length() > 0) b.append("&amp;");
            b.append(enc(e.getKey())).append('=').append(enc(e.getValue()));
        }
        return b.toString();
    }
}
