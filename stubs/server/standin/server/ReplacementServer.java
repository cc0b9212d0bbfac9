/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * a real HTTP server on 127.0.0.1 that keeps what the app sends in a Store seeded from
 * stubs/server/seed.json and answers with the JSON shapes the app's parsers (MDParsingHelper)
 * read. Every request needs the header "Authorization: Zoho-oauthtoken <token>" with the token
 * the sign-in stand-in hands out (system property iam.standin.token, default "stand-in-token");
 * others get 401 {"code":14,...}, which the app treats as a failed sign-in token.
 *
 * Use: ReplacementServer server = ReplacementServer.start(); point the app at server.baseUrl();
 * assert on server.requests(); server.stop(). The routes live in one file per area of the app, each with a
 * static register(Router, Store), all listed in registerRoutes below.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReplacementServer {

    public static final String TOKEN_PROPERTY = "iam.standin.token";
    public static final String DEFAULT_TOKEN = "stand-in-token";
    /** A seed file other than stubs/server/seed.json (relative to the working directory). */
    public static final String SEED_PROPERTY = "phr.server.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** The routes of every file; a later file's route replaces an earlier one for the same call. */
    static void registerRoutes(Router router, Store store) {
        StartRoutes.register(router, store);
        UnreadCountRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        ClinicalListRoutes.register(router, store);
        MedicationAndReminderRoutes.register(router, store);
        AppointmentRoutes.register(router, store);
        MessageAndDocumentRoutes.register(router, store);
        QuestionnaireRoutes.register(router, store);
        LabAndWellnessRoutes.register(router, store);
        BillingAndPracticeRoutes.register(router, store);
    }

    /** One request as the server received it, with the status it answered. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final int status;

        Recorded(String method, String path, Map<String, String> query, String body, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body)
                    + " -> " + status;
        }
    }

    private final HttpServer http;
    private final Router router = new Router();
    private final Store store;
    private final List<Recorded> recorded = new CopyOnWriteArrayList<>();

    private ReplacementServer(int port, Store store) throws IOException {
        this.store = store;
        registerRoutes(router, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port with the default seed. */
    public static ReplacementServer start() {
        return start(0);
    }

    /** Starts on the given port (0 = any free port) with the default seed. */
    public static ReplacementServer start(int port) {
        return start(port, Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)));
    }

    public static ReplacementServer start(int port, Path seedFile) {
        try {
            return new ReplacementServer(port, Store.load(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the replacement server", e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Every request received so far, oldest first. */
    public List<Recorded> requests() {
        return new ArrayList<>(recorded);
    }

    /** The requests received with this method and path (e.g. "GET", "/api/phr/v1/patientsPracticeList"). */
    public List<Recorded> requests(String method, String path) {
        List<Recorded> found = new ArrayList<>();
        for (Recorded request : recorded) {
            if (request.method.equals(method) && request.path.equals(path)) found.add(request);
        }
        return found;
    }

    public void clearRequests() {
        recorded.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = Router.parseQuery(exchange.getRequestURI().getRawQuery());
        Router.Request request = new Router.Request(method, path, query, body,
                exchange.getRequestHeaders().getFirst("Content-Type"));
        Router.Response response;
        try {
            Router.Route route = router.find(request);
            String token = System.getProperty(TOKEN_PROPERTY, DEFAULT_TOKEN);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (route != null && !route.open && !("Zoho-oauthtoken " + token).equals(authorization)) {
                response = Router.Response.error(401, 14, "Invalid OAuth token");
            } else if (route == null) {
                System.err.println("replacement server: no route for " + method + " " + path);
                response = Router.Response.error(404, 404, "No such call: " + method + " " + path);
            } else {
                response = route.handler.handle(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Router.Response.error(500, 500, String.valueOf(e));
        }
        recorded.add(new Recorded(method, path, query, new String(body, StandardCharsets.UTF_8), response.status));
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        if (response.fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + response.fileName + "\"");
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }
}
