/*
 * Checks the record detail screen for five record kinds against the stub server's seeded data, and
 * checks that the details adapter drops empty rows. Each case opens HomeItemDetailsActivity with
 * type, url, id and title extras and waits for ten rows. It then compares the screen title and the
 * first row's key and value with the stored record. The second test fills the adapter directly and
 * counts what remains.
 */
package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.LvXingSheDetailsAdapter;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailsBean;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemDetailsActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Store;

/** The key/value rows of a red, black, type 4, type 5 and penalty record. */
public class DetailsTest extends ListsTestBase {

    @Test
    public void recordsShowTheirRows() {
        // type, url, id, seed key, screen title, first row's key, field of its value
        String[][] cases = {
                {"red", "/api/lhjc", "r2", "red", "红榜详情", "企业名称", "objectName"},
                {"black", "/api/lhjc", "b3", "black", "黑榜详情", "企业名称", "objectName"},
                {"4", "/api/doublepublicity/xzxkDetail", "xk4", "xzxk", "行政许可详情", "行政相对人名称", "xkXdrMc"},
                {"5", "/api/doublepublicity/xzxkDetail", "zr5", "xzxkZrr", "行政许可(自然人)详情", "行政相对人名称", "xkXdrMc"},
                {"", "/api/doublepublicity/xzcfDetail", "cf6", "xzcf", "行政处罚详情", "行政相对人名称", "cfXdrMc"}};
        // Each case opens a new screen. c[3] is used only to find the seeded record under "lists."
        // + c[3]; for example, the type 4 case looks for xk4 in lists.xzxk.
        for (String[] c : cases) {
            HomeItemDetailsActivity screen = open(HomeItemDetailsActivity.class,
                    "type", c[0], "url", c[1], "id", c[2], "title", c[4]);
            CustomRefreshView list = screen.findViewById(R.id.rv);
            waitRows(list, 10);
            assertEquals(c[4], text(screen, R.id.textViewTitle));
            assertEquals(c[5], text(row(list, 0), R.id.text_title));
            // The expected value is read from the store, not written into the test, so the test
            // follows whatever is seeded. For the red case this is r2's objectName in lists.red.
            String value = Store.str(server.store().find("lists." + c[3], c[2]), c[6]);
            assertEquals(value, text(row(list, 0), R.id.text_content));
        }
    }

    @Test
    public void rowsWithNeitherKeyNorValueAreDropped() {
        DetailsBean keyed = new DetailsBean();
        keyed.key = "法人名称";
        DetailsBean valued = new DetailsBean();
        valued.vlaue = "张三";
        LvXingSheDetailsAdapter adapter = new LvXingSheDetailsAdapter(RuntimeEnvironment.getApplication());
        // There are five beans: three fully empty ones, one with only a key and one with only a
        // value. An expected count of 2 means a row is kept when either side is set, and empty
        // beans are dropped wherever they sit in the list.
        adapter.setList(new ArrayList<>(Arrays.asList(new DetailsBean(), new DetailsBean(), keyed, new DetailsBean(), valued)));
        assertEquals(2, adapter.getItemCount());
    }
}
