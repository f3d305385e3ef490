// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: the JSON answers (BaseBean shape and unwrapped beans).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Answer helpers: the BaseBean envelope, plain JSON objects and raw replies. */
public final class Resp {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Resp() {
    }

    /** {"success":true,"code":200,"msg":"操作成功","data":data,"result":0} */
    public static JsonObject ok(Object data) {
        JsonObject o = obj("success", true, "code", 200, "msg", "操作成功", "result", 0);
        o.add("data", tree(data));
        return o;
    }

    /** {"success":false,"code":500,"msg":msg,"result":1} */
    public static JsonObject fail(String msg) {
        return obj("success", false, "code", 500, "msg", msg, "result", 1);
    }

    /** ok(the requested page of the rows) with "total": the number of all rows */
    public static JsonObject okPage(JsonArray rows, Request q) {
        JsonObject o = ok(Store.page(rows, q));
        o.addProperty("total", rows.size());
        return o;
    }

    /** ok({total, rows: the requested page}) */
    public static JsonObject okTotalRows(JsonArray rows, Request q) {
        return ok(obj("total", rows.size(), "rows", Store.page(rows, q)));
    }

    /** A JSON object from key/value pairs: obj("total", 3, "rows", array). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A reply with its own status, content type and bytes. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }
}
