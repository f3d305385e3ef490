/*
 * Drives the publicity list screens through the stub server. eachTypeShowsItsTabs opens
 * TapViewPageActivity for types 0 to 4, plus TwoPublicityViewPageActivity. check compares the
 * title, the tab labels, and whether each tab's list either fills ten rows or shows 暂无数据. The
 * other tests use the first three lists of TwoPublicityViewPageActivity. The licence list pages
 * from 10 to 12 rows and a refresh brings it back to 10. A search on the second tab narrows the
 * penalty list to rows containing 鼓楼. Tapping a row starts either WebUrlActivity or
 * HomeItemDetailsActivity, carrying that row's id.
 */
package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemDetailsActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TwoPublicityViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The publicity screens' tabs; search, refresh, load-more and item pages of their lists. */
public class PublicityTest extends ListsTestBase {

    @Test
    public void eachTypeShowsItsTabs() {
        // Each inner array holds the expected screen title first, then the tab labels in order.
        // The array index is passed as the type extra, so the order here must match the type
        // numbers.
        String[][] tabs = {{"双公示", "行政许可", "行政处罚", "行政许可(自然人)"}, {"信用公示", "信用公示"},
                {"企业经营异常名录", "企业经营异常名录"}, {"失信被执行人", "失信被执行人"}, {"失信企业名单", "失信企业名单"}};
        for (int type = 0; type < tabs.length; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TapViewPageActivity.class).putExtra("type", type);
            check(open(TapViewPageActivity.class, intent), tabs[type]);
        }
        // TwoPublicityViewPageActivity is expected to show the same title and tabs as type 0.
        check(open(TwoPublicityViewPageActivity.class), tabs[0]);
    }

    private void check(TapViewPageActivity screen, String[] tabs) {
        assertEquals(tabs[0], text(screen, R.id.textViewTitle));
        TabLayout tabLayout = screen.findViewById(R.id.tablayout);
        // There is one fewer tab than array entries because entry 0 is the title; for type 0 that
        // means three tabs.
        assertEquals(tabs.length - 1, tabLayout.getTabCount());
        for (int i = 1; i < tabs.length; i++) {
            assertEquals(tabs[i], tabLayout.getTabAt(i - 1).getText().toString());
        }
        for (CustomRefreshView list : tabLists(screen)) {
            // 企业经营异常名录 has no data service: its list says so
            waitFor(() -> count(list) == 10 || "暂无数据".equals(state(list)));
        }
    }

    @Test
    public void failedLoadMoreIsAskedAgain() {
        // 12 is the row count once the second page arrives, so that page holds two rows.
        failedLoadMoreIsAskedAgain(tabLists(open(TwoPublicityViewPageActivity.class)).get(0), 12);
    }

    @Test
    public void listsSearchPageAndOpenItems() throws Exception {
        TwoPublicityViewPageActivity screen = open(TwoPublicityViewPageActivity.class);
        List<CustomRefreshView> lists = tabLists(screen);
        CustomRefreshView licences = lists.get(0);
        waitRows(licences, 10);
        scrollToEnd(licences);
        waitRows(licences, 12);
        // A pull to refresh is expected to reload page one only, which drops the list from 12 rows
        // back to 10.
        refresh(licences);
        waitRows(licences, 10);

        // The search box taken here belongs to fragment 1, so the search is expected to change
        // lists.get(1) and leave the licence list alone.
        EditText search = screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.et_search);
        search.setText("鼓楼");
        ((android.view.View) search.getParent()).findViewById(R.id.btn_search).performClick();
        CustomRefreshView penalties = lists.get(1);
        // The test waits for fewer than 10 rows, then requires more than 0, so an empty result
        // cannot pass the contains check below.
        waitFor(() -> count(penalties) < 10);
        assertTrue(count(penalties) > 0);
        for (int i = 0; i < count(penalties); i++) {
            assertTrue(text(row(penalties, i), R.id.textViewTitle).contains("鼓楼"));
        }

        row(licences, 0).performClick();
        Intent next = started(screen);
        assertEquals(WebUrlActivity.class.getName(), next.getComponent().getClassName());
        // The first licence row is expected to open a web page whose url ends with that row's id,
        // xk1.
        assertTrue(next.getStringExtra("url").endsWith("&id=xk1"));
        CustomRefreshView persons = lists.get(2);
        waitRows(persons, 10);
        row(persons, 0).performClick();
        next = started(screen);
        assertEquals(HomeItemDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A natural-person row is expected to open the detail screen with type "5", the same type
        // the matching DetailsTest case uses.
        assertEquals("5", next.getStringExtra("type"));
        assertEquals("zr1", next.getStringExtra("id"));
    }
}
