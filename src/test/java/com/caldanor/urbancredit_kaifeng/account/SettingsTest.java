package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MyBillListActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionDetailActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionManagerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PersonAllInfoActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SettingActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserHelperActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.SetingActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.Test;

import stubserver.Store;

/** J30 settings (help, information status, bills, password change), J33 authorizations. */
public class SettingsTest extends AccountTestBase {

    private static RecyclerView list(android.app.Activity a) {
        RecyclerView list = ((CustomRefreshView) a.findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settingRowsOpenHelpInformationStatusAndPagedBills() {
        login("1");
        openMe().getView().findViewById(R.id.tv_setting).performClick();
        SettingActivity s = open(SettingActivity.class, nextStarted(main));

        s.findViewById(R.id.tv_help).performClick();
        UserHelperActivity help = open(UserHelperActivity.class, nextStarted(s));
        RecyclerView helpList = list(help);
        assertEquals(4, helpList.getAdapter().getItemCount());
        row(helpList, 1).performClick();
        Intent page = nextStarted(help);
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/help/page?id=2", page.getStringExtra("url"));

        s.findViewById(R.id.tv_person_info).performClick();
        PersonAllInfoActivity info = open(PersonAllInfoActivity.class, nextStarted(s));
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.tv_status).contains("信用报告：已生成"));
        assertTrue(text(info.getWindow().getDecorView(), R.id.tv_status).contains("爱好信息：未提交"));

        s.findViewById(R.id.tv_bill).performClick();
        MyBillListActivity bills = open(MyBillListActivity.class, nextStarted(s));
        RecyclerView billList = list(bills);
        assertEquals(10, billList.getAdapter().getItemCount());
        billList.scrollBy(0, 100000);
        waitFor(() -> billList.getAdapter().getItemCount() == 12);
    }

    @Test
    public void accountSettingChangesThePassword() {
        login("1");
        openMe().getView().findViewById(R.id.account_seting).performClick();
        SetingActivity a = open(SetingActivity.class, nextStarted(main));
        type(a, R.id.et_id_card, "410202199001011234");
        type(a, R.id.et_new_pwd, "abcdef");
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("abcdef", Store.str(server.store().account("id", "1"), "password"));
    }

    @Test
    public void authorizationsArePagedAndOneIsDeleted() {
        login("1");
        openMe().getView().findViewById(R.id.authorization_seting).performClick();
        PermissionManagerActivity a = open(PermissionManagerActivity.class, nextStarted(main));
        RecyclerView list = list(a);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        row(list, 0).performClick();
        PermissionDetailActivity detail = open(PermissionDetailActivity.class, nextStarted(a));
        assertEquals("开封公积金", text(detail.getWindow().getDecorView(), R.id.tv_name));
        detail.findViewById(R.id.btn_delete).performClick();
        waitFor(detail::isFinishing);
        assertEquals(null, server.store().find("account.authorizations", "1"));
        assertEquals(12, server.store().list("account.authorizations").size());
    }
}
