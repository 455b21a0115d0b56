/*
 * Part of the stand-in server (stubs/server): the app's REST API on api-lp1.app.example. Every call
 * is a POST of {"parameter": {...}}; every answer is {"status": <code>, "result": ..., "errorMessage":
 * ..., "correlationId": ...}, with status 0 for success and the app's error codes otherwise. Login
 * and GetToken issue an access token (expiring after -Dstubs.tokenSeconds, 7200 by default); the
 * other calls need it as "Authorization: Bearer <token>" and answer 9403 (unknown) or 9404
 * (expired) without it. Each call answers for the account the token was issued to: its user
 * (stubs/data/user.json, by account id), its friends, and its own favourites, sent friend requests and
 * presence permission. Data comes from stubs/data; what the app sends is kept in the Store.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * handle() serves the expire hook first, then sends the three sign-in paths to login() without a
 * token check. Every other path must pass checkToken(), after which the caller's account goes into
 * the shared field account. The per-account helpers (entry, user, scope, friends, favourites) all
 * read that field, so they must run only inside handle() under its lock. Per-account state lives
 * in maps keyed by account or by "account nsaId" strings and is cleared by reset(), except
 * WEB_SERVICE_TOKENS, which is static and never cleared here. Errors still answer HTTP 200, with
 * the failure carried in status.
 */
final class CoralApi implements StandInServer.Handler {
    static final int SUCCESS = 0;
    static final int BAD_REQUEST = 9400;
    static final int RESOURCE_NOT_FOUND = 9402;
    static final int INVALID_TOKEN = 9403;
    static final int TOKEN_EXPIRED = 9404;
    static final int NOT_JOINED_VOICE_CHAT = 9416;
    static final int DUPLICATE_FRIEND_REQUEST = 9464;
    static final int PRECONDITION_FAILED = 9465;
    static final int ALREADY_FRIEND = 9467;

    /** Web-service tokens handed out (GetWebServiceToken); the game service accepts these. */
    static final Set<String> WEB_SERVICE_TOKENS = ConcurrentHashMap.newKeySet();

    private final Store store;
    private final Map<String, Long> tokens = new HashMap<>();
    /** The account each access token was issued to. */
    private final Map<String, String> owners = new HashMap<>();
    /** Kept per account: favourites (by "account nsaId"), sent friend requests (the same), presence scopes. */
    private final Map<String, Boolean> favorites = new HashMap<>();
    private final List<String> sentRequests = new ArrayList<>();
    private final Map<String, String> presenceScopes = new HashMap<>();
    private Long joinedEventId;
    /** The account of the call being answered. */
    private String account;

    CoralApi(Store store) {
        this.store = store;
    }

    @Override
    public synchronized void reset() {
        tokens.clear();
        owners.clear();
        favorites.clear();
        sentRequests.clear();
        presenceScopes.clear();
        joinedEventId = null;
    }

