/*
 * Builds an empty-state panel for income orders from one inflated layout: an image, a tip text, an
 * optional button and an optional row of recommended tags. Construction inflates and wires the
 * widgets. The Builder's setters mostly store values, and build() pushes them into the widgets in
 * one pass. setRecList acts at once instead, filling and showing the tag row. Taps on the button
 * or a tag are forwarded to listeners held on the view, which are looked up on each tap, so they
 * can be attached at any time.
 */
package com.lannetra.personal.view.emptyView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lannetra.personal.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class IncomeOrderEmptyView extends LinearLayout {

    /**
     * Looked up once in initView; the Builder changes them directly.
     */
    private LinearLayout layout_top,layout_guess_search;
    private ImageView iv_image;
    private TextView tv_btn,tv_content;
    private TagFlowLayout flowLayoutRecommend;

    private String tips; //提示文字
    private String btnText; //按钮文字
    private int topMargin; //顶部留白
    private int resId; //图片id
    private int btnMargin; //按钮留白
    /**
     * Used again by setRecList to inflate each tag view.
     */
    private Context context;

    /**
     * Both may be null; the tap handlers skip the call in that case.
     */
    private OnBtnClickListener mOnBtnClickListener;
    private OnTagClickListener mOnTagClickListener;

    public IncomeOrderEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView(){
        // Passing this as the root attaches the inflated children here, so the following
        // findViewById calls search them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view,this);
        layout_top = view.findViewById(R.id.layout_top);
        layout_guess_search = view.findViewById(R.id.layout_guess_search);
        flowLayoutRecommend = view.findViewById(R.id.flowLayoutRecommend);
        iv_image = view.findViewById(R.id.iv_image);
        tv_content = view.findViewById(R.id.tv_content);
        tv_btn = view.findViewById(R.id.tv_btn);
        // Reads the listener field on every click rather than capturing it, so later
        // setOnBtnClickListener calls take effect.
        tv_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnClickListener != null){
                    mOnBtnClickListener.onBtnClick();
                }
            }
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener listener){
        this.mOnBtnClickListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener){
        this.mOnTagClickListener = listener;
    }
    public interface OnBtnClickListener{
        void onBtnClick();
    }

    public interface OnTagClickListener{
        void onTagClick(int position);
    }

    /**
     * Wraps one view created in the constructor; repeated build() calls rebind and return that
     * same instance.
     */
    public static class Builder{
        IncomeOrderEmptyView mView ;

        public Builder(Context context) {
            mView = new IncomeOrderEmptyView(context);
        }

        public Builder setTopMargin(int margin){
            // A value in dp, converted in bindView; 0 leaves the layout's margin as it is.
            mView.topMargin = margin;
            return this;
        }

        public Builder setImageResource(int resId){
            mView.resId = resId;
            return this;
        }

        public Builder setTips(String tips){
            mView.tips = tips;
            return this;
        }

        public Builder setBtnText(String btnText){
            mView.btnText = btnText;
            return this;
        }


        public Builder setBtnMargin(int margin){
            mView.btnMargin = margin;
            return this;
        }

        /**
         * Makes the tag section visible and creates one tag per list entry; the listener receives
         * that entry's index in recList.
         */
        public Builder setRecList(List<String> recList){
            mView.layout_guess_search.setVisibility(VISIBLE);
            mView.flowLayoutRecommend.setAdapter(new TagAdapter<String>(recList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Not attached here, because the flow layout adds each returned view itself;
                    // the parent supplies layout params.
                    TextView tvFlow = (TextView) LayoutInflater.from(mView.context).inflate(R.layout.lib_tv_flow_tag
                            , mView.flowLayoutRecommend, false);
                    tvFlow.setText(o);
                    return tvFlow;
                }
            });
            mView.flowLayoutRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mView.mOnTagClickListener != null){
                        mView.mOnTagClickListener.onTagClick(position);
                    }
                    return false;
                }
            });
            return this;
        }

        /**
         * Must come after the other setters, since only this call copies their values into the
         * widgets.
         */
        public IncomeOrderEmptyView build(){
            bindView(); //绑定数据
            return mView;
        }

        private void bindView(){
            // A missing or empty label sets the button to GONE, so it takes no space.
            if (!TextUtils.isEmpty(mView.btnText)){ //如果有按钮文字
                mView.tv_btn.setText(mView.btnText);
                mView.tv_btn.setVisibility(VISIBLE);
            }else{
                mView.tv_btn.setVisibility(GONE);

            }
            // If tips was never set, the text is set to null and shows nothing.
            mView.tv_content.setText(mView.tips);
            // Resource id 0 stands for no image here and hides the ImageView.
            if (mView.resId != 0){
                mView.iv_image.setVisibility(VISIBLE);
                mView.iv_image.setImageResource(mView.resId);
            }else{
                mView.iv_image.setVisibility(GONE);
            }

            if (mView.topMargin != 0){
                // The cast needs layout_top inside a LinearLayout. setMargins resets the left,
                // right and bottom margins to 0; for example, topMargin 24 becomes dp2px(24) on
                // top only.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mView.layout_top.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(mView.topMargin),0,0);
                mView.layout_top.setLayoutParams(layoutParams);
            }

            if (mView.btnMargin != 0 ){
                // Same for the button: a LinearLayout parent is required, and btnMargin 12 becomes
                // dp2px(12) on top, with the other sides zeroed.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mView.tv_btn.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(mView.btnMargin),0,0);
                mView.tv_btn.setLayoutParams(layoutParams);
            }
        }

    }

}
