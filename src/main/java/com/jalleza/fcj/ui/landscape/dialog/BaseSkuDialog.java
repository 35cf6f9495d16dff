/*
 * Bottom dialog base for choosing a product SKU: it keeps the SKU data, the selected option values
 * and the SKU they resolve to, and shows that SKU's image, stock and prices. initSelect fills the
 * selection array, either with defaults or with the values of curBean, and passes it to
 * setSelection. setSelection resolves curSku through getCurrentSku, resets the quantity to 1,
 * notifies the listener, then refreshes the views by orientation and membership. initListener
 * wires up the close button, the member link and a quantity watcher that clamps input to curSku's
 * stock. The watcher reads curSku, so setSelection must run before the user can type.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;
import java.util.Map;

public abstract class BaseSkuDialog extends BaseBottomDialog {
    public int mNumber = 0;
    public OnSkuDialogListener mOnSkuDialogListener;
    public SkuInfoEntity skuInfoEntity;
    /**
     * SKU to preselect in initSelect; when null, the first value of each spec group is used
     * instead.
     */
    public SkuInfoEntity.SkuValueGroupBean curBean;
    /**
     * SKU matched to the current selection. setSelection reassigns it, and the quantity watcher
     * and the price and stock views read it.
     */
    public SkuInfoEntity.SkuValueGroupBean curSku;
    @BindView(R.id.et_number)
    public EditText et_number;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.tv_sku_price)
    public TextView tv_sku_price;
    @BindView(R.id.tv_sku_stock)
    public TextView tv_sku_stock;
    @BindView(R.id.tv_select_sku)
    public TextView tv_select_sku;
    @BindView(R.id.tv_member_price)
    public TextView tv_member_price;

    @BindView(R.id.iv_close)
    public ImageView iv_close;

    @BindView(R.id.tv_origin_price)
    TextView tv_origin_price;

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    /**
     * Only SCREEN_ORIENTATION_PORTRAIT takes the portrait branches. The default 0 equals
     * SCREEN_ORIENTATION_LANDSCAPE, so an unset dialog takes the other branch.
     */
    private int mOrientation;

    /**
     * Writes into the array from getSelectParams in place, with index i holding the chosen value
     * of the i-th spec group. The array must be at least as long as the spec list.
     */
    public void initSelect() {
        String[] params = skuInfoEntity.getSelectParams();
        if (curBean == null) {
            List<Map<String, String[]>> skuValues = skuInfoEntity.getSkuValues();
            for (int i = 0; i < skuValues.size(); i++) {
                Map<String, String[]> map = skuValues.get(i);
                for (String key : map.keySet()) {
                    String[] vals = map.get(key);
                    // Each map is expected to hold one spec name. With several keys, the last key
                    // iterated wins.
                    params[i] = vals[0];
                }
            }
        } else {
            for (SkuInfoEntity.SkuValueGroupBean bean : skuInfoEntity.getSkuValueGroup()) {
                // If no group matches curBean's id, params keep whatever getSelectParams already
                // held.
                if (bean.getSkuId() == curBean.getSkuId()) {
                    List<Map<String, String>> value = bean.getValue();
                    for (int i = 0; i < value.size(); i++) {
                        Map<String, String> map = value.get(i);
                        for (String key : map.keySet()) {
                            params[i] = map.get(key);
                        }
                    }
                }
            }
        }
        setSelection(params);
    }

    /**
     * A group matches when the value at each position equals params at the same position. A group
     * with an empty value list also matches, because tag starts true. If several groups match, the
     * last one wins. Example: params {"红","L"} against groups [红,M] and [红,L] resolves to the
     * second group.
     */
    public SkuInfoEntity.SkuValueGroupBean getCurrentSku() {
        String[] params = skuInfoEntity.getSelectParams();
        SkuInfoEntity.SkuValueGroupBean bean = null;
        for (SkuInfoEntity.SkuValueGroupBean cur : skuInfoEntity.getSkuValueGroup()) {
            List<Map<String, String>> value = cur.getValue();
            boolean[] res = new boolean[value.size()];
            for (int i = 0; i < value.size(); i++) {
                Map<String, String> map = value.get(i);
                for (String key : map.keySet()) {
                    if (map.get(key).equals(params[i])) {
                        res[i] = true;
                    }
                }
            }
            //boolean array to boolean
            boolean tag = true;
            for (boolean re : res) {
                tag = tag && re;
            }
            if (tag) {
                bean = cur;
            }
        }
        // Falls back to the first group when nothing matches, so the result is non-null whenever
        // the group list is non-empty.
        if (bean == null) {
            return skuInfoEntity.getSkuValueGroup().get(0);
        } else {
            return bean;
        }
    }

    /**
     * Builds the summary by appending each value plus "、" and then dropping the final character.
     * For example, {"红","L"} gives "已选：红、L". Empty params give "已选", because the trailing "：" is
     * dropped.
     */
    public void setSelection(String[] params) {
        StringBuilder builder = new StringBuilder();
        builder.append("已选：");
        for (int i = 0; i < params.length; i++) {
            builder.append(params[i] + "、");
        }
        // curSku is recomputed first, since this setText fires the number watcher, which reads it.
        curSku = getCurrentSku();
        // Quantity resets on every selection change. Once initListener has run, the watcher checks
        // the 1 against the new stock, so stock 0 turns it into "0".
        et_number.setText("1");
        tv_select_sku.setText(builder.substring(0, builder.length() - 1));
        if (mOnSkuDialogListener != null) {
            mOnSkuDialogListener.onSkuSelect(params, curSku);
        }

        if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Goods with no spec groups always show the cover. Otherwise the SKU's own image is
            // used and the cover is the fallback when it is empty.
            if (skuInfoEntity.getSkuValues().size() != 0) {
                if (curSku != null) {
                    if (!TextUtils.isEmpty(curSku.getImage())) {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, BuildConfig.PIC_BASE_URL + curSku.getImage());
                    } else {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, (BuildConfig.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover()));
                    }
                }
            } else {
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, (BuildConfig.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover()));
            }

            if (curSku != null) {
                // Stock 11 or more hides the label, and INVISIBLE keeps its space. Stock 10 or
                // less shows it, for example "剩余10件".
                if (curSku.getStock() > 10) {
                    tv_sku_stock.setVisibility(View.INVISIBLE);
                } else {
                    tv_sku_stock.setVisibility(View.VISIBLE);
                    tv_sku_stock.setText("剩余" + curSku.getStock() + "件");
                }
            }
        } else {
            if (skuInfoEntity.getSkuValues().size() != 0) {
                if (curSku != null) {
                    if (!TextUtils.isEmpty(curSku.getImage())) {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, BuildConfig.PIC_BASE_URL + curSku.getImage());
                    } else {
                        ImageLoaderUtils.displayFitCenter(getContext(), iv_image, (BuildConfig.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover()));
                    }
                }
            } else {
                ImageLoaderUtils.displayFitCenter(getContext(), iv_image, (BuildConfig.PIC_BASE_URL + skuInfoEntity.getGoodsInfo().getCover()));
            }

            // In this branch the stock label is shown whatever the count.
            tv_sku_stock.setVisibility(View.VISIBLE);
            tv_sku_stock.setText("剩余" + curSku.getStock() + "件");
        }

        // Members see the VIP price as the main price and the regular price in tv_origin_price,
        // and the membership prompt is hidden.
        if (BizUtils.isCurrentUserMember()) {
            tv_member_price.setVisibility(View.GONE);
            if (curSku != null) {
                tv_sku_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPriceVip()), 0.55f));
                tv_origin_price.setText("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()));
            }
            tv_origin_price.setVisibility(View.VISIBLE);
        } else {
            tv_member_price.setVisibility(View.VISIBLE);
            if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // Saving is the regular price minus the VIP price. For example, 99 and 89 give 10
                // before BizUtils.bigDecimalMoney formats it. With no SKU it is 0.
                double vipSaving = curSku == null ? 0d : curSku.getPrice() - curSku.getPriceVip();
                if (skuInfoEntity.isNewMembers()) {
                    tv_member_price.setText(Html.fromHtml("<u>开通会员</u> <font color='#ffffff'>立省" + BizUtils.bigDecimalMoney(vipSaving) + "元</font>"));
                } else {
                    tv_member_price.setText(Html.fromHtml("<u>开通会员</u> <font color='#ffffff'>立省" + BizUtils.bigDecimalMoney(vipSaving) + "元</font>"));
                }
            } else {
                double vipSaving = curSku == null ? 0d : curSku.getPrice() - curSku.getPriceVip();
                if (skuInfoEntity.isNewMembers()) {
                    tv_member_price.setText(Html.fromHtml("<u>开通会员</u> <font color='#ffffff'>立省" + BizUtils.bigDecimalMoney(vipSaving) + "元</font>"));
                } else {
                    tv_member_price.setText(Html.fromHtml("<u>开通会员</u> <font color='#ffffff'>立省" + BizUtils.bigDecimalMoney(vipSaving) + "元</font>"));
                }
            }


            // Non-members see the regular price as the main price.
            if (skuInfoEntity.isHasDifferentialPrice()) {
                if (curSku != null) {
                    tv_sku_price.setText("" + BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()), 0.55f));
                }
            } else {
                if (curSku != null) {
                    tv_sku_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(curSku.getPrice()), 0.55f));
                }
            }
        }
    }

    /**
     * Parses the trimmed field and throws NumberFormatException if the text is not an integer. The
     * watcher only guards against empty text, which it replaces with 1.
     */
    public int getNumberText() {
        String num = et_number.getText().toString().trim();
        Log.d(" --------", "getNumberText: "+num);
        return Integer.parseInt(num);
    }

    public void setNumberText(int number){
        et_number.setText(String.valueOf(number));
    }

    /**
     * Zero maps to 1. Any other value, including a negative one, is written as is.
     */
    public void initNumber(int number) {
        if (number != 0) {
            et_number.setText(number + "");
        } else {
            et_number.setText("1");
        }
    }

    /**
     * Must run after the views are bound, since it attaches listeners to the bound fields.
     */
    public void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText inside afterTextChanged re-enters this watcher once. The second
                // pass sees non-empty text that is within stock and stops.
                if (TextUtils.isEmpty(s.toString())) {
                    et_number.setText("1");
                } else {
                    // Clamps to stock. For example, stock 5 and input 12 become "5". This needs
                    // curSku to be set, that is, setSelection must have run.
                    if (Integer.parseInt(s.toString()) > curSku.getStock()) {
                        et_number.setText(curSku.getStock() + "");
                    }
                }
            }
        });
        tv_member_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty uid counts as logged in and opens the member club; otherwise the
                // login screen opens. Both paths dismiss first. The cast requires the host
                // activity to be a BaseActivity.
                if (getActivity() != null) {
                    if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                        dismiss();
                        BizUtils.gotoMemberClub(getActivity());
                    } else {
                        dismiss();
                        LoginActivity.launch((BaseActivity) getActivity());
                    }
                }
            }
        });
    }

    public void setOnSkuDialogListener(OnSkuDialogListener OnSkuDialogListener) {
        mOnSkuDialogListener = OnSkuDialogListener;
    }

    public interface OnSkuDialogListener {
        /**
         * Called by setSelection after each selection change, with the selected values and the
         * resolved SKU.
         */
        void onSkuSelect(String[] value, SkuInfoEntity.SkuValueGroupBean sku);

        void onAddCart(String cover, int number, int skuId);

        void onBuy(SkuInfoEntity.SkuValueGroupBean sku, int number);
    }

}
