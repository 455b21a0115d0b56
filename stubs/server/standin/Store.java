/*
 * Part of the stand-in server (stubs/server): the data it answers from (stubs/data/<name>.json, read
 * once) and what the app has sent it (kept in memory for the life of the process, listed at
 * /_standin/received).
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Path dataDir;
    private final Map<String, Object> data = new HashMap<>();
    private final List<Map<String, Object>> received = new ArrayList<>();

    Store(String stubsDir) {
        this.dataDir = Paths.get(stubsDir, "data");
    }

    /** The parsed content of stubs/data/<name>.json. */
    public synchronized Object data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return Json.parse(new String(Files.readAllBytes(dataDir.resolve(n + ".json")), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data file missing: " + n, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> dataObject(String name) {
        return (Map<String, Object>) data(name);
    }

    /** The bytes of a file under stubs/data (images, pages). */
    public byte[] file(String relative) throws IOException {
        Path p = dataDir.resolve(relative).normalize();
        if (!p.startsWith(dataDir.normalize()) || !Files.isRegularFile(p)) return null;
        return Files.readAllBytes(p);
    }

    /** Keeps one thing the app sent, under a kind ("opinion", "report", "friendRequest", ...). */
    public synchronized void keep(String kind, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("time", System.currentTimeMillis());
        m.put("body", body);
        received.add(m);
    }

    public synchronized void reset() {
        received.clear();
    }

    public synchronized List<Map<String, Object>> received(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : received) {
            if (kind == null || kind.equals(m.get("kind"))) out.add(m);
        }
        return out;
    }
}
