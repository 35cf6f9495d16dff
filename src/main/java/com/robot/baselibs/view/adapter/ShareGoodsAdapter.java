/*
 * Shows a grid of share images in two layouts: one QR poster decoded from Base64 text, and banner
 * pictures loaded from the picture server. Tapping a banner toggles whether it is in selectEntity.
 * Tapping the poster only shows a toast. The list backs both the check marks drawn in convert and
 * the sources returned by getSelectResult.
 */
package com.robot.baselibs.view.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsAdapter extends BaseMultiItemQuickAdapter<ShareGoodsAdapter.UrlEntity, BaseViewHolder> {
    public final static int ITEM_POSTER = 1;
    public final static int ITEM_BANNER = 2;

    /**
     * Public and shared between convert, the click handlers and getSelectResult; adapter code only
     * ever adds banner items here.
     */
    public List<UrlEntity> selectEntity = new ArrayList<>();

    public ShareGoodsAdapter(List<UrlEntity> datas) {
        super(datas);
        addItemType(ITEM_POSTER, R.layout.item_share_goods);
        addItemType(ITEM_BANNER, R.layout.item_share_goods_banner);
    }

    /**
     * Returns the sources in the order the items were selected, because selectEntity keeps
     * insertion order; it returns an empty list when nothing is chosen.
     */
    public List<String> getSelectResult(){
        List<String> result = new ArrayList<>();
        for (UrlEntity entity : selectEntity) {
            result.add(entity.getSource());
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, UrlEntity item) {
        switch (item.getItemType()) {
            case ITEM_POSTER:
                //展示二维码海报
                byte[] decode = Base64.decode(item.getSource(), Base64.DEFAULT);
                // The poster's source is the image itself, Base64-encoded, and is scaled to 219 by
                // 390 dp before display.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                ImageLoaderUtils.display(mContext, helper.getView(R.id.iv_cover), ImageLoaderUtils.zoomBitmap(bitmap, SizeUtils.dp2px(219),SizeUtils.dp2px(390)));
                helper.itemView.setOnClickListener(v->{
                    //海报不可取消选中
                    ToastUtils.showShort("二维码海报不可取消");
                });
                break;
            case ITEM_BANNER:
                // Matches by source text rather than by object, so every banner whose source
                // equals a selected one is drawn checked.
                boolean exist = false;
                for (UrlEntity urlEntity : selectEntity) {
                    if (TextUtils.equals(urlEntity.getSource(), item.getSource())) {
                        exist =true;
                        break;
                    }
                }
                helper.setImageResource(R.id.iv_check,exist?R.drawable.ic_share_goods_checked:R.drawable.ic_share_goods_uncheck);
                // Banner sources are relative paths, for example "x.jpg" becomes PIC_BASE_URL +
                // "x.jpg".
                ImageLoaderUtils.display(mContext,helper.getView(R.id.iv_cover),RobotBaseApi.PIC_BASE_URL+item.getSource());
                helper.itemView.setOnClickListener(v->{
                    boolean selectExist = false;
                    for (UrlEntity urlEntity : selectEntity) {
                        if (TextUtils.equals(urlEntity.getSource(), item.getSource())) {
                            selectExist =true;
                            break;
                        }
                    }
                    // Toggles membership, then re-binds this row so convert redraws the check icon
                    // from the updated list.
                    if(selectExist){
                        selectEntity.remove(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }else{
                        selectEntity.add(item);
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                break;
        }
    }


    /**
     * Row model: source holds Base64 image data for ITEM_POSTER or a relative picture path for
     * ITEM_BANNER, and itemType picks the layout registered in the constructor.
     */
    public static class UrlEntity implements MultiItemEntity {
        private String source;
        private int itemType;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
