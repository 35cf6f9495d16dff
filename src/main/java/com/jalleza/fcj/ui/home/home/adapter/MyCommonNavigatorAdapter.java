/*
 * Supplies a MagicIndicator common navigator with one clip-style tab title per category and a line
 * indicator under the selected tab. A tab tap first tells the shared FragmentContainerHelper to
 * select that index with animation, then reports the index and its category to the optional
 * listener. The category list is read by reference for the count and for every title, so after
 * setmDataList the navigator has to be refreshed for new tabs to appear.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private Context mContext;
    private List<HomeCateDetailBean> mDataList;
    private LayoutInflater layoutInflater;
    /**
     * Shared with the code that owns the fragment container; handlePageSelected drives its page
     * switch.
     */
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Optional; while null, taps only switch pages.
     */
    private OnIndexClickListener mOnIndexClickListener;

    public MyCommonNavigatorAdapter(Context context, final List<HomeCateDetailBean> mDataList, FragmentContainerHelper fragmentContainerHelper) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.layoutInflater = LayoutInflater.from(context);
        this.fragmentContainerHelper = fragmentContainerHelper;
    }

    /**
     * Only swaps the reference; count and titles change when the navigator next asks for them.
     */
    public void setmDataList(List<HomeCateDetailBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView colorTransitionPagerTitleView = new ClipPagerTitleView(context);
        colorTransitionPagerTitleView.setText(mDataList.get(index).getName());
        // Only the first tab gets a larger text size and 20dp of horizontal padding; the other
        // tabs keep the title view's defaults.
        if (index == 0) {
            colorTransitionPagerTitleView.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.x28));
            colorTransitionPagerTitleView.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
        }
        // Grey for the normal title text, darker grey as the clip color used for the selected
        // part.
        colorTransitionPagerTitleView.setTextColor(Color.parseColor("#6E6E6E"));
        colorTransitionPagerTitleView.setClipColor(Color.parseColor("#3E3E3E"));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page switch runs before the listener call, so the listener sees the
                // container already on the new index.
                fragmentContainerHelper.handlePageSelected(index, true);
                if(mOnIndexClickListener!=null){
                    mOnIndexClickListener.onIndexClick(index, mDataList.get(index));
                }
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT sizes the line to the title's content rather than to the full tab
        // width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.parseColor("#3E3E3E"));
        return indicator;
    }

    public interface OnIndexClickListener {
        void onIndexClick(int index, HomeCateDetailBean bean);
    }

    public void setOnIndexClickListener(OnIndexClickListener onIndexClickListener) {
        this.mOnIndexClickListener = onIndexClickListener;
    }
}
