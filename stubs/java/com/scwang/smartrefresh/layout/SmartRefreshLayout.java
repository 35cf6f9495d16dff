package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.robot.baselibs.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry here): a layout that holds its
 * content. Pulling the content down from its top past the header height, or autoRefresh(), starts
 * a refresh and calls the refresh listener; pulling it up at its end, or autoLoadMore(), starts
 * loading and calls the load-more listener (not once there is no more data). finishRefresh and
 * finishLoadMore end those states, after an optional delay. No header or footer art is drawn: the
 * content follows the finger and springs back on release.
 * Load-more is off until enabled, or until a load-more listener is set without setEnableLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private float mTouchStart;
    private boolean mDragging;
    private boolean mPullingDown;
    private float mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
        // Only these three attributes are read here; the library's layout also takes header
        // height, drag rate and other settings from XML, which stay fixed in this class.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
        mEnableRefresh = ta.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, mEnableRefresh);
        mEnableAutoLoadMore = ta.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, mEnableAutoLoadMore);
        if (ta.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore)) {
            setEnableLoadMore(ta.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, false));
        }
        ta.recycle();
    }

    /** The horizontal variant pulls sideways. */
    protected boolean isHorizontal() {
        return false;
    }

    public RefreshState getState() {
        return mState;
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** true: reaching the end of the content by dragging loads more without pulling further. */
    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Over-scroll bounce is a fling animation, which this stand-in does not draw. */
    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Also told of refresh and load-more, like the other two listeners. */
    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // ---- refresh and load-more ----

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // The refresh listener runs at once, inside this call, whereas the library first animates
        // the header open and calls the listener after that.
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !canLoadMore()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(null, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(null, mFooterHeight, maxDrag(mFooterHeight));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    /** Ends a refresh in progress; a finished refresh clears "no more data" (the list starts over). */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderFinish(null, success);
                }
                mNoMoreData = false;
                // RefreshFinish passes straight to None with no closing animation, whereas the
                // library holds RefreshFinish while the header closes.
                setState(RefreshState.RefreshFinish);
                setState(RefreshState.None);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** Ends loading in progress; noMoreData true marks the end of the list (it applies even when not loading). */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    mNoMoreData = true;
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onFooterFinish(null, success);
                }
                // As with refresh, LoadFinish is left at once, whereas the library holds it while
                // the footer closes.
                setState(RefreshState.LoadFinish);
                setState(RefreshState.None);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0) {
            postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mMultiPurposeListener != null && old != state) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private int maxDrag(int height) {
        return (int) (height * 2.5f);
    }

    // ---- pulling ----

    private float coord(MotionEvent ev) {
        return isHorizontal() ? ev.getX() : ev.getY();
    }

    /** Whether any view of the content can still scroll that way (-1 back to its start, 1 on to its end). */
    private boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (isHorizontal() ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startDrag(float delta) {
        if (mState != RefreshState.None || Math.abs(delta) <= mTouchSlop) {
            return false;
        }
        if (delta > 0 ? mEnableRefresh && !canScroll(this, -1) : canLoadMore() && !canScroll(this, 1)) {
            mDragging = true;
            mPullingDown = delta > 0;
            setState(mPullingDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStart = coord(ev);
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(coord(ev) - mTouchStart);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStart = coord(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = coord(ev) - mTouchStart;
                if (mDragging || startDrag(delta)) {
                    moveSpinner(delta * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveSpinner(float offset) {
        if (mPullingDown) {
            mSpinner = Math.max(0, Math.min(offset, maxDrag(mHeaderHeight)));
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(null, true, mSpinner / mHeaderHeight, (int) mSpinner,
                        mHeaderHeight, maxDrag(mHeaderHeight));
            }
        } else {
            mSpinner = Math.min(0, Math.max(offset, -maxDrag(mFooterHeight)));
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving(null, true, -mSpinner / mFooterHeight, (int) -mSpinner,
                        mFooterHeight, maxDrag(mFooterHeight));
            }
        }
        translateContent(mSpinner);
    }

    private void release() {
        float spinner = mSpinner;
        mSpinner = 0;
        translateContent(0);
        if (mPullingDown) {
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderReleased(null, mHeaderHeight, maxDrag(mHeaderHeight));
            }
            setState(RefreshState.None);
            if (spinner >= mHeaderHeight) {
                startRefresh();
            }
        } else {
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterReleased(null, mFooterHeight, maxDrag(mFooterHeight));
            }
            setState(RefreshState.None);
            // Load-more starts only on release after a pull, and with auto load-more on any pull
            // at the end starts it; the library also starts auto load-more when plain scrolling
            // reaches the end of the list, with no pull at all.
            if (mEnableAutoLoadMore || -spinner >= mFooterHeight) {
                startLoadMore();
            }
        }
    }

    private void translateContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isHorizontal()) {
                getChildAt(i).setTranslationX(offset);
            } else {
                getChildAt(i).setTranslationY(offset);
            }
        }
    }
}
