/*
 * Covers LegalPersonActivity's paged company list and search, and CompanyDetailsActivity's tabs,
 * against the stub server's services data. The first test pages from 10 to 12 rows, searches, and
 * checks the extras that the chosen row starts the detail screen with, including the Serializable
 * row bean. The second selects each tab and checks that the rows change to that tab's type. The
 * third removes the server's type list and feeds onCompanyDetailsSuccess a null, then checks that
 * nothing was thrown inside RxJava and that no tabs or rows appear.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.CompanyDetailsActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;

/** The company list pages and searches; a company's details switch rows by tab. */
public class EnterpriseTest extends AppTestBase {

    @Test
    public void listsPagesSearchesAndOpensACompany() {
        LegalPersonActivity screen = open(LegalPersonActivity.class);
        CustomRefreshView list = screen.findViewById(R.id.rv);
        // The first page holds 10 rows; scrolling to the end loads the next page, which adds the
        // last 2 for a total of 12.
        waitRows(list, 10);
        scrollToEnd(list);
        waitRows(list, 12);

        type(screen, R.id.et_search, "汴梁");
        screen.findViewById(R.id.btn_search).performClick();
        // The search result replaces the 12 paged rows with the single match, so the count drops
        // to 1.
        waitRows(list, 1);
        row(list, 0).performClick();
        Intent intent = started(screen);
        assertEquals(CompanyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("KF0001", intent.getStringExtra("xybsm"));
        assertEquals("开封市汴梁食品有限公司", intent.getStringExtra("title"));
        // listBean is the whole row object passed as a Serializable extra; the legal person is
        // read back from it with getFr.
        assertEquals("王建国", ((ServiceLegalPersonBean.RowsBean) intent.getSerializableExtra("listBean")).getFr());
    }

    @Test
    public void detailTabsShowTheRowsOfTheirType() {
        CompanyDetailsActivity screen = open(CompanyDetailsActivity.class, "xybsm", "KF0001", "title", "开封市汴梁食品有限公司");
        RecyclerView rows = screen.findViewById(R.id.company_recyview);
        TabLayout tabs = screen.findViewById(R.id.company_table);
        // The first tab (基本信息) is selected on open and shows 4 rows.
        waitRows(rows, 4);
        assertEquals(3, tabs.getTabCount());
        assertEquals("基本信息", tabs.getTabAt(0).getText());
        assertEquals("企业名称", text(row(rows, 0), R.id.text_title));
        // 行政许可: two records from two departments, joined
        tabs.getTabAt(1).select();
        // Two records give 6 rows, so row 0 holds the first record's number and row 3 holds the
        // second record's number.
        waitRows(rows, 6);
        assertEquals("JY14102000012345", text(row(rows, 0), R.id.text_content));
        assertEquals("PW4102002019001", text(row(rows, 3), R.id.text_content));
        tabs.getTabAt(2).select();
        waitRows(rows, 3);
        assertEquals("处罚决定书文号", text(row(rows, 0), R.id.text_title));
    }

    /** No types (an empty or a null list) give no tabs and no rows, though the company has records. */
    @Test
    public void noTypesGiveNoTabs() {
        server.store().obj("services").remove("companyTypes");
        CompanyDetailsActivity[] screen = new CompanyDetailsActivity[1];
        // undelivered collects errors that RxJava could not pass on while the screen opens and the
        // null callback runs. An empty list means neither of them threw.
        assertEquals(new ArrayList<>(), undelivered(() -> {
            screen[0] = open(CompanyDetailsActivity.class, "xybsm", "KF0001", "title", "开封市汴梁食品有限公司");
            idle(500);
            // The null is fed only after idle(500) has let the screen's own request land, so it
            // arrives as a second, later answer.
            screen[0].onCompanyDetailsSuccess(null);
        }, 500));
        assertEquals(0, ((TabLayout) screen[0].findViewById(R.id.company_table)).getTabCount());
        assertEquals(0, count(screen[0].findViewById(R.id.company_recyview)));
    }
}
