/*
 * Shows one tab of the bonus record screen: a paged, pull-to-refresh list of award entries, plus a
 * summary that is passed up to the host MyBonusActivity. The tab index from newInstance decides
 * which tab button is highlighted and which source the summary request uses; tapping a tab asks
 * the host to switch fragments. A bottom popup edits a working copy of the type and status filter
 * flags, and Confirm copies them into the applied copy that every list request sends, then reloads
 * from page 1 and restyles the filter button. Replies arrive through onNext, onBizError and
 * onNetError, which tell them apart by the tag string passed to each ApiMethod call.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.example.zhouwei.library.CustomPopWindow;
import com.lannetra.personal.ui.TeamIncomeProfileActivity;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.AwardInfoListBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.pojo.AwardInfoListStatusReq;
import com.robot.baselibs.pojo.AwardInfoListTypeReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.myInfo.bonus.adapter.AdapterBonusIn;
import com.jalleza.fcj.ui.myInfo.bonus.adapter.AdapterBonusOut;
import com.jalleza.fcj.ui.myInfo.bonus.adapter.AdapterBoundsAwardInfo;
import com.jalleza.fcj.ui.myInfo.bonus.bean.CashInBean;
import com.jalleza.fcj.ui.myInfo.bonus.bean.CashOutBean;
import com.jalleza.fcj.ui.myInfo.bonus.bean.MyBonusBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Must be hosted by MyBonusActivity, because bindBonus and onClick cast the host activity to that
 * type.
 */
public class MyBonusRecordFragment extends BaseFragment implements View.OnClickListener {

