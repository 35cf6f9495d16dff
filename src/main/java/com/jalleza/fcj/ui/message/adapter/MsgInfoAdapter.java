/*
 * Binds message rows in a list: each row gets a relative time, the title, a shortened summary and
 * a cover image loaded from the picture base URL.
 */
package com.jalleza.fcj.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.message.bean.MsgInfoBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MsgInfoAdapter extends BaseQuickAdapter<MsgInfoBean, BaseViewHolder> {


	public MsgInfoAdapter(int layoutResId, List<MsgInfoBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MsgInfoBean item) {
		// A null summary leaves the text empty. Under 43 characters it is shown whole; otherwise
		// it becomes its first 42 characters plus "...", so a 50-character summary turns into 45
		// characters.
		String content = "";
		if(item.getSummary() != null){
			if(item.getSummary().length()<43){
				content = item.getSummary();
			}else{
				content = item.getSummary().substring(0,42)+"...";
			}
		}

		helper.setText(R.id.tvCommentsTime,FcjDateUtil.getFriendlyTimeSpanByNow(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
		helper.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_content,content);

		ImageLoaderUtils.display(mContext,(ImageView) helper.getView(R.id.iv_message_info), BuildConfig.PIC_BASE_URL+item.getCover());

	}
}
