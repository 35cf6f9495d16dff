/*
 * Lets the user pick a product SKU in landscape, set a quantity and then either buy it or add it
 * to the cart. newInstance puts the product info, the action type and the preselected group into
 * arguments. onViewCreated restores them, creates one empty selection slot for each SKU value
 * group, builds the adapter and wires the buttons. Tag clicks fill those slots through the
 * inherited setSelection. The confirm button then requires login, a filled slot in every group and
 * a listener before it reports through mOnSkuDialogListener.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSkuVer;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.landscape.adapter.AdapterSkuHor;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class SkuDialogHor extends BaseSkuDialog {

    @BindView(R.id.rv_sku)
    RecyclerView rv_sku;
    @BindView(R.id.layout_sub)
    RelativeLayout layout_sub;
    @BindView(R.id.layout_plus)
    RelativeLayout layout_plus;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private AdapterSkuHor mAdapterSku;
    /**
     * Decides which listener callback the confirm button calls; a value other than these two makes
     * the button do nothing.
     */
    public static final int TYPE_ADD_CART = 1;
    public static final int TYPE_BUY = 2;
    private int type = TYPE_ADD_CART;

    /**
     * Makes sure the new-member price notice is shown at most once per dialog instance.
     */
    private boolean isHint = false;

    public static SkuDialogHor newInstance(SkuInfoEntity info,int type,SkuInfoEntity.SkuValueGroupBean sku) {
        SkuDialogHor dialog = new SkuDialogHor();
        // When info is null no arguments are attached, so onViewCreated reads nothing from them.
        if (info!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            bundle.putInt("type", type);
            bundle.putSerializable("groupBean", sku);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Point p = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(p);
            // Full display width and 83% of the display height, anchored to the bottom; for
            // example, a display 1080 pixels tall gives (int)(1080*0.83) = 896.
            dialog.getWindow().setLayout(p.x, (int) (p.y*0.83));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments()!=null){
            skuInfoEntity = (SkuInfoEntity) getArguments().getSerializable("info");
            type = getArguments().getInt("type");
            curBean = (SkuInfoEntity.SkuValueGroupBean) getArguments().getSerializable("groupBean");

            // One slot per entry of getSkuValues(), all null at first, which checkSelectSku treats
            // as unselected.
            String[] selections = new String[skuInfoEntity.getSkuValues().size()];
            skuInfoEntity.setSelectParams(selections);
        }

        // All view setup, including initListener, runs only inside this check, so without product
        // info the buttons have no listeners.
        if (skuInfoEntity!=null && skuInfoEntity.getGoodsInfo()!=null){
            setOrientation(Configuration.ORIENTATION_LANDSCAPE);

            initNumber(mNumber);

            initSelect();

            rv_sku.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
            // The adapter receives the same selection array held by skuInfoEntity, so writes made
            // in onTagClick are visible to both.
            mAdapterSku = new AdapterSkuHor(R.layout.lib_item_hor_sku, BizUtils.getHorShowList(skuInfoEntity.getSkuValues()),skuInfoEntity.getSelectParams());
            rv_sku.addItemDecoration(new HorizontalDividerItemDecoration.Builder(KpApplication.getApplication()).paintProvider(mAdapterSku).build());
            rv_sku.setAdapter(mAdapterSku);

            // The minus button starts disabled; it is turned back on by the plus button.
            layout_sub.setEnabled(false);

            bindButton();
            initListener();
        }
    }

    @Override
    public void initListener(){
        super.initListener();

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so the missing-choice
                // toast appears only when the login check passes.
                if (BizUtils.checkLoginStatus((BaseActivity) getActivity()) && checkSelectSku() && mOnSkuDialogListener!=null){
                    SkuInfoEntity.SkuValueGroupBean skuBean = getCurrentSku();
                    if (type==TYPE_BUY){
                        mOnSkuDialogListener.onBuy(skuBean,getNumberText());
                    }else if(type==TYPE_ADD_CART){
                        mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(),getNumberText(),skuBean.getSkuId());
                    }
                }
            }
        });

        mAdapterSku.setOnTagClickListener(new AdapterSkuVer.OnTagClickListener() {
            @Override
            public void onTagClick(int position,String tag) {
                String[] selections = skuInfoEntity.getSelectParams();
                // Writes the tapped tag into the slot for its group, replacing any earlier choice
                // in that group.
                selections[position] = tag;
                setSelection(selections);
                mAdapterSku.setSelectParams(skuInfoEntity.getSelectParams());
            }
        });

        layout_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any decrement leaves room to go up again, so plus is always re-enabled.
                layout_plus.setClickable(true);
                layout_plus.setEnabled(true);
                // The count never drops below 1; at 1 the minus button is also disabled below. For
                // example, a count of 2 becomes 1 and then minus is turned off.
                if (getNumberText()-1<1){
                    ToastUtils.showShort("数量已为最小");
                }else{
                    setNumberText(getNumberText()-1);
                }
                if (getNumberText()==1){
                    layout_sub.setClickable(false);
                    layout_sub.setEnabled(false);
                }
            }
        });

        layout_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skuInfoEntity.isNewMembers() && !isHint){
                    isHint = true;
                    ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
                }

                layout_sub.setClickable(true);
                layout_sub.setEnabled(true);
                // The count is capped at curSku.getStock(). For example, with a stock of 3, a
                // count of 2 becomes 3 and plus is then disabled; a further tap only shows the
                // stock toast.
                if (getNumberText()+1>curSku.getStock()){
                    ToastUtils.showShort("库存不足，请重新选择");
                }else{
                    setNumberText(getNumberText()+1);
                }
                if (getNumberText()==curSku.getStock()){
                    layout_plus.setClickable(false);
                    layout_plus.setEnabled(false);
                }
            }
        });
    }



    private void bindButton() {
        switch (type){
            case TYPE_ADD_CART:

                break;
            case TYPE_BUY:

                break;
        }
    }

    /**
     * Returns false at the first empty slot and names that group by the first key of its map in
     * getSkuValues(), prompting the user to select it.
     */
    private boolean checkSelectSku(){
        String[] selections = skuInfoEntity.getSelectParams();
        for (int i = 0; i < selections.length; i++) {
            String item = selections[i];
            if (TextUtils.isEmpty(item)){
                ToastUtils.showShort("请选择"+skuInfoEntity.getSkuValues().get(i).keySet().iterator().next());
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
        return R.layout.lib_dialog_sku_hori;
    }

}
