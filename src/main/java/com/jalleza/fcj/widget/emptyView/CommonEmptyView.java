/*
 * Builds an empty-state panel that can show an image, a tip text, an optional button and an
 * optional grid of recommended search tags, all inflated from layout_common_empty_view. Callers
 * configure it through the nested Builder: most setters only record values on the view, and
 * build() applies them in bindView(). setRecList is the exception and wires the tag grid right
 * away. Button and tag clicks go to listener interfaces that are looked up at click time, so
 * listeners can be set before or after build().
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

public class CommonEmptyView  extends LinearLayout {
    private Context context;
    private String tips;
    private String btnText;
    /**
     * Drawable resource for the image; 0 means no image, and bindView then hides iv_image.
     */
    private int resId;
    /**
     * Top offset in dp for layout_top; 0 leaves the margin from the layout XML untouched.
     */
    private int topMargin;
    private TextView tv_content,tv_btn;
    private ImageView iv_image;

    private LinearLayout layout_guess_search;
    private LinearLayout layout_top;
    private TagFlowLayout flowLayoutRecommend;


    /**
     * Offset in dp above the button; 0 leaves the margin from the layout XML untouched.
     */
    private int btnMargin;
    /**
     * Both listeners may stay null; every click path checks for null before calling them.
     */
    private OnBtnClickListener mOnBtnClickListener;
    private OnTagClickListener mOnTagClickListener;


    public interface OnBtnClickListener{
        void onBtnClick();
    }

    public interface OnTagClickListener{
        void onTagClick(int idx);
    }

    public CommonEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // view it returns is this view and the lookups below search its own children.
        View view = inflater.inflate(R.layout.layout_common_empty_view,this);
        layout_top = view.findViewById(R.id.layout_top);
        layout_guess_search = view.findViewById(R.id.layout_guess_search);
        flowLayoutRecommend = view.findViewById(R.id.flowLayoutRecommend);
        iv_image = view.findViewById(R.id.iv_image);
        tv_content = view.findViewById(R.id.tv_content);
        tv_btn = view.findViewById(R.id.tv_btn);

        // The handler reads mOnBtnClickListener when the click happens, not when it is registered,
        // so a listener set after build() still receives clicks.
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
     * Builds the view eagerly in the constructor, so setRecList can reach its child views before
     * build() runs.
     */
    public static class Builder {
        CommonEmptyView mView;

        public Builder(Context context) {
            mView = new CommonEmptyView(context);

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
         * Shows the recommendation block and installs an adapter that inflates one lib_tv_flow_tag
         * TextView per string. A tag click passes its list position to the view's
         * OnTagClickListener, which is read at click time.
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

        public CommonEmptyView build(){
            bindView();
            return mView;
        }

        /**
         * Applies the recorded values. An empty or null btnText hides the button, and resId 0
         * hides the image. The margin steps run only for non-zero values, so anything that was
         * never set keeps its XML layout.
         */
        private void bindView() {
            if (!TextUtils.isEmpty(mView.btnText)){
                mView.tv_btn.setText(mView.btnText);
                mView.tv_btn.setVisibility(VISIBLE);
            }else {
                mView.tv_btn.setVisibility(GONE);
            }

            // When tips was never set it is null, and TextView.setText(null) shows an empty text.
            mView.tv_content.setText(mView.tips);

            if (mView.resId != 0) {
                mView.iv_image.setVisibility(VISIBLE);
                mView.iv_image.setImageResource(mView.resId);
            }else {
                mView.iv_image.setVisibility(GONE);
            }

            if (mView.topMargin != 0) {
                LinearLayout.LayoutParams ll = (LayoutParams)mView.layout_top.getLayoutParams();
                // The value is in dp: setTopMargin(20) becomes 60 px on a density-3 screen. The
                // cast above requires layout_top's params to be LinearLayout.LayoutParams.
                ll.setMargins(0,SizeUtils.dp2px(mView.topMargin),0,0);
                mView.layout_top.setLayoutParams(ll);
            }

            if (mView.btnMargin != 0) {
                LinearLayout.LayoutParams ll = (LayoutParams) mView.tv_btn.getLayoutParams();
                // Only the top margin is set; left, right and bottom are forced to 0.
                ll.setMargins(0,SizeUtils.dp2px(mView.btnMargin),0,0);
                mView.tv_btn.setLayoutParams(ll);
            }

        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

}
