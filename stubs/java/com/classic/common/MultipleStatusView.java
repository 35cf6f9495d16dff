package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.robot.baselibs.R;

/**
 * Stand-in for MultipleStatusView 1.x (not served by any registry here): a layout whose own
 * children are its content, and which shows either that content or one of its status views
 * (loading, empty, error, no network), made on first use from the layouts named by the attributes
 * emptyView, errorView, loadingView and noNetworkView or from the defaults. A tap on the empty,
 * error or no-network view goes to the retry listener.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private final int mEmptyLayoutId;
    private final int mErrorLayoutId;
    private final int mLoadingLayoutId;
    private final int mNoNetworkLayoutId;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    /**
     * The library also reads a contentView attribute, and this stub does not: it reads only the
     * four status layouts, and the content is always the layout's own other children.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        mEmptyLayoutId = a.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.multiplestatusview_empty);
        mErrorLayoutId = a.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.multiplestatusview_error);
        mLoadingLayoutId = a.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.multiplestatusview_loading);
        mNoNetworkLayoutId = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.multiplestatusview_no_network);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStatusView(child) ? GONE : VISIBLE);
        }
    }

    public final void showLoading() {
        mLoadingView = statusView(mLoadingView, mLoadingLayoutId, false);
        show(STATUS_LOADING, mLoadingView);
    }

    public final void showEmpty() {
        mEmptyView = statusView(mEmptyView, mEmptyLayoutId, true);
        show(STATUS_EMPTY, mEmptyView);
    }

    /** Shows the empty view with this text in its (first) text view. */
    public final void showEmpty(String text) {
        showEmpty();
        TextView textView = firstTextView(mEmptyView);
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    public final void showError() {
        mErrorView = statusView(mErrorView, mErrorLayoutId, true);
        show(STATUS_ERROR, mErrorView);
    }

    public final void showNoNetwork() {
        mNoNetworkView = statusView(mNoNetworkView, mNoNetworkLayoutId, true);
        show(STATUS_NO_NETWORK, mNoNetworkView);
    }

    private boolean isStatusView(View view) {
        return view == mEmptyView || view == mErrorView || view == mLoadingView || view == mNoNetworkView;
    }

    private View statusView(View view, int layoutId, boolean retry) {
        if (view != null) {
            return view;
        }
        view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (retry) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onClick(v);
                    }
                }
            });
        }
        return view;
    }

    private void show(int status, View statusView) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
