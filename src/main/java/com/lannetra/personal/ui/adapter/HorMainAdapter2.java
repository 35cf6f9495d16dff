/*
 * Shows a list of shops in which one chosen row is enlarged with an animation and every other row
 * is drawn at normal size. setSelectPosition records the row, passes that row's item to the
 * listener, then rebinds every row. convert compares each holder's adapter position with the
 * recorded one. Rows whose shop name is empty are hidden.
 */
package com.lannetra.personal.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.shop.ShopListBean;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 横向切换页面
 */
public class HorMainAdapter2 extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, so no adapter position matches until setSelectPosition is
     * called.
     */
    private int selectPosition = -1;
    public onSelectListener listener;

    public HorMainAdapter2(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        if (listener != null) {
            // When a listener is set, selectPosition must index an existing item, because
            // getData().get is called before the rows are redrawn.
            listener.onSelected(getData().get(selectPosition));
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        if(selectPosition == helper.getAdapterPosition()){
            // The grow from 1 to 1.25 runs again each time the selected row is bound, so each
            // notifyDataSetChanged replays it.
            ObjectAnimator zoomInX = ObjectAnimator.ofFloat(helper.itemView, "scaleX", 1f, 1.25f);
            ObjectAnimator zoomInY = ObjectAnimator.ofFloat(helper.itemView, "scaleY", 1f, 1.25f);
            AnimatorSet animatorSet1 = new AnimatorSet();
        //同时执行
            animatorSet1.playTogether(zoomInX,zoomInY);
            animatorSet1.setDuration(350);
            animatorSet1.start();

        }else{
            // Recycled views can still carry the 1.25 scale from an earlier selection, so other
            // rows reset it here.
            helper.itemView.setScaleX(1f);
            helper.itemView.setScaleY(1f);
        }
        // Visibility depends on the shop name, while the label shows the short name.
        helper.itemView.setVisibility(StringUtils.isEmpty(item.getShopName()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_shop_name, item.getShortName());
    }

    public interface onSelectListener {
        void onSelected(ShopListBean prdBean);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

}
