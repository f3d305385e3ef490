package com.caldanor.urbancredit_kaifeng;

import static org.junit.Assert.assertEquals;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/** Starts the stub server for each test (urbancredit.api.url points at it); opens screens, logs in, waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("urbancredit.api.url", server.baseUrl());
        KernelApplication.setIsFirst(true);
        pause();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("urbancredit.api.url");
    }

    /** What a login stores for the seeded account: the token and ids, then the user data the server answers. */
    protected void login(String id) {
        LoginDataBean d = new LoginDataBean();
        d.app_user_id = id;
        d.setApp_token(server.store().issueToken(server.store().account("id", id)));
        LoginActivity.saveLogin(d);
        LoginActivity.saveUserData(Api.getInstance().buildService(ApiService.class)
                .getUserData(new HashMap<>()).blockingFirst());
    }

    /** Points the app at a port where no server listens, or back at the stub server. */
    protected void serverDown(boolean down) {
        System.setProperty("urbancredit.api.url", down ? "http://127.0.0.1:1/" : server.baseUrl());
    }

    /** What RxJava could not hand on (a callback that threw) while start ran and the looper turned for ms. */
    protected static List<Throwable> undelivered(Runnable start, long ms) {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            start.run();
            idle(ms);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        return errors;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen with string extras given as key, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    /** The screen's fragment of that type. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A RecyclerView, or the one inside a CustomRefreshView. */
    private static RecyclerView rv(View list) {
        return list instanceof CustomRefreshView ? ((CustomRefreshView) list).getRecyclerView() : (RecyclerView) list;
    }

    protected static int count(View list) {
        return rv(list).getAdapter() == null ? -1 : rv(list).getAdapter().getItemCount();
    }

    /** Waits until the list holds n rows, then lets late replies land. */
    protected static void waitRows(View list, int n) {
        waitFor(() -> count(list) == n);
        idle(150);
    }

    /** The row's view at position, laid out. */
    protected static View row(View list, int position) {
        RecyclerView rv = rv(list);
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls down to the end of the list, which asks for the next page. */
    protected static void scrollToEnd(View list) {
        rv(list).scrollBy(0, -1000);
        rv(list).scrollBy(0, 100000);
        idle(150);
    }

    /** The empty/error text shown over the list, or null when hidden. */
    protected static String state(CustomRefreshView list) {
        TextView t = list.findViewById(R.id.crv_state);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view and checks the toast it shows at once. */
    protected static void tapSays(View v, String toast) {
        v.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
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

    /** Lets more than ButtonUtil's 500 ms pass since its last tap (an earlier test's too), so the next tap counts. */
    protected static void pause() {
        while (ButtonUtil.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Runs the main looper for about ms milliseconds of real time. */
    protected static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Runs the main looper (answers, frames) until done holds, at most 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
