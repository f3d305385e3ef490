/*
 * Tests how home items open web content. The last hot-news row starts WebUrlActivity with a title
 * and a stub URL that its WebView loads. The marquee starts WebActivity with the item's HTML,
 * which the WebView loads as data. WebActivity opened with only an id fetches the content itself.
 * Each tap test waits for the home sections to fill first, and expected text is taken from the
 * stub store.
 */
package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebActivity;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomeAdAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.creditadapter.HomeAddServiceAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeChannelAdapter;
import com.caldanor.urbancredit_kaifeng.city.adapter.home.HotNewsAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;

/** A hot-news item opens its page in WebUrlActivity; a marquee item shows its HTML in WebActivity. */
public class HomePagesTest extends HomeTestBase {

    @Test
    public void hotNewsItemOpensItsPage() throws Exception {
        openHome();
        // Tapping before these counts are reached could hit a row in a section that has not filled
        // yet.
        waitFor(() -> count(HomeAdAdapter.class) == 1 && count(HomeChannelAdapter.class) == 14
                && count(HomeAddServiceAdapter.class) == 2 && count(HotNewsAdapter.class) == 4);
        beforeTap();
        // The last global position is the last hot-news row, the item with id 4.
        row(sections().getItemCount() - 1).performClick();
        Intent next = started(main);
        assertEquals(WebUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("诚信经营示范街区评选结果公布", next.getStringExtra("title"));
        String url = next.getStringExtra("url");
        assertEquals(server.baseUrl() + "app/information/contentPage?id=4", url);

        WebUrlActivity page = open(WebUrlActivity.class, next);
        // The shadow records the last URL loaded, which must be exactly the URL from the intent.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("诚信经营示范街区评选结果公布", text(page, R.id.btv_title));
        // Fetching the URL directly confirms the stub serves the article at that address, so the
        // check covers more than the string.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("鼓楼街区等五个街区获评诚信经营示范街区"));
        }
    }

    @Test
    public void marqueeItemShowsItsHtml() {
        openHome();
        waitFor(() -> count(HomeAdAdapter.class) == 1 && count(HomeChannelAdapter.class) == 14
                && count(HomeAddServiceAdapter.class) == 2 && count(HotNewsAdapter.class) == 4);
        beforeTap();
        ViewFlipper marquee = row(1).findViewById(R.id.textViewCoinInfo);
        // the shown title: the hot news are seeded with ids 1..4 in list order
        JsonObject shown = server.store().find("home.news", String.valueOf(marquee.getDisplayedChild() + 1));
        marquee.performClick();
        Intent next = started(main);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The HTML travels as an intent extra rather than being fetched by id.
        assertEquals(Store.str(shown, "content"), next.getStringExtra("content"));

        WebActivity page = open(WebActivity.class, next);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The WebView gets the same HTML through loadDataWithBaseURL.
        assertEquals(Store.str(shown, "content"), web.getLastLoadDataWithBaseURL().data);
        assertEquals(Store.str(shown, "title"), text(page, R.id.btv_title));
    }

    @Test
    public void webActivityLoadsContentById() {
        // Only an id extra is given, so the activity has to request item 5 from the server.
        WebActivity page = open(WebActivity.class, "id", "5");
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The load is asynchronous; the shadow has no data load recorded until the reply arrives.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        JsonObject row = server.store().find("home.news", "5");
        assertEquals(Store.str(row, "content"), web.getLastLoadDataWithBaseURL().data);
        assertEquals(Store.str(row, "title"), text(page, R.id.btv_title));
    }
}
