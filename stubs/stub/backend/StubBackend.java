// Stand-in for the school's REST backend: the server (JDK HttpServer on 127.0.0.1 at the port of api.base.url), start/stop/main.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stub.backend.Store.obj;

/**
 * Serves every call of the app from an in-memory store seeded from
 * seed.json. The root is the app's own setting, Labels.keyOne (backend.properties api.base.url, or the
 * system property of that name). Every route but the logins needs the access token of a login in the
 * header HeaderInterceptor adds; a missing or unknown token answers 401.
 */
public final class StubBackend {
    private static StubBackend running;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Router router = new Router();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StubBackend() throws IOException {
        new AccountRoutes(store).register(router);
        new ProfileRoutes(store).register(router);
        new ActivityRoutes(store).register(router);
        new PsbRoutes(store).register(router);
        URI root = URI.create(Paths.base());
        int port = root.getPort() < 0 ? 80 : root.getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server with a fresh store (or returns the one already running). */
    public static synchronized StubBackend start() {
        if (running == null) {
            try {
                running = new StubBackend();
            } catch (IOException e) {
                throw new IllegalStateException("The stub backend cannot listen at " + Paths.base(), e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The root URL the server answers under (the app's api.base.url). */
    public static String url() {
        return Paths.base();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stub backend listening at " + Paths.base() + " (login: parent@example.com / secret123)");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String rootPath = URI.create(Paths.base()).getRawPath();
        String path = rawPath.startsWith(rootPath) ? rawPath.substring(rootPath.length()) : rawPath;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(Paths.files + "/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring(Paths.files.length() + 1));
                return;
            }
            Router.Req req = new Router.Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            String answer;
            synchronized (store) {
                Router.Route route = router.match(req);
                if (route == null) {
                    throw new Router.ApiError(404, "No route " + req.method + " /" + path);
                }
                if (!route.open) {
                    req.account = signedIn(ex.getRequestHeaders().getFirst(Paths.tokenHeader));
                }
                Object data = route.handler.handle(req);
                answer = route.whole ? gson.toJson(Store.json(data)) : route.bare ? gson.toJson(obj("statusCode", 200, "message", data))
                        : gson.toJson(obj("status_code", 200, "message", "Success", "data", Store.json(data)));
            }
            send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Router.ApiError e) {
            sendError(ex, e.status, e.getMessage(), path);
        } catch (RuntimeException e) {
            sendError(ex, 500, String.valueOf(e), path);
        }
    }

    /** The account of the token after HeaderInterceptor's prefix, else 401 (the app's session-expired path). */
    private JsonObject signedIn(String header) {
        if (header == null || !header.startsWith(Paths.tokenPrefix)) {
            throw new Router.ApiError(401, "Unauthorized");
        }
        String accountId = store.tokens.get(header.substring(Paths.tokenPrefix.length()));
        JsonObject account = accountId == null ? null : store.find("accounts", "id", accountId);
        if (account == null || Store.bool(account, "deleted")) {
            throw new Router.ApiError(401, "Session expired");
        }
        return account;
    }

    private void serveFile(HttpExchange ex, String idAndName) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(idAndName.split("/", 2)[0]);
        }
        if (file == null) {
            throw new Router.ApiError(404, "No file " + idAndName);
        }
        send(ex, 200, file.type == null ? "application/octet-stream" : file.type, file.data);
    }

    private void sendError(HttpExchange ex, int status, String message, String path) throws IOException {
        JsonObject error = obj("path", "/" + path, "message", message, "timestamp", OffsetDateTime.now().toString(), "statusCode", status);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
