/*
 * Shows a red-packet screen. Its header holds the available balance and an optional banner, and
 * its body switches among four RedPacketRecordFragment lists, each created with a status code (2,
 * 1, 3 or 4) that the child sends as envelopeStatus. Two top tabs pick the view: the first (curPos
 * 0) uses typeOne, chosen by three status buttons, and the second (curPos 1) uses typeTwo, 4. One
 * SmartRefreshLayout is shared, so refresh and load-more are forwarded to whichever child
 * curFragment points at. Children report back through bindData, finishRefreshAndLoadMore and
 * finishLoadMore, which they reach by casting their parent fragment.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.redPacket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class RedPacketFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_type_get)
    TextView tv_type_get;
    @BindView(R.id.tv_type_coming)
    TextView tv_type_coming;
    @BindView(R.id.tv_type_out_of_date)
    TextView tv_type_out_of_date;
    @BindView(R.id.layout_one)
    RelativeLayout layout_one;
    @BindView(R.id.layout_two)
    RelativeLayout layout_two;
    @BindView(R.id.layout_operation)
    LinearLayout layout_operation;
    @BindView(R.id.layout_banner)
    LinearLayout layout_banner;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.view_line_two)
    View view_line_two;

    /**
     * The children are built once in initFragment and kept for the fragment's life. Switching only
     * shows and hides them, so each keeps its own page and list.
     */
    private RedPacketRecordFragment fragmentGet;
    private RedPacketRecordFragment fragmentComing;
    private RedPacketRecordFragment fragmentOutOfDate;
    private RedPacketRecordFragment fragmentUsed;
    /**
     * The child that refresh and load-more act on; it must always be the one currently shown.
     */
    private RedPacketRecordFragment curFragment;
    /**
     * The last header data pushed by a child; the banner click reads its activity entity.
     */
    private RedPacketBean curBean;

    /**
     * The status last chosen in the first tab, kept so that returning to that tab restores it. The
     * default of 2 matches fragmentGet, the child shown at start.
     */
    private int typeOne=2;
    private int typeTwo=4;
    /**
     * 0 means the first tab, where typeOne applies; 1 means the second, where typeTwo applies.
     */
    private int curPos=0;

    public static RedPacketFragment newInstance() {
        return new RedPacketFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_packet;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initFragment();
        initListener();
    }

    @Override
    public void initTopBar() {

    }

    private void initFragment() {
        fragmentGet = RedPacketRecordFragment.newInstance(2);
        fragmentComing = RedPacketRecordFragment.newInstance(1);
        fragmentOutOfDate = RedPacketRecordFragment.newInstance(3);
        fragmentUsed = RedPacketRecordFragment.newInstance(4);

        // Index 0 is fragmentGet, so curFragment is set to it next. If they disagreed, the first
        // showHideFragment would hide a child that is not on screen.
        loadMultipleRootFragment(R.id.fl_container, 0, fragmentGet, fragmentComing, fragmentOutOfDate, fragmentUsed);
        curFragment = fragmentGet;
    }

    private void initListener() {
        layout_one.setOnClickListener(this);
        layout_two.setOnClickListener(this);

        tv_type_get.setOnClickListener(this);
        tv_type_coming.setOnClickListener(this);
        tv_type_out_of_date.setOnClickListener(this);
        iv_banner.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance the current child's page before requesting. The child appends the
                // response to its list and steps page back if the request fails.
                curFragment.page++;
                curFragment.userEnvelopeLogsStatistics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // resetData puts page back to 1 and gives the child a fresh list. The no-more-data
                // mark is cleared so that load-more works again after a list that had ended.
                curFragment.resetData();
                refreshLayout.setNoMoreData(false);
                curFragment.userEnvelopeLogsStatistics();
            }
        });
    }

    public void bindData(RedPacketBean bean) {
        this.curBean = bean;
        // The balance text is "¥" followed by the formatted available amount, passed with the
        // factor 0.45f to BizUtils.resizeSmallMoneyFlag.
        tv_money.setText(BizUtils.resizeSmallMoneyFlag( "¥" + BizUtils.bigDecimalMoney(bean.getAvailableEnvelope()),0.45f));
        // The banner is shown only when the bean carries an activity entity; its image URL is the
        // cover path appended to BuildConfig.PIC_BASE_URL.
        if(bean.getUserActivityEntity() != null){
            iv_banner.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(mContext,iv_banner,BuildConfig.PIC_BASE_URL + bean.getUserActivityEntity().getCover());
        }else{
            iv_banner.setVisibility(View.GONE);
        }

    }

    public void finishRefreshAndLoadMore() {
        super.finishRefreshAndLoadMore(refreshLayout);
    }

    /**
     * 暂时没有更多数据
     */
    public void finishLoadMore() {
        // Finishes after 100 ms as successful with noMoreData true. The footer then stops offering
        // load-more until setNoMoreData(false) is called on refresh or on a switch.
        refreshLayout.finishLoadMore(100,true,true);
    }

    /**
     * Paints all three status buttons in the unselected style so that bindTypeView can then
     * highlight just one.
     */
    private void resetOperation(){
        tv_type_get.setTextColor(getResources().getColor(R.color.color_trans_CA3232_70));
        tv_type_get.setBackgroundResource(R.drawable.bg_trans_red_border_radius_11);
        tv_type_coming.setTextColor(getResources().getColor(R.color.color_trans_CA3232_70));
        tv_type_coming.setBackgroundResource(R.drawable.bg_trans_red_border_radius_11);
        tv_type_out_of_date.setTextColor(getResources().getColor(R.color.color_trans_CA3232_70));
        tv_type_out_of_date.setBackgroundResource(R.drawable.bg_trans_red_border_radius_11);
    }

    /**
     * Maps a status to its view state. 4 hides the status buttons and shows the second tab's
     * underline; 1, 2 and 3 restore the first-tab layout, highlight the matching button and show
     * that child. Any other value leaves the screen unchanged.
     */
    private void bindTypeView(int type){
        switch (type){
            case 4:
                layout_operation.setVisibility(View.GONE);
                view_line_two.setVisibility(View.VISIBLE);
                view_line_one.setVisibility(View.GONE);
                switchFragment(fragmentUsed);
                break;
            case 3:
                gotoFirstPage();
                tv_type_out_of_date.setTextColor(getResources().getColor(R.color.white));
                tv_type_out_of_date.setBackgroundResource(R.drawable.bg_red_radius_11);
                switchFragment(fragmentOutOfDate);
                break;
            case 2:
                gotoFirstPage();
                tv_type_get.setTextColor(getResources().getColor(R.color.white));
                tv_type_get.setBackgroundResource(R.drawable.bg_red_radius_11);
                switchFragment(fragmentGet);
                break;
            case 1:
                gotoFirstPage();
                tv_type_coming.setTextColor(getResources().getColor(R.color.white));
                tv_type_coming.setBackgroundResource(R.drawable.bg_red_radius_11);
                switchFragment(fragmentComing);
                break;
        }
    }

    private void gotoFirstPage(){
        layout_operation.setVisibility(View.VISIBLE);
        view_line_two.setVisibility(View.GONE);
        view_line_one.setVisibility(View.VISIBLE);
    }

    private void switchFragment(RedPacketRecordFragment target){
        // curFragment still holds the old child here, so it is updated only after this call; that
        // way the right child is hidden.
        showHideFragment(target,curFragment);
        curFragment=target;
        // The layout is shared, so a no-more-data mark left by the previous list must not carry
        // over to the new one.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_one:
                // Going back to the first tab skips resetOperation. The button for the remembered
                // typeOne keeps its highlight and is simply applied again.
                curPos=0;
                bindType();
                break;
            case R.id.layout_two:
                curPos=1;
                typeTwo=4;
                bindType();
                break;
            case R.id.iv_banner:
                // bindData shows the banner only when curBean has an activity entity, and this
                // branch reads that entity directly.
                BizUtils.jumpToTarget(getActivity(),curBean.getUserActivityEntity().getSkipType(),curBean.getUserActivityEntity().getSkipContent(),"");
                break;

            case R.id.tv_type_get:
                curPos=0;
                typeOne=2;
                // Clear the old highlight before bindType colours the new button.
                resetOperation();
                bindType();
                break;
            case R.id.tv_type_coming:
                curPos=0;
                typeOne=1;
                resetOperation();
                bindType();
                break;
            case R.id.tv_type_out_of_date:
                curPos=0;
                typeOne=3;
                resetOperation();
                bindType();
                break;
        }
    }

    private void bindType(){
        if(curPos==0){
            bindTypeView(typeOne);
        }else{
            bindTypeView(typeTwo);
        }
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
