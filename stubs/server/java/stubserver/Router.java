// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: maps request paths to route handlers.
package stubserver;

import java.util.HashMap;
import java.util.Map;

/** Maps request paths to handlers. A path may carry a bare query key: "ywHhbController.do?sxbzxrmd". */
public class Router {

    public interface Handler {
        /** Returns the answer: a Reply, a String (raw JSON) or any object Gson writes. */
        Object handle(Request req, Store db) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();

    /** Registers a path, with or without leading slash, for any HTTP method. */
    public void on(String path, Handler h) {
        routes.put(strip(path), h);
    }

    Handler find(String path, String firstQueryKey) {
        String p = strip(path);
        Handler h = firstQueryKey.isEmpty() ? null : routes.get(p + "?" + firstQueryKey);
        return h != null ? h : routes.get(p);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
