/*
 * Tests UserPatchingActivity for user 1. The first open prefills the name and ID from the server.
 * pick then chooses items in five dictionary dialogs, and the county picker is set to 祥符区. submit
 * fails once with the server down, then goes through. The stored complement row is checked field
 * by field. A second open shows the saved choices; after the politics status is changed and
 * submitted, the same single row is expected to hold the new values.
 */
package com.caldanor.urbancredit_kaifeng.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserPatchingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Patching fills name and ID, picks from the dictionaries and Kaifeng's counties, creates then updates. */
public class UserPatchingTest extends AppTestBase {

    @Test
    public void submitCreatesTheRecordAndReopenedUpdatesIt() {
        login("1");
        // Requests start 100 ms late, as on a busy phone, so a parameter map changed after the call shows.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(r -> io.scheduleDirect(r, 100, TimeUnit.MILLISECONDS)));
        UserPatchingActivity first = open(UserPatchingActivity.class);
        // Clearing the handler right after opening lets the later dictionary and submit requests
        // run without the delay.
        RxJavaPlugins.setIoSchedulerHandler(null);
        waitFor(() -> text(first, R.id.user_et_name).equals("张三"));
        assertEquals("410202199001011234", text(first, R.id.user_popercode));
        pick(first, R.id.user_et_sex, 0);
        pick(first, R.id.user_zhengzhi, 0);
        pick(first, R.id.user_xueli, 1);
        pick(first, R.id.user_shebao, 0);
        pick(first, R.id.user_jijin, 2);
        first.findViewById(R.id.user_cityaddress).performClick();
        List<View> views = all(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Index 1 is the second NumberPicker in tree order, taken to be the county column.
        NumberPicker counties = (NumberPicker) views.stream().filter(v -> v instanceof NumberPicker).toArray()[1];
        // The county list must not include 中原区.
        assertFalse(Arrays.asList(counties.getDisplayedValues()).contains("中原区"));
        // Value 4 is expected to select 祥符区, as the address check below confirms.
        counties.setValue(4);
        views.stream().filter(v -> v instanceof TextView && "完成".equals(((TextView) v).getText().toString()))
                .findFirst().get().performClick();
        assertEquals("开封市   祥符区", text(first, R.id.user_cityaddress));
        submit(first);

        JsonArray rows = server.store().list("msg.complements");
        JsonObject row = rows.get(0).getAsJsonObject();
        // fields joins the stored values with single spaces. Sex item 0 is expected to store
        // gender 1, which the second open shows as 男, and 祥符区 is expected to store county code
        // 410212.
        assertEquals("张三 1 中共党员 01 大学本科 正常缴纳 未缴存 祥符区 410212", fields(row, "name", "gender",
                "politics_status", "politics_status_code", "education", "social_security", "accumulation_fund",
                "census_register_county", "county_code"));

        UserPatchingActivity again = open(UserPatchingActivity.class);
        waitFor(() -> text(again, R.id.user_zhengzhi).equals("中共党员"));
        assertEquals("男 大学本科 开封市   祥符区", text(again, R.id.user_et_sex) + " " + text(again, R.id.user_xueli)
                + " " + text(again, R.id.user_cityaddress));
        pick(again, R.id.user_zhengzhi, 2);
        submit(again);
        // The row object was read before this submit, so checking it again expects the store to
        // change that record in place; a size of 1 means no second record was added.
        assertEquals(1, rows.size());
        // Politics item 2 is expected to store 群众 with code 13, while the county code is
        // unchanged.
        assertEquals("群众 13 410212", fields(row, "politics_status", "politics_status_code", "county_code"));
    }

    /** With no server answering, a submit says that it failed and the screen stays; then it goes through. */
    private void submit(UserPatchingActivity a) {
        // Clearing the toasts ensures the failure message checked below comes from this submit.
        ShadowToast.reset();
        serverDown(true);
        a.findViewById(R.id.user_btn_commit).performClick();
        // With the server down, the submit must show the failure toast and leave the screen open,
        // so the second tap goes through the same form.
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        serverDown(false);
        a.findViewById(R.id.user_btn_commit).performClick();
        waitFor(a::isFinishing);
    }

    private static String fields(JsonObject row, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            out.add(Store.str(row, k));
        }
        // Keys are joined in the order given, so the expected strings above must list values in
        // that same order.
        return String.join(" ", out);
    }

    /** Taps the row and the item of the list dialog it opens (the dictionaries answer from the server). */
    private static void pick(UserPatchingActivity a, int id, int item) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(id).performClick();
        // The dialog's items come from the server, so the test waits for a new dialog rather than
        // taking the latest one at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item click passes a null view and uses the item index as both position and id.
        dialog.getListView().performItemClick(null, item, item);
        // Choosing an item is expected to dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Collects v and then its descendants depth first, so views appear in layout tree order; the
     * picker index and the 完成 search above rely on this order.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
