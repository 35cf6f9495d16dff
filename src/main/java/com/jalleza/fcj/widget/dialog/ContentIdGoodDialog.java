/*
 * Bottom dialog for one content item, named by the contentId argument, that lists the goods tied
 * to it and shows its like, collect and comment counts. initView reads the argument, sends the
 * contentsView and listGoodsByContentId requests and builds the list. Every reply comes back
 * through onNext, which dispatches on the api name passed with each request. Like and collect taps
 * send an update and then fetch the detail again, so icons and counts are redrawn only from the
 * server's reply. Tapping a row's child view opens a SKU picker whose buy and add-to-cart
 * callbacks lead to the goods page or an addToCart request, all keyed on curBean.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.view.dialog.BaseSkuDialog;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.FinishContentDialogEvent;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.bean.ContentDetailInfoEntity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.study.bean.ShareDetailGoodsBean;
import com.jalleza.fcj.ui.study.contentDetail.CommentDialog;
import com.jalleza.fcj.ui.study.contentDetail.adapter.ContentDetailListAdapter;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.decoration.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ContentIdGoodDialog extends BaseBottomDialog {


    private static final String TAG = "---ContentIdGoodDialog";
    private RecyclerView mRecyclerView;
    private List<ShareDetailGoodsBean> dataBeans;
    private ContentDetailListAdapter listAdapter;
    private String contentId;
    private TextView mTvClosed;
    private NewSkuDialog skuDialog;

    /**
     * Stores contentId in the arguments bundle, where initView reads it back.
     */
    public static ContentIdGoodDialog newInstance(String contentId) {
        ContentIdGoodDialog contentIdGoodDialog = new ContentIdGoodDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        contentIdGoodDialog.setArguments(bundle);
        return contentIdGoodDialog;
    }


    private ImageView ic_zan, ic_collect;
    private LinearLayout layout_zan, layout_collect, layout_comment;
    private TextView tv_zan_num, tv_collect_num, tv_comment_num;

    @Override
    public void initView() {
        // Without arguments contentId stays null and both requests below carry a null contentId.
        if (getArguments() != null) {
            contentId = getArguments().getString("contentId");
        }
        initDetailView();
        reqDetail();
        reqGoods();
        mRecyclerView = rootView.findViewById(R.id.rvContentIdDetail);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        // Spacing values for the item decoration: 1 below each item and 0 on the other three
        // sides.
        Map<String, Integer> maps = new HashMap<>();
        maps.put("top_decoration", 0);
        maps.put("bottom_decoration", 1);
        maps.put("left_decoration", 0);
        maps.put("right_decoration", 0);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
        dataBeans = new ArrayList<>();
        listAdapter = new ContentDetailListAdapter(R.layout.rv_content_detail_item, dataBeans);
        mRecyclerView.setAdapter(listAdapter);
        initListener();
        // The dialog is cancelable and closes on an outside touch, but the key listener set in
        // initListener consumes Back.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    private void initDetailView() {
        layout_zan = rootView.findViewById(R.id.layout_zan);
        layout_collect = rootView.findViewById(R.id.layout_collect);
        layout_comment = rootView.findViewById(R.id.layout_comment);
        tv_zan_num = rootView.findViewById(R.id.tv_zan_num);
        tv_collect_num = rootView.findViewById(R.id.tv_collect_num);
        tv_comment_num = rootView.findViewById(R.id.tv_comment_num);
        ic_zan = rootView.findViewById(R.id.ic_zan);
        ic_collect = rootView.findViewById(R.id.ic_collect);
        mTvClosed = rootView.findViewById(R.id.contentdedail_goods);
        // The view with id view only dismisses, unlike the close text, which also posts an event.
        rootView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Needs mEntity to be set. A status of 0 picks ic_praise or ic_collect, and any other value
     * picks the ic_un_ variant. Counts are shown as plain numbers by string concatenation.
     */
    private void initDetail() {
        if (mEntity.getLikeStatus() == 0) {
            ic_zan.setImageResource(R.drawable.ic_praise);
        } else {
            ic_zan.setImageResource(R.drawable.ic_un_praise);
        }
        if (mEntity.getCollectStatus() == 0) {
            ic_collect.setImageResource(R.drawable.ic_collect);
        } else {
            ic_collect.setImageResource(R.drawable.ic_un_collect);
        }
        tv_zan_num.setText(mEntity.getLikes() + "");
        tv_collect_num.setText(mEntity.getCollects() + "");
        tv_comment_num.setText(mEntity.getComments() + "");
    }

    private void initListener() {
        // Returning true for KEYCODE_BACK consumes the key, so Back does not close this dialog;
        // every other key falls through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        // A child view tap records the row's goods in curBean and requests its SKU data; the
        // picker opens only when the getSkuView reply arrives.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            curBean = dataBeans.get(position);
            getSkuView(curBean.getGoodsId());
        });
        // A row tap also sets curBean, then opens the goods page for that goods id.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            curBean = dataBeans.get(position);
            GoodsDetailActivity.start(getActivity(), curBean.getGoodsId());
        });
        layout_zan.setOnClickListener(v -> {
            if (mEntity == null) {
                return;
            }
            // Flips status: 0 becomes 1, and any other value becomes 0. A tap before a
            // contentsView response has set mEntity does nothing.
            int status = mEntity.getLikeStatus() == 0 ? 1 : 0;
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                togglePraise(status, mEntity.getContentId(), 0);
            }
        });
        // Same flip as the like button: 0 becomes 1, anything else becomes 0, and nothing happens
        // before the detail has arrived.
        layout_collect.setOnClickListener(v -> {
            if (mEntity == null) {
                return;
            }
            int status = mEntity.getCollectStatus() == 0 ? 1 : 0;
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                toggleCollect(status, mEntity.getContentId(), 0);
            }
        });

        // This dialog is dismissed before CommentDialog is shown for the same content id.
        layout_comment.setOnClickListener(v -> {
            if (mEntity == null) {
                return;
            }
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                dismiss();
                CommentDialog commentDialog = CommentDialog.newInstance(mEntity.getContentId());
                commentDialog.show(getFragmentManager(), "commentDialog");
            }
        });

        // Posts FinishContentDialogEvent on the default EventBus after dismissing.
        mTvClosed.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new FinishContentDialogEvent());
        });
    }

    private void reqGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        ApiMethod.listGoodsByContentId(this, map, "listGoodsByContentId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_content_id_goods;
    }

    /**
     * Full display width and 80% of its height, anchored at the bottom; e.g. a 1080x2000 display
     * gives a 1080x1600 window.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Point size = new Point();
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(size);
        dialog.getWindow().setLayout(size.x,
                (int) (size.y * 0.8));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    //region 加入购物车相关Api
    private int curSkuType = 4;
    private SkuInfoEntity skuInfoEntity = null;

    /**
     * 获取规格参数
     */
    private void getSkuView(String goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("client", "1");
        ApiMethod.getSkuView(this, params, "getSkuView");
    }

    /**
     * Callbacks from the SKU picker. onBuy logs a view of the content, opens the goods page for
     * curBean and closes the picker. onAddCart passes the chosen count and sku id on to addToCart.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean bean, int number) {
            reqLogContentDetail(curBean.getGoodsId());
            GoodsDetailActivity.start(getActivity(), curBean.getGoodsId());
            if (skuDialog != null)
                skuDialog.dismissAllowingStateLoss();
        }

        @Override
        public void onAddCart(String goodsId, int number, int skuId) {
            //添加购物车
            addToCart(number, skuId);
        }

        @Override
        public void onSkuSelect(String[] SkuValues, SkuInfoEntity.SkuValueGroupBean valueGroupBean) {

        }
    };

    /**
     * Takes the goods id from curBean, so a row tap must have set it first.
     */
    private void addToCart(int number, int skuId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", curBean.getGoodsId());
        params.put("number", number);
        params.put("skuId", skuId);
        ApiMethod.addToCart(this, params, "addToCart");
    }

    /**
     * Stays null until the first contentsView reply; the like, collect and comment taps return
     * early until then.
     */
    private ContentDetailInfoEntity mEntity;

    /**
     * Replies are dispatched by api name; names with no case, such as insertContentsLogs, are only
     * logged.
     */
    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        String jsonStr = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            // Appends the parsed goods to dataBeans and hands that same list to the adapter; rows
            // already present are kept.
            case "listGoodsByContentId":
                List<ShareDetailGoodsBean> list = JSONParseUtils.parseList(jsonStr, ShareDetailGoodsBean.class);
                dataBeans.addAll(list);
                listAdapter.setNewData(dataBeans);
                break;
            // Shows the server message, closes the picker if one exists and posts RefreshCartEvent
            // on the default EventBus.
            case "addToCart":
                ToastUtils.showShort(response.getMessage());
                if (skuDialog != null)
                    skuDialog.dismissAllowingStateLoss();
                EventBus.getDefault().post(new RefreshCartEvent());

                break;
            // Builds the picker from the parsed SKU data, carrying over the tapped goods'
            // transparent cover; when parsing yields null no picker is shown.
            case "getSkuView":
                skuInfoEntity = JSONParseUtils.parse(jsonStr, SkuInfoEntity.class);
                if (skuInfoEntity != null) {
                    Log.e("Sku", "======ContentIdGoodsDialog========");
                    skuInfoEntity.setTransparentCover(curBean.getTransparentCover());
                    skuDialog = NewSkuDialog.newInstance(skuInfoEntity,curSkuType, null);
                    skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                    skuDialog.show(getActivity().getSupportFragmentManager(), "skuDialog");
                }
                break;
            // Both toggles fetch the detail again rather than changing counts locally, so the
            // display follows the server.
            case "likesupdate":
                reqDetail();
                break;
            case "updateCollect":
                reqDetail();
                break;
            // Replaces mEntity with the parsed detail and redraws icons and counts.
            case "contentsView":
                mEntity = JSONParseUtils.parse(jsonStr, ContentDetailInfoEntity.class);
                initDetail();
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    /**
     * Hides the loading view before showing the network error text.
     */
    @Override
    public void onNetError(String s) {
        hiddenLoadingView();
        ToastUtils.showShort(s);
    }

    /**
     * Goods of the most recently tapped row; read by the SKU callbacks, by addToCart and by the
     * getSkuView reply.
     */
    private ShareDetailGoodsBean curBean;

    /**
     * Sends the new like status for objectId with the logged-in user's uid; likeType comes from
     * objectType, which the one caller here passes as 0.
     */
    private void togglePraise(int likeStatus, int objectId, int objectType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("likeStatus", likeStatus);
        params.put("objectId", objectId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("likeType", objectType);
        ApiMethod.likesupdate(this, params, "likesupdate");
    }

    /**
     * Same shape as togglePraise, sent under updateCollect; the one caller passes collectType 0.
     */
    private void toggleCollect(int collectStatus, int objectId, int objectType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", collectStatus);
        params.put("objectId", objectId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", objectType);
        ApiMethod.updateCollect(this, params, "updateCollect");
    }

    /**
     * Sent once at start and again after each like or collect reply; its answer arrives under
     * contentsView.
     */
    private void reqDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("contentId", contentId);
        ApiMethod.contentsView(this, params, "contentsView");
    }

    /**
     * Sends the content's releaser and contentId under insertContentsLogs; it reads mEntity, so it
     * relies on the detail having arrived.
     */
    private void reqLogContentDetail(String goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("releaser", mEntity.getReleaser());
        params.put("contentId", contentId);
        ApiMethod.insertContentsLogs(this, params, "insertContentsLogs");
    }
}
