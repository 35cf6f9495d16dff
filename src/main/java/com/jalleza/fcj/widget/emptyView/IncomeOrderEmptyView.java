/*
 * Shows an empty-state panel with an optional image, tip text, button and recommended-tag grid. It
 * mirrors CommonEmptyView line for line, inflates the same layout_common_empty_view, and declares
 * its own listener interfaces. The nested Builder stores settings on the view and applies them in
 * bindView() when build() is called. setRecList instead configures the tag grid immediately.
 * Clicks on the button and on the tags are forwarded to whichever listener is set at the moment of
 * the click.
 */
package com.jalleza.fcj.widget.emptyView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class IncomeOrderEmptyView  extends LinearLayout {
    private Context context;
    private String tips;
    private String btnText;
    /**
     * Image resource id; 0 hides the image when the view is built.
     */
    private int resId;
    /**
     * Distance in dp from the top; 0 means keep the XML margin.
     */
    private int topMargin;
    private TextView tv_content,tv_btn;
    private ImageView iv_image;

    private LinearLayout layout_guess_search;
    private LinearLayout layout_top;
    private TagFlowLayout flowLayoutRecommend;


    /**
     * Distance in dp between the image and the button; 0 means keep the XML margin.
     */
    private int btnMargin;
    private OnBtnClickListener mOnBtnClickListener;
    /**
     * Nullable. The click handlers check for null before invoking.
     */
    private OnTagClickListener mOnTagClickListener;


    public interface OnBtnClickListener{
        void onBtnClick();
    }

    public interface OnTagClickListener{
        void onTagClick(int idx);
    }

    public IncomeOrderEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent adds the layout's children directly to this view,
        // which is why findViewById on the result works.
        View view = inflater.inflate(R.layout.layout_common_empty_view,this);
        layout_top = view.findViewById(R.id.layout_top);
        layout_guess_search = view.findViewById(R.id.layout_guess_search);
        flowLayoutRecommend = view.findViewById(R.id.flowLayoutRecommend);
        iv_image = view.findViewById(R.id.iv_image);
        tv_content = view.findViewById(R.id.tv_content);
        tv_btn = view.findViewById(R.id.tv_btn);

        // Looks up mOnBtnClickListener at click time, so registering it after build() still takes
        // effect.
        tv_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onBtnClick();
                }
            }
        });
    }



    /**
     * The view is created as soon as the Builder is constructed; setters before build() write
     * straight into its fields.
     */
    public static class Builder {
        IncomeOrderEmptyView mView;

        public Builder(Context context) {
            mView = new IncomeOrderEmptyView(context);

        }


        /**
         * 顶部距离屏幕距离
         */
        public Builder setTopMargin(int topMargin) {
            mView.topMargin = topMargin;
            return this;
        }

        public Builder setImageResource(int resId) {
            mView.resId = resId;
            return this;
        }

        public Builder setTips(String msg) {
            mView.tips = msg;
            return this;
        }


        public Builder setBtnText(String msg) {
            mView.btnText = msg;
            return this;
        }

        /**
         * 按钮距离图片间的距离
         */
        public Builder setBtnMargin(int btnMargin) {
            mView.btnMargin = btnMargin;
            return this;
        }

        /**
         * Makes layout_guess_search visible and fills flowLayoutRecommend with one inflated
         * lib_tv_flow_tag TextView per string. Each tag click reports the tapped position, for
         * example 2 for the third tag, to the view's OnTagClickListener if one is set.
         */
        public Builder setRecList(List<String> recSearchList) {
            mView.layout_guess_search.setVisibility(View.VISIBLE);
            mView.flowLayoutRecommend.setAdapter(new TagAdapter<String>(recSearchList) {
                @Override
                public View getView(FlowLayout parent, int position, String content) {
                    TextView bt = (TextView) LayoutInflater.from(mView.context)
                            .inflate(R.layout.lib_tv_flow_tag
                                    , mView.flowLayoutRecommend, false);
                    bt.setText(content);
                    return bt;
                }
            });
            mView.flowLayoutRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mView.mOnTagClickListener != null) {
                        mView.mOnTagClickListener.onTagClick(position);
                    }
                    return false;
                }
            });
            return this;
        }

        public IncomeOrderEmptyView build(){
            bindView();
            return mView;
        }

        /**
         * Turns the stored fields into view state. The button appears only for a non-empty
         * btnText, the image only for a non-zero resId, and each margin is changed only when its
         * value is non-zero.
         */
        private void bindView() {
            if (!TextUtils.isEmpty(mView.btnText)){
                mView.tv_btn.setText(mView.btnText);
                mView.tv_btn.setVisibility(VISIBLE);
            }else {
                mView.tv_btn.setVisibility(GONE);
            }

            mView.tv_content.setText(mView.tips);

            if (mView.resId != 0) {
                mView.iv_image.setVisibility(VISIBLE);
                mView.iv_image.setImageResource(mView.resId);
            }else {
                mView.iv_image.setVisibility(GONE);
            }

            if (mView.topMargin != 0) {
                LinearLayout.LayoutParams ll = (LayoutParams)mView.layout_top.getLayoutParams();
                // Converts dp to pixels; setTopMargin(16) on a density-2 screen gives a 32 px top
                // margin. The cast assumes layout_top's parent uses LinearLayout.LayoutParams.
                ll.setMargins(0,SizeUtils.dp2px(mView.topMargin),0,0);
                mView.layout_top.setLayoutParams(ll);
            }

            if (mView.btnMargin != 0) {
                LinearLayout.LayoutParams ll = (LayoutParams) mView.tv_btn.getLayoutParams();
                // Sets only the top margin of the button, zeroing the other three sides.
                ll.setMargins(0,SizeUtils.dp2px(mView.btnMargin),0,0);
                mView.tv_btn.setLayoutParams(ll);
            }

        }
    }

    /**
     * Can be called at any time; the stored listener is read on each click.
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

}
