/*
 * Tests the 历史记录 screen. User 1 reaches it through the objection screen's title-right button and
 * sees ten objections. Scrolling to row 9 brings the count to twelve, and a pull down from the top
 * brings it back to ten. User 2 opens the history directly and gets an empty list with nullText
 * shown.
 */
package com.caldanor.urbancredit_kaifeng.msg;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserHistoryActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserObjectionActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;

/** 历史记录 lists the user's objections, paged by load-more and pull. */
public class UserHistoryTest extends AppTestBase {

    @Test
    public void historyPagesByLoadMoreAndPull() {
        login("1");
        UserObjectionActivity objection = open(UserObjectionActivity.class);
        objection.findViewById(R.id.titleright).performClick();
        UserHistoryActivity history = open(UserHistoryActivity.class, started(objection));
        XRecyclerView list = history.findViewById(R.id.user_historyRecy);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, history.findViewById(R.id.nullText).getVisibility());

        // Row 9 is the last row of page one, so scrolling to it triggers load-more; 12 means the
        // second page has two objections.
        list.smoothScrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        // The pull is sent only once the list is at the very top, since a drag further down the
        // list would just scroll it.
        waitFor(() -> !list.canScrollVertically(-1));
        long t = SystemClock.uptimeMillis();
        // The touches go down at y 20, move to 300 and lift at 400, a 380 px pull downward that is
        // expected to start a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400, 0));
        // The refresh replaces the twelve rows with page one's ten.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void noObjectionsShowsTheEmptyText() {
        login("2");
        UserHistoryActivity history = open(UserHistoryActivity.class);
        View empty = history.findViewById(R.id.nullText);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((XRecyclerView) history.findViewById(R.id.user_historyRecy)).getAdapter().getItemCount());
    }
}
