/*
 * Part of the stand-in server (stubs/server): the game service on api.game-service.example. It
 * serves a plain page for each game web service (/pages/<name>/, from stubs/data/pages/<name>.html),
 * recording the query and the headers the app sent with it.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class GameService implements StandInServer.Handler {
    private final Store store;

    GameService(Store store) {
        this.store = store;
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
        return null;
    }
}
