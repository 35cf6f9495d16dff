/*
 * Binds each CheckOrderGoodsBean to an item row: the image from the picture base URL plus its
 * path, the name, the SKU text, the price as plain text and the quantity prefixed with "x", so 3
 * shows as "x3".
 */
package com.robot.baselibs.view.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.order.CheckOrderGoodsBean;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

public class InvalidGoodsAdapter extends BaseQuickAdapter<CheckOrderGoodsBean, BaseViewHolder> {

    public InvalidGoodsAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder holder, CheckOrderGoodsBean posDTO) {

        ImageLoaderUtils.display(mContext, holder.getView(R.id.iv_goods_img),
                RobotBaseApi.PIC_BASE_URL + posDTO.getImg());
        holder.setText(R.id.tv_goods_name, posDTO.getName());
        holder.setText(R.id.tv_goods_sku, posDTO.getSkuDesc());
        holder.setText(R.id.tv_goods_price, posDTO.getPrice() + "");
        holder.setText(R.id.tv_goods_num, "x" + posDTO.getGoodsNum());
        // The stock label is shown on every row.
        holder.setVisible(R.id.tv_stock_goods,true);

    }
}
