/*
 * Tests the objection form. The first test taps commit with the theme, then the content, then the
 * picture missing, and expects a matching toast each time; content of only spaces counts as
 * missing. The store must still hold its 12 seeded objections afterward. The second test picks a
 * picture from the 相册 dialog and answers the crop request by writing a file to its output uri. It
 * waits for the image view to change, then submits. It expects the activity to finish, a toast,
 * the new row's theme, an imageUrl under the server's files/ path ending in the file name, and the
 * submit query to return 1.
 */
package com.caldanor.urbancredit_kaifeng.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserObjectionActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import stubserver.Store;

/** The objection form refuses missing parts; a cropped picture is uploaded and the objection submitted. */
public class UserObjectionTest extends AppTestBase {

    @Test
    public void refusesMissingThemeContentOrPicture() {
        login("1");
        UserObjectionActivity a = open(UserObjectionActivity.class);
        View commit = a.findViewById(R.id.user_objection_btn_commit);
        tapSays(commit, "请填写反馈主题");
        type(a, R.id.user_objection_et_title, "信用分有误");
        // Content of two spaces is treated the same as empty content.
        type(a, R.id.user_objection_et_content, "  ");
        tapSays(commit, "请填写反馈内容");
        type(a, R.id.user_objection_et_content, "请核实");
        tapSays(commit, "请上传相关附件");
        // None of the refused taps may add a row; the 12 seeded objections remain.
        assertEquals(12, server.store().list("msg.objections").size());
    }

    @Test
    public void pickedPictureIsCroppedUploadedAndSubmitted() throws Exception {
        login("1");
        UserObjectionActivity a = open(UserObjectionActivity.class);
        ImageView picture = a.findViewById(R.id.user_projection_img);
        Drawable placeholder = picture.getDrawable();
        picture.performClick();
        // Taps the 相册 entry in the latest dialog, which is expected to start a pick intent for a
        // result.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with a content uri, which is expected to lead the activity straight
        // into a crop request.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The output path comes from the crop intent's EXTRA_OUTPUT uri, so the file is written
        // exactly where the activity will look for it.
        File out = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The parent directory is created first so the write below does not fail on a missing
        // folder.
        out.getParentFile().mkdirs();
        Files.write(out.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Comparing against the placeholder drawable detects when the cropped picture has been
        // set.
        waitFor(() -> picture.getDrawable() != placeholder);

        type(a, R.id.user_objection_et_title, "失信记录已履行");
        type(a, R.id.user_objection_et_content, "判决已履行完毕，请更正");
        a.findViewById(R.id.user_objection_btn_commit).performClick();
        waitFor(a::isFinishing);
        assertEquals("异议反馈已提交", ShadowToast.getTextOfLatestToast());

        JsonArray rows = server.store().list("msg.objections");
        assertEquals("失信记录已履行", Store.str(rows.get(rows.size() - 1), "objectionTheme"));
        String url = Store.str(rows.get(rows.size() - 1), "imageUrl");
        // The url is passed as the assertion message so a failure shows the actual value.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/") && url.endsWith(out.getName()));
        // Calls getQueryIsSubmit directly through Api's service and blocks for the first answer,
        // which is expected to be 1 once an objection has been submitted.
        assertEquals(1, Api.getInstance().buildService(ApiService.class).getQueryIsSubmit(new HashMap<>())
                .blockingFirst().getResult());
    }
}
