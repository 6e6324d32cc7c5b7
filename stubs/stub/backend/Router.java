// Stand-in for the school's REST backend: the route table and the parsed request (path values, query, form, JSON, multipart).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routes by verb and path pattern; the first route that matches answers. */
final class Router {

    /** One route's work: returns the envelope's data (or, for a bare route, the message text). */
    interface Handler {
        Object handle(Req req);
    }

    /** An answer in the app's error shape ({"path","message","timestamp","statusCode"}). */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;
        /** Answers BaseResponseWithoutData ({"statusCode","message"}) instead of the envelope. */
        final boolean bare;
        /** Answers the handler's result as the whole body, no envelope (request classes that emit the body itself). */
        boolean whole;
        /** Needs no access token (the logins). */
        final boolean open;

        Route(String method, String template, Handler handler, boolean bare, boolean open) {
            this.method = method;
            this.handler = handler;
            this.bare = bare;
            this.open = open;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int at = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(at, m.start()))).append("([^/]*?)");
                names.add(m.group(1));
                at = m.end();
            }
            regex.append(Pattern.quote(template.substring(at)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, h, false, false));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, h, false, false));
    }

    void patch(String path, Handler h) {
        routes.add(new Route("PATCH", path, h, false, false));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, h, false, false));
    }

    /** A route whose answer is BaseResponseWithoutData. */
    void bare(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, true, false));
    }

    /** A route whose answer is the handler's result itself, without the envelope. */
    void whole(String method, String path, Handler h) {
        Route route = new Route(method, path, h, false, false);
        route.whole = true;
        routes.add(route);
    }

    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, false, true));
    }

    /** The matching route with the request's path values filled in, or null. */
    Route match(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            req.vars.clear();
            for (int i = 0; i < route.names.size(); i++) {
                req.vars.put(route.names.get(i), decode(m.group(i + 1)));
            }
            return route;
        }
        if (pathKnown) {
            throw new ApiError(405, "Method " + req.method + " not allowed");
        }
        return null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** A request: verb, path below the API root, path values, query, form fields, JSON body, uploaded files. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonObject json;
        /** The signed-in account (null on open routes). */
        JsonObject account;

        Req(String method, String path, String rawQuery, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            parseForm(rawQuery, query);
            String type = contentType == null ? "" : contentType.toLowerCase();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(contentType, body);
            } else if (type.startsWith("application/json") && body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, "The body is not JSON");
                }
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** A form field or a text part; null when absent. */
        String f(String name) {
            return form.get(name);
        }

        JsonObject body() {
            if (json == null) {
                throw new ApiError(400, "A JSON body is required");
            }
            return json;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String contentType, byte[] body) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!bm.find()) {
                throw new ApiError(400, "Multipart body without boundary");
            }
            byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
                String name = header(headers, "name");
                String filename = header(headers, "filename");
                Matcher tm = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(headers);
                String type = tm.find() ? tm.group(1).trim() : null;
                if (filename != null) {
                    files.add(new Part(name, filename, type, data.toByteArray()));
                } else if (name != null) {
                    form.put(name, data.toString(StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String header(String headers, String param) {
            Matcher m = Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] needle, int from) {
            outer:
            for (int i = from; i <= data.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (data[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
