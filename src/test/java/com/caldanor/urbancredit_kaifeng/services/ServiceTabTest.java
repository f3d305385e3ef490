/*
 * Walks every entry of the services tab menu in MainActivity. It taps each entry and checks which
 * Activity is started and which extras it carries. Two entries start nothing and show a toast
 * instead. It ends by calling onRefresh directly and checking that the swipe spinner is turned
 * off.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.city.activity.DissentRepairControllerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedAndBlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceJieruActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.fragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The services tab's menu, where each title leads, and pull-to-refresh. */
public class ServiceTabTest extends AppTestBase {

    @Test
    public void menuTitlesOpenTheirScreens() {
        login("1");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.probe_bar).performClick();
        ServiceFragment tab = fragment(main, ServiceFragment.class);
        RecyclerView menu = tab.getView().findViewById(R.id.recyclerView);
        String[] titles = {"政策法规", "标准规范", "信用修复", "信用异议", "信用批", "信用优秀", "诚信示范街区", "信易游",
                "服务接入申请", "企业法人", "双公示", "黑红名单", "信用公示"};
        // screens runs parallel to titles: screens[i] is the Activity expected for titles[i], or
        // null where the tap must start nothing.
        Class<?>[] screens = {DissentRepairControllerActivity.class, DissentRepairControllerActivity.class, null, null,
                WebUrlActivity.class, IconActivity.class, IconActivity.class, IconActivity.class,
                ServiceJieruActivity.class, LegalPersonActivity.class, TapViewPageActivity.class,
                RedAndBlackPageActivity.class, TapViewPageActivity.class};
        // The menu must hold exactly as many rows as titles, so no entry goes unchecked.
        assertEquals(titles.length, count(menu));
        for (int i = 0; i < titles.length; i++) {
            // ButtonUtil drops a tap that comes within 500 ms of the last one, and this loop taps
            // faster than that, so each tap needs its own pause.
            pause();
            View item = row(menu, i);
            assertEquals(titles[i], text(item, R.id.text_title));
            item.performClick();
            // started takes the next Intent that the screen started, or null when the tap started
            // none.
            Intent intent = started(main);
            if (screens[i] == null) {
                assertNull(intent);
                assertEquals("功能待升级", ShadowToast.getTextOfLatestToast());
                continue;
            }
            // The title is passed as the assert message, so a failure names the entry that opened
            // the wrong screen.
            assertEquals(titles[i], screens[i].getName(), intent.getComponent().getClassName());
            // IconActivity and ServiceJieruActivity take the menu title as their "title" extra.
            if (screens[i] == IconActivity.class || screens[i] == ServiceJieruActivity.class) {
                assertEquals(titles[i], intent.getStringExtra("title"));
            } else if (screens[i] == TapViewPageActivity.class) {
                // Two entries open TapViewPageActivity: 双公示 at index 10 with type 0, and 信用公示 at
                // index 12 with type 1.
                assertEquals(i == 10 ? 0 : 1, intent.getIntExtra("type", -1));
            } else if (i < 2) {
                // The first two entries open the same screen, told apart only by columnCode.
                assertEquals(i == 0 ? "zcfg_pj" : "top_bzgf", intent.getStringExtra("columnCode"));
            }
        }

        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipeRefreshLayout);
        // The spinner is set on first, so the assert shows that onRefresh turns it off and not
        // that it was never on.
        swipe.setRefreshing(true);
        tab.onRefresh();
        assertFalse(swipe.isRefreshing());
    }
}
