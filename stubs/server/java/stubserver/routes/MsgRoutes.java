// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: messages, objections and information patching.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Messages (list, detail, read, delete), score objections (submit, status, history) and the
 * information patching of the me tab (its account query is AccountRoutes' queryAccountInfo). Seed key
 * "msg"; rows belong to the user of the token.
 */
public class MsgRoutes {
    private static final String NOTICES = "msg.notices";
    private static final String OBJECTIONS = "msg.objections";
    private static final String COMPLEMENTS = "msg.complements";

    public static void register(Router r) {
        // getMsgTypeList(pageNum, pageSize) -> MsgTypeDataBean, newest first
        r.on("app/pushNotice/getPushNoticeList", (q, db) -> {
            return Resp.okPage(sorted(db.mine(q, NOTICES), "createTime"), q);
        });
        // getMsgDetailList(id) -> MsgListDetailBean {pushNotice}
        r.on("app/pushNotice/getPushNoticeById", (q, db) -> {
            JsonObject row = db.own(q, NOTICES);
            if (row == null) {
                return Resp.fail("消息不存在");
            }
            JsonObject o = Resp.ok(null);
            o.add("pushNotice", row);
            return o;
        });
        // updateMsgState(id): marks the message read
        r.on("message/upMessage", (q, db) -> {
            JsonObject row = db.own(q, NOTICES);
            if (row == null) {
                return Resp.fail("消息不存在");
            }
            row.addProperty("isRead", 1);
            return Resp.ok(null);
        });
        // getDelectMssage(id) -> BaseMagBean
        r.on("app/pushNotice/deletePushNotice", (q, db) -> {
            JsonObject row = db.own(q, NOTICES);
            if (row == null) {
                return Resp.fail("消息不存在");
            }
            db.list(NOTICES).remove(row);
            JsonObject o = Resp.ok(null);
            o.addProperty("msg", "删除成功");
            return o;
        });

        // getQueryObjection(objectionTheme, objectionContent, imageUrl): a new waiting objection
        r.on("app/scoreObjection/scoreObjectionSubmit", (q, db) -> {
            JsonObject user = db.userOf(q);
            if (user == null) {
                return Resp.fail("请先登录");
            }
            String theme = q.param("objectionTheme");
            String content = q.param("objectionContent");
            if (theme.isEmpty() || content.isEmpty()) {
                return Resp.fail("请填写反馈主题和内容");
            }
            if (waiting(db, user)) {
                return Resp.fail("待处理后方可提交");
            }
            db.add(OBJECTIONS, Resp.obj("userId", Store.str(user, "id"), "objectionTheme", theme,
                    "objectionContent", content, "imageUrl", q.param("imageUrl"), "status", 0,
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            JsonObject o = Resp.ok(null);
            o.addProperty("msg", "提交成功");
            return o;
        });
        // getQueryIsSubmit -> IsSubmitBean: result 1 while an objection of the user waits, else 0
        r.on("app/scoreObjection/queryIsOrNoSubmitObjection", (q, db) -> {
            JsonObject user = db.userOf(q);
            JsonObject o = Resp.ok(null);
            o.addProperty("result", user != null && waiting(db, user) ? 1 : 0);
            return o;
        });
        // getMyScoreList(pageNum, pageSize) -> UserMyScoreBean {list}, newest first
        r.on("app/scoreObjection/getMyScoreObjectionList", (q, db) -> {
            JsonArray rows = sorted(db.mine(q, OBJECTIONS), "createTime");
            JsonObject o = Resp.ok(null);
            o.add("list", Store.page(rows, q));
            o.addProperty("total", rows.size());
            return o;
        });

        // getUserDic(type) -> DicBean {list}
        r.on("app/scoreDataComplement/getDic", (q, db) -> {
            JsonObject o = Resp.ok(null);
            JsonElement list = db.obj("msg.dics").get(q.param("type"));
            o.add("list", list == null ? new JsonArray() : list);
            return o;
        });
        // getCensusRegister(pcode) -> CensusRegisterBean {list}: the counties under that city code
        r.on("app/scoreDataComplement/getCensusRegister", (q, db) -> {
            JsonObject o = Resp.ok(null);
            o.add("list", Store.where(db.list("msg.counties"), "pcode", q.param("pcode")));
            return o;
        });
        // getMyScoreDataComplementInfo -> GetMyScoreDataComplementInfoBean (the saved record, or none)
        r.on("app/scoreDataComplement/getMyScoreDataComplementInfo", (q, db) -> {
            JsonObject user = db.userOf(q);
            JsonObject row = user == null ? null : complementOf(db, Store.str(user, "id"));
            JsonObject o = row == null ? new JsonObject() : row.deepCopy();
            o.addProperty("success", true);
            return o;
        });
        // getScoreDataComplement -> ScoreDataComplementSubmitBean: creates the user's record
        r.on("app/scoreDataComplement/scoreDataComplementSubmit", (q, db) -> {
            JsonObject user = db.userOf(q);
            if (user == null) {
                return Resp.fail("请先登录");
            }
            String userId = Store.str(user, "id");
            if (complementOf(db, userId) != null) {
                return Resp.fail("信息已补录，请修改");
            }
            JsonObject row = complement(q);
            row.addProperty("app_account_id", userId);
            row.addProperty("create_time", System.currentTimeMillis());
            db.add(COMPLEMENTS, row);
            return Resp.obj("success", true, "mag", "提交成功");
        });
        // getScoreDataComplementUpdate(id, ...) -> ScoreDataComplementSubmitBean
        r.on("app/scoreDataComplement/scoreDataComplementUpdate", (q, db) -> {
            JsonObject user = db.userOf(q);
            JsonObject row = user == null ? null : complementOf(db, Store.str(user, "id"));
            if (row == null || !Store.str(row, "id").equals(q.param("id"))) {
                return Resp.fail("补录信息不存在");
            }
            db.update(COMPLEMENTS, q.param("id"), complement(q));
            return Resp.obj("success", true, "mag", "修改成功");
        });
    }

    private static boolean waiting(Store db, JsonObject user) {
        for (JsonElement e : Store.where(db.list(OBJECTIONS), "userId", Store.str(user, "id"))) {
            if ("0".equals(Store.str(e, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** Rows by the field, largest first (numbers and "yyyy-MM-dd HH:mm" texts both order this way). */
    private static JsonArray sorted(JsonArray rows, String field) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> {
            String x = Store.str(a, field);
            String y = Store.str(b, field);
            return x.length() != y.length() ? y.length() - x.length() : y.compareTo(x);
        });
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject complementOf(Store db, String userId) {
        JsonArray rows = Store.where(db.list(COMPLEMENTS), "app_account_id", userId);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The submitted form in the record's own keys. */
    private static JsonObject complement(Request q) {
        return Resp.obj("name", q.param("name"), "identity_card", q.param("identityCard"),
                "gender", q.intParam(0, "gender"),
                "politics_status", q.param("politicsStatus"), "politics_status_code", q.param("politicsStatusCode"),
                "education", q.param("education"), "education_code", q.param("educationCode"),
                "social_security", q.param("socialSecurity"), "social_security_code", q.param("socialSecurityCode"),
                "accumulation_fund", q.param("accumulationFund"), "accumulation_fund_code", q.param("accumulationFundCode"),
                "census_register_province", "河南省", "census_register_city", "开封市",
                "census_register_county", q.param("censusRegisterCounty"), "county_code", q.param("countyCode"));
    }
}
