/*
 * Opens ServiceItemCreditActivity with string extras and checks its list against the stub server's
 * items for user "1". It then opens the detail screen with the very Intent that the row click
 * produced. The second test passes an empty userId and expects the state text in place of rows.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditDetailsActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.Test;

/** The user's credit repair / dissent items, each opening its detail under the "childtitle" title. */
public class CreditItemsTest extends AppTestBase {

    /**
     * These are key, value pairs for open(). "type" picks the repair items, and "childtitle" is
     * expected as the detail screen's title.
     */
    private static final String[] REPAIR = {"title", "信用修复", "childtitle", "信用修复详情", "type", "repair", "userId", "1"};

    @Test
    public void listsTheUsersItemsOfTheTypeAndOpensOne() {
        login("1");
        ServiceItemCreditActivity screen = open(ServiceItemCreditActivity.class, REPAIR);
        CustomRefreshView list = screen.findViewById(R.id.rv);
        waitRows(list, 2);
        assertEquals("信用修复", text(screen.findViewById(R.id.titleView), R.id.btv_title));
        assertEquals("失信记录修复申请", text(row(list, 1), R.id.text_title));
        row(list, 1).performClick();
        Intent intent = started(screen);
        assertEquals(ServiceItemCreditDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // Reusing the started Intent carries the extras the row put on it, so the detail screen
        // loads the tapped item.
        ServiceItemCreditDetailsActivity details = open(ServiceItemCreditDetailsActivity.class, intent);
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        // Six detail rows. Row 3 shows the handling status and row 5 the reply.
        waitRows(rows, 6);
        assertEquals("信用修复详情", text(details.findViewById(R.id.titleView), R.id.btv_title));
        assertEquals("已办结", text(row(rows, 3), R.id.text_content));
        assertEquals("经核实，同意修复", text(row(rows, 5), R.id.text_content));
    }

    @Test
    public void withoutAUserTheListShowsTheError() {
        CustomRefreshView list = open(ServiceItemCreditActivity.class, "title", "信用修复", "type", "repair", "userId", "")
                .findViewById(R.id.rv);
        // The test waits for the state text and not a row count, because the count is 0 both
        // before and after the failed load.
        waitFor(() -> state(list) != null);
        assertEquals(0, count(list));
    }
}