    @Override
    public synchronized StandInServer.Response handle(StandInServer.Request r) throws Exception {
        if (r.path.equals("/_standin/expire")) {
            // Setting every expiry to 0 makes checkToken report 9404 for each known token, because
            // 0 is below any current time; the reply is the number of tokens.
            tokens.replaceAll((k, v) -> 0L);
            return StandInServer.Response.json(200, tokens.size());
        }
        if (!r.path.startsWith("/v")) return null;
        Map<String, Object> body = Json.object(r.body);
        Map<String, Object> p = map(body.get("parameter"));
        String path = r.path;
        switch (path) {
            case "/v3/Account/Login":
            case "/v3/Account/GetToken":
            case "/v3/Extension/Account/GetToken":
                return login(path, p);
            default:
                break;
        }
        Integer denied = checkToken(r);
        if (denied != null) return error(denied, denied == TOKEN_EXPIRED ? "token expired" : "invalid token");
        // checkToken has already ensured the header starts with "Bearer ", so substring(7) is the
        // bare token.
        account = owners.get(r.header("Authorization").substring(7));
        switch (path) {
            case "/v3/User/Show":
            case "/v1/User/ShowFast":
                return showUser(p);
            case "/v3/User/Permissions/ShowSelf":
                return ok(permission());
            case "/v3/User/Permissions/UpdateSelf":
                return updatePermission(p);
            case "/v3/Friend/List":
                return ok(map("friends", friends()));
            case "/v3/Friend/Favorite/Create":
            case "/v3/Friend/Favorite/Delete":
                return favorite(path.endsWith("Create"), p);
            case "/v3/Friend/GetUserByFriendCode":
            case "/v3/Friend/GetUserByFriendCodeHash":
                return userByFriendCode(p);
            case "/v3/Friend/CreateFriendCodeUrl":
                return friendCodeUrl();
            case "/v3/FriendRequest/Create":
                return friendRequest(p);
            case "/v1/Game/ListWebServices":
                return ok(store.data("services"));
            case "/v2/Game/GetWebServiceToken":
            case "/v2/Extension/Game/GetWebServiceToken":
                return webServiceToken(p);
            case "/v1/Announcement/List":
                return ok(store.data("announcements"));
            case "/v1/Event/GetActiveEvent":
                return ok(activeEvent());
            case "/v1/Event/Show":
                return showEvent(p);
            case "/v1/Event/List":
                return ok(List.of(activeEvent()));
            case "/v1/Event/Notify/ActivatedUsers":
            case "/v1/Event/Invite":
                store.keep(path.endsWith("Invite") ? "eventInvite" : "eventNotify", p);
                return ok(map());
            case "/v1/Voip/GetConfig":
                return ok(store.dataObject("voip").get("config"));
            case "/v3/Voip/Join":
                return voipJoin(p);
            case "/v3/Voip/GetChannelId":
                return voipChannelId(p);
            case "/v1/Voip/Mute":
                store.keep("voipMute", p);
                return joinedEventId == null ? error(NOT_JOINED_VOICE_CHAT, "not joined") : ok(map());
            case "/v1/Voip/Leave":
                store.keep("voipLeave", p);
                joinedEventId = null;
                return ok(map());
            case "/v1/Notification/RegisterDevice":
                store.keep("registerDevice", p);
                return ok(map());
            case "/v1/Notification/UnregisterDevice":
                store.keep("unregisterDevice", p);
                return ok(map());
            case "/v1/Support/SendOpinion":
                if (String.valueOf(p.get("message")).isBlank()) return error(BAD_REQUEST, "message is empty");
                store.keep("opinion", p);
                return ok(map());
            case "/v1/Support/ReportUser":
                store.keep("report", p);
                return ok(map());
            default:
                return error(RESOURCE_NOT_FOUND, "no such API: " + path);
        }
    }

    private StandInServer.Response login(String path, Map<String, Object> p) throws Exception {
        Object idToken = p.get("naIdToken");
        if (!(idToken instanceof String) || !Accounts.isIssuedIdToken((String) idToken)) {
            return error(INVALID_TOKEN, "naIdToken not accepted");
        }
        if (path.contains("Extension")) {
            store.keep("widgetToken", p);
        } else if (path.endsWith("GetToken")) {
            store.keep("getToken", p);
        }
        long seconds = Long.getLong("stubs.tokenSeconds", 7200);
        String access = token("coral", (String) idToken);
        // Expiry is stored in absolute milliseconds: with the default 7200 seconds, a token issued
        // at t expires at t + 7,200,000.
        tokens.put(access, System.currentTimeMillis() + seconds * 1000);
        account = Accounts.accountOf((String) idToken);
        owners.put(access, account);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("webApiServerCredential", map("accessToken", access, "expiresIn", seconds));
        result.put("user", user());
        result.put("firebaseCredential", map("accessToken", token("fb", access), "expiresIn", 3600L));
        return ok(result);
    }

    private Integer checkToken(StandInServer.Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return INVALID_TOKEN;
        Long expiry = tokens.get(auth.substring(7));
        if (expiry == null) return INVALID_TOKEN;
        return expiry < System.currentTimeMillis() ? TOKEN_EXPIRED : null;
    }

    /** The signed-in account's entry of user.json: its user ("coralUser") and its friends. */
    private Map<String, Object> entry(String of) {
        return map(store.dataObject("user").get(of));
    }

    /** The signed-in user, with the account's current presence permission. */
    private Map<String, Object> user() {
        Map<String, Object> u = new LinkedHashMap<>(map(entry(account).get("coralUser")));
        Map<String, Object> links = new LinkedHashMap<>(map(u.get("links")));
        Object accountLink = links.remove("account");
        // The account link is moved under the key from Names.accountLinkKey(), and friendCode is
        // removed and put back so that it comes last in the LinkedHashMap's order.
        links.put(Names.accountLinkKey(), accountLink);
        links.put("friendCode", links.remove("friendCode"));
        u.put("links", links);
        u.put("permissions", map("presence", scope()));
        return u;
    }

