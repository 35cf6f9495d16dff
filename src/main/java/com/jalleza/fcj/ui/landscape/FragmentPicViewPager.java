/*
 * Shows a list of picture URLs in a swipeable pager with a dot indicator, opening at a chosen
 * picture. newInstance packs the list and the start index into arguments, and initViews reads them
 * back. initView then wires the adapter, builds one circle per picture and binds the indicator to
 * the pager, so the highlighted dot follows swipes.
 */
package com.jalleza.fcj.ui.landscape;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterGoodsPic;
import com.jalleza.fcj.widget.magicIndicator.CircleNavigatorIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class FragmentPicViewPager extends BaseFragment
{
    private static String PICS = "PICS";
    private static String POS = "pos";
    private static String DETAIL = "DEDAIL";

    @BindView(R.id.view_pager)
    ViewPager        view_pager;
    @BindView(R.id.indicator_view_video)
    MagicIndicator   indicatorViewVideo;
    private AdapterGoodsPic mAdapterGoodsPic;
    private List<String>    picList;
    private int             index = 0;

    /**
     * The list is cast to ArrayList to store it in the Bundle, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static FragmentPicViewPager newInstance(List<String> pictures, int position) {
        FragmentPicViewPager fragment = new FragmentPicViewPager();
        Bundle               bundle   = new Bundle();
        bundle.putStringArrayList(PICS, (ArrayList<String>) pictures);
        bundle.putInt(POS, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        picList = getArguments().getStringArrayList(PICS);
        // A missing position falls back to 0, the first picture.
        index = getArguments().getInt(POS, 0);
        initView();
    }

    private void initView() {
        mAdapterGoodsPic = new AdapterGoodsPic(picList, null);
        view_pager.setAdapter(mAdapterGoodsPic);
        CircleNavigatorIndicator navigator = new CircleNavigatorIndicator(getContext());
        // There is one circle per picture, so an empty list gives an adapter and an indicator with
        // no items.
        navigator.setCircleCount(picList.size());
        navigator.setCircleColor(Color.parseColor("#ff5800"));
        navigator.setCircleClickListener(position -> {
        });
        indicatorViewVideo.setNavigator(navigator);
        // The pager is moved, and the indicator is told of the same page, before the two are
        // bound, so both start on the requested picture; for example, position 3 of 5 highlights
        // the fourth dot.
        view_pager.setCurrentItem(index);
        indicatorViewVideo.onPageSelected(index);
        ViewPagerHelper.bind(indicatorViewVideo, view_pager);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_viewpager_hori;
    }

    @Override
    public void initTopBar() {

    }
}
