/*
 * A row that reveals menu views by swiping. The first child is measured at full width, and the
 * others sit beside it to its right, off screen. A horizontal drag scrolls the whole row left by
 * up to menuWidth, and on release a 200 ms Scroller animation, stepped in computeScroll, finishes
 * opening or closing. The static openView is shared by every instance and holds the row currently
 * open, so touching another row closes it.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子View占满宽度，其余子View(如删除按钮)排在右侧，左滑拉出、右滑或点内容收起
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Shared by all instances, set in smoothOpen and cleared by smoothClose or detach of the same
     * row.
     */
    private static SwipeMenuView openView;
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * The sum of the measured widths of all children after the first, recomputed on each layout;
     * it is the largest scroll offset allowed.
     */
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the row's full width, and its measured height becomes the
            // row height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a fixed positive width gets exactly that. match_parent and wrap_content
            // are negative constants, so those menus are measured unconstrained at their own size.
            // Every menu is forced to the row height.
            int menuSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // resolveSize fits the content height into the parent's spec, e.g. 120px content under
        // AT_MOST 400 gives 120.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed side by side. With width 1080 and menus of 200 and 150, the
            // menus sit at 1080 to 1280 and 1280 to 1430, giving a menuWidth of 350.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the tracking and clears any drag left from the previous
                // one.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (openView != null && openView != this) {
                    openView.smoothClose();
                }
                // a tap on the content of an open row only closes it
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // A drag starts only when the horizontal travel passes the touch slop and exceeds the
        // vertical travel, so vertical list scrolling still works. lastX restarts at this point so
        // the row does not jump by the slop. The parent is then told not to intercept, so the list
        // cannot take the gesture.
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Moving the finger left raises the offset, which is clamped to between 0 and
                    // menuWidth, e.g. scroll 100, lastX 500 and x 460 give 140.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With menuWidth 350, a release at scroll 176 opens and one at 175 closes. A
                // release without a drag always closes.
                if (dragging && getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void smoothOpen() {
        openView = this;
        // Animates the remaining distance to fully open over 200 ms; invalidate starts the
        // computeScroll frames.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        invalidate();
    }

    private void smoothClose() {
        // openView is cleared only if it is this row, so closing one row does not forget another
        // row that is open.
        if (openView == this) {
            openView = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current offset and posts another redraw, until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // a recycled row comes back closed
        scroller.forceFinished(true);
        scrollTo(0, 0);
        // Clears the shared reference so a detached row is not later closed through openView.
        if (openView == this) {
            openView = null;
        }
        super.onDetachedFromWindow();
    }
}
