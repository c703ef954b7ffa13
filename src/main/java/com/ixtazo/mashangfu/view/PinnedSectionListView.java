/*
 * A ListView that draws a copy of the current section header over its top edge. setAdapter
 * registers an observer that drops the cached header whenever the data changes. On each draw pass,
 * updatePinnedView walks back from the first visible row to its header, builds a new header view
 * only when the section changes, and works out how far the next header pushes it up. dispatchDraw
 * then paints it over the rows. Nothing is pinned unless the adapter implements
 * PinnedSectionListAdapter.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题固定在顶部的ListView: 滚动时当前分组的标题停在列表顶部, 下一个标题顶上来时把它推上去
 */
public class PinnedSectionListView extends ListView {

    /**
     * 适配器需实现: 哪种类型的项是分组标题
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View mPinnedView;//固定在顶部的标题
    /**
     * -1 means no header is cached.
     */
    private int mPinnedPosition = -1;
    /**
     * This is zero or negative, and it is added to the top padding when the header is drawn.
     */
    private int mTranslateY;//被下一个标题推上去的距离
    private ListAdapter mAdapter;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Changed data can make the cached header stale, so it is dropped and rebuilt on the
            // next draw.
            clearPinnedView();
        }

        @Override
        public void onInvalidated() {
            clearPinnedView();
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering stops changes in the old adapter from clearing this list's pinned
            // header.
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        clearPinnedView();
        super.setAdapter(adapter);
    }

    private void clearPinnedView() {
        mPinnedView = null;
        mPinnedPosition = -1;
    }

    private boolean isPinned(int position) {
        // This is called only after updatePinnedView has checked the adapter's type.
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) mAdapter;
        return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    /**
     * 根据第一个可见项找到它所在分组的标题, 并算出被下一个标题推上去的距离
     */
    private void updatePinnedView() {
        if (!(mAdapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            clearPinnedView();
            return;
        }
        int first = getFirstVisiblePosition();
        int count = mAdapter.getCount();
        // Clamping keeps the walk on a valid position. With an empty adapter it starts at -1, so
        // nothing is pinned.
        int section = Math.min(first, count - 1);
        while (section >= 0 && !isPinned(section)) {
            section--;
        }
        //没有标题, 或标题自己就完整地在顶部时不用固定
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            clearPinnedView();
            return;
        }
        if (mPinnedView == null || section != mPinnedPosition) {
            // The adapter is given no view to reuse, so a fresh header view is created each time
            // the section changes.
            View view = mAdapter.getView(section, null, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // An exact width matches the list's content width, and an unspecified height lets the
            // header take its natural height.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mPinnedView = view;
            mPinnedPosition = section;
        }
        mTranslateY = 0;
        // Only the first header after the top row among the visible rows matters. Example: a
        // header 60 tall with the next header's top 40 below the padding gives mTranslateY = 40 -
        // 60 = -20, which pushes the pinned header up by 20 pixels. At 60 or more it stays 0.
        for (int i = 1; i < getChildCount() && first + i < count; i++) {
            if (isPinned(first + i)) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < mPinnedView.getHeight()) {
                    mTranslateY = top - mPinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first so the pinned header lies on top of them. The header is
        // recalculated on every draw pass.
        super.dispatchDraw(canvas);
        updatePinnedView();
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            // Clipping to the header's bounds keeps it from drawing outside its own area.
            canvas.clipRect(0, 0, mPinnedView.getWidth(), mPinnedView.getHeight());
            mPinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
