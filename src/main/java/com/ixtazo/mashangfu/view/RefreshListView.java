/*
 * Adds pull-to-refresh to a ListView: initHeader wraps an optional caller view and a refreshing
 * view in a RelativeLayout added as a list header. A mostly vertical drag past the touch slop is
 * intercepted. It stretches the header's layout height by a fifth of the finger travel, capped at
 * header plus refreshing-view height. Releasing at the cap sets mIsRefresh and calls the
 * listener's start(). A shorter pull, or a call to completeRefresh(), runs BackRunnable, which
 * shrinks the height back to rest over 500 ms. The params field is shared by the drag, the release
 * and the animation.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * 下拉后退出现进度条的ListView
 */
public class RefreshListView extends ListView{

    /**
     * System touch slop in pixels; vertical travel must exceed it before a move counts as a drag.
     */
    private int mTouchSlop;

    private float mLastX;

    private float mLastY;

    /**
     * Latches true once a move passes isValidDrag; after that, downward moves stretch the header
     * without rechecking the slope.
     */
    private boolean mIsDrag;

    private RelativeLayout mHeader;

    private View mRefreshView;

    private int mRefreshViewHeight;

    private int mHeaderHeight;

    private int mTargetHeight;

    /**
     * True while the header is held open after a full pull; pulling is blocked until BackRunnable
     * resets it.
     */
    private boolean mIsRefresh;

    private BackRunnable mRunnable;

    private RefreshListener mListener;

    public RefreshListView(Context context){
        this(context,null);
    }

    public RefreshListView(Context context,AttributeSet attrs){
        this(context,attrs,0);
    }

    public RefreshListView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    //监听回调
    public void setRefreshListener(RefreshListener listener){
        this.mListener = listener;
    }

    public interface RefreshListener{
        void start();
    }

    /**
     * Required before any pulling: until it runs, both touch handlers fall through to plain
     * ListView behaviour. Each call adds another wrapper header.
     */
    public void initHeader(View listViewHeaderView,View refreshingView){

        mHeader = new RelativeLayout(getContext());
        //自定义的刷新头部
        if (refreshingView == null){
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(0,30,0,10);
            layout.addView(new ProgressBar(getContext()));
            mRefreshView = new ProgressBar(getContext());
        }else{
            mRefreshView = refreshingView;
        }
        //刷新头部在RelativeLayout的中下方
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);

        mHeader.addView(mRefreshView,lp1);

        if (listViewHeaderView != null){ //绑定ListViewHeaderView

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mHeader.addView(listViewHeaderView,lp2);

        }
        addHeaderView(mHeader);
    }

    /**
     * Requires a mostly vertical move beyond the slop, in either direction; e.g. with slop 8, dx 3
     * and dy 20 passes, while dx 25 and dy 20 fails.
     */
    private boolean isValidDrag(MotionEvent ev){
        return (ev != null && Math.abs(mLastX - ev.getX()) < Math.abs(mLastY - ev.getY())
              && Math.abs(mLastY - ev.getY()) > mTouchSlop);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (mRefreshView == null || mHeader == null)
            return super.onInterceptTouchEvent(ev);

        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isValidDrag(ev))
                    return true;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private ViewGroup.LayoutParams params;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (mRefreshView == null || mHeader == null)
            return super.onTouchEvent(ev);

        // Sizes exist only after layout, so they are taken on the first touch; this repeats as
        // long as the refreshing view measures zero.
        if (mRefreshViewHeight <= 0){
            mHeaderHeight = mHeader.getMeasuredHeight();
            mRefreshViewHeight = mRefreshView.getMeasuredHeight();

            mTargetHeight = mHeaderHeight + mRefreshViewHeight;
        }
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                if (mHeader.getTop() >= 0 && !mIsRefresh){
                    if (!mIsDrag && isValidDrag(ev))
                        mIsDrag = true;
                    // Upward moves fall through so the list scrolls normally; returning true
                    // consumes a downward one.
                    if (mIsDrag && ev.getY() - mLastY > 0 && !mIsRefresh){
                        moveLayout(ev.getY() - mLastY);
                        return true;
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (params == null)
                    params = mHeader.getLayoutParams();

                // E.g. header 100, refreshing view 60, target 160: a release at 160 calls start(),
                // at 130 animates back, and at 100 does nothing.
                if (params.height > mHeaderHeight){
                    mIsRefresh = params.height >= mTargetHeight;
                    if (!mIsRefresh)
                        completeRefresh();
                    else {
                        if (mListener != null)
                            mListener.start();
                    }

                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Public way to close the header; a call while the animation is running is ignored.
     */
    public void completeRefresh(){

        if (mRunnable == null)
            mRunnable = new BackRunnable(500);

        mRunnable.start();
    }

    private void moveLayout(float delegatedY) {

        params = mHeader.getLayoutParams();

        // A fifth of finger travel: 300 px down adds 60 px, taking a 100 px header to a 160 px
        // target.
        float changeHeight = mHeaderHeight + delegatedY * 0.2f;

        if (changeHeight >= mTargetHeight && params.height == mTargetHeight)
            return;

        if (changeHeight > mTargetHeight){
            params.height = mTargetHeight;
        }else {
            params.height = (int) changeHeight;
        }

        mHeader.requestLayout();
    }

    private class BackRunnable implements Runnable{

        private int mDuration;

        private long mStartTime;

        private boolean mIsFinish;

        private Interpolator mInterpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Falls steeply at first, then flattens: at half time only 1/32 of the
                // refreshing-view height remains.
                return (float) Math.pow(input,5);
            }
        };

        public BackRunnable(int duration){
            this.mDuration = duration;
            mIsFinish = true;
        }

        public void start(){

            if (mIsFinish){
                mStartTime = System.currentTimeMillis();
                mIsFinish = false;
                post(this);
            }
        }

        public void cancel(){
            mIsFinish = true;
        }

        @Override
        public void run() {

            if (!mIsFinish){
                long t = System.currentTimeMillis() - mStartTime;
                if (t > mDuration)
                    t = mDuration;
                // Extra height falls from the full refreshing-view height to 0; with 60 px over
                // 500 ms, at 100 ms this gives 100 + 60·0.8^5 ≈ 119.
                params.height = (int) (mHeaderHeight + mRefreshViewHeight * mInterpolator
                        .getInterpolation(1.0f - t * 1.0f /mDuration));

                mHeader.requestLayout();
                // Reached at the latest when t is clamped to the duration; clearing mIsRefresh
                // re-enables pulling.
                if (params.height == mHeaderHeight){
                    mIsFinish = true;
                    mIsRefresh = false;
                }else {
                    post(this);
                }
            }
        }
    }
}
