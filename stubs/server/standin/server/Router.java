/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * routing. A route is an HTTP method plus a path pattern such as
 * "/api/phr/v1/patients/{patient_id}/demographics"; a pattern may end in "?key=value&..." when two
 * of the app's calls share a path and differ only in a fixed query value. Adding a route with the
 * same method and pattern as an earlier one replaces it. Routes need the sign-in token unless added
 * with open() (calls the app sends without it, e.g. with a one-time code).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request);
    }

    /** One request as a handler sees it: path placeholders, query, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        public final String contentType;
        final Map<String, String> params = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, byte[] body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
        }

        /** The value of a {placeholder} of the route's pattern. */
        public String param(String name) {
            return params.get(name);
        }

        /** A query value, or null. */
        public String query(String name) {
            return query.get(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (empty when there is no body). */
        public JsonObject json() {
            String text = bodyText().trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** The parts of a multipart/form-data body, in order (empty for any other body). */
        public List<Part> multipart() {
            List<Part> parts = new ArrayList<>();
            int mark = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (mark < 0) return parts;
            String boundary = "--" + contentType.substring(mark + 9).replace("\"", "").trim();
            // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(boundary);
            while (start >= 0) {
                int headersStart = start + boundary.length() + 2;
                int next = text.indexOf(boundary, headersStart);
                if (next < 0) break;
                int headersEnd = text.indexOf("\r\n\r\n", headersStart);
                if (headersEnd < 0 || headersEnd > next) break;
                Part part = new Part();
                for (String header : text.substring(headersStart, headersEnd).split("\r\n")) {
                    String lower = header.toLowerCase();
                    if (lower.startsWith("content-type:")) part.contentType = header.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = headerValue(header, "name");
                        part.fileName = headerValue(header, "filename");
                    }
                }
                part.bytes = text.substring(headersEnd + 4, next - 2).getBytes(StandardCharsets.ISO_8859_1);
                parts.add(part);
                start = next;
            }
            return parts;
        }

        private static String headerValue(String header, String key) {
            int at = header.indexOf("; " + key + "=\"");
            if (at < 0) return null;
            int from = at + key.length() + 4;
            return header.substring(from, header.indexOf('"', from));
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** An answer: status, content type, bytes. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** The name a file answer carries in Content-Disposition, or null. */
        public final String fileName;

        public Response(int status, String contentType, byte[] body) {
            this(status, contentType, body, null);
        }

        public Response(int status, String contentType, byte[] body, String fileName) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.fileName = fileName;
        }

        /** A file download: the bytes, with "attachment; filename=..." (the app takes the extension from it). */
        public static Response file(String contentType, String fileName, byte[] bytes) {
            return new Response(200, contentType == null ? "application/octet-stream" : contentType, bytes, fileName);
        }

        /** A small one-page PDF, written on the spot, showing the given lines. */
        public static Response pdf(String fileName, String... lines) {
            StringBuilder content = new StringBuilder("BT /F1 14 Tf 72 740 Td 18 TL");
            for (String line : lines) {
                String plain = line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                        .replace("(", "\\(").replace(")", "\\)");
                content.append(" (").append(plain).append(") Tj T*");
            }
            content.append(" ET");
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                            + " /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            int[] offsets = new int[objects.length];
            for (int i = 0; i < objects.length; i++) {
                offsets[i] = pdf.length();
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return file("application/pdf", fileName, pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }

        /** A JSON object as it is. */
        public static Response json(int status, JsonObject object) {
            return new Response(status, "application/json; charset=utf-8",
                    object.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** The usual success answer: {"code":0,"output_string":output}. */
        public static Response output(JsonElement output) {
            JsonObject object = new JsonObject();
            object.addProperty("code", 0);
            object.add("output_string", output);
            return json(200, object);
        }

        /** A failure the app reads as {code, message}. */
        public static Response error(int status, int code, String message) {
            JsonObject object = new JsonObject();
            object.addProperty("code", code);
            object.addProperty("message", message);
            return json(status, object);
        }

        /** The usual success answer with an empty output: {"code":0,"output_string":{}}. */
        public static Response ok() {
            return output(new JsonObject());
        }
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Map<String, String> fixedQuery = new LinkedHashMap<>();
        final Handler handler;
        final boolean open;

        Route(String method, String pattern, Handler handler, boolean open) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            this.open = open;
            int mark = pattern.indexOf('?');
            String path = mark < 0 ? pattern : pattern.substring(0, mark);
            if (mark >= 0) fixedQuery.putAll(parseQuery(pattern.substring(mark + 1)));
            segments = split(path);
        }

        boolean matches(Request request, String[] path) {
            if (!method.equals(request.method) || path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(path[i])) return false;
            }
            for (Map.Entry<String, String> entry : fixedQuery.entrySet()) {
                if (!entry.getValue().equals(request.query.get(entry.getKey()))) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds (or replaces) the route for this method and pattern. */
    public void add(String method, String pattern, Handler handler) {
        add(method, pattern, handler, false);
    }

    /** Adds (or replaces) a route that answers without the sign-in token. */
    public void open(String method, String pattern, Handler handler) {
        add(method, pattern, handler, true);
    }

    private synchronized void add(String method, String pattern, Handler handler, boolean open) {
        Route route = new Route(method, pattern.startsWith("/") ? pattern : "/" + pattern, handler, open);
        routes.removeIf(r -> r.method.equals(route.method) && r.pattern.equals(route.pattern));
        routes.add(route);
    }

    public void get(String pattern, Handler handler) { add("GET", pattern, handler); }

    public void post(String pattern, Handler handler) { add("POST", pattern, handler); }

    public void put(String pattern, Handler handler) { add("PUT", pattern, handler); }

    public void delete(String pattern, Handler handler) { add("DELETE", pattern, handler); }

    /** Finds the route (the one with most fixed query values wins), fills its placeholders; null if none. */
    synchronized Route find(Request request) {
        String[] path = split(request.path);
        Route best = null;
        for (Route route : routes) {
            if (route.matches(request, path)
                    && (best == null || route.fixedQuery.size() > best.fixedQuery.size())) {
                best = route;
            }
        }
        if (best == null) return null;
        for (int i = 0; i < path.length; i++) {
            String segment = best.segments[i];
            if (segment.startsWith("{")) request.params.put(segment.substring(1, segment.length() - 1), path[i]);
        }
        return best;
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return parts.toArray(new String[0]);
    }

    static Map<String, String> parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(key, value);
        }
        return query;
    }
}
