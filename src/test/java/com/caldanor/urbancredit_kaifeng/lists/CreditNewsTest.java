/*
 * Tests the paged news list opened for 信用动态 and a content column list. Rows come from the stub's
 * lists.news or lists.content, and a tap opens WebActivity with the row's content. Refresh
 * replaces page 1, load-more appends, and a short page ends loading. The ListsTestBase helpers do
 * the row waits, scrolling, refresh and reading the list's state text.
 */
package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebActivity;
import com.caldanor.urbancredit_kaifeng.city.activity.DissentRepairControllerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import stubserver.Store;

/** 信用动态 with the paging rule; 政策法规 / 标准规范. */
public class CreditNewsTest extends ListsTestBase {

    private CustomRefreshView list(android.app.Activity screen) {
        // Both screens under test hold their list in a CustomRefreshView with id rv.
        return screen.findViewById(R.id.rv);
    }

    @Test
    public void newsListsTenAPageAndOpensAnItem() {
        HomeItemActivity screen = open(HomeItemActivity.class, "title", "信用动态");
        CustomRefreshView list = list(screen);
        waitRows(list, 10);
        assertEquals("信用动态", text(screen, R.id.textViewTitle));
        JsonObject first = server.store().list("lists.news").get(0).getAsJsonObject();
        // The first stored row must be the first one shown.
        assertEquals(Store.str(first, "title"), text(row(list, 0), R.id.textViewTitle));

        row(list, 0).performClick();
        Intent next = started(screen);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Store.str(first, "content"), next.getStringExtra("content"));
        // The row's content and its id both travel as extras.
        assertEquals(Store.str(first, "id"), next.getStringExtra("id"));
    }

    /** Page 1 replaces, later pages append, fewer than 10 rows stops load-more. */
    @Test
    public void pagingRule() throws Exception {
        CustomRefreshView list = list(open(HomeItemActivity.class, "title", "信用动态"));
        waitRows(list, 10);
        scrollToEnd(list);
        // 13 stored rows give a full first page of 10 and a second page of 3, which is short.
        waitRows(list, 13);
        // a third page now exists on the server, but the short second page ended loading
        JsonArray news = server.store().list("lists.news");
        for (int i = 0; i < 10; i++) {
            // Ten copies bring the store to 23 rows, so a full second page and a third page now
            // exist.
            news.add(news.get(i).deepCopy());
        }
        scrollToEnd(list);
        // The pause gives a load-more time to run; the count staying at 13 shows none did.
        idle(300);
        assertEquals(13, count(list));
        // Refresh reloads page 1 and replaces the rows, back to 10, and the state text must be
        // cleared.
        refresh(list);
        waitRows(list, 10);
        assertNull(state(list));
    }

    @Test
    public void failedLoadMoreIsAskedAgain() {
        // 13 is the row total the shared helper expects once the failed load-more is retried.
        failedLoadMoreIsAskedAgain(list(open(HomeItemActivity.class, "title", "信用动态")), 13);
    }

    @Test
    public void emptyNewsShowsNoData() {
        JsonArray news = server.store().list("lists.news");
        // The array is emptied in place, since the test relies on the server reading this same
        // live array.
        while (news.size() > 0) {
            news.remove(0);
        }
        CustomRefreshView list = list(open(HomeItemActivity.class, "title", "信用动态"));
        waitFor(() -> state(list) != null);
        // An empty first page shows 暂无数据 as the list state.
        assertEquals("暂无数据", state(list));
    }

    @Test
    public void contentColumnListsItsRowsAndOpensContent() {
        DissentRepairControllerActivity screen = open(DissentRepairControllerActivity.class,
                "title", "标准规范", "columnCode", "top_bzgf");
        CustomRefreshView list = list(screen);
        // Store.where keeps the rows with this column code, and the screen must show exactly that
        // many.
        JsonArray rows = Store.where(server.store().list("lists.content"), "columnCode", "top_bzgf");
        waitRows(list, rows.size());
        assertEquals("标准规范", text(screen, R.id.textViewTitle));
        assertEquals(Store.str(rows.get(0), "title"), text(row(list, 0), R.id.textViewTitle));

        row(list, 0).performClick();
        Intent next = started(screen);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Store.str(rows.get(0), "content"), next.getStringExtra("content"));
    }
}
