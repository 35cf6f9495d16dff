/*
 * Builds an empty-state panel from one inflated layout: an image, a tip text, an optional button
 * and an optional row of recommended tags. The Builder creates the view at once, and most of its
 * setters only store values on that view; build() then applies them to the widgets. setRecList is
 * the exception: it fills and shows the tag row immediately. Button and tag taps go to listeners
 * stored on the view, and those are read at tap time, so they may be set before or after build().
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

/**
 * @desc: 通用空态页面
 */
public class CommonEmptyView extends LinearLayout {

    /**
     * Widget handles found once in initView; the Builder writes to them directly.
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
     * Kept so setRecList can inflate tag views with the same context.
     */
    private Context context;

    /**
     * Either listener may stay null; both tap handlers check before calling.
     */
    private OnBtnClickListener mOnBtnClickListener;
    private OnTagClickListener mOnTagClickListener;

    public CommonEmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView(){
        // Inflates with this view as root, so the layout's children attach to this LinearLayout
        // and the lookups below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view,this);
        layout_top = view.findViewById(R.id.layout_top);
        layout_guess_search = view.findViewById(R.id.layout_guess_search);
        flowLayoutRecommend = view.findViewById(R.id.flowLayoutRecommend);
        iv_image = view.findViewById(R.id.iv_image);
        tv_content = view.findViewById(R.id.tv_content);
        tv_btn = view.findViewById(R.id.tv_btn);
        // The listener is read when the click happens, so one set after build() still receives it.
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
     * Holds a single view from construction on; calling build() again returns that same view with
     * its stored values reapplied.
     */
    public static class Builder{
        CommonEmptyView mView ;

        public Builder(Context context) {
            mView = new CommonEmptyView(context);
        }

        public Builder setTopMargin(int margin){
            // Taken in dp. bindView converts it with dp2px, and 0 keeps the layout's own margin.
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
         * Shows the tag section and renders one tag per string. The position handed to the view's
         * listener is the index in recList.
         */
        public Builder setRecList(List<String> recList){
            mView.layout_guess_search.setVisibility(VISIBLE);
            mView.flowLayoutRecommend.setAdapter(new TagAdapter<String>(recList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // attachToRoot is false because the flow layout adds the returned view itself;
                    // the parent only supplies layout params.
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
         * Call last: values from the other setters reach the widgets only here.
         */
        public CommonEmptyView build(){
            bindView(); //绑定数据
            return mView;
        }

        private void bindView(){
            // A null or empty label hides the button, and GONE also drops its space.
            if (!TextUtils.isEmpty(mView.btnText)){ //如果有按钮文字
                mView.tv_btn.setText(mView.btnText);
                mView.tv_btn.setVisibility(VISIBLE);
            }else{
                mView.tv_btn.setVisibility(GONE);

            }
            // A null tips value leaves the text empty.
            mView.tv_content.setText(mView.tips);
            // 0 is never a valid resource id, so it means no image and hides the ImageView.
            if (mView.resId != 0){
                mView.iv_image.setVisibility(VISIBLE);
                mView.iv_image.setImageResource(mView.resId);
            }else{
                mView.iv_image.setVisibility(GONE);
            }

            if (mView.topMargin != 0){
                // The cast requires layout_top to sit in a LinearLayout. setMargins also zeroes
                // the left, right and bottom margins; setTopMargin(20) gives only a 20dp top
                // margin, converted to pixels.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mView.layout_top.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(mView.topMargin),0,0);
                mView.layout_top.setLayoutParams(layoutParams);
            }

            if (mView.btnMargin != 0 ){
                // Same rule for the button: the cast requires a LinearLayout parent, and btnMargin
                // 16 becomes a 16dp top margin with the other three margins set to 0.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) mView.tv_btn.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(mView.btnMargin),0,0);
                mView.tv_btn.setLayoutParams(layoutParams);
            }
        }

    }

}
