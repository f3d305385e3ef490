/*
 * A ViewPager whose finger swiping can be turned off with setNotTouchScroll(true). While the flag
 * is set, both touch methods return false, so touches go to the child pages. Page changes made in
 * code are not affected, since only touch handling reads the flag.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的ViewPager
 */
public class HomeViewPager extends ViewPager {

    private boolean notTouchScroll;

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotTouchScroll(boolean notTouchScroll) {
        this.notTouchScroll = notTouchScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means super is not called at all while disabled, so the pager does not
        // track a drag.
        return !notTouchScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !notTouchScroll && super.onTouchEvent(ev);
    }
}
