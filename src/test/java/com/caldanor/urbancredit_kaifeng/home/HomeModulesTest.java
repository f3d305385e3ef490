/*
 * Tests that the home list is built from the stub's home.modules config as a vlayout
 * DelegateAdapter of sections in a fixed order. Sections whose state is 0 are left out or empty, a
 * failed load shows an error view that retries on tap, and shop rows appear only for a certified
 * user. Tests wait on section item counts because each section fills from its own reply, and row
 * positions count across all sections.
 */
package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.HomeAdAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeChannelAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.MarqueeAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.HomeSQAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.creditadapter.HomeAddServiceAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.home.HotNewsAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.home.ShopDataAdapter;

import org.junit.Test;

import stubserver.StubServer;

/** The home modules load from the config, in HomePresenter's order; the module switch's branches. */
public class HomeModulesTest extends HomeTestBase {

    @Test
    public void modulesWithStateOneLoadInOrder() {
        openHome();
        // Waiting on the data-backed sections keeps the order check from running before every
        // section has been added.
        waitFor(() -> count(HomeAdAdapter.class) == 1 && count(HomeChannelAdapter.class) == 14
                && count(HomeAddServiceAdapter.class) == 2 && count(HotNewsAdapter.class) == 4);
        Class<?>[] order = {HomeAdAdapter.class, MarqueeAdapter.class, HomeChannelAdapter.class, HomeSQAdapter.class,
                HomeAddServiceAdapter.class, ShopDataAdapter.class, HotNewsAdapter.class};
        // Seven sections in all, one adapter per class in the order array.
        assertEquals(order.length, sections().getAdaptersCount());
        for (int i = 0; i < order.length; i++) {
            assertTrue(order[i].isInstance(sections().findAdapterByIndex(i)));
        }
        // recommend_shop is on, but only a certified user gets the shops
        assertEquals(0, count(ShopDataAdapter.class));
        // Positions run across sections: ad 0, marquee 1, the 14 channels 2 to 15 and the district
        // section 16, so 17 is the first add-service row and 22 the last hot-news row.
        assertEquals("信用动态", text(row(2), R.id.channelName));
        assertEquals("信易贷", text(row(17), R.id.itemTitle));
        assertEquals("诚信经营示范街区评选结果公布", text(row(22), R.id.itemTitle));
    }

    @Test
    public void failedLoadShowsErrorViewAndTapRetries() {
        // A server started and stopped at once gives an address nothing answers, so the home load
        // fails.
        StubServer gone = StubServer.start(0);
        gone.stop();
        // The API base URL is taken from this property, which is why setting it back below lets
        // the retry reach the live stub.
        System.setProperty("urbancredit.api.url", gone.baseUrl());
        openHome();
        View error = home.findViewById(R.id.viewError);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // A failed load adds no sections.
        assertEquals(0, sections().getAdaptersCount());

        System.setProperty("urbancredit.api.url", server.baseUrl());
        error.performClick();
        // The error view hides at once on tap, before the reload completes.
        assertEquals(View.GONE, error.getVisibility());
        waitFor(() -> count(HotNewsAdapter.class) == 4 && count(HomeChannelAdapter.class) == 14);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void stateZeroSkipsAModuleAndCertifiedUserGetsShops() {
        login("1");
        // setModule sets the state on every config entry of that type.
        setModule("banner", 0);
        setModule("credit_business_district", 0);
        setModule("credit_score", 0);
        openHome();
        waitFor(() -> count(HomeChannelAdapter.class) == 14 && count(HomeAddServiceAdapter.class) == 2
                && count(ShopDataAdapter.class) == 2 && count(HotNewsAdapter.class) == 4);
        // count returns -1 only for a missing section, so 0 means the ad adapter is still there
        // with no items, while the district section is gone entirely.
        assertEquals(0, count(HomeAdAdapter.class));
        assertNull(section(HomeSQAdapter.class));
        // With no ad rows and no district section: marquee 0, channels 1 to 14, add-service 15 and
        // 16, so 17 is the first shop row.
        assertEquals("鼓楼诚信超市", text(row(17), R.id.itemTitle));
        // credit_score 0 hides the score block and is kept for other screens
        assertEquals(View.GONE, home.findViewById(R.id.fen_f).getVisibility());
        // The credit_score state is kept in KernelApplication for other screens to read.
        assertEquals(0, KernelApplication.getIsShowCreditScore());
    }
}
