/*
 * Shows a vertical wheel of adapter items. The selected index sits in the centre row, with half of
 * visibleItems rows above it and half below. Every change of selection rebuilds the child views
 * from the adapter, so the rows always match currentItem. A drag steps the selection one item for
 * each itemHeight pixels moved, and a tap jumps to the tapped row. setCurrentItem is the path that
 * both rebuilds and notifies the change listeners.
 */
package com.ixtazo.mashangfu.datatimedialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ixtazo.mashangfu.datatimedialog.adapters.WheelViewAdapter;
import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件: 竖直显示当前项及其上下各两项, 上下拖动或点击某一项来选择
 */
public class WheelView extends LinearLayout {

    /**
     * With 5 rows, visibleItems / 2 is 2, so two rows sit above the selected row and two below it.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;
    private static final int DEF_LINE_COLOR = 0xFFDDDDDD;

    private WheelViewAdapter mViewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Row height in pixels: 40dp becomes 80px at density 2.0. The divider lines and the tap-to-row
     * mapping use the same value.
     */
    private int itemHeight;
    private boolean isCyclic = false;

    private final Paint linePaint = new Paint();
    private final int mTouchSlop;
    private float startY;
    /**
     * Anchor for a drag that moves only in whole itemHeight steps, so the leftover fraction
     * carries into the next move event.
     */
    private float lastY;
    private boolean isScrollingPerformed;

    /**
     * setCurrentItem calls each of these with the old and new index; a listener added twice is
     * called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (DEF_ITEM_HEIGHT_DP * density);
        // A stroke of one density unit keeps the divider about 1dp thick on any screen.
        linePaint.setStrokeWidth(density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置每一项的高度(px)
     */
    public void setItemHeight(int height) {
        // Each row carries its height in its layout params, so the rows must be rebuilt for a new
        // height to apply.
        this.itemHeight = height;
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    /**
     * 设置适配器, 当前项超出新的项数时取最后一项
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.mViewAdapter = viewAdapter;
        int count = getItemsCount();
        // Brings the selection back into range without notifying listeners. For example,
        // currentItem 10 with a new count of 5 becomes 4, and a count of 0 gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        rebuildItems();
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中第index项, 改变时通知OnWheelChangedListener
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range input wraps when cyclic and clamps otherwise. With 12 items, -1 becomes 11
        // and 13 becomes 1 when cyclic; -3 becomes 0 when not cyclic.
        if (index < 0 || index >= count) {
            if (isCyclic) {
                index = (index % count + count) % count;
            } else {
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Rows are rebuilt before the callbacks so listeners see the new rows. The loop runs
            // over a copy, so a listener can add listeners without breaking the iteration.
            rebuildItems();
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    /**
     * 重新生成显示的各项: 当前项居中
     */
    private void rebuildItems() {
        removeAllViews();
        if (mViewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        int half = visibleItems / 2;
        // For 5 visible rows this covers currentItem - 2 to currentItem + 2. The count check
        // avoids a modulo by zero when the adapter is empty.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (isCyclic && count > 0) {
                index = (i % count + count) % count;
            }
            View view = null;
            if (index >= 0 && index < count) {
                view = mViewAdapter.getItem(index, null, this);
            }
            // Positions past either end of a non-cyclic wheel, and items the adapter returns as
            // null, become empty rows so the centre row stays aligned.
            if (view == null) {
                view = mViewAdapter.getEmptyItem(null, this);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        //选中项上下的分割线
        PickerConfig config = mViewAdapter == null ? null : mViewAdapter.getConfig();
        linePaint.setColor(config == null ? DEF_LINE_COLOR : config.mLineColor);
        // The lines are drawn after the children so they lie on top. With 80px rows they fall at
        // 160 and 240, bracketing the middle row.
        int top = visibleItems / 2 * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even while ignoring the event keeps the gesture here instead of passing
        // it on.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = event.getY();
                isScrollingPerformed = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over a gesture that starts here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Movement within the touch slop still counts as a possible tap.
                if (!isScrollingPerformed && Math.abs(y - startY) > mTouchSlop) {
                    isScrollingPerformed = true;
                }
                if (isScrollingPerformed) {
                    //每拖过一项的高度换一项
                    while (y - lastY >= itemHeight) {
                        lastY += itemHeight;
                        setCurrentItem(currentItem - 1);
                    }
                    while (lastY - y >= itemHeight) {
                        lastY -= itemHeight;
                        setCurrentItem(currentItem + 1);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    //点击某一项则选中它
                    int index = currentItem + (int) (event.getY() / itemHeight) - visibleItems / 2;
                    if (isCyclic || (index >= 0 && index < getItemsCount())) {
                        setCurrentItem(index);
                    }
                }
                break;
        }
        return true;
    }
}
