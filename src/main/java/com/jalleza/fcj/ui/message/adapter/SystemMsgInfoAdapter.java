/*
 * Binds notification rows showing who acted, the action, a relative time, an optional quoted
 * comment and up to four shared pictures. A public hideLogo flag, switched on through setHideLogo,
 * hides the avatar for every row bound afterwards. Each bind first resolves the quoted text into
 * the shared mComment field, then sets the views, then shows or hides the picture strip.
 */
package com.jalleza.fcj.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.ui.message.bean.TransLogisticsBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SystemMsgInfoAdapter extends BaseQuickAdapter<TransLogisticsBean, BaseViewHolder> {

	/**
	 * Only ever changes from false to true; rows already bound keep their avatar until they are
	 * bound again.
	 */
	public boolean hideLogo = false;
	/**
	 * Shared by every bind, so convert resets it to null first; otherwise a row without content
	 * would show the previous row's text.
	 */
	private String mComment;
	public SystemMsgInfoAdapter(int layoutResId, List<TransLogisticsBean> data) {
		super(layoutResId, data);
	}

	public void setHideLogo(){
		this.hideLogo = true;
	}

	@Override
	protected void convert(BaseViewHolder helper, TransLogisticsBean item) {

		mComment = null;
		if(item.getContent() != null){
			// Skip types 1, 2 and 3 quote the comment field of the content; every other skip type
			// quotes its content field.
			if(item.getSkipType()==1 || item.getSkipType()==2 || item.getSkipType()==3) {
				mComment = item.getContent().getComment();
			}else{
				mComment = item.getContent().getContent();
			}
		}
		// The marker is VISIBLE when checkStatus is 0 and INVISIBLE otherwise, so it keeps its
		// space in the row.
		helper.setVisible(R.id.iv_read_comment,item.getCheckStatus()==0);
		helper.setGone(R.id.ivCircleImage,!hideLogo);
		ImageLoaderUtils.displayCirclePortrait(mContext,(ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL+item.getAvatar());
		// A null create time is passed on as an empty string. The type label, quoted comment and
		// view icon show only when objectType is 1. The reply button also needs actionType 12 or
		// 13, so objectType 1 with actionType 5 leaves it invisible.
		helper.setText(R.id.tvCommentsTime,FcjDateUtil.getFriendlyTimeSpanByNow(item.getCreateTime()!=null?item.getCreateTime():"",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
			.setText(R.id.tv_reply_name,item.getUsername())
				.setText(R.id.tv_reply_content,item.getAction())
				.setGone(R.id.tv_type, item.getObjectType()==1)
				.setGone(R.id.tv_my_comment, item.getObjectType()==1)
				.setGone(R.id.iv_view, item.getObjectType()==1)
				.setVisible(R.id.tv_reply,(item.getObjectType()==1) && (item.getActionType()==12 || item.getActionType()==13))
				.setText(R.id.tv_my_comment,mComment)
				.addOnClickListener(R.id.iv_share_continue)
				.addOnClickListener(R.id.tv_reply);

		if(item.getContent() != null) {
			List<PictureUrlBean> pictureUrlBeanList = item.getContent().getPicture();
			// The container is set both ways because holders are recycled; a null content or an
			// empty list hides it.
			if(pictureUrlBeanList!=null && pictureUrlBeanList.size()!=0){
				helper.getView(R.id.ll_share_picture).setVisibility(View.VISIBLE);
				helper.setGone(R.id.iv_share_one, false).setGone(R.id.iv_share_two, false).setGone(R.id.iv_share_three, false).setGone(R.id.iv_share_four, false);
				// at most four pictures are shown
				for (int i = 0; i < ((pictureUrlBeanList.size() < 4) ? pictureUrlBeanList.size() : 4); i++) {
					String url = pictureUrlBeanList.get(i).getUrl();
					if(i == 0){
						// Every slot is hidden above and set to VISIBLE here only when it has a
						// url.
						if(!TextUtils.isEmpty(url)) {
							helper.getView(R.id.iv_share_one).setVisibility(View.VISIBLE);
						}
						ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_share_one), BuildConfig.PIC_BASE_URL + url);
					}else if(i == 1){
						if(!TextUtils.isEmpty(url)) {
							helper.getView(R.id.iv_share_two).setVisibility(View.VISIBLE);
						}
						ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_share_two), BuildConfig.PIC_BASE_URL + url);
					}else if(i == 2){
						if(!TextUtils.isEmpty(url)) {
							helper.getView(R.id.iv_share_three).setVisibility(View.VISIBLE);
						}
						ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_share_three), BuildConfig.PIC_BASE_URL + url);
					}else if(i == 3){
						if(!TextUtils.isEmpty(url)) {
							helper.getView(R.id.iv_share_four).setVisibility(View.VISIBLE);
						}
						ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_share_four), BuildConfig.PIC_BASE_URL + url);
					}
				}
			}else {
				helper.getView(R.id.ll_share_picture).setVisibility(View.GONE);
			}
		}else {
			helper.getView(R.id.ll_share_picture).setVisibility(View.GONE);
		}
	}


}
