/*
 * Right-anchored dialog that lists goods in a horizontal RecyclerView. newInstance serialises the
 * goods to JSON in the fragment arguments, and initView parses them back, builds the list and
 * wires the close button. Tapping an item dismisses the dialog and then passes the chosen good to
 * the listener. An empty list dismisses the dialog at once and shows a "no goods" toast. The
 * listener lives only in a field, so of the two inputs only the goods are kept in the arguments.
 */
package com.lannetra.personal.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetra.personal.ui.adapter.AdapterHorizontalGoods;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.fcj.R;

import java.util.List;

/**
 * 横向布局 商品
 */
public class HorizontalGoodsDialog extends BaseBottomDialog {
    private AdapterHorizontalGoods adapterHorizontalGoods;
    private List<ShopGoodsHorizontalBean> mGoods;
    private OnSelectGoodListener onSelectGoodListener;

    public interface OnSelectGoodListener {
        void select(ShopGoodsHorizontalBean shopGoodsHorizontalBean);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated, once the dialog and its window exist; the style
        // comes from the com.robot.fcj R class imported here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_anim_right;
    }

    public static HorizontalGoodsDialog newInstance(List<ShopGoodsHorizontalBean> shopGoodsHorizontalBeans, OnSelectGoodListener onSelectGoodListener) {
        HorizontalGoodsDialog dialog = new HorizontalGoodsDialog();

        // With a null list no arguments are set, so initView skips all setup and the dialog opens
        // with nothing bound.
        if (shopGoodsHorizontalBeans != null) {
            Bundle bundle = new Bundle();
            bundle.putString("goods", JSON.toJSONString(shopGoodsHorizontalBeans));
            dialog.setArguments(bundle);
        }

        dialog.setSelectGoodListener(onSelectGoodListener);
        return dialog;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            String goodsJson = getArguments().getString("goods");
            // The goods are parsed again from the JSON saved in newInstance, so mGoods holds new
            // objects, not the caller's list.
            mGoods = JSON.parseArray(goodsJson, ShopGoodsHorizontalBean.class);

            if (mGoods != null && !mGoods.isEmpty()) {
                // The layouts and ids are fully qualified with com.lannetra.personal.R, because
                // the imported R class is com.robot.fcj.R.
                adapterHorizontalGoods = new AdapterHorizontalGoods(com.lannetra.personal.R.layout.item_horizontal_goods);

                RecyclerView recyclerView = rootView.findViewById(com.lannetra.personal.R.id.rv_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(adapterHorizontalGoods);
                // mGoods is also the list that the click handler indexes, so positions line up
                // with what the adapter shows.
                adapterHorizontalGoods.setNewData(mGoods);

                adapterHorizontalGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Without a listener, taps do nothing and the dialog stays open; with one,
                        // the dialog is dismissed before select is called.
                        if (onSelectGoodListener != null) {
                            dismiss();
                            onSelectGoodListener.select(mGoods.get(position));
                        }
                    }
                });

                rootView.findViewById(com.lannetra.personal.R.id.fl_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            } else {
                // Covers both a parse that returns null and an empty list.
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
        layoutParams.gravity = Gravity.RIGHT;


        // On a screen 1920 px wide the width becomes (int)(1920 * 0.6157) = 1182 px, with the
        // height at full screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.6157);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return com.lannetra.personal.R.layout.dialog_horizontal_goods;
    }

    public void setSelectGoodListener(OnSelectGoodListener onSelectGoodListener) {
        this.onSelectGoodListener = onSelectGoodListener;
    }
}
