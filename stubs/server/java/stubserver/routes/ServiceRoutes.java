// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: the services and credit-apps tabs.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Services area: city apps, enterprises and their details, credit repair/dissent, 信易游, service access. */
public class ServiceRoutes {
    public static void register(Router r) {
        // getCityAppList (cityName) -> CategroBean: the city's apps grouped by category
        r.on("app/appsManage/queryAppsList", (q, db) -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement e : Store.where(db.list("services.cityApps"), "city", q.param("cityName"))) {
                JsonObject app = e.getAsJsonObject();
                groups.computeIfAbsent(Store.str(app, "categoryName"), k -> new JsonArray())
                        .add(Resp.obj("name", Store.str(app, "name"), "picUrl", Store.str(app, "picUrl"),
                                "url", Store.str(app, "url")));
            }
            JsonArray categories = new JsonArray();
            groups.forEach((name, apps) -> categories.add(Resp.obj("categoryName", name, "appsList", apps)));
            return Resp.obj("success", true, "code", 200, "msg", "操作成功", "appsList", categories);
        });
        // getLegalPersonList (page, pageSize, qymc) -> BaseBean<ServiceLegalPersonBean>
        r.on("api/dataquery/companyQueryList", (q, db) -> {
            return Resp.okTotalRows(Store.filter(db.list("services.companies"), "qymc", q.param("qymc")), q);
        });
        // getCompanyDetailTypeList -> BaseBean<List<CompanyDetailsBean>>
        r.on("api/dataquery/xzTypeList", (q, db) -> Resp.ok(db.list("services.companyTypes")));
        // getDetailInfo (xybsm) -> data: {typeFlag: [dept {deptName, indexSetList: [{indexSetCnName,
        // dataItemList: [{dataId, indexItemList: [{indexItemCnName, indexItemValue}]}]}]}]}
        r.on("api/dataquery/companyDetailInfoQuery", (q, db) -> {
            String xybsm = q.param("xybsm");
            if (xybsm.isEmpty()) {
                return Resp.fail("缺少企业标识");
            }
            Map<String, Map<String, Map<String, JsonArray>>> byType = new LinkedHashMap<>();
            for (JsonElement e : Store.where(db.list("services.companyRecords"), "xybsm", xybsm)) {
                JsonObject rec = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                rec.getAsJsonObject("items").entrySet().forEach(en -> items.add(
                        Resp.obj("indexItemCnName", en.getKey(), "indexItemValue", en.getValue().getAsString())));
                byType.computeIfAbsent(Store.str(rec, "type"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(Store.str(rec, "dept"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(Store.str(rec, "set"), k -> new JsonArray())
                        .add(Resp.obj("dataId", Store.str(rec, "id"), "indexItemList", items));
            }
            JsonObject data = new JsonObject();
            byType.forEach((type, depts) -> {
                JsonArray deptList = new JsonArray();
                depts.forEach((dept, sets) -> {
                    JsonArray setList = new JsonArray();
                    sets.forEach((set, dataItems) -> setList.add(Resp.obj("indexSetCnName", set,
                            "dataCount", dataItems.size(), "dataItemList", dataItems)));
                    deptList.add(Resp.obj("deptName", dept, "indexSetList", setList));
                });
                data.add(type, deptList);
            });
            return Resp.ok(data);
        });
        // getServiceCreditItemData (type, userId, page, pageSize) -> DissentRepairControllerBean data.rows
        r.on("api/dissentRepair/getList", (q, db) -> {
            if (db.userOf(q) == null) {
                return Resp.fail("请先登录");
            }
            return Resp.okTotalRows(Store.where(db.mine(q, "services.creditItems"), "type", q.param("type")), q);
        });
        // getServiceCreditDetailsItemData (id) -> BaseBean<ServiceCreditDetailsItemBean>
        r.on("api/dissentRepair/initDetail", (q, db) -> {
            JsonObject row = db.own(q, "services.creditItems");
            return row == null ? Resp.fail("记录不存在") : Resp.ok(row);
        });
        // getServiceXinyiyou at api/xinyiyou/<list> -> XinyiyouBean (not wrapped)
        for (String list : new String[]{"hotel", "scenic", "agency"}) {
            r.on("api/xinyiyou/" + list, (q, db) -> {
                JsonArray rows = db.list("services.xinyiyou." + list);
                return Resp.obj("total", rows.size(), "rows", rows);
            });
        }
        // submitEditAppInfo: stores the service access application
        r.on("service/upService", (q, db) -> {
            for (String field : new String[]{"name", "company", "linkman", "phone"}) {
                if (q.param(field).isEmpty()) {
                    return Resp.fail("请填写完整的申请信息");
                }
            }
            JsonObject user = db.userOf(q);
            JsonObject row = Resp.obj("name", q.param("name"), "company", q.param("company"),
                    "linkman", q.param("linkman"), "phone", q.param("phone"), "url", q.param("url"),
                    "remark", q.param("remark"), "userId", user == null ? "" : Store.str(user, "id"),
                    "state", "待审核");
            JsonObject answer = Resp.ok(db.add("services.applications", row));
            answer.addProperty("msg", "提交成功，请等待审核");
            return answer;
        });
    }
}
