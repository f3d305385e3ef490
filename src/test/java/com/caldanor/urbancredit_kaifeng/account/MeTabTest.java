/*
 * Robolectric tests of the me tab built by MyselfFragment, run against the stub server. Each test
 * seeds or edits accounts in server.store(), logs in a user id and opens the tab. It then checks
 * view text, the next activity the main screen started, or what the server stored. The objection
 * and patching label, the avatar pick-crop-upload chain, phone binding and the city activity list
 * are covered. submitStatus reads the fragment's private request field by reflection, so a test
 * can wait until the objection status has been applied before tapping.
 */
package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.city.activity.CityActivityActivity;
import com.caldanor.urbancredit_kaifeng.city.activity.PinlessPhoneActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserObjectionActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserPatchingActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.MyselfFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.Resp;
import stubserver.Store;

/** The me tab, avatar, bind phone, city activities. */
public class MeTabTest extends AccountTestBase {

    @Test
    public void certifiedUserSeesNameScoreAndTheObjectionLabel() {
        // User "1" passes the certification checks in these tests; its name, phone and score 735
        // come from its stored account.
        login("1");
        View me = openMe().getView();
        assertEquals("张三", text(me, R.id.tv_go_login));
        assertEquals("13800000001", text(me, R.id.tv_phone));
        assertEquals("735", text(me, R.id.integral));
        assertEquals("信用优秀", text(me, R.id.integralName));
        // The label is set after a later request, so the test polls for it instead of asserting
        // right after the tab opens.
        waitFor(() -> "异议反馈".equals(text(me, R.id.fenType)));
        me.findViewById(R.id.fenType).performClick();
        assertEquals(UserObjectionActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aWaitingObjectionBlocksANewOne() {
        // An objection for user 1 with status 0 is what should turn the fragment's request field
        // into 1, after which a tap only shows a message.
        server.store().add("msg.objections", Resp.obj("userId", "1", "status", 0));
        login("1");
        MyselfFragment fragment = openMe();
        View me = fragment.getView();
        // Waiting on the field as well as the label keeps the tap from running before the status
        // reply has been applied.
        waitFor(() -> "异议反馈".equals(text(me, R.id.fenType)) && submitStatus(fragment) == 1);
        pause();
        tapSays(me.findViewById(R.id.fenType), "待处理后方可提交");
        // Nothing may have started, since the waiting objection blocks the objection screen.
        assertNull(started(main));
    }

    @Test
    public void certifiedUserWithoutScoreIsOfferedPatching() {
        // Certifying account 2 in the store without giving it a score makes the label read 信息补录
        // instead of the objection label.
        JsonObject acc = server.store().account("id", "2");
        acc.addProperty("isCertification", "1");
        acc.addProperty("realName", "王五");
        acc.addProperty("idCard", "410102199505050011");
        login("2");
        View me = openMe().getView();
        waitFor(() -> "信息补录".equals(text(me, R.id.fenType)));
        me.findViewById(R.id.fenType).performClick();
        assertEquals(UserPatchingActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void pickedAndCroppedAvatarIsUploadedSavedAndCached() throws Exception {
        login("1");
        MyselfFragment fragment = openMe();
        // Tapping the avatar opens a dialog with camera, gallery and cancel entries, fetched as
        // the latest shown dialog.
        fragment.getView().findViewById(R.id.iv_avatar).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(sheet, "相机"));
        assertNotNull(find(sheet, "取消"));
        find(sheet, "相册").performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // Request code 1 with a content URI is fed back as the gallery result; the fragment
        // answers it by starting the crop intent checked next.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop output path comes from the intent's EXTRA_OUTPUT, so the test writes the file
        // exactly where the fragment will read it; mkdirs creates the directory first.
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        Files.write(out.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Request code 3 reports the crop as done, which sends the written file up.
        fragment.onActivityResult(3, Activity.RESULT_OK, new Intent());
        // Upload and save run asynchronously, and the head icon cached in KernelApplication stays
        // empty until they finish.
        waitFor(() -> !KernelApplication.getUserHeadIcon().isEmpty());
        assertTrue(KernelApplication.getUserHeadIcon().startsWith(server.baseUrl() + "files/"));
        // The same URL must be both cached in the app and saved as account 1's headIcon.
        assertEquals(KernelApplication.getUserHeadIcon(), Store.str(server.store().account("id", "1"), "headIcon"));
    }

    @Test
    public void phoneIsBoundWithACode() {
        // An empty phone on account 2 makes the bind row open PinlessPhoneActivity.
        server.store().account("id", "2").addProperty("phone", "");
        login("2");
        View me = openMe().getView();
        me.findViewById(R.id.phone_pinless).performClick();
        PinlessPhoneActivity a = open(PinlessPhoneActivity.class, started(main));
        typeCode(a, "13800000009");
        a.findViewById(R.id.btn_submit).performClick();
        // Waiting for the activity to finish lets the bind reach the store before it is read.
        waitFor(a::isFinishing);
        assertEquals("13800000009", Store.str(server.store().account("id", "2"), "phone"));
        // The tab is reopened so it reloads the account and shows 已绑定 in the bind row.
        assertNotNull(find(openMe().getView().findViewById(R.id.phone_pinless), "已绑定"));
    }

    @Test
    public void cityActivitiesAreForCertifiedUsers() {
        login("2");
        View me = openMe().getView();
        // User 2 is not certified, so the tap only shows the certification message.
        tapSays(me.findViewById(R.id.person_info), "请先实名认证");
        assertNull(started(main));

        // Logging in as user 1 within the same test switches to a certified account, and the tab
        // is reopened to read it.
        login("1");
        me = openMe().getView();
        me.findViewById(R.id.person_info).performClick();
        Intent started = started(main);
        assertEquals("my", started.getStringExtra("TYPE"));
        CityActivityActivity a = open(CityActivityActivity.class, started);
        View list = a.findViewById(R.id.recyclerView);
        // The first page holds 10 rows; scrolling to the end loads the next page, for 11 in all.
        waitRows(list, 10);
        scrollToEnd(list);
        waitRows(list, 11);
    }

    /** The submit status the fragment last received (its field request). */
    private static int submitStatus(MyselfFragment fragment) {
        try {
            // The private field is looked up by name, so renaming it in MyselfFragment breaks this
            // only at run time.
            java.lang.reflect.Field field = MyselfFragment.class.getDeclaredField("request");
            field.setAccessible(true);
            return field.getInt(fragment);
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflection failure makes the test fail at once instead of waiting on a
            // wrong value.
            throw new AssertionError(e);
        }
    }
}
