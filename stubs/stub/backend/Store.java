// Stand-in for the school's REST backend: the in-memory store (seeded from seed.json), uploaded files, tokens and JSON helpers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** All data of the running server: one JSON tree read from seed.json, changed by the routes. */
final class Store {
    static final class StoredFile {
        final String name;
        final String type;
        final byte[] data;

        StoredFile(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    final JsonObject root;
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** access token -> account id */
    final Map<String, String> tokens = new LinkedHashMap<>();
    private final AtomicInteger counter = new AtomicInteger(100);

    Store() {
        String text;
        // stubs/ is a source root, so the build does not copy the seed to the class path: it is read
        // from the class path when there, else from the file (system property stub.backend.seed, or
        // stubs/stub/backend/seed.json below the working directory, the project root).
        Path file = java.nio.file.Paths.get(System.getProperty("stub.backend.seed", "stubs/stub/backend/seed.json"));
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            text = new String(in != null ? in.readAllBytes() : Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stub backend's seed " + file.toAbsolutePath(), e);
        }
        root = JsonParser.parseString(text.replace("${files}", Paths.base() + Paths.files + "/")).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            files.put(str(f, "id"), new StoredFile(str(f, "name"), str(f, "type"), Base64.getDecoder().decode(str(f, "base64"))));
        }
        root.remove("files");
        for (JsonObject a : all("accounts")) {
            a.addProperty("password", md5(str(a, "password")));
        }
    }

    // ---- collections ----

    JsonArray list(String name) {
        JsonArray a = root.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            root.add(name, a);
        }
        return a;
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The record, or a 404 in the app's error shape. */
    JsonObject need(String name, String field, String value, String what) {
        JsonObject o = find(name, field, value);
        if (o == null) {
            throw new Router.ApiError(404, what + " " + value + " not found");
        }
        return o;
    }

    boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    JsonArray lookup(String name) {
        return root.getAsJsonObject("lookups").getAsJsonArray(name);
    }

    JsonObject lookupFind(String name, String field, String value) {
        for (JsonElement e : lookup(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    String newId(String prefix) {
        return prefix + "-" + counter.incrementAndGet();
    }

    // ---- files ----

    /** Keeps an uploaded file and returns the URL it is served under. */
    String saveFile(Router.Part part) {
        String id = "f-" + UUID.randomUUID();
        String name = part.filename == null || part.filename.isEmpty() ? "file" : part.filename.replaceAll("[^\\w.\\-]", "_");
        files.put(id, new StoredFile(name, part.contentType, part.data));
        return Paths.base() + Paths.files + "/" + id + "/" + name;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Copies every field of the source into the target (the source's values win). */
    static JsonObject merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> e : source.entrySet()) {
            target.add(e.getKey(), e.getValue().deepCopy());
        }
        return target;
    }

    /** A copy of the record without the link fields the store keeps next to the response fields. */
    static JsonObject view(JsonObject record, String... hidden) {
        JsonObject copy = record.deepCopy();
        for (String h : hidden) {
            copy.remove(h);
        }
        return copy;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
