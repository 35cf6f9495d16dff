/*
 * Bottom-anchored dialog that lists goods in a two-column grid. newInstance serialises the goods
 * to JSON in the fragment arguments, and initView parses them back, fills the grid and wires the
 * close button. Tapping an item dismisses the dialog and then passes the chosen good to the
 * listener. An empty list dismisses it with a "no goods" toast. onStart gives the window the full
 * screen width and a fixed share of the screen height.
 */
package com.lannetra.personal.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.adapter.AdapterHorizontalGoods;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;

import java.util.List;

/**
 * 自助站台商品
 */
public class PortGoodsDialog extends BaseBottomDialog {
    private AdapterHorizontalGoods adapterHorizontalGoods;
    private List<ShopGoodsHorizontalBean> mGoods;
    private OnSelectGoodListener onSelectGoodListener;

    public interface OnSelectGoodListener {
        void select(ShopGoodsHorizontalBean shopGoodsHorizontalBean);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super.onActivityCreated so that getDialog() and its window already exist.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_anim;
    }

    public static PortGoodsDialog newInstance(List<ShopGoodsHorizontalBean> shopGoodsHorizontalBeans, OnSelectGoodListener onSelectGoodListener) {
        PortGoodsDialog portGoodsDialog = new PortGoodsDialog();

        // A null list leaves the arguments unset, and initView then does no setup at all.
        if (shopGoodsHorizontalBeans != null) {
            Bundle bundle = new Bundle();
            bundle.putString("goods", JSON.toJSONString(shopGoodsHorizontalBeans));
            portGoodsDialog.setArguments(bundle);
        }

        portGoodsDialog.setSelectGoodListener(onSelectGoodListener);
        return portGoodsDialog;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            String goodsJson = getArguments().getString("goods");
            // The goods come back as fresh objects parsed from the JSON, not as the caller's list.
            mGoods = JSON.parseArray(goodsJson, ShopGoodsHorizontalBean.class);

            if (mGoods != null && !mGoods.isEmpty()) {
                // The horizontal-goods adapter is reused here with a portrait item layout and a
                // 2-column GridLayoutManager.
                adapterHorizontalGoods = new AdapterHorizontalGoods(R.layout.item_portland_goods);

                RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                recyclerView.setAdapter(adapterHorizontalGoods);
                adapterHorizontalGoods.setNewData(mGoods);

                adapterHorizontalGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored when no listener is set; otherwise the dialog is
                        // dismissed first, then the tapped good is passed on.
                        if (onSelectGoodListener != null) {
                            dismiss();
                            onSelectGoodListener.select(mGoods.get(position));
                        }
                    }
                });

                rootView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            } else {
                // Reached when parsing yields null or an empty list.
                dismiss();
                ToastUtils.showShort("没有商品!");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // On a screen 1080 px high the height becomes (int)(1080 * 0.6514) = 703 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.6514);
        window.setAttributes(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_portland_goods;
    }

    public void setSelectGoodListener(OnSelectGoodListener onSelectGoodListener) {
        this.onSelectGoodListener = onSelectGoodListener;
    }
}
