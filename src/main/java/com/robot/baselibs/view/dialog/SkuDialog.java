/*
 * Shows a bottom-anchored variant picker. The user picks one value per attribute group, then a
 * quantity between 1 and the chosen variant's stock, then one of two actions. newInstance packs
 * the product entity, a mode constant, the current variant and optionally a quantity into
 * arguments. onViewCreated unpacks them into base-class state, builds an empty selection array
 * with one slot per attribute group, fills the list adapter and then calls bindButton and
 * initListener. The mode decides the labels bindButton puts on tv_cancel and tv_sure and which
 * callback, onAddCart or onBuy, each one fires; each action first needs a passed login check and a
 * complete selection.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.dialog.adapter.AdapterSkuVer;
import com.robot.fcj.R;

import java.util.Iterator;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SkuDialog extends BaseSkuDialog {

    /**
     * These mode constants are passed to newInstance. The mode read back from the arguments
     * chooses the button labels in bindButton and the callbacks in both button handlers.
     */
    public static final int TYPE_ADD_CART = 1;
    public static final int TYPE_BUY = 2;
    public static final int TYPE_SELECT = 3;
    public static final int TYPE_ARTICLE_SELECT = 4;
    public static final int TYPE_UPDATE_CART = 5;
    //拼团购买
    public static final int TYPE_COLLAGE = 6;
    //加入拼团购买
    public static final int TYPE_JOIN_COLLAGE = 7;

    ///////视图相关
    RelativeLayout layout_plus;
    RelativeLayout layout_sub;
    RecyclerView rv_sku;
    TextView tv_cancel;
    TextView tv_sure;
    private AdapterSkuVer mAdapterSku;
    /**
     * This value stays TYPE_SELECT when the dialog has no arguments.
     */
    private int type = SkuDialog.TYPE_SELECT;
    /**
     * A fresh instance is created in onViewCreated and handed to the adapter.
     */
    private SkuInfoEntity.NoStockTagBean noStockTagBean;
    /**
     * Set on the first plus press for a new-member product, so that hint toast appears once per
     * dialog instance.
     */
    private boolean isHint = false;

    /**
     * Arguments are set only when skuInfoEntity is non-null. This overload stores no "number", so
     * onViewCreated reads it back as 0.
     */
    public static SkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean skuBean) {
        SkuDialog skuDialog = new SkuDialog();
        if (skuInfoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", skuInfoEntity);
            bundle.putInt("type", type);
            bundle.putSerializable("groupBean", skuBean);
            skuDialog.setArguments(bundle);
        }
        return skuDialog;
    }

    /**
     * Works like the other overload but also stores number. When the entity is null no arguments
     * are set at all, so the number is dropped too.
     */
    public static SkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean skuBean, int number) {
        SkuDialog skuDialog = new SkuDialog();
        if (skuInfoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", skuInfoEntity);
            bundle.putInt("type", type);
            bundle.putInt("number", number);
            bundle.putSerializable("groupBean", skuBean);
            skuDialog.setArguments(bundle);
        }
        return skuDialog;
    }

    public SkuDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_dialog_sku;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null) {
            skuInfoEntity = (SkuInfoEntity) getArguments().getSerializable("info");
            type = getArguments().getInt("type");
            mNumber = getArguments().getInt("number");
            curBean = (SkuInfoEntity.SkuValueGroupBean) getArguments().getSerializable("groupBean");
            // A product with no attribute groups is rejected before any view setup. The dialog is
            // dismissed, a toast is shown, and no listeners are wired.
            if (skuInfoEntity.getSkuValues() == null || skuInfoEntity.getSkuValues().isEmpty()) {
                dismiss();
                ToastUtils.showShort("无效商品");
                return;
            }
            //初始化已选择数据视图
            String[] params = new String[skuInfoEntity.getSkuValues().size()];

            //初始化无货原因
            noStockTagBean = new SkuInfoEntity.NoStockTagBean();

            skuInfoEntity.setSelectParams(params);
        }
        // This return leaves the buttons and the quantity controls without listeners.
        if (skuInfoEntity == null || skuInfoEntity.getGoodsInfo() == null) {
            return;
        }
        setOrientation(LinearLayout.VERTICAL);

        //赋初值
        if (mNumber == 1) {
            layout_sub.setEnabled(false);
            layout_sub.setEnabled(false);
        }
        initNumber(mNumber);
        initStockNum = -1;
        initSelect();


        //config recyclerView
        rv_sku.setLayoutManager(new LinearLayoutManager(RobotApplication.getContext()));
        // The adapter receives the same selectParams array that the tag listener writes into,
        // along with the fresh noStockTagBean.
        mAdapterSku = new AdapterSkuVer(R.layout.item_ver_sku, skuInfoEntity.getSkuValues(), skuInfoEntity.getSelectParams(), this.noStockTagBean);
        mAdapterSku.setSkuGroupBean(skuInfoEntity.getSkuValueGroup());
        rv_sku.setAdapter(mAdapterSku);
        // Plus starts disabled when the starting quantity already equals the variant's stock, for
        // example quantity 1 with stock 1.
        if (mNumber == curSku.getStock()) {
            layout_plus.setEnabled(false);
            layout_plus.setEnabled(false);
        }
        // Minus starts disabled whatever mNumber is; the first plus press enables it.
        layout_sub.setEnabled(false);
        // Passing 1 always takes the in-stock branch, so the starting labels ignore the real
        // stock. Zero stock is caught later, in the click handlers.
        bindButton(1);
        initListener();
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // tv_cancel is the left action, not a cancel. In TYPE_SELECT it adds to the cart, and in
        // TYPE_ARTICLE_SELECT it calls onBuy with the chosen variant; in every other mode it does
        // nothing.
        tv_cancel.setOnClickListener((v) -> {
            // The cast requires the hosting activity to be a BaseActivity. When checkLoginStatus
            // returns false the click is dropped.
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                if (checkSelectSku()) {
                    if (type == SkuDialog.TYPE_SELECT) {
                        if (mOnSkuDialogListener != null) {
                            SkuInfoEntity.SkuValueGroupBean curBean = getCurrentSku();
                            // Zero stock is blocked only here and in the TYPE_SELECT and
                            // TYPE_ADD_CART branches of the right button.
                            if (curBean.getStock() == 0) {
                                ToastUtils.showShort("库存不足，请重新选择");
                                return;
                            }
                            mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), curBean.getSkuId());
                        }
                    } else if (type == SkuDialog.TYPE_ARTICLE_SELECT) {
                        if (mOnSkuDialogListener != null) {
                            SkuInfoEntity.SkuValueGroupBean curBean = getCurrentSku();
                            mOnSkuDialogListener.onBuy(curBean, getNumberText());
                        }
                    }
                }
            }
        });

        // tv_sure buys in TYPE_SELECT and TYPE_BUY and adds to the cart in TYPE_ARTICLE_SELECT and
        // TYPE_ADD_CART. The quantity passed is the current getNumberText() value, not mNumber.
        tv_sure.setOnClickListener((v) -> {
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                if (checkSelectSku()) {
                    if (mOnSkuDialogListener != null) {
                        SkuInfoEntity.SkuValueGroupBean curBean = getCurrentSku();
                        if (type == SkuDialog.TYPE_SELECT) {
                            if (curBean.getStock() == 0) {
                                ToastUtils.showShort("库存不足，请重新选择");
                                return;
                            }
                            mOnSkuDialogListener.onBuy(curBean, getNumberText());
                        } else if (type == SkuDialog.TYPE_ARTICLE_SELECT) {
                            mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), curBean.getSkuId());
                        } else if (type == SkuDialog.TYPE_BUY) {
                            mOnSkuDialogListener.onBuy(curBean, getNumberText());
                        } else if (type == SkuDialog.TYPE_ADD_CART) {
                            if (curBean.getStock() == 0) {
                                ToastUtils.showShort("库存不足，请重新选择");
                                return;
                            }
                            mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), curBean.getSkuId());
                        }
                    }

                }
            }
        });

        // The tapped value is written into the entity's own selection array, which setSelection
        // then receives, and the quantity is reset to 1 with minus disabled. curSku is read after
        // setSelection: plus stays enabled only when its stock is above 1, so stock 5 enables it
        // and stock 1 or 0 disables it.
        mAdapterSku.setOnTagClickListener((position, data) -> {
            String[] select = skuInfoEntity.getSelectParams();
            select[position] = data;
            setSelection(select);
            mAdapterSku.setSelectParams(skuInfoEntity.getSelectParams());
            et_number.setText("1");
            layout_sub.setEnabled(false);
            layout_sub.setClickable(false);
            if (curSku.getStock() <= 1) {
                layout_plus.setEnabled(false);
                layout_plus.setClickable(false);
            } else {
                layout_plus.setEnabled(true);
                layout_plus.setClickable(true);
            }
        });

        // Plus is re-enabled first because any decrement leaves room below the stock. The quantity
        // never drops below 1: a press at 2 gives 1 and disables minus, and a press at 1 only
        // shows a toast.
        layout_sub.setOnClickListener((v) -> {
            layout_plus.setClickable(true);
            layout_plus.setEnabled(true);
            if (getNumberText() - 1 < 1) {
                ToastUtils.showShort("数量已为最小");
            } else {
                setNumberText(getNumberText() - 1);
            }
            if (getNumberText() == 1) {
                layout_sub.setClickable(false);
                layout_sub.setEnabled(false);
            }
        });

        // The quantity rises up to curSku.getStock(). With stock 3, a press at 2 gives 3 and
        // disables plus; a press that would exceed the stock shows the out-of-stock toast instead.
        layout_plus.setOnClickListener((v) -> {
            if (skuInfoEntity.isNewMembers()) {
                if (!isHint) {
                    isHint = true;
                    ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
                }
            }
            layout_sub.setClickable(true);
            layout_sub.setEnabled(true);
            if (getNumberText() + 1 > curSku.getStock()) {
                ToastUtils.showShort("库存不足，请重新选择");
            } else {
                setNumberText(getNumberText() + 1);
            }
            if (getNumberText() == curSku.getStock()) {
                layout_plus.setClickable(false);
                layout_plus.setEnabled(false);
            }

        });
    }


    @Override
    public void bindButton(int stockCount) {
        switch (type) {
            case SkuDialog.TYPE_SELECT:
                if (stockCount > 0) {
                    tv_sure.setBackgroundColor(Color.parseColor("#004881"));
                    tv_sure.setText("立即购买");
                    tv_cancel.setText("加入购物车");
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    tv_sure.setBackgroundColor(Color.parseColor("#999999"));
                    tv_cancel.setVisibility(View.GONE);
                    tv_sure.setText("库存不足，补货中");
                }
                break;
            case SkuDialog.TYPE_BUY:
            case SkuDialog.TYPE_ADD_CART:
                break;
            case SkuDialog.TYPE_ARTICLE_SELECT:
                tv_cancel.setText("查看详情");
                tv_cancel.setBackgroundColor(getContext().getResources().getColor(R.color.color_f5f5f5));
                tv_cancel.setTextColor(getContext().getResources().getColor(R.color.color_6e6e6e));
                if (stockCount > 0) {
                    tv_sure.setBackgroundColor(Color.parseColor("#004881"));
                    tv_sure.setText("加入购物车");
                } else {
                    tv_sure.setBackgroundColor(Color.parseColor("#999999"));
                    tv_sure.setText("库存不足，补货中");
                }
                tv_cancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only the first unset slot is reported. Each entry of getSkuValues() is cast to a Map whose
     * first key is taken as the group name shown in the toast.
     */
    private boolean checkSelectSku() {
        String[] params = skuInfoEntity.getSelectParams();
        boolean noSelect = false;
        for (int i = 0; i < params.length; ++i) {
            if (TextUtils.isEmpty(params[i])) {
                noSelect = true;
                Iterator iterator = ((Map) skuInfoEntity.getSkuValues().get(i)).keySet().iterator();
                String name = (String) iterator.next();
                ToastUtils.showShort("请选择" + name);
                break;
            }
        }
        return !noSelect;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            double height = point.y;
            // The window takes the full display width and 65% of its height, anchored at the
            // bottom; a 1080×2000 display gives 1080×1300.
            dialog.getWindow().setLayout(point.x, (int) (height * 0.65));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
