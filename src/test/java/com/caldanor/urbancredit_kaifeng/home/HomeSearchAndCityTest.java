package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.HomePagerAdapter;
import com.caldanor.urbancredit_kaifeng.ui.activity.CityChoiceActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.SearchActivity;

import org.junit.Test;

/** The two pages HomeFragment.clickLocation opens: search (searchType 1) and the city choice. */
public class HomeSearchAndCityTest extends HomeTestBase {

    @Test
    public void searchListsMatchingNewsAndAppsOrSaysNone() {
        SearchActivity search = open(SearchActivity.class, "searchType", "1");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        type(search, R.id.searchEdit, "修复");
        search.findViewById(R.id.searchButton).performClick();
        // 相关资讯 + one news, 相关应用 + one app
        waitFor(() -> count(list) == 4);
        View news = row(list, 1);
        assertEquals("信用修复办理流程说明", text(news, R.id.itemTitle));
        news.performClick();
        Intent next = started(search);
        assertEquals(WebUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/information/contentPage?id=3", next.getStringExtra("url"));

        type(search, R.id.searchEdit, "没有这样的内容");
        search.findViewById(R.id.searchButton).performClick();
        waitFor(() -> search.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void chosenCityGoesToTheCreditAppsTab() {
        openHome();
        CityChoiceActivity choice = open(CityChoiceActivity.class);
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        row(list, 1).performClick();
        assertTrue(choice.isFinishing());
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("鼓楼区", text(HomePagerAdapter.categoryCityFragment.getView(), R.id.tv_city));
    }
}
