/*
 * Part of the stand-in server (stubs/server): the game service on api.game-service.example. It
 * serves a plain page for each game web service (/pages/<name>/, from stubs/data/pages/<name>.html,
 * recording the query and headers the app sent), a bullet token for a web-service token the REST
 * stand-in handed out (POST /api/bullet_tokens), and the GraphQL queries the widgets make
 * (POST /api/graphql, answered by operation name from stubs/data/graphql.json, given that bullet
 * token). The stage schedules get their times when asked (see withTimes).
 */
package standin;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class GameService implements StandInServer.Handler {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private final Store store;
    private final Set<String> bulletTokens = ConcurrentHashMap.newKeySet();

    GameService(Store store) {
        this.store = store;
    }

    @Override
    public void reset() {
        bulletTokens.clear();
    }

    @Override
    public StandInServer.Response handle(StandInServer.Request r) throws Exception {
        if (r.path.startsWith("/pages/")) {
            String name = r.path.substring("/pages/".length()).replaceAll("/+$", "");
            byte[] page = store.file("pages/" + name + ".html");
            if (page == null) return null;
            Map<String, Object> seen = new LinkedHashMap<>();
            seen.put("path", r.path);
            seen.put("query", r.query);
            seen.put("X-ZenriVo", r.header("X-ZenriVo"));
            seen.put("X-AppColorScheme", r.header("X-AppColorScheme"));
            seen.put("DNT", r.header("DNT"));
            store.keep("page", seen);
            return new StandInServer.Response(200, "text/html; charset=utf-8", page);
        }
        switch (r.path) {
            case "/api/bullet_tokens": {
                String webToken = r.header("X-ZenriVo");
                if (webToken == null || !CoralApi.WEB_SERVICE_TOKENS.contains(webToken)) {
                    return StandInServer.Response.json(401, CoralApi.map("error", "web service token not accepted"));
                }
                String bullet = CoralApi.token("bullet", webToken);
                bulletTokens.add(bullet);
                String lang = r.header("Accept-Language");
                return StandInServer.Response.json(201, CoralApi.map("bulletToken", bullet,
                        "lang", lang == null || lang.isEmpty() ? "en-US" : lang));
            }
            case "/api/graphql": {
                String auth = r.header("Authorization");
                if (auth == null || !bulletTokens.contains(auth.replaceFirst("^Bearer ", ""))) {
                    return StandInServer.Response.json(401, CoralApi.map("error", "bullet token not accepted"));
                }
                Map<String, Object> body = Json.object(r.body);
                Object operation = body.get("operationName");
                if (operation == null) operation = r.header("X-APOLLO-OPERATION-NAME");
                Object answer = store.dataObject("graphql").get(String.valueOf(operation));
                if ("StageSchedules".equals(operation)) answer = withTimes(answer);
                store.keep("graphql", operation);
                return StandInServer.Response.json(200, CoralApi.map("data", answer));
            }
            default:
                return null;
        }
    }

    /**
     * graphql.json gives the stage schedules without times, which would go stale: the VS slots are
     * consecutive 2-hour slots from the current even UTC hour, the co-op slots consecutive 40-hour
     * slots from 20 hours before that hour.
     */
    @SuppressWarnings("unchecked")
    private static Object withTimes(Object schedules) {
        Map<String, Object> copy = (Map<String, Object>) Json.parse(Json.write(schedules));
        long hour = 3600;
        long start = Instant.now().getEpochSecond() / (2 * hour) * (2 * hour);
        fillTimes((Map<String, Object>) copy.get("vsSchedules"), start, 2 * hour);
        fillTimes((Map<String, Object>) copy.get("coopSchedules"), start - 20 * hour, 40 * hour);
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static void fillTimes(Map<String, Object> schedules, long start, long length) {
        for (Object node : (List<Object>) schedules.get("nodes")) {
            ((Map<String, Object>) node).put("startTime", TIME.format(Instant.ofEpochSecond(start)));
            start += length;
            ((Map<String, Object>) node).put("endTime", TIME.format(Instant.ofEpochSecond(start)));
        }
    }
}