    private String scope() {
        // The first read for an account caches the presence scope from user.json; later reads
        // return whatever updatePermission stored.
        return presenceScopes.computeIfAbsent(account, a ->
                String.valueOf(map(map(entry(a).get("coralUser")).get("permissions")).get("presence")));
    }

    /** The etag of the account's permissions; the app sends the one it loaded with every change of a visit. */
    private String etag() {
        return String.valueOf(map(entry(account).get("coralUser")).get("etag"));
    }

    private Map<String, Object> permission() {
        return map("permissions", map("presence", scope()), "etag", etag());
    }

    /** A change applies when its etag is the account's and its fromValue the scope in force. */
    private StandInServer.Response updatePermission(Map<String, Object> p) {
        if (!etag().equals(p.get("etag"))) return error(PRECONDITION_FAILED, "etag does not match");
        Map<String, Object> presence = map(map(p.get("permissions")).get("presence"));
        if (!scope().equals(presence.get("fromValue"))) return error(PRECONDITION_FAILED, "fromValue does not match");
        presenceScopes.put(account, String.valueOf(presence.get("toValue")));
        store.keep("permission", p);
        return ok(map());
    }

    /**
     * A user the service knows, as others see them: a person of friends.json, or the user of an
     * account of user.json. Null when none has this id.
     */
    private Map<String, Object> person(Object id) {
        for (Object o : (List<?>) store.data("friends")) {
            if (String.valueOf(map(o).get("id")).equals(String.valueOf(id))) return new LinkedHashMap<>(map(o));
        }
        for (Object o : store.dataObject("user").values()) {
            Map<String, Object> u = map(map(o).get("coralUser"));
            if (String.valueOf(u.get("id")).equals(String.valueOf(id))) {
                return map("id", u.get("id"), "nsaId", u.get("nsaId"), "imageUri", u.get("imageUri"), "name", u.get("name"),
                        "isServiceUser", true, "presence", u.get("presence"));
            }
        }
        return null;
    }