    private AdapterBonusIn mAdapterBonusIn;
    private AdapterBonusOut mAdapterBonusOut;
    private List<CashInBean> mCashInList;
    private List<CashOutBean> mCashOutList;
    @BindView(R.id.tv_type_coming)
    TextView tv_type_coming;
    @BindView(R.id.tv_type_get)
    TextView tv_type_get;
    @BindView(R.id.tv_type_out_of_date)
    TextView tv_type_out_of_date;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_operation)
    LinearLayout layout_operation;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_filter)
    TextView filterTextView;
    @BindView(R.id.iv_filter)
    ImageView filterImageView;
    @BindView(R.id.ll_filter)
    View filterRootView;
    /**
     * Tab index from the arguments: 1, 2 and 3 each highlight one tab button, while 4 hides the
     * tab row and makes the summary request use source 2.
     */
    private int type;
    private View filterView;
    /**
     * Built again each time the filter button is tapped; initFilterView reads its content view, so
     * this field must be assigned before that call.
     */
    private CustomPopWindow filterPop;

    /**
     * Views inside the popup; initFilterView looks them up again on each open, so they always
     * point at the current popup's content.
     */
    View partnerTypeFilter;
    View memberTypeFilter;
    View deductedTypeFilter;
    View incomeStatusLayoutView;
    View incomeStatusTagView;
    View earnedTypeFilter;
    View invalidTypeFilter;
    View predictTypeFilter;
    View orderDudectedTypeFilter;
    View refundTypeFilter;
    /**
     * typeReq and statusReq are the working copies that the popup toggles; each flag holds "1"
     * when on and "0" when off, and is compared with TextUtils.equals.
     */
    private AwardInfoListTypeReq typeReq = new AwardInfoListTypeReq();
    private AwardInfoListStatusReq statusReq = new AwardInfoListStatusReq();
    /**
     * typeTempReq and statusTeampReq are the applied copies sent with every list request; they
     * change only on Confirm, so closing the popup without confirming drops the working edits.
     */
    private AwardInfoListTypeReq typeTempReq = new AwardInfoListTypeReq();
    private AwardInfoListStatusReq statusTeampReq = new AwardInfoListStatusReq();
    private AdapterBoundsAwardInfo adapterBoundsAwardInfo;

    /**
     * Latest summary from the statistics request, handed to the host by bindBonus.
     */
    private MyBonusBean myBonusBean;

    /**
     * Stores the tab index in the arguments so initViews can read it back, including after the
     * system recreates the fragment from saved state.
     */
    public static MyBonusRecordFragment newInstance(int type) {
        MyBonusRecordFragment fragment = new MyBonusRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bonus_record;
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Relies on the fragment having been built by newInstance, which always sets these
        // arguments.
        type = getArguments().getInt("type");

        // allFilter zeroes the applied filter before the first list request below sends it.
        allFilter();
        // resetData runs before initRv, so the adapter is still null here and only the page and
        // the cash lists are reset.
        resetData();
        initView();
        initRv();
        initListener();
        // Both requests go out together; onNext routes each reply by its tag.
        reqReturnCashLogsStatistics();
        reqReturnCashLogOrder();
    }


    private void initView() {
        // Clears all three tab highlights first, so exactly one is set for types 1 to 3 and none
        // for type 4.
        resetOperation();
        switch (type) {
            case 1:
                tv_type_coming.setSelected(true);
                break;
            case 2:
                tv_type_get.setSelected(true);
                break;
            case 3:
                tv_type_out_of_date.setSelected(true);
                break;
            case 4:
                layout_operation.setVisibility(View.GONE);
                break;
        }

    }

    private void initRv() {
        adapterBoundsAwardInfo = new AdapterBoundsAwardInfo();
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(adapterBoundsAwardInfo);
        // The empty view shows whenever the adapter holds no rows, including right after resetData
        // clears it.
        adapterBoundsAwardInfo.setEmptyView(new CommonEmptyView.Builder(mContext)
                .setTips("啊哦，您还没有收益订单哦～")
                .setImageResource(R.mipmap.order_list_empty)
                .setTopMargin(57)
                .build());
        adapterBoundsAwardInfo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries of type 10 or 11 do nothing on tap; every other entry opens the income
                // profile screen with that entry's id.
                if (adapterBoundsAwardInfo.getData().get(position).getType()==10||adapterBoundsAwardInfo.getData().get(position).getType()==11){

                }else {
                    Intent intent = new Intent(getContext(), TeamIncomeProfileActivity.class);
                    intent.putExtra("id", adapterBoundsAwardInfo.getData().get(position).getId());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Sets every applied flag to "0" so the first list request asks for the unfiltered list.
     */
    private void allFilter() {
        typeTempReq.setMemberType("0");
        typeTempReq.setDeductedType("0");
        typeTempReq.setCityPartnerType("0");
        statusTeampReq.setEarnedStatus("0");
        statusTeampReq.setInvalidStatus("0");
        statusTeampReq.setPredictStatus("0");
        statusTeampReq.setOrderDeductionStatus("0");
        statusTeampReq.setOrderRefundStatus("0");
    }

    /**
     * Counterpart of allFilter for the working copy; it serves the Clear button, and its effect
     * reaches the list only after Confirm.
     */
    private void clearFilter(){
        typeReq.setMemberType("0");
        typeReq.setDeductedType("0");
        typeReq.setCityPartnerType("0");
        statusReq.setEarnedStatus("0");
        statusReq.setInvalidStatus("0");
        statusReq.setPredictStatus("0");
        statusReq.setOrderDeductionStatus("0");
        statusReq.setOrderRefundStatus("0");
    }
    private void initFilterView() {
        // Called right after filterPop is built, so these lookups hit the freshly inflated popup
        // and the listeners below attach to its views.
        filterView = filterPop.getPopupWindow().getContentView();
        incomeStatusLayoutView = filterView.findViewById(R.id.ll_income_status);
        incomeStatusTagView = filterView.findViewById(R.id.tv_income_status);
        memberTypeFilter = filterView.findViewById(R.id.tv_filter_type_member);
        partnerTypeFilter = filterView.findViewById(R.id.tv_filter_type_partner);
        deductedTypeFilter = filterView.findViewById(R.id.tv_filter_type_deducted);
        earnedTypeFilter = filterView.findViewById(R.id.tv_filter_type_earned);
        invalidTypeFilter = filterView.findViewById(R.id.tv_filter_type_invalid);
        predictTypeFilter = filterView.findViewById(R.id.tv_filter_type_predict);
        orderDudectedTypeFilter = filterView.findViewById(R.id.tv_filter_type_order_deducted);
        refundTypeFilter = filterView.findViewById(R.id.tv_filter_type_refund);
        // The partner type option appears only when the stored partner status is 1 or 2.
        if (PrefsManager.getPartnerInfo().getPartnerStatus()==1||PrefsManager.getPartnerInfo().getPartnerStatus()==2){
            partnerTypeFilter.setVisibility(View.VISIBLE);
        }else {
            partnerTypeFilter.setVisibility(View.GONE);
        }
        filterView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselects every option view; the status section keeps whatever visibility it
                // already had.
                memberTypeFilter.setSelected(false);
                partnerTypeFilter.setSelected(false);
                deductedTypeFilter.setSelected(false);
                earnedTypeFilter.setSelected(false);
                predictTypeFilter.setSelected(false);
                invalidTypeFilter.setSelected(false);
                refundTypeFilter.setSelected(false);
                orderDudectedTypeFilter.setSelected(false);
                clearFilter();
            }
        });
        filterView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without Confirm discards the working edits, because the next open copies
                // the applied flags back over them.
                filterPop.dissmiss();
            }
        });
        filterView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPop.dissmiss();
                // Working flags are copied into the applied ones before refresh, because
                // reqReturnCashLogOrder reads only the applied copy; checkFilter then restyles the
                // button from those same applied values.
                typeTempReq.setDeductedType(typeReq.getDeductedType());
                typeTempReq.setCityPartnerType(typeReq.getCityPartnerType());
                typeTempReq.setMemberType(typeReq.getMemberType());
                statusTeampReq.setPredictStatus(statusReq.getPredictStatus());
                statusTeampReq.setInvalidStatus(statusReq.getInvalidStatus());
                statusTeampReq.setEarnedStatus(statusReq.getEarnedStatus());
                statusTeampReq.setOrderRefundStatus(statusReq.getOrderRefundStatus());
                statusTeampReq.setOrderDeductionStatus(statusReq.getOrderDeductionStatus());
                refresh();
                checkFilter();
            }
        });

        memberTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Member, partner and deducted behave as mutually exclusive toggles: tapping the
                // selected one turns it off and hides the status section with INVISIBLE, which
                // keeps its space; tapping another one turns off the other two.
                if(TextUtils.equals(typeReq.getMemberType(),"1")){
                    memberTypeFilter.setSelected(false);
                    typeReq.setMemberType("0");
                    incomeStatusTagView.setVisibility(View.INVISIBLE);
                    incomeStatusLayoutView.setVisibility(View.INVISIBLE);
                }else{
                    memberTypeFilter.setSelected(true);
                    partnerTypeFilter.setSelected(false);
                    deductedTypeFilter.setSelected(false);
                    incomeStatusTagView.setVisibility(View.VISIBLE);
                    incomeStatusLayoutView.setVisibility(View.VISIBLE);
                    typeReq.setMemberType("1");
                    typeReq.setCityPartnerType("0");
                    typeReq.setDeductedType("0");
                    // Member entries use the earned, invalid and predict statuses, so the
                    // deduction and refund flags are zeroed and their options hidden; otherwise a
                    // leftover "1" would still be copied over on Confirm.
                    statusReq.setOrderDeductionStatus("0");
                    statusReq.setOrderRefundStatus("0");
                    orderDudectedTypeFilter.setVisibility(View.GONE);
                    orderDudectedTypeFilter.setSelected(false);
                    refundTypeFilter.setVisibility(View.GONE);
                    refundTypeFilter.setSelected(false);
                    earnedTypeFilter.setVisibility(View.VISIBLE);
                    invalidTypeFilter.setVisibility(View.VISIBLE);
                    predictTypeFilter.setVisibility(View.VISIBLE);
                }
            }
        });
        partnerTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rules as the member handler, applied to the city partner flag.
                if(TextUtils.equals(typeReq.getCityPartnerType(),"1")){
                    partnerTypeFilter.setSelected(false);
                    typeReq.setCityPartnerType("0");
                    incomeStatusTagView.setVisibility(View.INVISIBLE);
                    incomeStatusLayoutView.setVisibility(View.INVISIBLE);
                }else{
                    partnerTypeFilter.setSelected(true);
                    memberTypeFilter.setSelected(false);
                    deductedTypeFilter.setSelected(false);
                    incomeStatusTagView.setVisibility(View.VISIBLE);
                    incomeStatusLayoutView.setVisibility(View.VISIBLE);
                    typeReq.setCityPartnerType("1");
                    typeReq.setMemberType("0");
                    typeReq.setDeductedType("0");
                    statusReq.setOrderDeductionStatus("0");
                    statusReq.setOrderRefundStatus("0");
                    orderDudectedTypeFilter.setVisibility(View.GONE);
                    orderDudectedTypeFilter.setSelected(false);
                    refundTypeFilter.setVisibility(View.GONE);
                    refundTypeFilter.setSelected(false);
                    earnedTypeFilter.setVisibility(View.VISIBLE);
                    invalidTypeFilter.setVisibility(View.VISIBLE);
                    predictTypeFilter.setVisibility(View.VISIBLE);
                }
            }
        });
        deductedTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(typeReq.getDeductedType(),"1")){
                    deductedTypeFilter.setSelected(false);
                    typeReq.setDeductedType("0");
                    incomeStatusTagView.setVisibility(View.INVISIBLE);
                    incomeStatusLayoutView.setVisibility(View.INVISIBLE);
                }else{
                    deductedTypeFilter.setSelected(true);
                    memberTypeFilter.setSelected(false);
                    partnerTypeFilter.setSelected(false);
                    incomeStatusTagView.setVisibility(View.VISIBLE);
                    incomeStatusLayoutView.setVisibility(View.VISIBLE);
                    typeReq.setDeductedType("1");
                    typeReq.setCityPartnerType("0");
                    typeReq.setMemberType("0");
                    // Deducted entries use the order deduction and refund statuses instead, so the
                    // other three status flags are zeroed and hidden. Example: with member on and
                    // earned "1", tapping deducted gives memberType "0", deductedType "1" and
                    // earnedStatus "0".
                    statusReq.setPredictStatus("0");
                    statusReq.setEarnedStatus("0");
                    statusReq.setInvalidStatus("0");
                    orderDudectedTypeFilter.setVisibility(View.VISIBLE);
                    refundTypeFilter.setVisibility(View.VISIBLE);
                    earnedTypeFilter.setVisibility(View.GONE);
                    earnedTypeFilter.setSelected(false);
                    invalidTypeFilter.setVisibility(View.GONE);
                    invalidTypeFilter.setSelected(false);
                    predictTypeFilter.setVisibility(View.GONE);
                    predictTypeFilter.setSelected(false);
                }
            }
        });
        earnedTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each status option is an independent toggle, so several flags in the visible
                // group can be "1" at the same time.
                if(TextUtils.equals(statusReq.getEarnedStatus(),"1")){
                    earnedTypeFilter.setSelected(false);
                    statusReq.setEarnedStatus("0");
                }else{
                    earnedTypeFilter.setSelected(true);
                    statusReq.setEarnedStatus("1");

                }
            }
        });
        invalidTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(statusReq.getInvalidStatus(),"1")){
                    invalidTypeFilter.setSelected(false);
                    statusReq.setInvalidStatus("0");
                }else{
                    invalidTypeFilter.setSelected(true);
                    statusReq.setInvalidStatus("1");
                }
            }
        });
        predictTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(statusReq.getPredictStatus(),"1")){
                    predictTypeFilter.setSelected(false);
                    statusReq.setPredictStatus("0");
                }else{
                    predictTypeFilter.setSelected(true);
                    statusReq.setPredictStatus("1");
                }
            }
        });
        orderDudectedTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(statusReq.getOrderDeductionStatus(),"1")){
                    orderDudectedTypeFilter.setSelected(false);
                    statusReq.setOrderDeductionStatus("0");
                }else{
                    orderDudectedTypeFilter.setSelected(true);
                    statusReq.setOrderDeductionStatus("1");
                }
            }
        });
        refundTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(statusReq.getOrderRefundStatus(),"1")){
                    refundTypeFilter.setSelected(false);
                    statusReq.setOrderRefundStatus("0");
                }else{
                    refundTypeFilter.setSelected(true);
                    statusReq.setOrderRefundStatus("1");
                }
            }
        });
    }

    private void checkFilter() {
        // The button takes the filtered style when, in the applied copy, any of the three type
        // flags or the predict, invalid or earned flag is "1".
        if (TextUtils.equals(typeTempReq.getCityPartnerType(),"1")||
        TextUtils.equals(typeTempReq.getMemberType(),"1")||
        TextUtils.equals(typeTempReq.getDeductedType(),"1")||
        TextUtils.equals(statusTeampReq.getPredictStatus(),"1")||
        TextUtils.equals(statusTeampReq.getInvalidStatus(),"1")||
        TextUtils.equals(statusTeampReq.getEarnedStatus(),"1")){
            filterRootView.setBackgroundResource(R.drawable.radius_15_125bb1_stoke);
            filterTextView.setText("已筛选");
            filterImageView.setImageResource(R.mipmap.shaixuan_selected);
            filterTextView.setTextColor(Color.parseColor("#1258B1"));
        }else{
            filterRootView.setBackgroundResource(R.drawable.radius_15_3e_stoke);
            filterTextView.setText("筛选");
            filterImageView.setImageResource(R.mipmap.shaixuan);
            filterTextView.setTextColor(Color.parseColor("#3e3e3e"));
        }
    }

    private void initListener() {
        // The tab buttons go to onClick below; the popup and refresh listeners are inner classes.
        tv_type_get.setOnClickListener(this);
        tv_type_out_of_date.setOnClickListener(this);
        tv_type_coming.setOnClickListener(this);

        filterRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is built and shown at the bottom of rootView on every tap, so
                // initFilterView must wire up all popup views and listeners again.
                filterPop = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(R.layout.pop_dialog_filter_order)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                initFilterView();
                // The working flags start from the applied ones, so the popup reopens showing the
                // last confirmed filter.
                typeReq.setDeductedType(typeTempReq.getDeductedType());
                typeReq.setCityPartnerType(typeTempReq.getCityPartnerType());
                typeReq.setMemberType(typeTempReq.getMemberType());
                statusReq.setPredictStatus(statusTeampReq.getPredictStatus());
                statusReq.setInvalidStatus(statusTeampReq.getInvalidStatus());
                statusReq.setEarnedStatus(statusTeampReq.getEarnedStatus());
                statusReq.setOrderRefundStatus(statusTeampReq.getOrderRefundStatus());
                statusReq.setOrderDeductionStatus(statusTeampReq.getOrderDeductionStatus());

                // Selection states are restored from the flags after the copy, because the popup's
                // views were just inflated.
                earnedTypeFilter.setSelected(TextUtils.equals(statusReq.getEarnedStatus(),"1"));
                invalidTypeFilter.setSelected(TextUtils.equals(statusReq.getInvalidStatus(),"1"));
                predictTypeFilter.setSelected(TextUtils.equals(statusReq.getPredictStatus(),"1"));
                memberTypeFilter.setSelected(TextUtils.equals(typeReq.getMemberType(),"1"));
                partnerTypeFilter.setSelected(TextUtils.equals(typeReq.getCityPartnerType(),"1"));
                deductedTypeFilter.setSelected(TextUtils.equals(typeReq.getDeductedType(),"1"));
                orderDudectedTypeFilter.setSelected(TextUtils.equals(statusReq.getOrderDeductionStatus(),"1"));
                refundTypeFilter.setSelected(TextUtils.equals(statusReq.getOrderRefundStatus(),"1"));

                // Visibility is rebuilt with the same rules the type handlers use: with no type
                // selected the status section stays invisible, member or partner shows earned,
                // invalid and predict, and deducted shows deduction and refund.
                if (TextUtils.equals(typeReq.getDeductedType(),"0")
                        &&TextUtils.equals(typeReq.getCityPartnerType(),"0")
                        &&TextUtils.equals(typeReq.getMemberType(),"0")){
                    incomeStatusLayoutView.setVisibility(View.INVISIBLE);
                    incomeStatusTagView.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.equals(typeReq.getCityPartnerType(),"1")
                        ||TextUtils.equals(typeReq.getMemberType(),"1")
                ){
                    orderDudectedTypeFilter.setVisibility(View.GONE);
                    refundTypeFilter.setVisibility(View.GONE);
                    earnedTypeFilter.setVisibility(View.VISIBLE);
                    invalidTypeFilter.setVisibility(View.VISIBLE);
                    predictTypeFilter.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(typeReq.getDeductedType(),"1")){
                    orderDudectedTypeFilter.setVisibility(View.VISIBLE);
                    refundTypeFilter.setVisibility(View.VISIBLE);
                    earnedTypeFilter.setVisibility(View.GONE);
                    invalidTypeFilter.setVisibility(View.GONE);
                    predictTypeFilter.setVisibility(View.GONE);
                }
            }
        });

        // Pull-down restarts from page 1 with an empty list; pull-up asks for the next page, which
        // onNext appends.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MyBonusRecordFragment.this.loadNext();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyBonusRecordFragment.this.resetData();
                MyBonusRecordFragment.this.reqReturnCashLogOrder();
            }
        });

    }
    /**
     * page is the counter both requests send; the adapter is emptied here because onNext only
     * appends.
     */
    private void resetData() {
        page = 1;
        // The adapter is null on the first call from initViews, which runs before initRv.
        if (adapterBoundsAwardInfo!=null){
            adapterBoundsAwardInfo.setNewData(new ArrayList<>());
        }
        mCashInList = new ArrayList<>();
        mCashOutList = new ArrayList<>();
    }

    private void resetOperation() {
        tv_type_get.setSelected(false);
        tv_type_coming.setSelected(false);
        tv_type_out_of_date.setSelected(false);
    }

    private void bindBonus(){
        // getActivity is null once the fragment is detached, so a summary reply that arrives late
        // is dropped instead of causing a crash.
        if(getActivity()!=null) {
            ((MyBonusActivity) getActivity()).bindData(myBonusBean);
        }
    }

    @Override
    public void initTopBar() {
    }

    /**
     * Public way to reload page 1 with the applied filter; it does not request the summary again.
     */
    public void refresh(){
        resetData();
        reqReturnCashLogOrder();
    }

    private void reqReturnCashLogsStatistics() {
        HashMap<String, Object> params = new HashMap<>();
        // Type 4 asks for source 2 and tabs 1 to 3 ask for source 1; this request does not send
        // the filter flags.
        if (type == 4) {
            params.put("source", 2);
        } else {
            params.put("source", 1);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.awardStatistics(MyBonusRecordFragment.this, params, "userReturnCashLogsStatistics");

    }

    /**
     * 加载下一页
     */
    private void loadNext() {
        // page goes up before the request, and the error handlers step it back so the failed page
        // can be requested again. Example: on page 2 a pull-up sends 3, a business error resets
        // page to 2, and the next pull-up sends 3 again.
        page++;
        reqReturnCashLogOrder();
    }

    private void reqReturnCashLogOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Only the applied copies are sent, never the working copies that the popup edits.
        params.put("type", typeTempReq);
        params.put("status", statusTeampReq);
        params.put("pageSize", pageSize);
        ApiMethod.awardInfoList(MyBonusRecordFragment.this, params, "userReturnCashLogOrder");

    }


    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // The payload is serialized once, then parsed per tag into the bean that request expects.
        String json = GsonUtil.objToJson(response.getData());
        // Stops the refresh and load-more indicators for either reply before dispatching.
        finishRefreshAndLoadMore(refreshLayout);
        switch (response.getApiName()) {
            case "userReturnCashLogsStatistics":
                myBonusBean = JSONParseUtils.parse(json, MyBonusBean.class);
                bindBonus();
                break;
            case "userReturnCashLogOrder":
                // The page's list is written back to JSON and parsed again so its entries become
                // AwardInfoListBean objects.
                String listJson = JSON.toJSONString(JSONParseUtils.parse(json, NewBasePageBean.class).getList());
                refreshLayout.finishLoadMore();
                // Rows are appended; for page 1 they land in the empty list left by resetData.
                adapterBoundsAwardInfo.addData(JSON.parseArray(listJson,AwardInfoListBean.class));
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Only a failed list request steps page back, and never below 1; a failed summary request
        // leaves page unchanged.
        if ("userReturnCashLogOrder".equals(response.getApiName()) && page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(refreshLayout);
        // This callback carries no tag, so page steps back after any network failure while above
        // 1, including a failure of the summary request.
        if (page > 1) page--;
        ToastUtils.showShort(msg);
    }

    /**
     * Tab index this fragment was created with.
     */
    public int getType() {
        return type;
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab already shown does nothing; any other tab makes the host MyBonusActivity
        // swap in the fragment for that type, if the fragment is still attached.
        switch (view.getId()) {
            case R.id.tv_type_coming:
                if (type != 1) {
                    if (getActivity() != null) {
                        ((MyBonusActivity) getActivity()).switchFragment(1);
                    }
                }
                break;
            case R.id.tv_type_get:
                if (type != 2) {
                    if (getActivity() != null) {
                        ((MyBonusActivity) getActivity()).switchFragment(2);
                    }
                }
                break;
            case R.id.tv_type_out_of_date:
                if (type != 3) {
                    if (getActivity() != null) {
                        ((MyBonusActivity) getActivity()).switchFragment(3);
                    }
                }
                break;
        }
    }
}
