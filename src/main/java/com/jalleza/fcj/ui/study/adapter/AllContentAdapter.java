/*
 * Binds a mixed list of two row kinds. Type 1 rows show an article card with title, summary, a
 * category tag and a cover image. Type 2 rows show a user's post with name, text, round avatar and
 * up to five share thumbnails. The constructor pairs each type number with its layout, and the
 * library calls convert for each bound row, taking the branch from the row's view type. Image
 * paths from the entities are relative, and every load here prefixes them with
 * BuildConfig.PIC_BASE_URL before ImageLoaderUtils fetches them.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.ui.study.bean.MyAllContentItemEntity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AllContentAdapter extends BaseMultiItemQuickAdapter<MyAllContentItemEntity, BaseViewHolder> {

    private List<MyAllContentItemEntity> mDataList;


    /**
     * The numbers registered here must match what each entity reports as its item type, because
     * the base adapter picks the layout from that value. Only 1 and 2 are given a layout.
     */
    public AllContentAdapter(List<MyAllContentItemEntity> data) {
        super(data);
        addItemType(1, R.layout.rv_layout_content_item);
        addItemType(2, R.layout.rv_layout_bask_single_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllContentItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                //内容状态，0软文，1专题
                helper.setText(R.id.tvTitle, item.getTitle() == null ? "" : item.getTitle())
                        .setText(R.id.tvSummary, item.getSummary() == null ? "" : item.getSummary())
                        .setImageResource(R.id.ivEvaluationtag, item.getCategory() == 0 ? R.drawable.evaluationtag : R.drawable.specialtag);

                // The cover path is appended to the base URL as it is. A null path becomes the
                // text null through string concatenation.
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivContentCover), BuildConfig.PIC_BASE_URL + item.getContentCover());

                break;
            case 2:
                helper.setText(R.id.tvTitle, item.getCommentUserName())
                        .setText(R.id.tvContents, item.getComment());
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_avatar), BuildConfig.PIC_BASE_URL + item.getAvatar());
                List<PictureUrlBean> imgBeanLists = item.getSharePictures();
                // With no pictures the whole picture row is GONE, so the post collapses to name,
                // avatar and text.
                if (imgBeanLists == null || imgBeanLists.size() == 0) {

                    helper.getView(R.id.ll_share_picture).setVisibility(View.GONE);

                } else {
                    // Rows are recycled, so all five slots are first reset to INVISIBLE and a slot
                    // is shown again only for a non-empty URL. INVISIBLE keeps each slot's space:
                    // with three pictures the first three show and the last two stay as blank
                    // gaps.
                    helper.getView(R.id.ll_share_picture).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivShare_i).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_ii).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iii).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iiv).setVisibility(View.INVISIBLE);
                    // 最多显示 6 张晒图，布局中只有前 5 个位置
                    for (int i = 0; i < ((imgBeanLists.size() < 6) ? imgBeanLists.size() : 6); i++) {

                        PictureUrlBean bean = imgBeanLists.get(i);

                        String shareUrl = bean.getUrl();

                        // The branch chain covers indices 0 to 4, one per slot. The image load
                        // runs even for an empty URL, while that slot stays invisible.
                        if (i == 0) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_i).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_i), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_ii).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_ii), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iii).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iii), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 3) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iv).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iv), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 4) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iiv).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iiv), BuildConfig.PIC_BASE_URL + shareUrl);
                        }
                    }
                }

            // Case 2 has no break and falls into default, which only breaks.
            default:
                break;
        }
    }
}
