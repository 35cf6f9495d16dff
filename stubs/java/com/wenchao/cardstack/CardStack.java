package com.wenchao.cardstack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Stand-in for CardStack 0.0.3 (not served by any registry here): shows its adapter's items as a
 * stack of cards, the current one on top. Dragging the top card reports swipeStart/swipeContinue;
 * on release swipeEnd decides whether the card is discarded (the next card comes up and discarded
 * is called, getCurrIndex already counting it) or returns; a tap calls topCardTapped. With loop
 * enabled the index keeps counting past the end and the cards wrap round.
 * Sections and directions: 0 up-left, 1 up-right, 2 down-left, 3 down-right.
 */
public class CardStack extends FrameLayout {

    private static final int VISIBLE_CARDS = 3;

    private BaseAdapter mAdapter;
    private CardEventListener mListener;
    private boolean mEnableLoop;
    private int mIndex;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            loadCards();
        }
    };

    public CardStack(Context context) {
        this(context, null);
    }

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        mIndex = 0;
        loadCards();
    }

    public void setListener(CardEventListener listener) {
        mListener = listener;
    }

    public void setEnableLoop(boolean enableLoop) {
        mEnableLoop = enableLoop;
    }

    public boolean isEnableLoop() {
        return mEnableLoop;
    }

    public int getCurrIndex() {
        return mIndex;
    }

    /** Back to the first card. */
    public void reset(boolean animate) {
        mIndex = 0;
        loadCards();
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Rebuilds the stack from the current index: the top card last, so it is drawn in front. */
    private void loadCards() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int k = VISIBLE_CARDS - 1; k >= 0; k--) {
            int position = mIndex + k;
            if (!mEnableLoop && position >= count) {
                continue;
            }
            View card = mAdapter.getView(position % count, null, this);
            ViewGroup.LayoutParams lp = card.getLayoutParams();
            LayoutParams params = new LayoutParams(lp != null ? lp.width : LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : LayoutParams.MATCH_PARENT, Gravity.CENTER);
            card.setTranslationY(k * 8 * density);
            card.setScaleX(1f - 0.05f * k);
            card.setScaleY(1f - 0.05f * k);
            addView(card, params);
        }
    }

    private static int section(float dx, float dy) {
        return (dx > 0 ? 1 : 0) + (dy > 0 ? 2 : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        float distance = (float) Math.hypot(dx, dy);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && distance > mTouchSlop) {
                    mDragging = mListener == null || mListener.swipeStart(section(dx, dy), distance);
                }
                if (mDragging && (mListener == null || mListener.swipeContinue(section(dx, dy), dx, dy))) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mListener != null) {
                        mListener.topCardTapped();
                    }
                } else if (mListener != null && mListener.swipeEnd(section(dx, dy), distance)) {
                    // Discarding is instant here: the stack is rebuilt at once, with none of the
                    // fly-off animation CardStack plays for a discarded card.
                    mIndex++;
                    loadCards();
                    mListener.discarded(mIndex, section(dx, dy));
                } else {
                    // The card snaps straight back here, where CardStack animates it back into
                    // place.
                    top.setTranslationX(0);
                    top.setTranslationY(0);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                top.setTranslationX(0);
                top.setTranslationY(0);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    public interface CardEventListener {
        boolean swipeEnd(int section, float distance);

        boolean swipeStart(int section, float distance);

        boolean swipeContinue(int section, float distanceX, float distanceY);

        void discarded(int mIndex, int direction);

        void topCardTapped();
    }
}
