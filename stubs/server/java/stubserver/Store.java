// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: the in-memory data loaded from seed.json, with paging, filters and accounts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The server's state: the seed JSON as a mutable tree, uploaded files, tokens and SMS codes. */
public class Store {

    public final JsonObject root;
    private final String baseUrl;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Store(String seedJson, String baseUrl) {
        this.root = JsonParser.parseString(seedJson).getAsJsonObject();
        this.baseUrl = baseUrl;
    }

    /** The element under a dotted key ("home.banners"), or null. */
    public JsonElement get(String key) {
        JsonElement e = root;
        for (String k : key.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(k);
        }
        return e;
    }

    /** The object under a dotted key, created empty when missing. */
    public JsonObject obj(String key) {
        JsonObject o = root;
        for (String k : key.split("\\.")) {
            if (!(o.get(k) instanceof JsonObject)) {
                o.add(k, new JsonObject());
            }
            o = o.getAsJsonObject(k);
        }
        return o;
    }

    /** The rows under a dotted key, created empty when missing. */
    public JsonArray list(String key) {
        int dot = key.lastIndexOf('.');
        JsonObject parent = dot < 0 ? root : obj(key.substring(0, dot));
        String last = key.substring(dot + 1);
        if (!(parent.get(last) instanceof JsonArray)) {
            parent.add(last, new JsonArray());
        }
        return parent.getAsJsonArray(last);
    }

    /** Page pageNo (1-based) of size rows; size <= 0 gives all. */
    public static JsonArray page(JsonArray rows, int pageNo, int size) {
        if (size <= 0) {
            return rows;
        }
        JsonArray out = new JsonArray();
        for (int i = (Math.max(pageNo, 1) - 1) * size; i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The page the request asks for by page/pageNum and pageSize/rows (1 and 10 when not sent). */
    public static JsonArray page(JsonArray rows, Request q) {
        return page(rows, q.intParam(1, "page", "pageNum"), q.intParam(10, "pageSize", "rows"));
    }

    /** Rows whose field contains text; empty text gives all rows. */
    public static JsonArray filter(JsonArray rows, String field, String text) {
        if (text == null || text.isEmpty()) {
            return rows;
        }
        JsonArray out = new JsonArray();
        for (JsonElement r : rows) {
            if (str(r, field).contains(text)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Rows whose field equals value; empty value gives all rows. */
    public static JsonArray where(JsonArray rows, String field, String value) {
        if (value == null || value.isEmpty()) {
            return rows;
        }
        JsonArray out = new JsonArray();
        for (JsonElement r : rows) {
            if (str(r, field).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** A row's field as text ("" when absent or not a value). */
    public static String str(JsonElement row, String field) {
        JsonElement v = row.isJsonObject() ? row.getAsJsonObject().get(field) : null;
        return v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    public JsonObject find(String key, String id) {
        for (JsonElement r : list(key)) {
            if (str(r, "id").equals(id)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies the changes into the row with that id; returns the row or null. */
    public JsonObject update(String key, String id, JsonObject changes) {
        JsonObject row = find(key, id);
        if (row != null) {
            changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        }
        return row;
    }

    public boolean delete(String key, String id) {
        JsonObject row = find(key, id);
        return row != null && list(key).remove(row);
    }

    /** One more than the largest numeric id under the key. */
    public int nextId(String key) {
        int max = 0;
        for (JsonElement r : list(key)) {
            try {
                max = Math.max(max, Integer.parseInt(str(r, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't count
            }
        }
        return max + 1;
    }

    /** Appends a row, giving it the next id when it has none. */
    public JsonObject add(String key, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(nextId(key)));
        }
        list(key).add(row);
        return row;
    }

    // ---- accounts ----

    public JsonObject account(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement r : list("accounts")) {
            if (str(r, field).equals(value)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    public String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(account, "id"));
        return token;
    }

    /** The user by the token header, else by the param app_user_id, userId or acId; null if none. */
    public JsonObject userOf(Request req) {
        String token = req.token();
        JsonObject acc = token == null ? null : account("id", tokens.get(token));
        return acc != null ? acc : account("id", req.param("app_user_id", "userId", "acId"));
    }

    /** The rows under the key whose userId is the request's user (none without a user). */
    public JsonArray mine(Request q, String key) {
        JsonObject user = userOf(q);
        return user == null ? new JsonArray() : where(list(key), "userId", str(user, "id"));
    }

    /** The row of param "id" under the key when it belongs to the request's user, else null. */
    public JsonObject own(Request q, String key) {
        JsonObject user = userOf(q);
        JsonObject row = find(key, q.param("id"));
        return user != null && row != null && str(row, "userId").equals(str(user, "id")) ? row : null;
    }

    /** Issues a 6-digit code for the phone and prints it (the SMS stand-in). */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Whether the code is the phone's; an accepted code is used up. */
    public boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && codes.remove(phone, code);
    }

    // ---- files ----

    /** Stores the bytes and returns their URL on this server. */
    public String saveFile(String filename, byte[] bytes) {
        String name = files.size() + 1 + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return url("files/" + name);
    }

    byte[] file(String name) {
        return files.get(name);
    }

    /** An absolute URL on this server for a relative path ("files/x.png"); absolute URLs stay. */
    public String url(String path) {
        return path.matches("^[a-z]+://.*") ? path : baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    void seedFiles() {
        for (Map.Entry<String, JsonElement> e : obj("core.files").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
