package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.MyselfFragment;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server (its printed SMS codes captured), logs accounts in and opens the me tab. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {
    protected StubServer server;
    protected MainActivity main;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void startServer() {
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                stdout.write(b);
            }
        }, true));
        server = StubServer.start(0);
        System.setProperty("urbancredit.api.url", server.baseUrl());
        KernelApplication.setIsFirst(true);
        while (ButtonUtil.isFastClick()) {
            pause();
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("urbancredit.api.url");
        System.setOut(stdout);
    }

    /** What a login stores: the token and ids, then the user data the server answers. */
    protected void login(String id) {
        LoginDataBean d = new LoginDataBean();
        d.app_user_id = id;
        d.setApp_token(server.store().issueToken(server.store().account("id", id)));
        LoginActivity.saveLogin(d);
        LoginActivity.saveUserData(Api.getInstance().buildService(ApiService.class)
                .getUserData(new HashMap<>()).blockingFirst());
    }

    /** The SMS code the server printed last for the phone, once the screen told that it was sent. */
    protected String code(String phone) {
        String marker = "SMS code for " + phone + ": ";
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String s = printed.toString();
        int i = s.lastIndexOf(marker) + marker.length();
        return s.substring(i, i + 6);
    }

    protected boolean printedCode() {
        return printed.toString().contains("SMS code for");
    }

    /** Opens the app and taps the me tab; returns the me fragment. */
    protected MyselfFragment openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myself_bar).performClick();
        pause();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyselfFragment) {
                return (MyselfFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent started) {
        return Robolectric.buildActivity(type, started).setup().get();
    }

    protected Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root that shows the text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Lets more than ButtonUtil's 500 ms pass since the last tap, and answers in flight arrive. */
    protected static void pause() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep();
        }
    }

    /** Runs the main looper until done holds, at most 5 s. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
