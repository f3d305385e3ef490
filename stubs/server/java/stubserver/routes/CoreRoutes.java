// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: version check and file uploads.
package stubserver.routes;

import com.google.gson.JsonObject;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import java.util.ArrayList;
import java.util.List;

public class CoreRoutes {
    public static void register(Router r) {
        // checkVersion -> AppVersionInfo (not wrapped)
        r.on("app/common/queryVersionNumber", (q, db) -> {
            JsonObject v = db.obj("core.version").deepCopy();
            v.addProperty("url", db.url(Store.str(v, "url")));
            v.addProperty("success", true);
            return v;
        });
        // uploadFile (ApiCompressAndUploadImage) -> BaseBean<UploadImgeDataModel>; several files give comma-joined URLs
        r.on("sys/upFile", (q, db) -> {
            List<String> urls = save(q, db);
            return urls.isEmpty() ? Resp.fail("未选择文件") : Resp.ok(Resp.obj("url", String.join(",", urls)));
        });
        // getImageUpload (part "file" and text part "type") -> ImageUploadBean (not wrapped)
        r.on("app/file/imageUpload", (q, db) -> {
            List<String> urls = save(q, db);
            if (urls.isEmpty()) {
                return Resp.fail("未选择文件");
            }
            return Resp.obj("success", true, "code", 200, "msg", "上传成功", "url", urls.get(0), "path", urls.get(0));
        });
    }

    private static List<String> save(Request q, Store db) {
        List<String> urls = new ArrayList<>();
        for (Request.FilePart f : q.files.values()) {
            urls.add(db.saveFile(f.filename.isEmpty() ? "upload" : f.filename, f.bytes));
        }
        return urls;
    }
}
