// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: publicity, red/black lists and record details.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

/**
 * Credit news, content columns, double publicity, red/black lists and their details (seed key "lists").
 * Every list filters by its search param (contains) and pages; the app's page size is 10.
 */
public class ListRoutes {
    public static void register(Router r) {
        // getHomeItemData (form pageNum, pageSize) -> BaseBean<List<HomeItemBean>>
        r.on("app/home/getAllDynamicList", (q, db) -> Resp.ok(Store.page(db.list("lists.news"), q)));
        // getContentController (columnCode, page, pageSize) -> DissentRepairControllerBean {data: {total, rows}}
        r.on("api/content/pageList", (q, db) -> {
            return Resp.okTotalRows(Store.where(db.list("lists.content"), "columnCode", q.param("columnCode")), q);
        });
        // getHomeTapViewPageDataOne / Two (page, commonquery) -> bare list
        r.on("ywSgsXzcfController.do?getSGSXzxkMhJson",
                (q, db) -> Store.page(search(db.list("lists.xzxk"), q.param("commonquery"), "xkWsmc", "xkXdrMc"), q));
        r.on("ywSgsXzcfController.do?getMlXzcfMhJson",
                (q, db) -> Store.page(search(db.list("lists.xzcf"), q.param("commonquery"), "cfCfmc", "cfXdrMc"), q));
        // getHomeTapViewPageDataThree (page, pageSize, xdrMc) -> BaseBean<HomeTapViewPageDataThreeBean>
        r.on("api/doublepublicity/xzxk/zrr/pageList",
                (q, db) -> Resp.ok(grid(q, search(db.list("lists.xzxkZrr"), q.param("xdrMc"), "xkXdrMc"))));
        // getHomeRed/BlackDataThree (page, pageSize, searchContent) -> BaseBean<RedAndBlackListBean>
        r.on("api/lhjc/executionPhase/redList",
                (q, db) -> Resp.ok(grid(q, search(db.list("lists.red"), q.param("searchContent"), "objectName"))));
        r.on("api/lhjc/executionPhase/blackList",
                (q, db) -> Resp.ok(grid(q, search(db.list("lists.black"), q.param("searchContent"), "objectName"))));
        // details by id (HomeItemDetailsPresenter) -> BaseBean<RedAndBlackBean / KFrDetailsBean / HomeXzcfBean>
        r.on("api/lhjc/executionPhase/redDetail", (q, db) -> detail(db.find("lists.red", q.param("id"))));
        r.on("api/lhjc/executionPhase/blackDetail", (q, db) -> detail(db.find("lists.black", q.param("id"))));
        r.on("api/doublepublicity/xzxkDetail", (q, db) -> {
            JsonObject row = db.find("lists.xzxkZrr", q.param("id"));
            return detail(row != null ? row : db.find("lists.xzxk", q.param("id")));
        });
        r.on("api/doublepublicity/xzcfDetail", (q, db) -> detail(db.find("lists.xzcf", q.param("id"))));
        // HomeRedAndBlackPresenter's catalogue lists (page, rows, search param) -> RedAndBlackListBean (not wrapped)
        catalogue(r, "ywHhbController.do?ajnsrqd", "red_one", "nsrmc", "nsrmc");
        catalogue(r, "ywHhbController.do?szzljmd", "red_two", "qymc", "qymc");
        catalogue(r, "ywHhbController.do?scrjjyjyj", "red_three", "qymc", "qymc");
        catalogue(r, "ywHhbController.do?sxbzxrmd", "black_one", "sxbzxrmc", "sxbzxrmc");
        catalogue(r, "ywHhbController.do?zdsswfaj", "black_two", "rsrmc", "rsrmc");
        catalogue(r, "ywHhbController.do?hgsxrz", "black_three", "whzwmc", "whzwmc");
        catalogue(r, "ywHhbController.do?dsjqs", "black_four", "nsrmc", "nsrmc");
        catalogue(r, "ywHhbController.do?sjely", "black_five", "qymc", "qymc");
        catalogue(r, "gxMlYsjController.do?queryPageListWw", "credit_publicity", "queryStr", "QYMC");
    }

    private static void catalogue(Router r, String path, String key, String param, String field) {
        r.on(path, (q, db) -> grid(q, search(db.list("lists." + key), q.param(param), field)));
    }

    /** jqGrid-style page: total pages, records, page, rows. */
    private static JsonObject grid(Request q, JsonArray rows) {
        int size = q.intParam(10, "pageSize", "rows");
        return Resp.obj("total", (rows.size() + size - 1) / size, "records", rows.size(),
                "page", q.intParam(1, "page"), "rows", Store.page(rows, q));
    }

    /** Rows where any of the fields contains the text; empty text gives all rows. */
    private static JsonArray search(JsonArray rows, String text, String... fields) {
        if (text.isEmpty()) {
            return rows;
        }
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            for (String f : fields) {
                if (Store.str(row, f).contains(text)) {
                    out.add(row);
                    break;
                }
            }
        }
        return out;
    }

    private static Object detail(JsonObject row) {
        return row == null ? Resp.fail("记录不存在") : Resp.ok(row);
    }
}
