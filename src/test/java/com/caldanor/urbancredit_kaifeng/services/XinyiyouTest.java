/*
 * Opens IconActivity under the title 信易游 and walks its three tabs: hotels, scenic spots and travel
 * agencies, each with two rows from the stub server. For each tab it taps one row and opens the
 * details with the Intent that the tap started. A second test checks that any other title gets a
 * screen with a picture and no tabs.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.DravelDetailsActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LvXingSheDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** 信易游 lists hotels, scenic spots and agencies and opens their details; other titles show a picture. */
public class XinyiyouTest extends AppTestBase {

    @Test
    public void listsOpenTheirDetails() {
        IconActivity screen = open(IconActivity.class, "title", "信易游");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tab 0, the hotel list, is shown on open.
        waitRows(list, 2);
        assertEquals("开封宋都大酒店", text(row(list, 0), R.id.text_title));
        row(list, 0).performClick();
        // Opening the started Intent as it is lets the detail screen read the tapped row's data.
        DravelDetailsActivity hotel = open(DravelDetailsActivity.class, started(screen));
        assertEquals("星级酒店详情", text(hotel, R.id.textViewTitle));
        assertEquals("220", text(hotel, R.id.jd_fang_content));
        // The hotel layout hides the lvyou block used for scenic spots.
        assertEquals(View.GONE, hotel.findViewById(R.id.lvyou).getVisibility());

        tabs.getTabAt(1).select();
        // Right after a tab switch the count can still be 2 from the previous tab, so the wait
        // also checks that the first title changed.
        waitFor(() -> count(list) == 2 && "清明上河园".equals(text(row(list, 0), R.id.text_title)));
        row(list, 0).performClick();
        DravelDetailsActivity scenic = open(DravelDetailsActivity.class, started(screen));
        assertEquals("清明上河园", text(scenic, R.id.tv_name));
        assertEquals("120元", text(scenic, R.id.expense));

        tabs.getTabAt(2).select();
        // Same guard for the agency tab, checked on row 1, the row that is tapped next.
        waitFor(() -> count(list) == 2 && "开封汴京国际旅行社".equals(text(row(list, 1), R.id.text_title)));
        row(list, 1).performClick();
        Intent intent = started(screen);
        assertEquals("旅行社详情", intent.getStringExtra("title"));
        // Agency details are label, value rows: row 1 holds the legal person and row 2 the licence
        // number.
        LvXingSheDetailsActivity agency = open(LvXingSheDetailsActivity.class, intent);
        RecyclerView rows = agency.findViewById(R.id.recyclerView);
        assertEquals("高峰", text(row(rows, 1), R.id.text_content));
        assertEquals("L-HEN-00456", text(row(rows, 2), R.id.text_content));
    }

    @Test
    public void otherTitlesShowTheirPicture() {
        IconActivity screen = open(IconActivity.class, "title", "诚信示范街区");
        assertEquals("诚信示范街区", text(screen.findViewById(R.id.titleView), R.id.btv_title));
        // For a title other than 信易游, the picture is visible and the tab bar is GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tabLayout).getVisibility());
    }
}
