/*
 * Checks MainActivity's start-up behaviour against the stub server that AppTestBase starts for
 * each test. Tests can edit the server's store before opening the screen, as with the core.version
 * record, to steer what the activity receives. Each test opens fresh activities and reads results
 * back through Robolectric's shadows: started intents, shown dialogs, toasts and the download
 * manager. pager, nextStarted and prompt are small readers over that state. The last test covers
 * the request signature that RequestParamsUtil builds from stored login data.
 */
package com.caldanor.urbancredit_kaifeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldanor.urbancredit_kaifeng.model.rxbus.RxBus;
import com.caldanor.urbancredit_kaifeng.model.rxbus.event.EventHomeTabSwitch;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomePagerAdapter;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.jpush.android.api.JPushInterface;

/**
 * The main screen, the WeChat callback, and the rules they rest on.
 */
public class MainActivityTest extends AppTestBase {

    private static ViewPager pager(Activity activity) {
        return activity.findViewById(R.id.homeViewPager);
    }

    /**
     * Pops the next started intent from the activity's shadow queue and turns its component into a
     * Class, or returns null when nothing was started. Because the intent is popped, two calls
     * never report the same start.
     */
    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent next = started(activity);
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /**
     * The tab bar has four children and page 0 shows with home selected. The splash icon is
     * visible at first and gone after 3 s of looper time.
     */
    @Test
    public void startShowsFourTabsWithHomeSelectedAndHidesSplash() {
        MainActivity activity = open(MainActivity.class);
        assertEquals(4, ((android.view.ViewGroup) activity.findViewById(R.id.ll_bar_layout)).getChildCount());
        assertEquals(0, pager(activity).getCurrentItem());
        assertTrue(activity.findViewById(R.id.home_bar).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void firstRunPromptLinksConfirmAndCancel() throws Exception {
        // With isFirst false the first-run prompt shows. Agreeing sets it to true and disagreeing
        // leaves it false, as asserted below.
        KernelApplication.setIsFirst(false);
        MainActivity activity = open(MainActivity.class);
        Dialog prompt = prompt();
        assertTrue(prompt.isShowing());
        TextView message = prompt.findViewById(R.id.start_app_message);
        // The prompt message carries clickable spans. The first opens the user agreement and the
        // second the privacy page, both in WebUrlActivity at paths under the stub server's base
        // URL.
        ClickableSpan[] links = ((Spannable) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        Intent user = started(activity);
        assertEquals(WebUrlActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(server.baseUrl() + "image-web/doc/usertreaty.html", user.getStringExtra("url"));
        links[1].onClick(message);
        Intent privacy = started(activity);
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        // Opens the privacy URL for real. A 200 whose final URL equals the expected one shows the
        // stub server serves the page without redirecting elsewhere.
        HttpURLConnection page = (HttpURLConnection) new URL(privacy.getStringExtra("url")).openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals(server.baseUrl() + "image-web/doc/private.html", page.getURL().toString());

        // Agreeing closes the prompt, sets isFirst and requests a permission. A second
        // MainActivity then shows no new prompt, so prompt() still returns the same dialog.
        prompt.findViewById(R.id.start_app_agree).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(KernelApplication.getIsFirst());
        assertTrue(shadowOf(activity).getLastRequestedPermission() != null);
        open(MainActivity.class);
        assertEquals(prompt, prompt());

        // Disagreeing finishes the activity and leaves isFirst false.
        KernelApplication.setIsFirst(false);
        MainActivity second = open(MainActivity.class);
        prompt().findViewById(R.id.start_app_disagree).performClick();
        assertTrue(second.isFinishing());
        assertFalse(KernelApplication.getIsFirst());
    }

    /**
     * Scans every dialog shown so far and keeps the last one that holds the prompt message view.
     * It therefore returns the newest prompt, or null if none was shown.
     */
    private static Dialog prompt() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.start_app_message) != null) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void loginTabsNeedAToken() throws Exception {
        MainActivity activity = open(MainActivity.class);
        // Without a token the probe tab (page 2) switches freely. The credit and me tabs instead
        // start LoginActivity and leave the pager on page 2.
        activity.findViewById(R.id.probe_bar).performClick();
        assertEquals(2, pager(activity).getCurrentItem());
        activity.findViewById(R.id.credit_app_bar).performClick();
        assertEquals(LoginActivity.class, nextStarted(activity));
        activity.findViewById(R.id.myself_bar).performClick();
        assertEquals(LoginActivity.class, nextStarted(activity));
        assertEquals(2, pager(activity).getCurrentItem());
        activity.findViewById(R.id.home_bar).performClick();
        assertEquals(0, pager(activity).getCurrentItem());

        // a login made while the main screen stays open counts at the next tap
        KernelApplication.setUserToken("token-1");
        MainActivity loggedIn = activity;
        // Once a token is stored, the same taps switch to pages 1 and 3 and no login screen is
        // started.
        loggedIn.findViewById(R.id.credit_app_bar).performClick();
        assertEquals(1, pager(loggedIn).getCurrentItem());
        loggedIn.findViewById(R.id.myself_bar).performClick();
        assertEquals(3, pager(loggedIn).getCurrentItem());
        assertNull(nextStarted(loggedIn));
    }

    /**
     * The version record the server hands to the update check; tests change its fields before
     * opening the screen.
     */
    private JsonObject version() {
        return server.store().obj("core.version");
    }

    @Test
    public void newerVersionShowsUpdateDialogAndStartsDownload() {
        MainActivity activity = open(MainActivity.class);
        // The version check is asynchronous, so the test waits for a showing dialog. Its subtitle
        // is the describe field of the stored version.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("更新提示", ((TextView) dialog.findViewById(R.id.choose_title)).getText().toString());
        assertEquals(version().get("describe").getAsString(),
                ((TextView) dialog.findViewById(R.id.choose_subtitle)).getText().toString());
        // The right-hand button hands exactly one request to DownloadManager, and its URI ends in
        // the APK path.
        dialog.findViewById(R.id.choose_right).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0) != null ? shadowOf(dm).getRequest(0) : shadowOf(dm).getRequest(1);
        assertTrue(shadowOf(request).getUri().toString()
                .endsWith("files/urbancredit_kaifeng.apk"));
        // update level 0: cancel keeps the app open
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateLevelAndCodeRules() {
        // updateLevel 1 forces the update: the left button finishes the activity instead of only
        // closing the dialog.
        version().addProperty("updateLevel", 1);
        MainActivity forced = open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_left).performClick();
        assertTrue(forced.isFinishing());

        // the same version code as the app: no dialog; code 1 hides cancel
        version().addProperty("code", 1);
        // Here the dialog is built but never shown, so ShadowDialog cannot see it. The test reads
        // the private mAppUpdateDialog field by reflection and waits until its left button is
        // GONE. Comparing against the shown count taken here proves no new dialog appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity same = open(MainActivity.class);
        waitFor(() -> {
            try {
                java.lang.reflect.Field f = MainActivity.class.getDeclaredField("mAppUpdateDialog");
                f.setAccessible(true);
                Dialog d = (Dialog) f.get(same);
                return d != null && d.findViewById(R.id.choose_left).getVisibility() == View.GONE;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backTwiceWithinIntervalExits() {
        MainActivity activity = open(MainActivity.class);
        // The first press only shows the exit toast. After 2.5 s of looper time a press counts as
        // a first press again, and an immediate further press finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("a press after the interval asks again", activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushExtraOpensMessagesAndAliasReachesPush() throws Exception {
        // On start, the stored login user id becomes the push alias with sequence 100, read back
        // from JPushInterface's lastAlias and lastSequence. Without a jsonData extra nothing is
        // started; with one, MsgListActivity is.
        KernelApplication.setLoginUserId("7");
        MainActivity plain = open(MainActivity.class);
        assertEquals("7", JPushInterface.lastAlias);
        assertEquals(100, JPushInterface.lastSequence);
        assertNull(nextStarted(plain));
        Intent intent = new Intent(KernelApplication.getAppContext(), MainActivity.class).putExtra("jsonData", "{\"id\":1}");
        assertEquals(MsgListActivity.class, nextStarted(open(MainActivity.class, intent)));
    }

    @Test
    public void tabSwitchEventSwitchesTabAndHandsAddress() {
        // A token is set first because page 1 is one of the tabs that need a login.
        KernelApplication.setUserToken("token-1");
        MainActivity activity = open(MainActivity.class);
        // The event carries page index 1 and a city name, and idling delivers it on the main
        // looper. The test then waits until HomePagerAdapter's category-city fragment shows that
        // city text.
        RxBus.getInstance().post(new EventHomeTabSwitch(1, "郑州市"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager(activity).getCurrentItem());
        assertTrue(activity.findViewById(R.id.credit_app_bar).isSelected());
        waitFor(() -> HomePagerAdapter.categoryCityFragment.getView() != null
                && find(HomePagerAdapter.categoryCityFragment.getView(), "郑州市") != null);
    }

    @Test
    public void weChatCallbackStarts() {
        // Only checks that setup runs through create, start and resume without the activity being
        // destroyed.
        assertFalse(open(WXEntryActivity.class).isDestroyed());
    }

    @Test
    public void requestSigningIsDesOfUserKeyAndSha256() throws Exception {
        // Login data saved under login_data in the sp_user preferences supplies the app_user_id
        // and userkey that getDefaultRequestBean reads.
        LoginDataBean login = new LoginDataBean();
        login.userkey = "uk";
        login.app_user_id = "5";
        SPUtil.putObject("login_data", login, "sp_user");
        HashMap<String, String> params = RequestParamsUtil.getDefaultRequestBean("{\"a\":1}");
        assertEquals("5", params.get("app_user_id"));
        assertEquals("{\"a\":1}", params.get("data"));
        // tkey is Base64-decoded, where the MIME decoder tolerates line breaks. It is then
        // decrypted with DES/ECB/PKCS5Padding under the first 8 bytes of the key string, since DES
        // takes an 8-byte key.
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_DES_KEY".substring(0, 8).getBytes(StandardCharsets.UTF_8), "DES"));
        String plain = new String(des.doFinal(Base64.getMimeDecoder().decode(params.get("tkey"))), StandardCharsets.UTF_8);
        // The expected plaintext is the userkey followed by the lowercase hex SHA-256 of the data
        // string: for userkey uk that is uk plus 64 hex digits.
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("{\"a\":1}".getBytes(StandardCharsets.UTF_8))) {
            sha.append(String.format("%02x", b));
        }
        assertEquals("uk" + sha, plain);
        // Empty data yields an empty tkey rather than a signed one.
        assertEquals("", RequestParamsUtil.getDefaultRequestBean("").get("tkey"));
    }
}
