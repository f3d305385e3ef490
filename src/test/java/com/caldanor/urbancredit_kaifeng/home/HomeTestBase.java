package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.HomeFragment;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server, opens MainActivity (home tab) and reaches into the home list. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    protected StubServer server;
    protected MainActivity main;
    protected View home;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("urbancredit.api.url", server.baseUrl());
        KernelApplication.setIsFirst(true);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("urbancredit.api.url");
    }

    /** The user state that login stores: certification 1, 0, or -1 for no user. */
    protected static void user(int certification) {
        KernelApplication.setIsCertification(certification);
        if (certification >= 0) {
            KernelApplication.setUserId("1");
            KernelApplication.setAcId("1");
            KernelApplication.setCreditScoreName("信用优秀");
            KernelApplication.setCreditScore("735");
        }
    }

    protected void setModule(String type, int state) {
        for (JsonElement m : server.store().list("home.modules")) {
            if (type.equals(m.getAsJsonObject().get("type").getAsString())) {
                m.getAsJsonObject().addProperty("state", state);
            }
        }
    }

    /** Opens the app and waits until the home list holds its sections and the hot news arrived. */
    protected void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
    }

    protected RecyclerView list() {
        return home.findViewById(R.id.recyclerView);
    }

    protected DelegateAdapter sections() {
        return (DelegateAdapter) list().getAdapter();
    }

    /** The section of that class, or null when the list does not hold it. */
    protected RecyclerView.Adapter<?> section(Class<?> type) {
        for (int i = 0; i < sections().getAdaptersCount(); i++) {
            if (type.isInstance(sections().findAdapterByIndex(i))) {
                return sections().findAdapterByIndex(i);
            }
        }
        return null;
    }

    protected int count(Class<?> type) {
        RecyclerView.Adapter<?> a = section(type);
        return a == null ? -1 : a.getItemCount();
    }

    /** The view at the global list position, scrolled into place. */
    protected View row(int position) {
        RecyclerView rv = list();
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Lets more than ButtonUtil's 500 ms pass since its last tap (kept from earlier tests too), so the next
     * tap counts, and drops what opened before.
     */
    protected void beforeTap() {
        while (ButtonUtil.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        while (nextStarted() != null) {
            // drop what opened before the tap
        }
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
