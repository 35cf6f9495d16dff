/*
 * Shows the signed-in user's wish list as a paged two-column grid and lets the user select and
 * batch-delete entries. reqWishList and removeBatchWishList send requests tagged with an API name.
 * The results come back through onNext, onBizError or onNetError, which act on that name.
 * mDataList is the list the adapter displays, and mPage tracks the last page requested; resetData
 * must run before the adapter is built and before a refresh. Manage mode is toggled from the title
 * bar. It shows the per-item checkboxes and the bottom bar with select-all and delete, and it
 * changes what tapping an item does.
 */
package com.jalleza.fcj.ui.myInfo.wishList.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.LookAroundActivity;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.utils.ViewCenterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.dialogs.ITwoButtonClick;
import com.jalleza.fcj.ui.dialogs.SimpleChoiceDialog;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.myInfo.wishList.bean.WishListResponse;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWishListActivity extends BaseActivity {

    private static final String TAG = "---WishListActivity";

    @BindView(R.id.llNullWishList)
    LinearLayout mLlNullWishList;

    @BindView(R.id.llWishListTable)
    LinearLayout mLlWishListTable;

    @BindView(R.id.tvGoHomeSelect)
    TextView mTvGoHomeSelect;

    @BindView(R.id.mCheckBox)
    CheckBox mCheckBox;

    @BindView(R.id.tvDelete)
    TextView mTvDelete;

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    @BindView(R.id.llBottom)
    RelativeLayout mRlBottom;

    private WishAdapter mAdapter;
    /**
     * 1-based page number sent with each list request; load-more raises it and failed list
     * requests step it back.
     */
    private int                                   mPage        = 1;
    /**
     * Items shown by the adapter. Each new page is appended here, and the delete confirmation
     * removes checked items from it before the removal request is sent.
     */
    private List<WishListResponse.DataBean.ListBean> mDataList;
    /**
     * Inflated once and attached as the adapter footer only when the server reports no next page.
     * onNext detaches it before appending a page, so it is never added twice.
     */
    private View         mFootView;

    //管理模式默认false
    private boolean mIsmanager = false;

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyWishListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_list;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {
        // Must run before the adapter is created so the adapter receives a non-null list.
        resetData();

        mAdapter = new WishAdapter(R.layout.item_wish_goods, mDataList);
        // Two columns, staggered so items of different heights pack vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mFootView = LayoutInflater.from(this).inflate(R.layout.wish_bottom, null);

        //初始化请求数据
        reqWishList();
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter moves before the request is sent. onBizError and onNetError roll
                // it back if the request fails.
                mPage++;
                reqWishList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts again from page 1 with a new empty list. Because resetData replaces the
                // list object, the adapter has to be handed the new list. Load-more is re-enabled
                // because reaching the last page turns it off.
                resetData();
                mAdapter.setNewData(mDataList);
                mRefreshLayout.setEnableLoadMore(true);
                reqWishList();
            }
        });

        //管理列表按钮
        ntb.setOnRightTextListener(v -> toggleManager());

        //每一行的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In manage mode a tap flips isChecked between 1 and 0 and redraws only that cell;
            // otherwise it opens the goods detail page for that item's goodsId.
            if (mIsmanager) {
                mDataList.get(position).setIsChecked(mDataList.get(position).getIsChecked() == 1 ? 0 : 1);
                mAdapter.notifyItemChanged(position);

            } else {
                //跳入商品详情页
                GoodsDetailActivity.start(this, mDataList.get(position).getGoodsId());
            }
        });

        //可点击控件的点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // WishAdapter registers only two child views for clicks, the VIP price text and
                // the checkbox image, so the default branch handles checkbox taps.
                case R.id.tv_general_user_vip_price:
                    //跳转VIP专区页
                    BaseActivity currentActivity = (BaseActivity) ActivityUtils.getTopActivity();
                    // Opens the member club only when the login check passes.
                    if (BizUtils.checkLoginStatus(currentActivity)) {
                        //跳转VIP专区
                        BizUtils.gotoMemberClub(ActivityUtils.getTopActivity());
                    }
                    break;
                default:
                    mDataList.get(position).setIsChecked(mDataList.get(position).getIsChecked() == 1 ? 0 : 1);
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });

        //全选监听
        mCheckBox.setOnClickListener(v -> {
            // The checkbox has already changed state when this listener runs. Checked marks every
            // loaded item; unchecked clears them all.
            if (mCheckBox.isChecked()) {
                for (WishListResponse.DataBean.ListBean bean : mDataList) {
                    bean.setIsChecked(1);
                }
            } else {
                for (WishListResponse.DataBean.ListBean bean : mDataList) {
                    bean.setIsChecked(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void toggleManager() {
        // Leaving manage mode also clears every item's mark and the select-all box, so no
        // selection carries into the next manage session.
        mIsmanager = !mIsmanager;
        mAdapter.setCheck(mIsmanager);

        if (mIsmanager) {
            mRlBottom.setVisibility(View.VISIBLE);
            ntb.setRightText(getResources().getString(R.string.wish_finish));
        } else {
            mRlBottom.setVisibility(View.GONE);
            ntb.setRightText(getResources().getString(R.string.wish_manager));
            mAdapter.resetLikeCheck();

            mCheckBox.setChecked(false);
        }
    }

    @Override
    public void initTopBar() {
        // The right text starts as the manage label. Its click handler is installed in
        // initListener and replaced in onNext depending on whether the list is empty.
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
        ntb.setTitleText(getResources().getString(R.string.wish_list));
        ntb.setRightText(getResources().getString(R.string.wish_manager));
    }

    @Override
    public void recyclerOnDestroy() {

    }

    public void resetData() {
        mPage = 1;
        mDataList = new ArrayList<>();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Stops the refresh or load-more spinner before any result is handled.
        finishRefreshAndLoadMore(mRefreshLayout);
        String json = GsonUtil.objToJson(baseResponse.getData());
        // -1 stays for any API name not listed below, so such responses change nothing after the
        // spinner stops.
        int responseFlag = -1;

        //配置api请求标记
        switch (baseResponse.getApiName()) {
            case "wishGoodsList":
                responseFlag = 0;
                break;
            case "removeBatchWishList":
                responseFlag = 1;
                break;
        }

        switch (responseFlag) {
            case 0://心愿列表成功
                if (mAdapter != null) {
                    // Detached before appending so that, if this page is the last, the footer is
                    // added back once below the new items.
                    mAdapter.removeFooterView(mFootView);
                }
                WishListResponse.DataBean mDataBean = JSONParseUtils.parse(json, WishListResponse.DataBean.class);
                // Items are appended to the existing list, so pages accumulate: after two pages of
                // 20 items the list holds 40.
                for (WishListResponse.DataBean.ListBean bean : mDataBean.getList()) {
                    if (mCheckBox.isChecked()) {
                        bean.setIsChecked(1);
                    }
                    mDataList.add(bean);
                }

                // An empty list after loading swaps in the empty-state view and hides the manage
                // button.
                if (mDataList.size() > 0) {
                    mAdapter.setNewData(mDataList);
                    mLlWishListTable.setVisibility(View.VISIBLE);
                    mLlNullWishList.setVisibility(View.GONE);
                    ntb.setOnRightTextListener(v -> toggleManager());
                    ntb.setRightTextVisiblity(View.VISIBLE);
                } else {
                    mLlWishListTable.setVisibility(View.GONE);
                    mLlNullWishList.setVisibility(View.VISIBLE);
                    // Hides the manage button and replaces its toggle with a no-op. The branch
                    // above installs the toggle again when items return.
                    ntb.setOnRightTextListener(v -> {
                    });
                    ntb.setRightTextVisiblity(View.GONE);
                }

                // On the last page load-more is switched off and the end-of-list footer is shown;
                // onRefresh switches load-more back on.
                if (!mDataBean.isHasNextPage()) {
                    mRefreshLayout.setEnableLoadMore(false);

                    mAdapter.addFooterView(mFootView);
                }
                // Each page arrival clears select-all and unmarks every item, including any marked
                // a few lines above.
                mCheckBox.setChecked(false);
                setNoOneItemChecked();
                break;

            case 1://删除列表成功
                // showToastImage also decides between a full reload and redrawing the locally
                // trimmed list.
                showToastImage(this);
                mAdapter.setNewData(mDataList);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        // The list is left as it is; a failed list page steps the page counter back.
        finishRefreshAndLoadMore(mRefreshLayout);
        if ("wishGoodsList".equals(baseResponse.getApiName()) && mPage > 1) mPage--;
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }


    @Override
    public void onNetError(String error) {
        // The state is read before finishRefreshAndLoadMore resets it. mPage advances only during
        // a load-more (Loading state), so a failed pull-to-refresh leaves the counter alone.
        if (mRefreshLayout.getState() == RefreshState.Loading && mPage > 1) mPage--;
        finishRefreshAndLoadMore(mRefreshLayout);
        hiddenLoadingView();
        ToastUtils.showShort(error);
    }

    @OnClick({R.id.tvDelete, R.id.tvGoHomeSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                //先检查是否选择了喜爱记录 然后根据id从服务器里删除这一行
                if (noOneItemChecked()) {
                    ToastUtils.showShort(getResources().getString(R.string.delete_wish_list));
                } else {
                    showDialog();
                }
                break;

            case R.id.tvGoHomeSelect:
                // Passes the button's on-screen center as the x and y extras, along with isHome
                // false, to the look-around screen.
                int[] center = ViewCenterUtils.getViewCenter(findViewById(R.id.tvGoHomeSelect));
                Intent intentHome = new Intent(this, LookAroundActivity.class);
                intentHome.putExtra("x", center[0]);
                intentHome.putExtra("y", center[1]);
                intentHome.putExtra("isHome", false);
                startActivity(intentHome);
                break;

            default:
                break;
        }
    }

    //判断是否有item未选择
    public boolean allItemChecked() {
        // Returns false at the first unmarked item and true when every item is marked, including
        // when the list is empty.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getIsChecked() == 0) {
                return false;
            }
        }
        return true;
    }

    private void setNoOneItemChecked() {
        for (WishListResponse.DataBean.ListBean bean : mDataList) {
            bean.setIsChecked(0);
        }
    }

    /**
     * Returns true when no item has isChecked equal to 1, including on an empty list.
     */
    private boolean noOneItemChecked() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getIsChecked() == 1) {
                return false;
            }
        }
        return true;
    }

    private void showDialog() {
        SimpleChoiceDialog simpleChoiceDialog = SimpleChoiceDialog.newInstance("", getResources().getString(R.string.confirm_delete),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm));
        simpleChoiceDialog.setOnTwoClickListener(new ITwoButtonClick() {
            @Override
            public void onLeftButtonClick() {
                simpleChoiceDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                simpleChoiceDialog.dismiss();
                // In one pass, collects the collectId of each checked item with a comma after each
                // and removes that item from mDataList.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).getIsChecked() == 1) {
                        LogUtil.d(TAG, "onViewClicked:删除  ****  " + i);
                        buffer.append(mDataList.get(i).getCollectId());
                        buffer.append(",");
                        mDataList.remove(i);
                        // Stepping i back makes the loop revisit the same index after a removal,
                        // since the next item has shifted into it. Example: A and B are checked
                        // and C is not. At i=0, A is removed; B moves to index 0 and is removed on
                        // the revisit; C is then kept, and the buffer holds "idA,idB,".
                        i--;
                    }
                }
                LogUtil.d(TAG, "onRightButtonClick  length : " + buffer.length());
                // Drops the trailing comma. This needs at least one checked item, which
                // onViewClicked checks before showing the dialog.
                String ids = buffer.substring(0, buffer.length() - 1);
                LogUtil.d(TAG, "onRightButtonClick substring : " + ids);
                removeBatchWishList(ids);
            }
        });
        simpleChoiceDialog.show(getSupportFragmentManager(), "admin");
    }

    public void showToastImage(Context context) {
        //自定义解决方案
        //首先生成一个空白的toast
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        ImageView image = view.findViewById(R.id.toast_image);
        image.setBackgroundResource(R.drawable.iv_toast_image);
        toast.cancel();


        Toast toast1 = new Toast(context);
        toast1.setDuration(Toast.LENGTH_SHORT);
        //设置显示的View
        toast1.setView(view);
        //设置Toast的位置
        toast1.setGravity(Gravity.CENTER, 0, 0);
        //显示Toast
        toast1.show();

        // If select-all is still on, autoRefresh reloads the whole list from page 1. Otherwise the
        // trimmed local list is redisplayed, and the empty view appears when nothing is left.
        if (mCheckBox.isChecked()) {
            mRefreshLayout.autoRefresh();
        } else {
            if (mDataList.size() > 0) {
                mAdapter.setNewData(mDataList);
                mLlWishListTable.setVisibility(View.VISIBLE);
                mLlNullWishList.setVisibility(View.GONE);
            } else {
                mLlWishListTable.setVisibility(View.GONE);
                mLlNullWishList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reqWishList() {
        // Requests page mPage, 20 items per page, for the stored user. The tag "wishGoodsList" is
        // what onNext and onBizError match on.
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectType", 1);
        map.put("loginId", PrefsManager.getUserInfo().getUid());
        map.put("page", mPage);
        map.put("pageSize", 20);
        ApiMethod.wishGoodsList(this, map, "wishGoodsList");
    }

    private void removeBatchWishList(String collectIds) {
        HashMap<String, String> stringMap = new HashMap<>();
        // Sends the comma-separated ids built in showDialog; the result returns to onNext under
        // "removeBatchWishList".
        stringMap.put("collectIds", collectIds);
        ApiMethod.removeBatchWishList(this, stringMap, "removeBatchWishList");
    }
}