    /** The signed-in account's friends: each person with the friendship's data and the account's favourites. */
    private List<Object> friends() {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) entry(account).get("friends")) {
            Map<String, Object> f = person(map(o).get("id"));
            f.put("isFriend", true);
            // The friendship entry's fields are applied after isFriend, so they override the
            // person's fields of the same name.
            f.putAll(map(o));
            Boolean fav = favorites.get(account + " " + f.get("nsaId"));
            if (fav != null) f.put("isFavoriteFriend", fav);
            out.add(f);
        }
        return out;
    }

    private StandInServer.Response favorite(boolean create, Map<String, Object> p) {
        String nsaId = String.valueOf(p.get("nsaId"));
        for (Object f : friends()) {
            if (nsaId.equals(map(f).get("nsaId"))) {
                favorites.put(account + " " + nsaId, create);
                store.keep(create ? "favoriteCreate" : "favoriteDelete", p);
                return ok(map());
            }
        }
        return error(RESOURCE_NOT_FOUND, "no such friend");
    }

    /** A user by id: a friend of the signed-in account, or anyone else the service knows (the user too). */
    private StandInServer.Response showUser(Map<String, Object> p) {
        Object id = p.get("id");
        Map<String, Object> u = null;
        for (Object f : friends()) {
            if (String.valueOf(map(f).get("id")).equals(String.valueOf(id))) u = map(f);
        }
        if (u == null) u = person(id);
        if (u == null) return error(RESOURCE_NOT_FOUND, "no such user");
        return ok(map("id", u.get("id"), "name", u.get("name"), "imageUri", u.get("imageUri"),
                "isFriend", Boolean.TRUE.equals(u.get("isFriend")), "isFavoriteFriend", Boolean.TRUE.equals(u.get("isFavoriteFriend")),
                "isServiceUser", u.get("isServiceUser")));
    }

    private StandInServer.Response userByFriendCode(Map<String, Object> p) {
        String code = String.valueOf(p.get("friendCode"));
        Object hash = p.get("friendCodeHash");
        // A hash is checked only when one is sent; without one, the friend code alone is matched.
        if (hash != null && !hash.equals(friendCodeHash(code))) return error(RESOURCE_NOT_FOUND, "no user with this friend code");
        for (Object o : (List<?>) store.data("users")) {
            Map<String, Object> u = map(o);
            if (code.equals(u.get("friendCode"))) {
                Map<String, Object> result = new LinkedHashMap<>(u);
                result.remove("friendCode");
                return ok(result);
            }
        }
        // The users of the accounts, by their own friend codes.
        for (Object o : store.dataObject("user").values()) {
            Map<String, Object> u = map(map(o).get("coralUser"));
            if (code.equals(friendCode(u))) return ok(map("id", u.get("id"), "nsaId", u.get("nsaId"), "name", u.get("name"), "imageUri", u.get("imageUri")));
        }
        return error(RESOURCE_NOT_FOUND, "no user with this friend code");
    }

    private static String friendCode(Map<String, Object> user) {
        return String.valueOf(map(map(user.get("links")).get("friendCode")).get("id"));
    }

    private StandInServer.Response friendCodeUrl() {
        String code = friendCode(map(entry(account).get("coralUser")));
        return ok(map("url", "https://lounge.provider.example/friendcode/" + code + "/" + friendCodeHash(code),
                "friendCode", code));
    }

    /** The hash a friend-code link carries beside its code. */
    static String friendCodeHash(String code) {
        return hash("friendcode:" + code).substring(0, 10);
    }

    private StandInServer.Response friendRequest(Map<String, Object> p) {
        String nsaId = String.valueOf(p.get("nsaId"));
        for (Object f : friends()) {
            if (nsaId.equals(map(f).get("nsaId"))) return error(ALREADY_FRIEND, "already a friend");
        }
        if (sentRequests.contains(account + " " + nsaId)) return error(DUPLICATE_FRIEND_REQUEST, "request already sent");
        sentRequests.add(account + " " + nsaId);
        store.keep("friendRequest", p);
        return ok(map());
    }

    private StandInServer.Response webServiceToken(Map<String, Object> p) throws Exception {
        Object id = p.get("id");
        for (Object o : (List<?>) store.data("services")) {
            if (String.valueOf(map(o).get("id")).equals(String.valueOf(id))) {
                String token = token("gws" + id, String.valueOf(p.get("registrationToken")));
                WEB_SERVICE_TOKENS.add(token);
                return ok(map("accessToken", token, "expiresIn", 7200L));
            }
        }
        return error(RESOURCE_NOT_FOUND, "no such web service");
    }

    /** The active event, its members led by the signed-in user (in its voice chat once joined). */
    private Map<String, Object> activeEvent() {
        Map<String, Object> e = new LinkedHashMap<>(map(store.dataObject("events").get("active")));
        Map<String, Object> u = map(entry(account).get("coralUser"));
        List<Object> members = new ArrayList<>();
        members.add(map("id", u.get("id"), "name", u.get("name"), "imageUri", u.get("imageUri"), "isPlaying", true,
                "isInvited", false, "isJoinedVoip", String.valueOf(e.get("id")).equals(String.valueOf(joinedEventId))));
        members.addAll((List<?>) e.get("members"));
        e.put("members", members);
        return e;
    }

    private StandInServer.Response showEvent(Map<String, Object> p) {
        Map<String, Object> e = activeEvent();
        if (String.valueOf(e.get("id")).equals(String.valueOf(p.get("id")))) return ok(e);
        return error(RESOURCE_NOT_FOUND, "no such event");
    }

    private StandInServer.Response voipJoin(Map<String, Object> p) {
        Map<String, Object> e = activeEvent();
        if (!String.valueOf(e.get("id")).equals(String.valueOf(p.get("id")))) return error(RESOURCE_NOT_FOUND, "no such event");
        joinedEventId = Long.parseLong(String.valueOf(p.get("id")));
        store.keep("voipJoin", p);
        return ok(store.dataObject("voip").get("join"));
    }

    private StandInServer.Response voipChannelId(Map<String, Object> p) {
        if (joinedEventId == null) return error(NOT_JOINED_VOICE_CHAT, "not joined");
        Map<String, Object> join = map(store.dataObject("voip").get("join"));
        return ok(map("channelId", join.get("channelId"), "interval", 5L));
    }

    static String token(String kind, String seed) throws Exception {
        String raw = kind + ":" + seed + ":" + UUID.randomUUID();
        // The token is the kind, a dot, and the base64url of the hex SHA-256 text rather than of
        // the raw digest, so 64 hex characters give an 86-character body.
        return kind + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(hash(raw).getBytes(StandardCharsets.UTF_8));
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static StandInServer.Response ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", SUCCESS);
        m.put("result", result);
        m.put("correlationId", UUID.randomUUID().toString());
        return StandInServer.Response.json(200, m);
    }

    static StandInServer.Response error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("errorMessage", message);
        m.put("correlationId", UUID.randomUUID().toString());
        return StandInServer.Response.json(200, m);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments pair up as key then value, and an odd trailing key is dropped.
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }
}
