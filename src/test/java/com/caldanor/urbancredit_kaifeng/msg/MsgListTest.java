/*
 * Tests the message list and its detail screen against stub data for two logins. User 1 sees ten
 * messages, then thirteen after scrolling. The first message is read and the second unread. A left
 * swipe on row 1 shows its delete button; deleting message 12 removes it from the store and the
 * list reloads to ten rows with the next title in row 1. User 2 has one message, and deleting it
 * leaves the 暂无数据 state. The detail test opens row 1, checks its title, content and time, waits
 * for isRead to become 1, and expects the unread mark gone on return.
 */
package com.caldanor.urbancredit_kaifeng.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.MsgListViewHolder;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListDetailActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** The message list (opened as MainActivity's push route does) and its detail. */
public class MsgListTest extends AppTestBase {

    @Test
    public void listPagesMarksUnreadAndSwipeDeleteReloads() {
        login("1");
        RecyclerView list = list(open(MsgListActivity.class));
        // The test waits both for the count and for holder 1, because a view holder exists only
        // once its row has been laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && holder(list, 1) != null);
        assertEquals("版本更新说明", ((TextView) holder(list, 0).itemView.findViewById(R.id.textViewMsgTitle)).getText());
        assertEquals(View.GONE, holder(list, 0).itemView.findViewById(R.id.messageWei).getVisibility());
        // A visible messageWei marks an unread message: row 0 is read and row 1 is not.
        assertEquals(View.VISIBLE, holder(list, 1).itemView.findViewById(R.id.messageWei).getVisibility());

        // Scrolling far past the end triggers load-more, and 13 rows means the second page holds
        // three messages.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        // Scrolls back up so row 1 is laid out again before it is swiped.
        list.scrollToPosition(0);
        waitFor(() -> holder(list, 1) != null);
        View swipe = holder(list, 1).itemView;
        long t = SystemClock.uptimeMillis();
        // The touches go down at x 300, move to 250 and then 100, and lift at 100: a 200 px drag
        // to the left. The row is then expected to have scrolled (getScrollX > 0), showing its
        // delete button.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 30, 0));
        assertTrue(swipe.getScrollX() > 0);
        holder(list, 1).delect.performClick();
        // Row 1 is message "12" in msg.notices, so its disappearance from the store shows the
        // delete reached the server.
        waitFor(() -> server.store().find("msg.notices", "12") == null);
        // After the delete, page one is reloaded: 10 rows, with row 1 now holding the next
        // message, 红黑名单公示更新.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && holder(list, 1) != null
                && "红黑名单公示更新".equals(((TextView) holder(list, 1).itemView.findViewById(R.id.textViewMsgTitle)).getText().toString()));
    }

    @Test
    public void emptyListShowsNoData() {
        login("2");
        MsgListActivity activity = open(MsgListActivity.class);
        RecyclerView list = list(activity);
        waitFor(() -> holder(list, 0) != null);
        holder(list, 0).delect.performClick();
        // The empty state is read from the CustomRefreshView itself, not from its inner
        // RecyclerView.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && "暂无数据".equals(state(activity.findViewById(R.id.recyclerView))));
    }

    @Test
    public void detailShowsTheMessageAndMarksItRead() {
        login("1");
        ActivityController<MsgListActivity> controller = Robolectric.buildActivity(MsgListActivity.class).setup();
        RecyclerView list = list(controller.get());
        waitFor(() -> holder(list, 1) != null);
        holder(list, 1).itemView.findViewById(R.id.xiangqing).performClick();
        Intent next = started(controller.get());
        assertEquals(MsgListDetailActivity.class.getName(), next.getComponent().getClassName());
        // The list is paused and stopped, as it would be under the detail screen, so the later
        // restart and resume go through the return path.
        controller.pause().stop();

        MsgListDetailActivity detail = open(MsgListDetailActivity.class, next);
        JsonObject message = server.store().find("msg.notices", "12");
        TextView content = detail.findViewById(R.id.msgby_value);
        waitFor(() -> content.getText().toString().equals(Store.str(message, "content")));
        assertEquals("诚信商户评选投票", ((TextView) detail.findViewById(R.id.msgby_title)).getText().toString());
        // The time shown must equal createTime formatted by TimeUtils.millis2String.
        assertEquals(TimeUtils.millis2String(message.get("createTime").getAsLong()),
                ((TextView) detail.findViewById(R.id.msgby_time)).getText().toString());
        waitFor(() -> Store.str(message, "isRead").equals("1"));
        detail.finish();

        // Coming back to the list is expected to show message 12 as read, with its unread mark
        // gone.
        controller.restart().resume();
        waitFor(() -> holder(list, 1) != null
                && holder(list, 1).itemView.findViewById(R.id.messageWei).getVisibility() == View.GONE);
    }

    private static RecyclerView list(MsgListActivity activity) {
        // The CustomRefreshView wraps the RecyclerView whose adapter and holders these tests
        // inspect.
        return ((CustomRefreshView) activity.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    private static MsgListViewHolder holder(RecyclerView list, int position) {
        // This returns null while the position is not laid out, which is why the waits above check
        // for a non-null holder.
        return (MsgListViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
