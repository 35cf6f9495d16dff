/*
 * Binds order and logistics notices: the action, the raw create time, and a product image and text
 * chosen by the content's show type, plus a clickable logistics area for one show type.
 */
package com.jalleza.fcj.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.message.bean.TransLogisticsBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class TransLogisticsAdapter extends BaseQuickAdapter<TransLogisticsBean, BaseViewHolder> {


	public TransLogisticsAdapter(int layoutResId, List<TransLogisticsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, TransLogisticsBean item) {

		String goodsCover = "";
		String goodsName = "";

		boolean showTransInfo = false;
		// Show type 3 uses the goods cover and name and shows the logistics area. Show type 4 uses
		// the cover and refund text and hides it. Other types or a null content leave both strings
		// empty, so the image URL is the base URL alone.
		if(item.getContent() != null) {
			if(item.getContent().getShowType() == 3){
				goodsCover = item.getContent().getGoodsCover();
				goodsName = item.getContent().getGoodsName();
				showTransInfo = true;
			}else if(item.getContent().getShowType() == 4) {
				goodsCover = item.getContent().getCover();
				goodsName = item.getContent().getRefundContent();
			}
		}
		// The read marker is shown only when checkStatus is 0 and is gone otherwise.
		helper.setGone(R.id.iv_read_state, item.getCheckStatus() == 0);
		helper.setText(R.id.tv_order_state,item.getAction()).
				setText(R.id.tv_order_time,item.getCreateTime()).
				setText(R.id.tv_content,goodsName).
				setGone(R.id.rl_trans_show,showTransInfo).
				addOnClickListener(R.id.rl_trans_show);
		ImageLoaderUtils.displayCenterInside(mContext,(ImageView) helper.getView(R.id.ivImage),BuildConfig.PIC_BASE_URL+goodsCover);

	}

}
