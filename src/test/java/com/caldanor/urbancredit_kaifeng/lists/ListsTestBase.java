package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server; opens list screens and drives their CustomRefreshView. */
@RunWith(RobolectricTestRunner.class)
public abstract class ListsTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("urbancredit.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("urbancredit.api.url");
    }

    /** Opens the screen with string extras given as key, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The lists of the screen's tab fragments, in tab order. */
    protected static List<CustomRefreshView> tabLists(FragmentActivity screen) {
        List<CustomRefreshView> lists = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            lists.add(f.getView().findViewById(R.id.rv));
        }
        return lists;
    }

    protected static int count(CustomRefreshView list) {
        return list.getRecyclerView().getAdapter().getItemCount();
    }

    /** Waits until the list holds n rows, then lets late replies land. */
    protected static void waitRows(CustomRefreshView list, int n) {
        waitFor(() -> count(list) == n);
        idle(150);
    }

    /** The empty/error text shown over the list, or null when hidden. */
    protected static String state(CustomRefreshView list) {
        TextView t = list.findViewById(R.id.crv_state);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Scrolls down to the end of the list, which asks for the next page. */
    protected static void scrollToEnd(CustomRefreshView list) {
        list.getRecyclerView().scrollBy(0, -1000);
        list.getRecyclerView().scrollBy(0, 100000);
        idle(150);
    }

    /** A pull to refresh. */
    protected static void refresh(CustomRefreshView list) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.getSwipeRefreshLayout())).onRefresh();
    }

    /** The row's view at position, laid out. */
    protected static View row(CustomRefreshView list, int position) {
        list.getRecyclerView().scrollToPosition(position);
        waitFor(() -> list.getRecyclerView().findViewHolderForAdapterPosition(position) != null);
        return list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }

    protected static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Runs the main looper for about ms milliseconds of real time. */
    protected static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Runs the main looper until done holds, at most 5 s. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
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
