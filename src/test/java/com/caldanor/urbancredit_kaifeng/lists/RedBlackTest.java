/*
 * Exercises every tab of RedAndBlackPageActivity, RedPageActivity, BlackPageActivity and
 * TapViewPageActivity type 1 against the stub server. For each tab, check expects a first page of
 * 10 rows and a second page of one row. It then searches for the fifth seeded row's field and
 * expects a single row back. The other tests cover three cases. A short last page stops load-more
 * only until page one is reloaded by a tab switch or a search. A failed load-more is asked for
 * again. A recreated RedPageActivity still fills its first tab.
 */
package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.BlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedAndBlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;

/** Every tab of the red/black screens (and 信用公示) lists, pages and searches its rows; A级纳税人 rows show the taxpayer number. */
public class RedBlackTest extends ListsTestBase {

    @Test
    public void everyTabListsPagesAndSearches() {
        // Arguments come in pairs of seed key and searched field, so this screen is expected to
        // have two tabs.
        check(open(RedAndBlackPageActivity.class), "red", "objectName", "black", "objectName");
        check(open(RedPageActivity.class), "red_one", "nsrmc", "red_two", "qymc", "red_three", "qymc");
        check(open(BlackPageActivity.class), "black_one", "sxbzxrmc", "black_two", "rsrmc",
                "black_three", "whzwmc", "black_four", "nsrmc", "black_five", "qymc");
        check(open(TapViewPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), TapViewPageActivity.class)
                .putExtra("type", 1)), "credit_publicity", "QYMC");
    }

    /** A short last page stops load-more only until page 1 is loaded again: by a tab switch and back, or by search. */
    @Test
    public void reloadingPageOneFromCodeLoadsMoreAgain() {
        RedAndBlackPageActivity screen = open(RedAndBlackPageActivity.class);
        CustomRefreshView list = tabLists(screen).get(0);
        waitRows(list, 10);
        scrollToEnd(list);
        // Load-more adds one row, so the second page is shorter than ten rows.
        waitRows(list, 11);
        ViewPager tabs = screen.findViewById(R.id.tab_viewpager);
        // Switching to tab 1 and back is expected to reload tab 0 from page one, giving 10 rows,
        // after which load-more must work again.
        tabs.setCurrentItem(1);
        tabs.setCurrentItem(0);
        waitRows(list, 10);
        scrollToEnd(list);
        waitRows(list, 11);
        ((View) list.getParent()).findViewById(R.id.btn_search).performClick();
        waitRows(list, 10);
        scrollToEnd(list);
        waitRows(list, 11);
    }

    @Test
    public void failedLoadMoreIsAskedAgain() {
        // 11 rows means the retried load-more brought in the one-row second page.
        failedLoadMoreIsAskedAgain(tabLists(open(RedAndBlackPageActivity.class)).get(0), 11);
    }

    /** A screen that the system recreates gets its tabs back, each with its own list. */
    @Test
    public void recreatedTabsKeepTheirLists() {
        // recreate() destroys the set-up activity and builds it again as the system would, so the
        // tabs here are the rebuilt ones.
        RedPageActivity screen = Robolectric.buildActivity(RedPageActivity.class).setup().recreate().get();
        CustomRefreshView list = tabLists(screen).get(0);
        waitRows(list, 10);
        // The first row must show the first seeded red_one record's nsrmc.
        String name = Store.str(server.store().list("lists.red_one").get(0), "nsrmc");
        assertEquals(name, text(row(list, 0), R.id.textViewTitle));
    }

    /** keyAndField: each tab's seed key and the field its search matches, in tab order. */
    private void check(FragmentActivity screen, String... keyAndField) {
        List<CustomRefreshView> lists = tabLists(screen);
        // Half the argument count is the expected number of tabs; for BlackPageActivity, ten
        // arguments mean five tabs.
        assertEquals(keyAndField.length / 2, lists.size());
        for (int i = 0; i < lists.size(); i++) {
            CustomRefreshView list = lists.get(i);
            waitRows(list, 10);
            scrollToEnd(list);
            waitRows(list, 11);

            // The search term is field keyAndField[2i+1] of seeded row 4 under lists.<key>, for
            // example nsrmc of red_one's fifth row.
            String name = Store.str(server.store().list("lists." + keyAndField[2 * i]).get(4), keyAndField[2 * i + 1]);
            View tab = (View) list.getParent();
            ((EditText) tab.findViewById(R.id.et_search)).setText(name);
            tab.findViewById(R.id.btn_search).performClick();
            // The search is expected to narrow the list to one row.
            waitRows(list, 1);
            if ("red_one".equals(keyAndField[2 * i])) {
                String number = Store.str(server.store().list("lists.red_one").get(4), "nsrsbh");
                // A red_one row must show its taxpayer number after the 纳税人识别号: label and two
                // spaces.
                assertEquals("纳税人识别号:  " + number, text(row(list, 0), R.id.textViewThree));
            }
        }
    }
}
