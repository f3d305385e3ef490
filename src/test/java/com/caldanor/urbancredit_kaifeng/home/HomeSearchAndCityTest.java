package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomePagerAdapter;
import com.caldanor.urbancredit_kaifeng.ui.activity.CityChoiceActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The two pages HomeFragment.clickLocation opens: search (searchType 1) and the city choice. */
public class HomeSearchAndCityTest extends HomeTestBase {

    @Test
    public void searchListsMatchingNewsAndAppsOrSaysNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", "1");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        ((EditText) search.findViewById(R.id.searchEdit)).setText("修复");
        search.findViewById(R.id.searchButton).performClick();
        // 相关资讯 + one news, 相关应用 + one app
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(1) != null);
        View news = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("信用修复办理流程说明", ((TextView) news.findViewById(R.id.itemTitle)).getText().toString());
        news.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/information/contentPage?id=3", next.getStringExtra("url"));

        ((EditText) search.findViewById(R.id.searchEdit)).setText("没有这样的内容");
        search.findViewById(R.id.searchButton).performClick();
        waitFor(() -> search.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void chosenCityGoesToTheCreditAppsTab() {
        openHome();
        CityChoiceActivity choice = Robolectric.buildActivity(CityChoiceActivity.class).setup().get();
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(choice.isFinishing());
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("鼓楼区", ((TextView) HomePagerAdapter.categoryCityFragment.getView().findViewById(R.id.tv_city)).getText().toString());
    }
}
