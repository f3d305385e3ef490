// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: starts the HTTP server on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.routes.AccountRoutes;
import stubserver.routes.CoreRoutes;
import stubserver.routes.HomeRoutes;
import stubserver.routes.ListRoutes;
import stubserver.routes.MsgRoutes;
import stubserver.routes.ServiceRoutes;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's two REST backends (Api and Api_HuShi): serves the ApiService paths on
 * 127.0.0.1 from stubs/server/seed.json (or the file in system property stubserver.seed), state in memory.
 * Start: {@code StubServer.main} with an optional port (default 8090), or {@code StubServer.start(0)} in a test.
 */
public class StubServer {

    /**
     * Bound to the loopback address only, so the server is reachable just from this machine.
     */
    private final HttpServer http;
    private final Router router = new Router();
    /**
     * One Store serves every request; serve locks it around each handler.
     */
    private final Store store;

    private StubServer(int port) throws IOException {
        // Port 0 lets the system pick a free port; the server is created first so that baseUrl()
        // can read the real bound port for the Store.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.seed",
                "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        store = new Store(seed, baseUrl());
        // Seeded entries under core.files become downloadable under /files/ before any upload.
        store.seedFiles();
        // Each register call puts paths into one map; a later registration of the same path
        // replaces the earlier handler.
        CoreRoutes.register(router);
        HomeRoutes.register(router);
        ListRoutes.register(router);
        ServiceRoutes.register(router);
        AccountRoutes.register(router);
        MsgRoutes.register(router);
        // One context at "/" sends every path through serve, which does its own routing.
        http.createContext("/", this::serve);
        // Started last so no request arrives before the routes and store exist.
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            // Wraps an IOException, such as a busy port or an unreadable seed file, so callers
            // need no checked exception.
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live state, for tests that check what a request changed. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Object answer;
            String path = ex.getRequestURI().getPath();
            String query = String.valueOf(ex.getRequestURI().getRawQuery());
            // For "ywHhbController.do?sxbzxrmd&page=2" the first key is "sxbzxrmd", which is tried
            // as part of the route before the bare path; a first pair with "=", like "page=2",
            // passes "" so that only the bare path is looked up.
            String firstKey = query.split("&")[0];
            // Handlers change the shared JSON tree; holding its lock keeps one request's reads and
            // writes together.
            synchronized (store) {
                if (path.startsWith("/files/")) {
                    // Drops "/files/": "/files/1_a.png" looks up "1_a.png", the name saveFile
                    // gives.
                    byte[] bytes = store.file(path.substring(7));
                    answer = bytes == null ? null : new Resp.Reply(200, "application/octet-stream", bytes);
                } else {
                    Router.Handler h = router.find(path, firstKey.contains("=") ? "" : firstKey);
                    // The Request, which reads the body, is built only when a route matched.
                    answer = h == null ? null : run(h, new Request(ex));
                }
            }
            // Here null means only an unknown file or no route, since run turns a handler's null
            // into a success answer.
            if (answer == null) {
                System.out.println("stub server: no route for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                answer = new Resp.Reply(404, "application/json; charset=utf-8",
                        Resp.fail("no route: " + path).toString().getBytes(StandardCharsets.UTF_8));
            }
            // A Reply is sent as it is; a String goes out as raw JSON text; any other object is
            // written by Gson, each with status 200.
            Resp.Reply reply = answer instanceof Resp.Reply ? (Resp.Reply) answer
                    : new Resp.Reply(200, "application/json; charset=utf-8", (answer instanceof String
                    ? (String) answer : Resp.GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            // An empty body passes -1, meaning no body, because 0 would mean a chunked body of
            // unknown length.
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    /**
     * An exception from a handler is printed and becomes a 500 fail envelope carrying its text, so
     * serve still answers.
     */
    private Object run(Router.Handler h, Request req) {
        try {
            Object answer = h.handle(req, store);
            return answer == null ? Resp.ok(null) : answer;
        } catch (Exception e) {
            e.printStackTrace();
            return new Resp.Reply(500, "application/json; charset=utf-8",
                    Resp.fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server at " + s.baseUrl());
        // Waits on its own thread forever, so the server runs until the process is stopped.
        Thread.currentThread().join();
    }
}
