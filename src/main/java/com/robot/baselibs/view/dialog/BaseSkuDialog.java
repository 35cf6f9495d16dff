/*
 * Abstract bottom sheet for choosing one SKU combination of a goods item and a quantity.
 * initSelect picks a default or cart-based value for each spec floor and records out-of-stock
 * values in noStockTagBean. It then passes the choice to setSelection, which resolves the matching
 * SKU group into curSku and refreshes the text, image, stock, prices and subclass buttons. The
 * quantity watcher added by initListener clamps input against curSku's stock, so views must be
 * bound in onViewCreated and curSku set before the user edits. skuInfoEntity and noStockTagBean
 * must be assigned before initSelect runs.
 */
package com.robot.baselibs.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseSkuDialog extends BaseBottomDialog {
    public TextView tv_sku_price;
    public TextView tv_select_sku;
    public TextView tv_sku_stock;
    public TextView tv_member_price;
    public EditText et_number;
    public ImageView iv_image;
    public ImageView iv_close;
    TextView tv_origin_price;
    public SkuInfoEntity skuInfoEntity;
    public SkuInfoEntity.SkuValueGroupBean curSku;//当前选中商品
    public SkuInfoEntity.SkuValueGroupBean curBean;//购物车中选中商品
    /**
     * Set by initSelect: 0 when the default pass skips floor 0 because its first value heads the
     * no-stock list, 1 when a value is chosen or the cart item is restored.
     */
    protected int initStockNum = 0;
    public OnSkuDialogListener mOnSkuDialogListener;
    public int mNumber = 0;
    /**
     * Compared with LinearLayoutManager.VERTICAL in setSelection; any other value takes the second
     * branch.
     */
    private int orientation;

    public interface OnSkuDialogListener {
        void onSkuSelect(String[] skuIds, SkuInfoEntity.SkuValueGroupBean curSku);

        void onBuy(SkuInfoEntity.SkuValueGroupBean curSku, int number);

        void onAddCart(String cover, int number, int skuId);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_sku_price = getView().findViewById(R.id.tv_sku_price);
        tv_select_sku = getView().findViewById(R.id.tv_select_sku);
        tv_sku_stock = getView().findViewById(R.id.tv_sku_stock);
        tv_member_price = getView().findViewById(R.id.tv_member_price);
        et_number = getView().findViewById(R.id.et_number);
        iv_image = getView().findViewById(R.id.iv_image);
        iv_close = getView().findViewById(R.id.iv_close);
        tv_origin_price = getView().findViewById(R.id.tv_origin_price);
    }

    public void setOnSkuDialogListener(OnSkuDialogListener onSkuDialogListener) {
        this.mOnSkuDialogListener = onSkuDialogListener;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Holds the out-of-stock values for floor 0 and for later floors; initSelect writes into it,
     * so it must be set through setNoStockTagBean first or initSelect throws NullPointerException.
     */
    private SkuInfoEntity.NoStockTagBean noStockTagBean;

    public SkuInfoEntity.NoStockTagBean getNoStockTagBean() {
        return noStockTagBean;
    }

    public void setNoStockTagBean(SkuInfoEntity.NoStockTagBean noStockTagBean) {
        this.noStockTagBean = noStockTagBean;
    }

    //加载缓存的选中数据


    public void initSelect() {
        // Selections are written into this array by floor index, so it needs at least one slot per
        // floor in getSkuValues, or per value position of the cart SKU.
        String[] selectParams = skuInfoEntity.getSelectParams();
        noStockTagBean.setFirstFloor(getNoStockFirstFloorTagList());
        // Without a cart item, each floor defaults to its first value; with one, the floors take
        // the values of the SKU group whose skuId matches curBean.
        if (curBean == null) {
            for (int i = 0; i < skuInfoEntity.getSkuValues().size(); i++) {
                Map<String, String[]> map = skuInfoEntity.getSkuValues().get(i);
                for (String key : map.keySet()) {
                    // Floor 0 special case: if its first value is the very first entry of the
                    // no-stock list, selectParams[0] keeps whatever it already held; otherwise the
                    // first value is chosen as usual.
                    if (i == 0 && noStockTagBean.getFirstFloor().size() > 0) {
                        if (noStockTagBean.getFirstFloor().indexOf(map.get(key)[0]) == 0) {
                            initStockNum = 0;
                            continue;
                        } else {
                            initStockNum = 1;
                            selectParams[i] = map.get(key)[0];
                            continue;
                        }
                    }
                    if (initStockNum < 0) {
                        initStockNum = 1;
                    }

                    selectParams[i] = map.get(key)[0];
                }
            }
        } else {
            // Every group with the same skuId overwrites the slots; each value map's entries are
            // copied in turn, so with several keys the last one wins.
            for (SkuInfoEntity.SkuValueGroupBean bean : skuInfoEntity.getSkuValueGroup()) {
                if (bean.getSkuId() == curBean.getSkuId()) {
                    List<Map<String, String>> beanValues = bean.getValue();
                    for (int i = 0; i < beanValues.size(); i++) {
                        Map<String, String> map = beanValues.get(i);
                        Iterator<String> keys = map.keySet().iterator();
                        while (keys.hasNext()) {
                            selectParams[i] = map.get(keys.next());
                        }
                    }
                }
            }
            initStockNum = 1;
        }

        // Later floors' stock depends on the floor-0 choice, so this must run after selectParams[0]
        // is final.
        noStockTagBean.setOtherFloorTag(getNoStockOtherFoolTagList(selectParams[0]));

        setSelection(selectParams);


    }

    /**
     * Finds the SKU group whose value list matches the stored selection position by position.
     * Example: selection {"Red","L"} against a group with values [{c:Red},{s:L}] gives flags
     * [true,true], so that group matches. If several match, the last wins, and a group with an
     * empty value list matches trivially. With no match the first group is returned, which throws
     * when the list is empty. skuIds needs at least as many slots as each group has values.
     */
    public SkuInfoEntity.SkuValueGroupBean getCurrentSku() {

        String[] skuIds = skuInfoEntity.getSelectParams();
        SkuInfoEntity.SkuValueGroupBean curSelectSukBean = null;
        for (SkuInfoEntity.SkuValueGroupBean skuData : skuInfoEntity.getSkuValueGroup()) {
            List<Map<String, String>> values = skuData.getValue();
            boolean[] isEquals = new boolean[values.size()];
            for (int i = 0; i < values.size(); i++) {
                Map<String, String> map = values.get(i);
                for (String key : map.keySet()) {
                    //该sku组合第i个下标是否等于选中第i个下标
                    if (map.get(key).equals(skuIds[i])) {
                        isEquals[i] = true;
                    }
                }
            }
            boolean equals = true;
            for (boolean flag : isEquals) {
                equals = equals && flag;
            }
            //如果skuId数组对应Map中的所有value均相等，选中sku即skuData
            if (equals) {
                curSelectSukBean = skuData;
            }
        }
        //如果为空，选用默认第0组sku
        if (curSelectSukBean == null) {
            curSelectSukBean = skuInfoEntity.getSkuValueGroup().get(0);
        }

        return curSelectSukBean;
    }


    /**
     * Example: {"Red","L"} builds "已选：Red、L、", and the substring drops the trailing separator,
     * giving "已选：Red、L".
     */
    public void setSelection(String[] skuIds) {
        StringBuilder sb = new StringBuilder();
        sb.append("已选：");
        for (int i = 0; i < skuIds.length; i++) {
            sb.append(skuIds[i] + "、");
        }
        // curSku is reassigned first, since once initListener has run this setText fires the
        // quantity watcher, which reads it.
        curSku = getCurrentSku();
        // Each selection change resets the quantity to 1.
        et_number.setText("1");
        tv_select_sku.setText(sb.substring(0, sb.length() - 1));

        if (mOnSkuDialogListener != null) {
            mOnSkuDialogListener.onSkuSelect(skuIds, curSku);
        }
        //加载图片
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (skuInfoEntity.getSkuValues().size() == 0) {
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
            } else {
                if (curSku != null) {
                    if (!TextUtils.isEmpty(curSku.getImage())) {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + curSku.getImage());
                    } else {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
                    }

                }
            }

            if (curSku != null) {
                // The remaining count is only shown when stock is 10 or less; INVISIBLE keeps the
                // label's space in the layout.
                if (curSku.getStock() > 10) {
                    tv_sku_stock.setVisibility(View.INVISIBLE);
                } else {
                    tv_sku_stock.setVisibility(View.VISIBLE);
                    tv_sku_stock.setText("剩余" + curSku.getStock() + "件");
                }
                bindButton(curSku.getStock());

            }

        } else {
            if (skuInfoEntity.getSkuValues().size() == 0) {
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
            } else {
                if (curSku != null) {
                    if (!TextUtils.isEmpty(curSku.getImage())) {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + curSku.getImage());
                    } else {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, RobotBaseApi.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover());
                    }
                }
            }

            if (curSku != null) {
                if (curSku.getStock() > 10) {
                    tv_sku_stock.setVisibility(View.INVISIBLE);
                } else {
                    tv_sku_stock.setVisibility(View.VISIBLE);
                    tv_sku_stock.setText("剩余" + curSku.getStock() + "件");
                }
                bindButton(curSku.getStock());
            }
        }

        tv_member_price.setVisibility(View.GONE);

        if (curSku != null) {

            // The VIP price goes to the main label through BizUtils formatting and the regular
            // price to the origin label, which is made visible even when curSku is null.
            tv_sku_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPriceVip()),0.55f));
            tv_origin_price.setText("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()));


        }

        tv_origin_price.setVisibility(View.VISIBLE);
    }

    /**
     * Called from setSelection with the chosen SKU's stock so subclasses can update their buttons.
     */
    public abstract void bindButton(int stock);

    /**
     * Throws NumberFormatException if the field holds no integer; the quantity watcher refills an
     * empty field with "1".
     */
    public int getNumberText() {
        String number = et_number.getText().toString().trim();
        Log.d(" --------", "getNumberText: " + number);
        return Integer.parseInt(number);
    }

    public void setNumberText(int number) {
        et_number.setText(String.valueOf(number));
    }

    /**
     * Zero means no quantity was given, so the field falls back to 1.
     */
    public void initNumber(int mNumber) {
        if (mNumber != 0) {
            et_number.setText("" + mNumber);
        } else {
            et_number.setText("1");
        }
    }

    /**
     * Must run after onViewCreated has bound the views.
     */
    public void initListener() {
        iv_close.setOnClickListener(v -> dismissAllowingStateLoss());

        et_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input becomes "1"; this setText re-enters the watcher, which then runs the
                // stock check on it.
                if (TextUtils.isEmpty(s.toString())) {

                    et_number.setText("1");
                    return;
                }
                // Clamps to the current SKU's stock: with stock 5, typing 12 sets "5", and the
                // re-entered call stops because 5 is not above 5. Needs curSku set; non-numeric
                // text throws here.
                if (Integer.parseInt(s.toString()) > curSku.getStock()) {
                    et_number.setText("" + curSku.getStock());
                }

            }
        });

        // Only dismisses, and does so whether or not a uid is stored, as long as the dialog is
        // attached to an activity.
        tv_member_price.setOnClickListener(v -> {
            //判定登录
            if (getActivity() != null) {
                if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });

    }

    //获取第一层无库存
    public List<String> getNoStockFirstFloorTagList() {
        // Sums stock across SKU groups for each floor-0 value and lists the values whose total is
        // below 1. Example: Red in groups with stock 0 and 3 totals 3 and is left out; Blue only
        // in a group with stock 0 totals 0 and is listed. Needs at least one floor and a non-empty
        // value list in every group.
        List<String> noStockFloorOneTag = new ArrayList<>();
        List<SkuInfoEntity.SkuValueGroupBean> skuValueGroupList = skuInfoEntity.getSkuValueGroup();
        List<Map<String, String[]>> skuValues = skuInfoEntity.getSkuValues();
        //遍历第一层
        for (String stockKey : skuValues.get(0).keySet()) {
            String[] values = skuValues.get(0).get(stockKey);
            for (int i = 0; i < values.length; i++) {

                Log.e("Sku", "遍历第一层stockKey：" + values[i]);
                int stock = 0;
                //根据第一层stockKey，遍历skuValueGroupList
                for (int j = 0; j < skuValueGroupList.size(); j++) {
                    SkuInfoEntity.SkuValueGroupBean skuValueGroupBean = skuValueGroupList.get(j);
                    List<Map<String, String>> value = skuValueGroupBean.getValue();
                    for (String groupKey : value.get(0).keySet()) {
                        //根据这一层，寻找stockKey的combination
                        Log.e("Sku", "遍历第一层GroupKey：" + value.get(0).get(groupKey));
                        if (values[i].equals(value.get(0).get(groupKey))) {
                            Log.e("Sku", values[i] + "库存数为：" + skuValueGroupBean.getStock());
                            stock += skuValueGroupBean.getStock();
                        }
                    }

                }
                Log.e("Sku", values[i] + "总库存数为：" + stock);
                if (stock < 1) {
                    Log.e("Sku", values[i] + " - > 无库存：");
                    noStockFloorOneTag.add(values[i]);
                }

            }

        }
        return noStockFloorOneTag;

    }

    //获取下一层无库存
    public List<String> getNoStockOtherFoolTagList(String topFirstSelectTag) {
        // Groups whose floor-0 value equals topFirstSelectTag are gathered first. Every value of
        // floors 1 and up is then summed over only those groups, and values totalling below 1 go
        // into one shared list regardless of floor.
        List<String> noStockOtherFloorTag = new ArrayList<>();
        List<SkuInfoEntity.SkuValueGroupBean> fitSkuValueGroupList = new ArrayList<>();
        List<SkuInfoEntity.SkuValueGroupBean> skuValueGroupList = skuInfoEntity.getSkuValueGroup();
        for (SkuInfoEntity.SkuValueGroupBean skuValueGroupBean : skuValueGroupList) {
            List<Map<String, String>> value = skuValueGroupBean.getValue();
            for (int i = 0; i < value.size(); i++) {
                // Each pass reads position 0, so a matching group is added once per entry in its
                // value list; the repeats only multiply the sums, and for non-negative stock only
                // whether a sum is below 1 matters.
                Map<String, String> map = value.get(0);
                for (String key : map.keySet()) {
                    if (map.get(key).equals(topFirstSelectTag)) {
                        fitSkuValueGroupList.add(skuValueGroupBean);
                    }
                }
            }
        }
        //fitSkuValueGroupList 存放符合第一层选中数据的sku组合实体类
        List<Map<String, String[]>> skuValues = skuInfoEntity.getSkuValues();


        for (int j = 1; j < skuValues.size(); j++) {
            for (String stockKey : skuValues.get(j).keySet()) {
                String[] values = skuValues.get(j).get(stockKey);

                for (int i = 0; i < values.length; i++) {
                    int stock = 0;
                    for (SkuInfoEntity.SkuValueGroupBean skuValueGroupBean : fitSkuValueGroupList) {
                        List<Map<String, String>> value = skuValueGroupBean.getValue();
                        for (int j2 = 0; j2 < value.size(); j2++) {
                            Map<String, String> map = value.get(j2);
                            for (String key : map.keySet()) {
                                // A value counts for a group if it appears at any position, not
                                // just at floor j.
                                if (values[i].equals(value.get(j2).get(key))) {
                                    stock += skuValueGroupBean.getStock();
                                }
                            }
                        }
                    }
                    if (stock < 1) {
                        noStockOtherFloorTag.add(values[i]);

                    }

                }

            }
        }


        return noStockOtherFloorTag;
    }


}
