/*
 * Bottom dialog where the user picks one value for each spec row and a quantity, and the choice is
 * then handed to a listener as either an add-to-cart or a buy action. The factories pack the
 * entity, the type, the group bean and an optional starting number into the arguments.
 * onViewCreated unpacks these into base-class fields, allocates one selection slot per spec row,
 * then builds the adapter and listeners in that order. A tag tap writes the chosen value into the
 * selection array, calls setSelection to refresh curSku and resets the quantity to 1. The minus
 * and plus buttons step the quantity between 1 and curSku's stock, and both action buttons check
 * the login state and the selection before calling the listener.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSkuVer;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.landscape.dialog.BaseSkuDialog;
import com.jalleza.fcj.utils.biz.BizUtils;

public class SkuDialog extends BaseSkuDialog {


    /**
     * The type decides the button labels in bindButton and which listener method each button
     * calls.
     */
    public static final int TYPE_ADD_CART = 1;  //加入购物车
    public static final int TYPE_BUY = 2;   //立即购买
    public static final int TYPE_SELECT = 3;    //仅选择
    public static final int TYPE_ARTICLE_SELECT = 4;    //玩物志选择商品
    public static final int TYPE_UPDATE_CART = 5;    //修改规格

    /**
     * Stays TYPE_SELECT only when no arguments were set.
     */
    private int type = TYPE_SELECT;
    private AdapterSkuVer mAdapterSku;
    @BindView(R.id.rv_sku)
    RecyclerView rv_sku;
    @BindView(R.id.layout_sub)
    RelativeLayout layout_sub;
    @BindView(R.id.layout_plus)
    RelativeLayout layout_plus;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Makes the new-member price toast appear at most once per dialog instance.
     */
    private boolean isHint = false;

    public static SkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean groupBean) {
        SkuDialog fragment = new SkuDialog();
        // With a null entity no arguments are attached, so onViewCreated skips the unpacking and
        // returns at the null check.
        if (skuInfoEntity != null) {
            Bundle args = new Bundle();
            args.putSerializable("info", skuInfoEntity);
            args.putInt("type", type);
            args.putSerializable("groupBean", groupBean);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Same as the other factory but also stores a starting quantity; the other factory leaves
     * "number" out, so getInt reads 0.
     */
    public static SkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean groupBean, int number) {
        SkuDialog fragment = new SkuDialog();
        if (skuInfoEntity != null) {
            Bundle args = new Bundle();
            args.putSerializable("info", skuInfoEntity);
            args.putInt("type", type);
            args.putInt("number", number);
            args.putSerializable("groupBean", groupBean);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            skuInfoEntity = (SkuInfoEntity) getArguments().getSerializable("info");
            type = getArguments().getInt("type");
            mNumber = getArguments().getInt("number");
            curBean = (SkuInfoEntity.SkuValueGroupBean) getArguments().getSerializable("groupBean");

            // A product with no spec rows cannot be chosen, so the dialog closes itself and stops
            // before any views are wired.
            if (skuInfoEntity.getSkuValues() == null || skuInfoEntity.getSkuValues().isEmpty()) {
                dismiss();
                ToastUtils.showShort("无效商品");
                return;
            }
            // One slot per spec row, all starting null to mean not chosen; checkSelectSku and the
            // adapter both read this same array.
            String[] params = new String[skuInfoEntity.getSkuValues().size()];
            skuInfoEntity.setSelectParams(params);
        }

        if (skuInfoEntity == null || skuInfoEntity.getGoodsInfo() == null) {
            return;
        }

        //默认布局
        setOrientation(LinearLayout.VERTICAL);

        if (mNumber == 1) {
            layout_sub.setEnabled(false);
            layout_sub.setEnabled(false);
        }
        initNumber(mNumber);
        initSelect();
        rv_sku.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        mAdapterSku = new AdapterSkuVer(R.layout.item_ver_sku, skuInfoEntity.getSkuValues(), skuInfoEntity.getSelectParams());
        rv_sku.setAdapter(mAdapterSku);
        // If the starting quantity already equals the stock, plus starts disabled.
        if (mNumber == curSku.getStock()) {
            layout_plus.setEnabled(false);
            layout_plus.setEnabled(false);
        }
        // Minus starts disabled here whatever the starting quantity is; the first plus tap enables
        // it again.
        layout_sub.setEnabled(false);
        bindButton();
        initListener();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Secondary button: in TYPE_SELECT it adds to the cart after rejecting a zero-stock SKU,
        // and in TYPE_ARTICLE_SELECT it calls onBuy. Other types do nothing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first failed check: login first, then an empty spec slot.
                boolean isLogin = BizUtils.checkLoginStatus((BaseActivity) getActivity());
                if (!isLogin) {
                    return;
                }

                if (!checkSelectSku()) {
                    return;
                }
                if (type == TYPE_SELECT) {
                    if (mOnSkuDialogListener != null) {
                        SkuInfoEntity.SkuValueGroupBean currentSku = getCurrentSku();
                        if (currentSku.getStock() == 0) {
                            ToastUtils.showShort("库存不足，请重新选择");
                            return;
                        }
                        mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), currentSku.getSkuId());
                    }
                } else if (type == TYPE_ARTICLE_SELECT) {
                    if (mOnSkuDialogListener != null) {
                        SkuInfoEntity.SkuValueGroupBean currentSku = getCurrentSku();
                        mOnSkuDialogListener.onBuy(currentSku, getNumberText());
                    }
                }
            }
        });
        // Primary button mapping: TYPE_SELECT and TYPE_BUY call onBuy, TYPE_ARTICLE_SELECT and
        // TYPE_ADD_CART call onAddCart. Only TYPE_ADD_CART rejects a zero-stock SKU here.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = BizUtils.checkLoginStatus((BaseActivity) getActivity());
                if (!isLogin) {
                    return;
                }

                if (!checkSelectSku()) {
                    return;
                }
                if (mOnSkuDialogListener != null) {
                    SkuInfoEntity.SkuValueGroupBean currentSku = getCurrentSku();
                    if (type == TYPE_SELECT) {
                        mOnSkuDialogListener.onBuy(currentSku, getNumberText());
                    } else if (type == TYPE_ARTICLE_SELECT) {
                        mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), currentSku.getSkuId());
                    } else if (type == TYPE_BUY) {
                        mOnSkuDialogListener.onBuy(currentSku, getNumberText());
                    } else if (type == TYPE_ADD_CART) {
                        if (currentSku.getStock()==0){
                            ToastUtils.showShort("库存不足，请重新选择");
                            return;
                        }
                        mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), currentSku.getSkuId());
                    }
                }
            }
        });
        // Records the tapped tag in row pos, lets setSelection work out the new curSku, and pushes
        // the array back to the adapter for highlighting. The quantity resets to 1, so minus is
        // off and plus is on only when stock is above 1; for example, stock 1 leaves both
        // disabled.
        mAdapterSku.setOnTagClickListener(new AdapterSkuVer.OnTagClickListener() {
            @Override
            public void onTagClick(int pos, String tag) {
                String[] params = skuInfoEntity.getSelectParams();
                params[pos] = tag;
                setSelection(params);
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
            }
        });
        layout_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus is enabled again first because any decrease leaves the quantity below
                // stock.
                layout_plus.setClickable(true);
                layout_plus.setEnabled(true);
                // The floor is 1. From 2 the quantity drops to 1 and minus is disabled; at 1 only
                // a toast is shown.
                if (getNumberText() - 1 < 1) {
                    ToastUtils.showShort("数量已为最小");

                } else {
                    setNumberText(getNumberText() - 1);
                }
                if (getNumberText() == 1) {
                    layout_sub.setClickable(false);
                    layout_sub.setEnabled(false);
                }
            }
        });
        layout_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first plus tap on a new-member product warns about the one-item limit at the
                // special price, then the count still goes up.
                if (skuInfoEntity.isNewMembers() && !isHint) {
                    isHint=true;
                    ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
                }
                layout_sub.setClickable(true);
                layout_sub.setEnabled(true);

                // The ceiling is curSku's stock. With stock 3, a tap at 2 moves to 3 and disables
                // plus; a tap at 3 only shows a toast.
                if (getNumberText() + 1 > curSku.getStock()) {
                    ToastUtils.showShort("库存不足，请重新选择");
                } else {
                    setNumberText(getNumberText() + 1);
                }
                if (getNumberText() == curSku.getStock()) {
                    layout_plus.setClickable(false);
                    layout_plus.setEnabled(false);
                }
            }
        });
    }

    /**
     * Only TYPE_SELECT and TYPE_ARTICLE_SELECT change labels and show tv_cancel; TYPE_ADD_CART and
     * TYPE_BUY keep the layout's defaults.
     */
    private void bindButton() {
        switch (type) {
            case TYPE_ADD_CART:
            case TYPE_BUY:

                break;
            case TYPE_SELECT:
                tv_cancel.setText("加入购物车");
                tv_sure.setText("立即购买");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case TYPE_ARTICLE_SELECT:
                tv_cancel.setText("查看详情");
                tv_cancel.setBackgroundColor(getContext().getResources().getColor(R.color.color_f5f5f5));
                tv_cancel.setTextColor(getContext().getResources().getColor(R.color.color_6e6e6e));
                tv_sure.setText("加入购物车");
                tv_cancel.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Returns false at the first empty slot and names that row in a toast, using the first key of
     * the row's map as the label. It returns true only when every row has a value.
     */
    private boolean checkSelectSku() {
        String[] params = skuInfoEntity.getSelectParams();
        for (int i = 0; i < params.length; i++) {
            if (TextUtils.isEmpty(params[i])) {
                ToastUtils.showShort("请选择" + skuInfoEntity.getSkuValues().get(i).keySet().iterator().next());
                return false;
            }
        }
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_dialog_sku;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
            // Full width and 65% of the display height at the bottom; for example, a
            // 1920-pixel-tall display gives 1248.
            dialog.getWindow().setLayout(point.x, (int) (point.y * 0.65));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
