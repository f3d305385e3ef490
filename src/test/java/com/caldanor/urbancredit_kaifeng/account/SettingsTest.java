/*
 * Tests of screens reached from the me tab: the setting screen's help list, information status and
 * paged bills, the account password change, and the authorization list with its detail and delete.
 * Each step opens the next activity from the intent the previous screen started, and results are
 * checked in the views or in the stub store. The last test attaches PermissionManagerPresenter by
 * hand, takes the server down and checks that a refresh which fails after detachView delivers
 * nothing.
 */
package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.presenter.PermissionManagerPresenter;
import com.caldanor.urbancredit_kaifeng.ui.activity.MyBillListActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionDetailActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionManagerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PersonAllInfoActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SettingActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserHelperActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.SetingActivity;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.Store;

/** Settings (help, information status, bills, password change) and authorizations. */
public class SettingsTest extends AccountTestBase {

    /**
     * Waits for at least one row, so counts asserted right after see the first page and not an
     * empty list.
     */
    private static View list(android.app.Activity a) {
        View list = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) > 0);
        return list;
    }

    @Test
    public void settingRowsOpenHelpInformationStatusAndPagedBills() {
        login("1");
        openMe().getView().findViewById(R.id.tv_setting).performClick();
        SettingActivity s = open(SettingActivity.class, started(main));

        s.findViewById(R.id.tv_help).performClick();
        UserHelperActivity help = open(UserHelperActivity.class, started(s));
        View helpList = list(help);
        assertEquals(4, count(helpList));
        // Row index 1 is the second help entry; the page URL carries its id 2, not the row
        // position.
        row(helpList, 1).performClick();
        Intent page = started(help);
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/help/page?id=2", page.getStringExtra("url"));

        s.findViewById(R.id.tv_person_info).performClick();
        PersonAllInfoActivity info = open(PersonAllInfoActivity.class, started(s));
        // The status text is filled by a request, so the test waits for one line and then checks
        // another line of the same text.
        waitFor(() -> text(info, R.id.tv_status).contains("信用报告：已生成"));
        assertTrue(text(info, R.id.tv_status).contains("爱好信息：未提交"));

        s.findViewById(R.id.tv_bill).performClick();
        MyBillListActivity bills = open(MyBillListActivity.class, started(s));
        View billList = list(bills);
        // The first bill page shows 10 rows, and scrolling to the end appends the remaining 2 for
        // 12.
        assertEquals(10, count(billList));
        scrollToEnd(billList);
        waitRows(billList, 12);
    }

    @Test
    public void accountSettingChangesThePassword() {
        login("1");
        openMe().getView().findViewById(R.id.account_seting).performClick();
        SetingActivity a = open(SetingActivity.class, started(main));
        type(a, R.id.et_id_card, "410202199001011234");
        type(a, R.id.et_new_pwd, "abcdef");
        a.findViewById(R.id.btn_submit).performClick();
        // Waiting for the screen to finish lets the change reach the store before the password is
        // read.
        waitFor(a::isFinishing);
        assertEquals("abcdef", Store.str(server.store().account("id", "1"), "password"));
    }

    @Test
    public void authorizationsArePagedAndOneIsDeleted() {
        login("1");
        openMe().getView().findViewById(R.id.authorization_seting).performClick();
        PermissionManagerActivity a = open(PermissionManagerActivity.class, started(main));
        View list = list(a);
        assertEquals(10, count(list));
        scrollToEnd(list);
        waitRows(list, 12);

        // Row 0 is the first authorization, whose detail screen shows 开封公积金.
        row(list, 0).performClick();
        PermissionDetailActivity detail = open(PermissionDetailActivity.class, started(a));
        assertEquals("开封公积金", text(detail, R.id.tv_name));
        detail.findViewById(R.id.btn_delete).performClick();
        waitFor(detail::isFinishing);
        // The deleted authorization has id 1, so the store must no longer find it after the detail
        // screen closes.
        assertEquals(null, server.store().find("account.authorizations", "1"));
        assertEquals(12, server.store().list("account.authorizations").size());
    }

    @Test
    public void aFailedRefreshAfterTheScreenIsGoneIsDropped() {
        login("1");
        // The presenter is built and attached by hand, so the test controls when it detaches.
        PermissionManagerPresenter presenter = new PermissionManagerPresenter();
        presenter.attachView(open(PermissionManagerActivity.class));
        // With the server down the refresh fails, and detaching in the same block means the
        // failure comes back after the view is gone.
        serverDown(true);
        // The expected value is an empty list: the block's failed refresh must leave nothing
        // delivered within the 500 window.
        assertEquals(new ArrayList<>(), undelivered(() -> {
            presenter.getMyPermissionData(1, true);
            presenter.detachView();
        }, 500));
    }
}
