/*
 * Shows a bottom-sheet product-options dialog in which the user picks one value per spec
 * dimension, sets a quantity capped by the matching SKU's stock, and confirms. newInstance packs
 * the product, mode and optional preselected SKU into arguments, and onViewCreated reads them,
 * sizes the shared selection array, preselects values in initSelect, builds the tag adapter and
 * then wires listeners. The selection array lives in skuInfoEntity and is shared with the adapter.
 * Each tag click writes into it and calls setSelection, which resolves the matching SKU through
 * getCurrentSku and refreshes the image, stock label, prices and confirm button. Confirming routes
 * to onBuy or onAddCart on the listener, depending on type.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.dialog.adapter.AdapterSkuVer;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewSkuDialog extends BaseBottomDialog {
    private AdapterSkuVer mAdapterSku;
    /**
     * The mode constants decide the confirm label in bindButton and the callback in the confirm
     * click. TYPE_ADD_CART and TYPE_ARTICLE_SELECT call onAddCart, while SELECT, BUY, COLLAGE and
     * JOIN_COLLAGE call onBuy.
     */
    public static final int TYPE_ADD_CART = 1;
    public static final int TYPE_BUY = 2;
    public static final int TYPE_SELECT = 3;
    public static final int TYPE_ARTICLE_SELECT = 4;
    public static final int TYPE_UPDATE_CART = 5;
    public static final int TYPE_COLLAGE = 6;//拼单
    public static final int TYPE_JOIN_COLLAGE = 7;//加入拼单
    /**
     * skuInfoEntity also owns selectParams, the per-dimension chosen values. curSku is recomputed
     * on every setSelection and never ends null there, because getCurrentSku falls back to the
     * first SKU. curBean is the caller's preselection; when it is null, initSelect picks each
     * dimension's first value.
     */
    public SkuInfoEntity skuInfoEntity;
    public SkuInfoEntity.SkuValueGroupBean curSku;
    public SkuInfoEntity.SkuValueGroupBean curBean;
    /**
     * Holds two lists of tag values with no stock. The first-floor list covers dimension 0. The
     * other-floor list covers later dimensions, limited to SKUs sharing the chosen dimension-0
     * value. The adapter receives this same object.
     */
    private SkuInfoEntity.NoStockTagBean noStockTagBean;

    public BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener;

    /**
     * Stays TYPE_SELECT only when the dialog was created without arguments.
     */
    private int type = TYPE_SELECT;
    /**
     * onViewCreated sets this to VERTICAL before initSelect runs. In that layout setSelection
     * hides the stock label when stock is above 10.
     */
    private int orientation;

    private View ll_member_price;
    View ll_sure;
    RecyclerView rv_sku;
    public EditText et_number;
    public TextView tv_member_price;
    public TextView tv_sku_price;
    TextView tv_origin_price;
    public ImageView iv_add_cart;
    public ImageView iv_close;
    public ImageView iv_image;
    public TextView tv_select_sku;
    public TextView tv_sku_stock;

    FrameLayout layout_sub;
    FrameLayout layout_plus;

    private TextView tv_sure;

    /**
     * Starts at -1 as "undecided". initSelect leaves it at 0 or 1, and bindButton only checks
     * whether it is positive.
     */
    private int initStockNum = 0;
    /**
     * Read from the "number" argument. It is 0 when the argument is absent, and initNumber then
     * shows 1.
     */
    public int mNumber = 0;
    /**
     * Makes the new-member price toast appear at most once per dialog instance.
     */
    private boolean isHint = false;

    /**
     * Leaves arguments unset when skuInfoEntity is null. onViewCreated then returns before binding
     * any data or listeners. The quantity argument is omitted, so it later reads as 0.
     */
    public static NewSkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean curBean) {
        Log.e("Sku","======newInstance1======");
        NewSkuDialog mDialogFragment = new NewSkuDialog();
        if (skuInfoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", skuInfoEntity);
            bundle.putInt("type", type);
            bundle.putSerializable("groupBean",curBean);
            mDialogFragment.setArguments(bundle);
        }
        return mDialogFragment;
    }

    /**
     * Same as the other factory, but also stores a preset quantity that initNumber puts into the
     * field.
     */
    public static NewSkuDialog newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean curBean,int number) {
        Log.e("Sku","======newInstance2======");
        NewSkuDialog mDialogFragment = new NewSkuDialog();
        if (skuInfoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", skuInfoEntity);
            bundle.putInt("type", type);
            bundle.putInt("number",number);
            bundle.putSerializable("groupBean",curBean);
            mDialogFragment.setArguments(bundle);
        }
        return mDialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_dialog_sku_new;
    }

    @Override
    public void initView() {
    }

    /**
     * The order of steps matters here. selectParams must be sized before initSelect writes into
     * it. The adapter is created after initSelect so it gets the filled array and tag lists.
     * initListener needs mAdapterSku. initNumber runs last so its quantity replaces the "1" that
     * setSelection writes.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_sku = getView().findViewById(R.id.rv_sku);
        layout_sub = getView().findViewById(R.id.fl_sub);
        tv_sure = getView().findViewById(R.id.tv_sure);
        iv_add_cart = getView().findViewById(R.id.iv_add_cart);
        layout_plus = getView().findViewById(R.id.fl_add);
        iv_close = getView().findViewById(R.id.iv_close);
        ll_member_price = getView().findViewById(R.id.ll_member_price);
        tv_member_price = getView().findViewById(R.id.tv_member_price);
        ll_sure = getView().findViewById(R.id.ll_sure);
        tv_sku_price = getView().findViewById(R.id.tv_sku_price);
        tv_origin_price = getView().findViewById(R.id.tv_origin_price);
        tv_select_sku = getView().findViewById(R.id.tv_select_sku);
        iv_image = getView().findViewById(R.id.iv_image);
        et_number = getView().findViewById(R.id.et_number);
        tv_sku_stock = getView().findViewById(R.id.tv_sku_stock);

        // Height 0 means the soft keyboard closed. An emptied quantity field is put back to "1"
        // then, because the text watcher ignores empty text.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    if (StringUtils.isEmpty(et_number.getText().toString().trim()))
                        et_number.setText("1");
                }
            }
        });


        if (getArguments() != null) {
            skuInfoEntity = ((SkuInfoEntity) getArguments().getSerializable("info"));
            type = getArguments().getInt("type");
            mNumber = getArguments().getInt("number");
            curBean = ((SkuInfoEntity.SkuValueGroupBean) getArguments().getSerializable("groupBean"));
            // A product with no spec dimensions is rejected with an "invalid product" toast. The
            // return skips noStockTagBean creation, so nothing below may run.
            if (skuInfoEntity.getSkuValues() == null || skuInfoEntity.getSkuValues().isEmpty()) {
                dismiss();
                ToastUtils.showShort("无效商品");
                return;
            }
            noStockTagBean = new SkuInfoEntity.NoStockTagBean();
            // One slot per dimension. Any slot left empty makes checkSelectSku block the confirm
            // button.
            String[] selectSkuParams = new String[skuInfoEntity.getSkuValues().size()];
            skuInfoEntity.setSelectParams(selectSkuParams);
        }

        // This also covers the case where no arguments were passed.
        if (skuInfoEntity == null || skuInfoEntity.getGoodsInfo() == null) {
            return;
        }
        setOrientation(LinearLayout.VERTICAL);

        if (mNumber == 1) {
            layout_sub.setEnabled(false);
            layout_sub.setEnabled(false);
        }
        initStockNum = -1;
        initSelect();
        rv_sku.setLayoutManager(new LinearLayoutManager(RobotApplication.getContext()));

        mAdapterSku = new AdapterSkuVer(R.layout.item_ver_sku, skuInfoEntity.getSkuValues(), skuInfoEntity.getSelectParams(), noStockTagBean);
        rv_sku.setAdapter(mAdapterSku);

        // curSku was set by setSelection inside initSelect. A preset quantity already at the stock
        // limit starts with the plus button disabled.
        if (mNumber == curSku.getStock()) {
            layout_plus.setEnabled(false);
            layout_plus.setEnabled(false);
        }

        // Minus starts disabled. The text watcher registered by initListener re-enables it when
        // initNumber then writes a quantity other than 1.
        layout_sub.setEnabled(false);
        // This runs after setSelection's own bindButton(stock). So the initial button follows
        // initStockNum rather than the selected SKU's stock until the next tag click.
        bindButton(initStockNum);
        initListener();
        initNumber(mNumber);

        // In the pull-new activity the quantity is locked: both step buttons are disabled and the
        // field cannot take focus.
        if (skuInfoEntity.isPullNewActivity()) {
            layout_plus.setEnabled(false);
            layout_sub.setEnabled(false);
            et_number.setFocusable(false);
        }
    }

    /**
     * A positive stockNum gives the enabled background with the mode's action label. Otherwise it
     * gives the disabled background and the restocking label. Only the look changes; the confirm
     * click still checks stock itself. For example, TYPE_COLLAGE with stock 3 shows "发起拼单". Types
     * without a case keep whatever the button currently shows.
     */
    private void bindButton(int stockNum) {
        switch (type) {
            case TYPE_ADD_CART:
            case TYPE_ARTICLE_SELECT:
                if (stockNum > 0) {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn));
                    tv_sure.setText("加入购物车");
                    iv_add_cart.setVisibility(View.VISIBLE);
                } else {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn_disable));
                    tv_sure.setText("库存不足，补货中");
                    iv_add_cart.setVisibility(View.GONE);
                }
                break;
            case TYPE_BUY:
            case TYPE_SELECT:
                if (stockNum > 0) {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn));
                    tv_sure.setText("立即购买");
                } else {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn_disable));
                    tv_sure.setText("库存不足，补货中");
                }
                iv_add_cart.setVisibility(View.GONE);
                break;
            case TYPE_COLLAGE:
                if (stockNum > 0) {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn));
                    tv_sure.setText("发起拼单");
                } else {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn_disable));
                    tv_sure.setText("库存不足，补货中");
                }
                iv_add_cart.setVisibility(View.GONE);
                break;
            case TYPE_JOIN_COLLAGE:
                if (stockNum > 0) {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn));
                    tv_sure.setText("参与拼单");
                } else {
                    ll_sure.setBackground(getResources().getDrawable(R.drawable.radius_select_sku_bottom_btn_disable));
                    tv_sure.setText("库存不足，补货中");
                }
                iv_add_cart.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stops at the first empty slot and names its dimension in a toast, taking the name from the
     * first key of that dimension's map. For example, an empty slot 1 gives "请选择" plus dimension
     * 1's name.
     */
    private boolean checkSelectSku() {
        String[] selectParams = skuInfoEntity.getSelectParams();
        for (int i = 0; i < selectParams.length; i++) {
            if (TextUtils.isEmpty(selectParams[i])) {
                ToastUtils.showShort("请选择" + skuInfoEntity.getSkuValues().get(i).keySet().iterator().next());
                return false;
            }
        }
        return true;
    }

    /**
     * After super.onStart the dialog window exists. It is stretched to the full display width,
     * sized to its content height and pinned to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            dialog.getWindow().setLayout(point.x, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Builds the dimension-0 no-stock list first, because the no-curBean branch consults it. With
     * a curBean, it copies the values of the SKU whose skuId matches, in dimension order. It then
     * computes the later-dimension no-stock list for whatever value is in slot 0, and applies the
     * selection.
     */
    public void initSelect() {
        String[] selectParams = skuInfoEntity.getSelectParams();
        noStockTagBean.setFirstFloor(getNoStockFirstFloorTagList());
        if (curBean == null) {
            for (int i = 0; i < skuInfoEntity.getSkuValues().size(); i++) {
                Map<String, String[]> skuValue = skuInfoEntity.getSkuValues().get(i);
                for (String next : skuValue.keySet()) {
                    // Each dimension gets the first value of its value array. If a dimension map
                    // has several keys, the last key visited fills the slot.
                    selectParams[i] = skuValue.get(next)[0];
                    if (i == 0 && noStockTagBean.getFirstFloor().size() > 0) {
                        // This is true only when dimension 0's first value heads the no-stock
                        // list. For example, values ["Red","Blue"] with no-stock list ["Red"] set
                        // initStockNum to 0, so the button starts in the restocking state.
                        if (noStockTagBean.getFirstFloor().indexOf(skuValue.get(next)[0]) == 0) {
                            initStockNum = 0;
                        } else {
                            initStockNum = 1;
                            selectParams[i] = skuValue.get(next)[0];
                        }
                    } else {
                        // Only an undecided -1 is promoted, so a 0 set by dimension 0 survives the
                        // later dimensions.
                        if (initStockNum < 0) {
                            initStockNum = 1;
                        }
                        selectParams[i] = skuValue.get(next)[0];
                    }
                }
            }
        } else {
            Log.e("Sku", " =========ELSE======== ");
            for (SkuInfoEntity.SkuValueGroupBean bean : skuInfoEntity.getSkuValueGroup()) {
                if (bean.getSkuId() == curBean.getSkuId()) {
                    List<Map<String, String>> map = bean.getValue();
                    for (int i = 0; i < map.size(); i++) {
                        Map<String, String> it = map.get(i);
                        for (String key : it.keySet()) {
                            selectParams[i] = it.get(key);
                        }
                    }
                }
            }
            // A preselected SKU is always treated as in stock for the initial button.
            initStockNum = 1;
        }

        noStockTagBean.setOtherFloorTag(getNoStockOtherFoolTagList(selectParams[0]));
        setSelection(selectParams);
    }


    /**
     * For each SKU, it compares the SKU's value for dimension i with selectParams[i] and requires
     * every dimension to match. For example, the selection ["Red","L"] matches an SKU valued
     * [{color:Red},{size:L}] because the result is [true,true]. When several SKUs match, the last
     * one wins. When none match, the first SKU is returned, so the list must not be empty.
     */
    public SkuInfoEntity.SkuValueGroupBean getCurrentSku() {
        String[] selectParams = skuInfoEntity.getSelectParams();
        SkuInfoEntity.SkuValueGroupBean mCurSku = null;

        for (SkuInfoEntity.SkuValueGroupBean bean : skuInfoEntity.getSkuValueGroup()) {
            List<Map<String, String>> value = bean.getValue();
            boolean[] result = new boolean[value.size()];
            for (int i = 0; i < value.size(); i++) {
                Map<String, String> it = value.get(i);
                Set<String> keys = it.keySet();
                for (String key : keys) {
                    if (it.get(key).equals(selectParams[i])) {
                        result[i] = true;
                    }
                }
            }

            // This is an AND over the flags. An SKU with an empty value list leaves flag true and
            // so counts as a match.
            boolean flag = true;
            for (boolean b : result) {
                if (!(flag && b)) {
                    flag = false;
                }
            }

            if (flag) {
                mCurSku = bean;
            }
        }
        if (mCurSku == null) {
            mCurSku = skuInfoEntity.getSkuValueGroup().get(0);
        }

        return mCurSku;
    }

    /**
     * Builds the "已选：" label from the values joined with "、", dropping the trailing separator. For
     * example, ["Red","L"] gives "已选：Red、L". It then resets the quantity to 1, notifies the
     * listener, and refreshes the image, stock, button and prices from the resolved SKU.
     */
    public void setSelection(String[] selections) {
        StringBuilder builder = new StringBuilder();
        builder.append("已选：");
        for (int i = 0; i < selections.length; i++) {
            builder.append(selections[i] + "、");
        }
        // curSku is reassigned first, since this setText fires the quantity watcher, which reads it.
        curSku = getCurrentSku();
        et_number.setText("1");
        tv_select_sku.setText(builder.substring(0, builder.length() - 1));

        if (mOnSkuDialogListener != null) {
            mOnSkuDialogListener.onSkuSelect(selections,curSku);
        }

        Log.e("Sku", "=orientation====" + orientation);
        // In vertical layout stock is shown only at 10 or below: 8 shows "(剩余8件)", while 11 hides
        // the label but keeps its space. The other layout always shows it.
        if (orientation == LinearLayout.VERTICAL) {
            if (skuInfoEntity.getSkuValues().size() == 0) {
                // The SKU's own image is preferred, and the product cover is used when it is
                // empty. Both are appended to the picture base URL.
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
            } else if (curSku != null) {
                if (!TextUtils.isEmpty(curSku.getImage())) {
                    ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + curSku.getImage());
                } else {
                    ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
                }

            }
            if (curSku != null) {
                if (curSku.getStock() > 10) {
                    tv_sku_stock.setVisibility(View.INVISIBLE);
                } else {
                    tv_sku_stock.setVisibility(View.VISIBLE);
                    tv_sku_stock.setText("(剩余" + curSku.getStock() + "件)");
                }
                bindButton(curSku.getStock());
            }

        } else {
            if (skuInfoEntity.getSkuValues().size() == 0) {
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
            } else if (curSku != null) {
                if (!TextUtils.isEmpty(curSku.getImage())) {
                    ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + curSku.getImage());
                } else {
                    ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
                }

            }
            tv_sku_stock.setVisibility(View.VISIBLE);
            tv_sku_stock.setText("(剩余" + curSku.getStock() + "件)");
            bindButton(curSku.getStock());
        }

        // Members see the VIP price as the main price, with the regular price beside it.
        // Non-members see the regular price plus a row advertising the saving. For example, price
        // 99 and VIP price 89 give a saving of 10, formatted by bigDecimalMoney.
        if (BizUtils.isCurrentUserMember()) {
            ll_member_price.setVisibility(View.GONE);
            if (curSku != null) {
                tv_sku_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPriceVip()), .6f));
                tv_origin_price.setText("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()));
            }
            tv_origin_price.setVisibility(View.VISIBLE);

        } else {
            ll_member_price.setVisibility(View.VISIBLE);
            double memberPrinceDiff = 0d;
            if (orientation == LinearLayout.VERTICAL) {
                memberPrinceDiff = curSku != null ? (curSku.getPrice() - curSku.getPriceVip()) : 0d;
                tv_member_price.setText("开通会员立省¥" + BizUtils.bigDecimalMoney(memberPrinceDiff) + "元");
            } else {
                memberPrinceDiff = curSku != null ? (curSku.getPrice() - curSku.getPriceVip()) : 0d;
                // This layout passes the saving text through Html.fromHtml before showing it.
                tv_member_price.setText(Html.fromHtml("开通会员立省¥" + BizUtils.bigDecimalMoney(memberPrinceDiff) + "元"));
            }


            if (skuInfoEntity.isHasDifferentialPrice()) {
                if (curSku != null)
                    tv_sku_price.setText("" + BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()), .55f));

            } else {
                if (curSku != null)
                    tv_sku_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()), .55f));
            }
        }
    }

    /**
     * Empty text counts as 1. Text that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getNumberText() {
        String numText = et_number.getText().toString().trim();
        Log.d(" --------", "getNumberText: " + numText);
        numText = StringUtils.isEmpty(numText) ? "1" : numText;
        return Integer.parseInt(numText);
    }

    public void setNumberText(int number) {
        et_number.setText(String.valueOf(number));
    }

    /**
     * A preset of 0 means none was given, so the field shows 1.
     */
    public void initNumber(int number) {
        if (number != 0) {
            et_number.setText(number + "");
            return;
        }
        et_number.setText("1");
    }

    /**
     * Each key's comparison overwrites the previous one, so the result reflects only the last key
     * visited. An empty map returns false.
     */
    public boolean isCzValue(Map<String, String> skuValue, String skuStockValue) {
        boolean itemEquals = false;
        for (String keyItem : skuValue.keySet()) {
            Log.e("SkuTag", keyItem + " ==判断无库存数据== " + skuStockValue);
            itemEquals = skuValue.get(keyItem).equals(skuStockValue);
            Log.e("SkuTag", keyItem + ":" + skuValue.get(keyItem) + " --> " + skuStockValue + " ==是否存在无库存数据== " + itemEquals);
        }

        return itemEquals;
    }

    public void initListener() {
        // Confirm runs only when the user is logged in, every dimension is chosen and a listener
        // is set; otherwise the click does nothing beyond the login or selection checks. The SKU
        // is resolved again at click time, and stock 0 stops here with a toast before any mode is
        // routed.
        ll_sure.setOnClickListener(view -> {
            if (BizUtils.checkLoginStatus((AppCompatActivity) getActivity())) {
                if (checkSelectSku()) {
                    if (mOnSkuDialogListener != null) {
                        //选择规格确定
                        SkuInfoEntity.SkuValueGroupBean sku = getCurrentSku();
                        if(sku.getStock() == 0){
                            ToastUtils.showShort("库存不足!");
                            return;
                        }
                        if (type == TYPE_SELECT) {
                            mOnSkuDialogListener.onBuy(sku, getNumberText());
                            return;
                        }

                        if (type == TYPE_ARTICLE_SELECT) {
                            mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), sku.getSkuId());
                            return;
                        }

                        if (type == TYPE_BUY) {
                            mOnSkuDialogListener.onBuy(sku, getNumberText());
                            return;
                        }

                        if (type == TYPE_ADD_CART) {
                            if (sku.getStock() == 0) {
                                ToastUtils.showShort("库存不足，请重新选择");
                                return;
                            }
                            mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(), sku.getSkuId());
                            return;
                        }
                        if (type == TYPE_COLLAGE) {
                            mOnSkuDialogListener.onBuy(sku, getNumberText());
                            return;
                        }
                        if (type == TYPE_JOIN_COLLAGE) {
                            mOnSkuDialogListener.onBuy(sku, getNumberText());
                            return;
                        }
                    }
                }
            }
        });

        // position is the dimension index and value is the tapped tag. Only a change in dimension
        // 0 alters which later-dimension values lack stock, so only then is that list rebuilt. The
        // new value goes into the shared array before setSelection reads it, and then the updated
        // tag bean and array are handed back to the adapter.
        mAdapterSku.setOnTagClickListener((position, value) -> {

            Log.e("SkuTag", position + " === " + value + " === ");

            if (position == 0) {
                List<String> otherFoolTagList = getNoStockOtherFoolTagList(value);
                noStockTagBean.setOtherFloorTag(otherFoolTagList);
            }


            String[] selectParams = skuInfoEntity.getSelectParams();
            selectParams[position] = value;

            setSelection(selectParams);

            mAdapterSku.setNoStockTagBean(noStockTagBean);
            mAdapterSku.setSelectParams(skuInfoEntity.getSelectParams());

            et_number.setText("1");

            layout_sub.setEnabled(false);
            layout_sub.setClickable(false);

            // The quantity was just reset to 1, so plus stays usable only if the stock allows a
            // second unit. For example, stock 1 disables it.
            if (curSku.getStock() <= 1) {

                layout_plus.setEnabled(false);
                layout_plus.setClickable(false);

            } else {
                layout_plus.setEnabled(true);
                layout_plus.setClickable(true);

            }
        });


        // Any decrement makes room below the cap, so plus is re-enabled first. The quantity never
        // drops below 1, and minus disables itself on reaching 1: for example, 2 becomes 1 and
        // minus is disabled.
        layout_sub.setOnClickListener(view -> {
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
        // The quantity is capped at curSku's stock. For example, quantity 5 with stock 5 gives a
        // toast instead of 6. Plus disables itself once the quantity reaches the stock.
        layout_plus.setOnClickListener(v -> {
            if (skuInfoEntity.isNewMembers()&&!isHint) {
                isHint = true;
                ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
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

        iv_close.setOnClickListener(view -> dismissAllowingStateLoss());

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the minus state in step with typed text and clamps the value to stock. For
            // example, typing 20 with stock 12 rewrites the field to "12", which fires this
            // watcher again; that pass is in range and stops. With stock 0, a quantity of 1 is
            // rewritten to "0". Empty text returns early, and the keyboard listener later restores
            // 1.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                int quantity = Integer.parseInt(s.toString());
                if (quantity == 1) {
                    layout_sub.setEnabled(false);
                } else {
                    layout_sub.setEnabled(true);
                }
                if (quantity > curSku.getStock()) {
                    et_number.setText(curSku.getStock() + "");
                }

            }
        });

        // The member-price row closes the dialog, but only while it is still attached to an
        // activity.
        ll_member_price.setOnClickListener(view -> {
            if (getActivity() != null) {
                dismiss();
            }
        });
    }

    /**
     * For each dimension-0 value, it sums the stock of every SKU whose dimension-0 value equals it
     * and lists the value when the sum is below 1. For example, "Red" across SKUs with stock 0 and
     * 0 is listed, while "Blue" with 0 and 3 sums to 3 and is not. It needs at least one
     * dimension, which onViewCreated ensures before initSelect.
     */
    public List<String> getNoStockFirstFloorTagList() {
        List<String> noStockTagList = new ArrayList<>();
        List<SkuInfoEntity.SkuValueGroupBean> skuValueGroup = skuInfoEntity.getSkuValueGroup();
        List<Map<String, String[]>> skuValues = skuInfoEntity.getSkuValues();
        Map<String, String[]> stringMap = skuValues.get(0);
        for (String stockKey : stringMap.keySet()) {
            String[] stocks = skuValues.get(0).get(stockKey);
            for (int i = 0; i < stocks.length; i++) {
                int stockCount = 0;
                Log.e("Sku", "遍历第一层stockKey：" + stocks[i]);
                for (int j = 0; j < skuValueGroup.size(); j++) {
                    SkuInfoEntity.SkuValueGroupBean valueGroupBean = skuValueGroup.get(j);
                    for (String groupKey : valueGroupBean.getValue().get(0).keySet()) {
                        Log.e("Sku", "遍历第一层GroupKey：" + valueGroupBean.getValue().get(0).get(groupKey));
                        if (stocks[i].equals(valueGroupBean.getValue().get(0).get(groupKey))) {
                            Log.e("Sku", stocks[i] + "库存数为：" + valueGroupBean.getStock());
                            stockCount = stockCount + valueGroupBean.getStock();
                        }
                    }
                }
                Log.e("Sku", stocks[i] + "总库存数为：" + stockCount);
                if (stockCount < 1) {
                    Log.e("Sku", stocks[i] + " - > 无库存：");
                    noStockTagList.add(stocks[i]);
                }
            }
        }
        return noStockTagList;
    }

    /**
     * First it collects the SKUs whose dimension-0 value equals firstFloorTag. Then, for each
     * value of dimensions 1 and up, it sums the stock of those SKUs wherever any of their
     * dimension values equals it, and lists the value when the sum is below 1. For example, with
     * "Red" chosen, SKUs Red/S stock 0 and Red/M stock 2 put "S" on the list but not "M".
     */
    public List<String> getNoStockOtherFoolTagList(String firstFloorTag) {
        List<String> noStockOtherFloorTag = new ArrayList<>();
        List<SkuInfoEntity.SkuValueGroupBean> skuValueGroupBeanList = new ArrayList<>();
        for (SkuInfoEntity.SkuValueGroupBean valueGroupStr : skuInfoEntity.getSkuValueGroup()) {
            List<Map<String, String>> mapList = valueGroupStr.getValue();
            for (int i = 0; i < mapList.size(); i++) {
                Map<String, String> stringMap = mapList.get(0);
                for (String key : stringMap.keySet()) {
                    if (stringMap.get(key).equals(firstFloorTag)) {
                        skuValueGroupBeanList.add(valueGroupStr);
                    }
                }
            }
        }


        //取除去第一层的其他层级标签
        List<Map<String, String[]>> skuValues = skuInfoEntity.getSkuValues();
        for (int j = 1; j < skuValues.size(); j++) {
            Map<String, String[]> stringMap = skuValues.get(j);
            for (String stockKey : stringMap.keySet()) {
                String[] stocks = skuValues.get(j).get(stockKey);
                for (int i = 0; i < stocks.length; i++) {
                    int stockCount = 0;
                    for (SkuInfoEntity.SkuValueGroupBean valueGroupBean : skuValueGroupBeanList) {
                        List<Map<String, String>> valueList = valueGroupBean.getValue();
                        for (int k = 0; k < valueList.size(); k++) {
                            for (String groupKey : valueList.get(k).keySet()) {
                                if (stocks[i].equals(valueList.get(k).get(groupKey))) {
                                    stockCount = stockCount + valueGroupBean.getStock();
                                }
                            }
                        }
                    }

                    if (stockCount < 1) {
                        noStockOtherFloorTag.add(stocks[i]);
                    }
                }
            }
        }

        return noStockOtherFloorTag;
    }


    /**
     * The field takes BaseSkuDialog's listener type. It should be set before the user taps tags or
     * confirms, because every callback site skips a null listener.
     */
    public void setOnSkuDialogListener(BaseSkuDialog.OnSkuDialogListener onSkuDialogListener) {
        this.mOnSkuDialogListener = onSkuDialogListener;
    }

    /**
     * Declares three callbacks with the same signatures this dialog calls on mOnSkuDialogListener:
     * onAddCart gets the product cover, quantity and SKU id; onBuy gets the resolved SKU and
     * quantity; onSkuSelect gets the current selection array and SKU.
     */
    public interface OnSkuDialogListener {
        void onAddCart(String cover, int number, int skuId);

        void onBuy(SkuInfoEntity.SkuValueGroupBean sku, int number);

        void onSkuSelect(String[] selections, SkuInfoEntity.SkuValueGroupBean sku);
    }
}
