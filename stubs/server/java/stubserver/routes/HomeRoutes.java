// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: the home tab's modules and news.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import java.nio.charset.StandardCharsets;

/** Home tab: module switches, banner, recommended apps, credit specials, shops, column news and their pages. */
public class HomeRoutes {
    public static void register(Router r) {
        // getHomeData -> HomeDataBean (not wrapped)
        r.on("app/home/queryHomeShowModels", (q, db) -> plain("homeManageList", db.list("home.modules")));
        r.on("app/home/queryBannerList", (q, db) -> plain("bannerList", db.list("home.banners")));
        r.on("app/home/queryRecommendAppList", (q, db) -> plain("creditAppsList", db.list("home.recommendApps")));
        r.on("app/home/queryCreditSpecialInfo", (q, db) -> plain("specialInfoList", db.list("home.specialInfo")));
        r.on("app/home/queryRecommendShopList", (q, db) -> plain("data", db.list("home.shops")));
        // the credit dynamics: the news of column "dynamic"
        r.on("app/home/getRecommendDynamicList", (q, db) -> plain("data",
                withPages(Store.where(db.list("home.news"), "columncode", "dynamic"), db)));
        // getConsultList -> ConsultListBean: one page of a column's news, newest first as seeded
        r.on("app/information/queryColumncontentList", (q, db) -> {
            JsonArray rows = Store.where(db.list("home.news"), "columncode", q.param("columncode", "columnCode"));
            JsonObject o = plain("data", withPages(Store.page(rows, q), db));
            o.addProperty("total", rows.size());
            return o;
        });
        // getWebViewUrl -> BaseBean<HorseDataBean>: a home news item, or a row of pageList / getAllDynamicList
        r.on("api/content/detail", (q, db) -> {
            JsonObject row = db.find("home.news", q.param("id"));
            for (String key : new String[]{"lists.content", "lists.news"}) {
                row = row != null ? row : db.find(key, q.param("id"));
            }
            return row == null ? Resp.fail("内容不存在") : Resp.ok(withPage(row, db));
        });
        // the page a news item's staticPageUrl names
        r.on("app/information/contentPage", (q, db) -> {
            JsonObject row = db.find("home.news", q.param("id"));
            if (row == null) {
                return new Resp.Reply(404, "text/html; charset=utf-8", "<html><body>内容不存在</body></html>"
                        .getBytes(StandardCharsets.UTF_8));
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + Store.str(row, "title") + "</title></head><body><h3>"
                    + Store.str(row, "title") + "</h3>" + Store.str(row, "content") + "</body></html>";
            return new Resp.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject plain(String key, JsonElement value) {
        JsonObject o = Resp.obj("success", true, "code", 200, "msg", "操作成功");
        o.add(key, value);
        return o;
    }

    private static JsonArray withPages(JsonArray rows, Store db) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            out.add(withPage(row.getAsJsonObject(), db));
        }
        return out;
    }

    /** A copy of the row with the URL of its page on this server. */
    private static JsonObject withPage(JsonObject row, Store db) {
        JsonObject o = row.deepCopy();
        o.addProperty("staticPageUrl", db.url("app/information/contentPage?id=" + Store.str(row, "id")));
        return o;
    }
}
