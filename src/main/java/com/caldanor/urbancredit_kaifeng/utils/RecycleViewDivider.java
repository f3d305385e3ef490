/*
 * RecyclerView decoration that reserves dividerHeight pixels after each item and fills that gap
 * with a rectangle in the given color. getItemOffsets and onDraw both ask hasDivider, so reserved
 * space and painting always agree. That includes skipping the last item when haveBottomDivider is
 * false. With HORIZONTAL orientation the gap lies below each item and spans the list's padded
 * width; any other value puts it to the right, spanning the padded height.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线。HORIZONTAL: 条目下方的横线；VERTICAL: 条目右侧的竖线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;
    /**
     * Defaults to true, so every item gets a divider until setHaveBottomDivider(false) is called.
     */
    private boolean haveBottomDivider = true;

    /**
     * @param dividerHeight 分割线宽度(px)
     * @param dividerColor  颜色资源id
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, dividerColor));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 最后一个条目后是否画分割线
     */
    public void setHaveBottomDivider(boolean haveBottomDivider) {
        this.haveBottomDivider = haveBottomDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (haveBottomDivider) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every item keeps its divider; with 5 items, only position 4 is skipped.
        return adapter == null || position != adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Starts below the bottom margin, where the offset reserved by getItemOffsets
                // begins.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                // Same layout as the horizontal case, turned sideways: the strip begins past the
                // right margin and runs the padded height of the list.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
