/*
 * Checks that each of the 14 channel rows on the home list starts its own activity with the right
 * extras for a logged-in user. It also checks that two rows send a visitor with no login to
 * LoginActivity. The expected table maps each displayed title to the activity class, followed by
 * "key=value" strings for the extras.
 */
package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.HomeAdAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.HomeChannelAdapter;
import com.caldanor.urbancredit_kaifeng.city.activity.DissentRepairControllerActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.BlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedAndBlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TwoPublicityViewPageActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Each recommended-app title opens its screen with its extras. */
public class HomeRoutingTest extends HomeTestBase {

    @Test
    public void everyTitleOpensItsScreen() {
        // The table is keyed by title, so the check does not depend on channel order.
        Map<String, Object[]> expected = new HashMap<>();
        expected.put("信用动态", new Object[]{HomeItemActivity.class, "title=信用动态"});
        expected.put("政策法规", new Object[]{DissentRepairControllerActivity.class, "title=政策法规", "columnCode=zcfg_pj"});
        expected.put("标准规范", new Object[]{DissentRepairControllerActivity.class, "title=标准规范", "columnCode=top_bzgf"});
        expected.put("信用公示", new Object[]{TapViewPageActivity.class, "type=1"});
        expected.put("红黑榜", new Object[]{RedAndBlackPageActivity.class});
        expected.put("企业法人", new Object[]{LegalPersonActivity.class});
        // userId is 1 because the test logs in as user 1.
        expected.put("信用修复", new Object[]{ServiceItemCreditActivity.class, "title=信用修复", "childtitle=信用修复详情",
                "type=repair", "userId=1"});
        expected.put("信用异议", new Object[]{ServiceItemCreditActivity.class, "title=信用异议", "childtitle=信用异议详情",
                "type=dissent", "userId=1"});
        expected.put("双公示", new Object[]{TwoPublicityViewPageActivity.class});
        expected.put("企业经营异常名录", new Object[]{TapViewPageActivity.class, "type=2"});
        expected.put("失信被执行人", new Object[]{TapViewPageActivity.class, "type=3"});
        expected.put("失信企业名单", new Object[]{TapViewPageActivity.class, "type=4"});
        expected.put("红名单", new Object[]{RedPageActivity.class});
        expected.put("黑名单", new Object[]{BlackPageActivity.class});

        login("1");
        openHome();
        // Only the ad and channel sections are awaited, since the channel rows sit at global
        // positions 2 to 15, right after the ad and the marquee.
        waitFor(() -> count(HomeAdAdapter.class) == 1 && count(HomeChannelAdapter.class) == 14);
        for (int i = 0; i < 14; i++) {
            beforeTap();
            View item = row(2 + i);
            String title = text(item, R.id.channelName);
            // Each match is removed, so a title not in the table, or one seen twice, yields null
            // and the next line fails.
            Object[] want = expected.remove(title);
            item.performClick();
            Intent next = started(main);
            // The title is passed as the assertion message so a failure names the channel.
            assertEquals(title, ((Class<?>) want[0]).getName(), next.getComponent().getClassName());
            for (int k = 1; k < want.length; k++) {
                // Each spec splits on "=", and the extra is compared through String.valueOf, so a
                // numeric extra 1 matches "1".
                String[] kv = ((String) want[k]).split("=");
                assertEquals(title, kv[1], String.valueOf(next.getExtras().get(kv[0])));
            }
        }
        // An empty map shows every expected title appeared among the 14 rows.
        assertEquals(0, expected.size());
    }

    @Test
    public void repairAndDissentAskForLoginWithoutUser() {
        openHome();
        waitFor(() -> count(HomeAdAdapter.class) == 1 && count(HomeChannelAdapter.class) == 14);
        // Positions 8 and 9 are the seventh and eighth channel rows, counting from position 2.
        for (int position : new int[]{8, 9}) {
            beforeTap();
            row(position).performClick();
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
    }
}
