// Backend stand-in (stubs/server) for the app's two REST backends, which can't be had here: login, SMS codes, account data and the me tab's lists.
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import java.nio.charset.StandardCharsets;

/**
 * Login (SMS code, password by user name or phone), the account's own state (user data, real name,
 * head portrait, phone, password) and the me tab's lists: city activities, authorizations, bills,
 * help pages and documents, information status. Accounts live under "accounts", the rest under seed key "account";
 * rows with a userId belong to the user of the token.
 */
public class AccountRoutes {
    private static final String AUTHS = "account.authorizations";
    private static final String ID_CARD = "\\d{15}|\\d{17}[\\dXx]";

    public static void register(Router r) {
        // getAuthCode(telephone) -> BaseMagBean; the code is printed (SMS stand-in)
        r.on("app/accountHaveVCode/sendCode", (q, db) -> {
            String phone = q.param("telephone");
            if (!phone.matches("1\\d{10}")) {
                return Resp.fail("请输入正确的手机号");
            }
            db.sendCode(phone);
            return msg("验证码已发送");
        });
        // userLogin(telephone, v_code) -> LoginDataBean (not wrapped); a new phone registers; a wrong code is a 400
        r.on("app/accountHaveVCode/registerOrLogin", (q, db) -> {
            String phone = q.param("telephone");
            if (!db.checkCode(phone, q.param("v_code"))) {
                return new Resp.Reply(400, "application/json; charset=utf-8",
                        Resp.fail("验证码错误").toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject acc = db.account("phone", phone);
            if (acc == null) {
                acc = db.add("accounts", Resp.obj("userName", phone, "phone", phone, "password", "", "realName", "",
                        "idCard", "", "isCertification", "0", "headIcon", "", "creditScore", "", "creditScoreName", ""));
            }
            return Resp.obj("app_user_id", Store.str(acc, "id"), "app_token", db.issueToken(acc));
        });
        // userPswLogin(userName, password) / userMobilePswLogin(telephone, password) -> LoginBean {data: token, id}
        r.on("app/accountNoVCode/loginByUserNameAndPwd", (q, db) ->
                login(db, db.account("userName", q.param("userName")), q.param("password")));
        r.on("app/account/loginByPhoneAndPwd", (q, db) ->
                login(db, db.account("phone", q.param("telephone")), q.param("password")));
        // getUserData -> UserDataBean, getQueryAccountInfo -> UserInfoBean (not wrapped; one answer for both)
        r.on("app/account/queryAccountInfo", (q, db) -> {
            JsonObject u = db.userOf(q);
            if (u == null) {
                return Resp.fail("请先登录");
            }
            JsonObject o = Resp.ok(null);
            o.addProperty("id", Store.str(u, "id"));
            o.addProperty("userName", Store.str(u, "userName"));
            o.addProperty("name", Store.str(u, "realName"));
            o.addProperty("identityCard", Store.str(u, "idCard"));
            o.addProperty("telephone", Store.str(u, "phone"));
            o.addProperty("phone", Store.str(u, "phone"));
            o.addProperty("headPortraitUrl", Store.str(u, "headIcon"));
            o.addProperty("isAttestation", "1".equals(Store.str(u, "isCertification")) ? 1 : 0);
            o.addProperty("creditScore", Store.str(u, "creditScore").isEmpty() ? 0 : Integer.parseInt(Store.str(u, "creditScore")));
            o.addProperty("scoreName", Store.str(u, "creditScoreName"));
            o.addProperty("creditLevelName", Store.str(u, "creditLevelName"));
            return o;
        });
        // getAutonym(name, identityCard) -> BaseMagBean; only Henan (41...) ID numbers are certified
        r.on("app/account/realNameAuthentication", (q, db) -> {
            JsonObject u = db.userOf(q);
            String name = q.param("name");
            String card = q.param("identityCard").toUpperCase();
            if (u == null) {
                return Resp.fail("请先登录");
            }
            if (name.isEmpty() || !card.matches(ID_CARD)) {
                return Resp.fail("请输入合法的身份证");
            }
            if (!card.startsWith("41")) {
                return Resp.fail("目前仅限于河南户籍用户");
            }
            JsonObject credit = credit(db, card, name);
            u.addProperty("realName", name);
            u.addProperty("idCard", card);
            u.addProperty("isCertification", "1");
            u.addProperty("creditScore", credit == null ? "" : Store.str(credit, "score"));
            u.addProperty("creditScoreName", credit == null ? "" : Store.str(credit, "scoreName"));
            return msg("认证成功");
        });
        // getAppCreditScore(idCard, name) -> IsSubmitBean: result 0 when the person has a credit score, else 1
        r.on("app/account/getCreditScore", (q, db) -> {
            JsonObject o = Resp.ok(null);
            o.addProperty("result", credit(db, q.param("idCard").toUpperCase(), q.param("name")) == null ? 1 : 0);
            return o;
        });
        // getUploadHead(headPortraitUrl) -> ImageUploadBean {headPortraitUrl}
        r.on("app/account/modifyHeadPortrait", (q, db) -> {
            JsonObject u = db.userOf(q);
            String url = q.param("headPortraitUrl");
            if (u == null || url.isEmpty()) {
                return Resp.fail(u == null ? "请先登录" : "请先上传头像");
            }
            u.addProperty("headIcon", url);
            JsonObject o = msg("头像修改成功");
            o.addProperty("headPortraitUrl", url);
            return o;
        });
        // getUpdataPwd(telephone, new_password, and v_code (forgot password) or identityCard (account settings))
        r.on("app/account/forgetPassword", (q, db) -> {
            String phone = q.param("telephone");
            String pwd = q.param("new_password");
            JsonObject acc = db.account("phone", phone);
            boolean byCode = q.params.containsKey("v_code");
            if (acc == null) {
                return Resp.fail("该手机号未注册");
            }
            if (byCode ? !db.checkCode(phone, q.param("v_code"))
                    : Store.str(acc, "idCard").isEmpty() || !Store.str(acc, "idCard").equalsIgnoreCase(q.param("identityCard"))) {
                return Resp.fail(byCode ? "验证码错误" : "身份证号与账号不符");
            }
            acc.addProperty("password", pwd);
            return msg("密码修改成功");
        });
        // getBindingPhone(telephone, v_code) -> BaseMagBean
        r.on("app/accountHaveVCode/bindingPhone", (q, db) -> {
            JsonObject u = db.userOf(q);
            String phone = q.param("telephone");
            if (u == null) {
                return Resp.fail("请先登录");
            }
            if (!db.checkCode(phone, q.param("v_code"))) {
                return Resp.fail("验证码错误");
            }
            u.addProperty("phone", phone);
            return msg("绑定成功");
        });

        // getActivityList / getMyActivityList(pageNum, pageSize) -> CityActivityBean {total, data}
        r.on("app/activity/queryActivityList", (q, db) -> Resp.okPage(db.list("account.activities"), q));
        r.on("app/activity/queryMyActivityList", (q, db) -> {
            JsonObject u = db.userOf(q);
            JsonArray mine = new JsonArray();
            for (JsonElement a : db.list("account.activities")) {
                if (u != null && ("," + Store.str(a, "userIds") + ",").contains("," + Store.str(u, "id") + ",")) {
                    mine.add(a);
                }
            }
            return Resp.okPage(mine, q);
        });
        // getMyPermissionData(page, rows) -> BaseBean<MyPermissionDataBean>; deleteMyPermission(id)
        r.on("service/getServiceAuthorization", (q, db) -> page(q, db.mine(q, AUTHS)));
        r.on("service/delServiceAuthorization", (q, db) -> {
            JsonObject row = db.own(q, AUTHS);
            if (row == null) {
                return Resp.fail("授权不存在");
            }
            db.list(AUTHS).remove(row);
            return msg("已解除授权");
        });
        // getMyBill(page, rows) -> BaseBean<BillDataBean>
        r.on("order/getOrders", (q, db) -> page(q, db.mine(q, "account.bills")));
        // getPersonStatus -> BaseBean<PersonInfoStatusBean>: t1..t6, 0 where the user has no row
        r.on("userinfo/getUserInfoCount", (q, db) -> {
            JsonArray rows = db.mine(q, "account.infoStatus");
            return Resp.ok(rows.size() == 0 ? new JsonObject() : rows.get(0));
        });
        // getUserHelp -> BaseBean<ListBean<UserHelpBean>>; each page is served by app/help/page?id=
        r.on("sys/getUseHelp", (q, db) -> {
            JsonArray list = new JsonArray();
            for (JsonElement h : db.list("account.help")) {
                list.add(Resp.obj("id", Store.str(h, "id"), "title", Store.str(h, "title"),
                        "url", db.url("app/help/page?id=" + Store.str(h, "id"))));
            }
            return Resp.ok(Resp.obj("count", list.size(), "list", list));
        });
        r.on("app/help/page", (q, db) -> page(db.find("account.help", q.param("id"))));
        // the privacy policy, user agreement and real-name agreement that the app links to
        for (String doc : new String[] {"private", "usertreaty", "one"}) {
            r.on("image-web/doc/" + doc + ".html", (q, db) -> page(db.find("account.docs", doc)));
        }
    }

    private static Resp.Reply page(JsonObject h) {
        return h == null ? null : new Resp.Reply(200, "text/html; charset=utf-8", ("<html><body><h3>"
                + Store.str(h, "title") + "</h3><p>" + Store.str(h, "content") + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject msg(String text) {
        JsonObject o = Resp.ok(null);
        o.addProperty("msg", text);
        return o;
    }

    private static JsonObject login(Store db, JsonObject acc, String password) {
        if (acc == null || Store.str(acc, "password").isEmpty() || !Store.str(acc, "password").equals(password)) {
            return Resp.fail("用户名或密码错误");
        }
        JsonObject o = Resp.ok(Resp.obj("token", db.issueToken(acc), "id", Store.str(acc, "id")));
        o.addProperty("msg", "登录成功");
        return o;
    }

    /** The person's credit record by ID number and name, or null. */
    private static JsonObject credit(Store db, String idCard, String name) {
        for (JsonElement c : Store.where(db.list("account.credit"), "idCard", idCard)) {
            if (!name.isEmpty() && Store.str(c, "name").equals(name)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject page(Request q, JsonArray rows) {
        return Resp.ok(Resp.obj("count", rows.size(), "list", Store.page(rows, q)));
    }
}
