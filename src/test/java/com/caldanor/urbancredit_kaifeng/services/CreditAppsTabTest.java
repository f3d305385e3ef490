/*
 * Drives the credit-apps tab of MainActivity against the stub server. openTab logs in account "1",
 * opens the main screen and taps the tab bar, and both tests then reach the tab's list through the
 * static HomePagerAdapter.categoryCityFragment instead of the fragment manager. The first test
 * checks the category rows, and that tapping an app starts WebUrlActivity with the app's title and
 * url. The second changes the city twice, once by posting an RxBus event and once by calling
 * updataAddress directly, and checks that the list reloads each time.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomePagerAdapter;
import com.caldanor.urbancredit_kaifeng.model.rxbus.RxBus;
import com.caldanor.urbancredit_kaifeng.model.rxbus.event.EventHomeTabSwitch;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import org.junit.Test;

/** The credit-apps tab lists the city's apps by category, opens an app, and reloads for a new city. */
public class CreditAppsTabTest extends AppTestBase {

    private MainActivity main;

    /**
     * The list is read through the static categoryCityFragment, so it is read only after the tab
     * click.
     */
    private CustomRefreshView openTab() {
        login("1");
        main = open(MainActivity.class);
        main.findViewById(R.id.credit_app_bar).performClick();
        return HomePagerAdapter.categoryCityFragment.getView().findViewById(R.id.rv);
    }

    private String city() {
        return text(HomePagerAdapter.categoryCityFragment.getView(), R.id.tv_city);
    }

    @Test
    public void listsTheCitysAppsAndOpensOne() {
        CustomRefreshView categories = openTab();
        // Each category row holds its own nested RecyclerView (app_list), which is counted and
        // tapped on its own.
        waitRows(categories, 2);
        assertEquals("开封市", city());
        View government = row(categories, 0);
        assertEquals("政务服务", text(government, R.id.text_title));
        RecyclerView apps = government.findViewById(R.id.app_list);
        assertEquals(2, count(apps));
        // Row 1 of the nested list is the second app of the first category. The Intent it starts
        // carries that app's title and url as extras.
        row(apps, 1).performClick();
        Intent intent = started(main);
        assertEquals(WebUrlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("社保查询", intent.getStringExtra("title"));
        assertEquals("https://www.example.com/apps/sb", intent.getStringExtra("url"));
    }

    @Test
    public void newAddressShowsTheCityAndReloads() {
        CustomRefreshView categories = openTab();
        waitRows(categories, 2);
        // An EventHomeTabSwitch with index 1 and a city name is expected to update tv_city and
        // reload the list, here to one category of two apps.
        RxBus.getInstance().post(new EventHomeTabSwitch(1, "郑州市"));
        waitRows(categories, 1);
        assertEquals("郑州市", city());
        assertEquals(2, count(row(categories, 0).findViewById(R.id.app_list)));
        // a city with no apps shows the empty text
        HomePagerAdapter.categoryCityFragment.updataAddress("洛阳市");
        waitRows(categories, 0);
        assertEquals("洛阳市", city());
        // A non-null state means the crv_state text over the list is visible.
        assertNotNull(state(categories));
    }
}
