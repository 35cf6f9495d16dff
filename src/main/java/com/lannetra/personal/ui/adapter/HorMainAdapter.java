/*
 * Horizontal shop list where one row, selectPosition, is highlighted by scaling it up. Selecting a
 * row tells onSelectListener which shop was picked and then redraws every row. Each row root is a
 * MatrixTranslateLayout given the RecyclerView's current height, and a row with no shop name keeps
 * its place but is invisible.
 */
package com.lannetra.personal.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.lannetra.personal.view.MatrixTranslateLayout;
import com.robot.baselibs.model.shop.ShopListBean;

import me.goldze.mvvmhabit.utils.StringUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HorMainAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {


    public HorMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        MatrixTranslateLayout matrixTranslateLayout = (MatrixTranslateLayout) helper.itemView;
        // The height is read at bind time; before the RecyclerView is laid out it is 0.
        matrixTranslateLayout.setParentHeight(getRecyclerView().getHeight());
        // The zoom from 1 to 1.25 over 200 ms replays each time the selected row binds, so every
        // notifyDataSetChanged restarts it; other rows snap back to scale 1 because views are
        // recycled.
        if (selectPosition == helper.getAdapterPosition()) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(helper.itemView, "scaleX", 1f, 1.25f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(helper.itemView, "scaleY", 1f, 1.25f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX,scaleY);
            animatorSet.setDuration(200);
            animatorSet.start();
        } else {
            helper.itemView.setScaleX(1f);
            helper.itemView.setScaleY(1f);
        }
        // INVISIBLE keeps the slot's width, so entries without a shop name still hold their
        // spacing; the label itself shows getShortName.
        helper.itemView.setVisibility(StringUtils.isEmpty(item.getShopName()) ? View.INVISIBLE : View.VISIBLE);
        helper.setText(R.id.tv_shop_name, item.getShortName());
    }

    private int calculateTranslate(int position, int screenWidth) {
        int center = (screenWidth - UIUtil.dip2px(mContext, 38)) / 2;
        return (center - Math.abs(center - position)) / 2;
    }

    /**
     * -1 means no row is selected, so no row is scaled.
     */
    private int selectPosition = -1;

    /**
     * Precondition: the index must lie within the data, because get runs before the redraw;
     * passing -1 here throws. The listener is called before notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        if (listener != null) {
            listener.onSelected(getData().get(selectPosition));
        }
        notifyDataSetChanged();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * This field is public; setOnSelectListener sets the same field.
     */
    public onSelectListener listener;

    public interface onSelectListener {
        void onSelected(ShopListBean position);
    }
}
