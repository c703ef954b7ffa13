/*
 * A grid layout manager that refuses vertical scrolling.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 不能竖直滚动的GridLayoutManager(放在外层列表里时由外层滚动)
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With this returning false, the RecyclerView does not scroll vertically and leaves
        // vertical drags to an enclosing scrolling view.
        return false;
    }
}
