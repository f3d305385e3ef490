package com.caldanor.urbancredit_kaifeng.lists;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reaches the lists of tabbed list screens and pulls them to refresh. */
public abstract class ListsTestBase extends AppTestBase {

    /** The lists of the screen's tab fragments, in tab order. */
    protected static List<CustomRefreshView> tabLists(FragmentActivity screen) {
        List<CustomRefreshView> lists = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            lists.add(f.getView().findViewById(R.id.rv));
        }
        return lists;
    }

    /** A load-more that fails (no server answers) keeps the 10 rows; the next one asks for that page again. */
    protected void failedLoadMoreIsAskedAgain(CustomRefreshView list, int twoPages) {
        waitRows(list, 10);
        serverDown(true);
        scrollToEnd(list);
        idle(1000);
        serverDown(false);
        assertEquals(10, count(list));
        scrollToEnd(list);
        waitRows(list, twoPages);
    }

    /** A pull to refresh. */
    protected static void refresh(CustomRefreshView list) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.getSwipeRefreshLayout())).onRefresh();
    }
}
