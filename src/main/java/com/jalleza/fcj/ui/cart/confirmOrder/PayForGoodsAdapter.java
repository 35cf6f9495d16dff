/*
 * Shows the products of an order being confirmed as RecyclerView rows and turns them into
 * SingleProduct request items. Each product's delivery choice decides which of three delivery
 * views its row shows, and ShopUtils.isMain() hides all three. selectedPos holds the row positions
 * marked for self-pickup: the shop-view tap adds or removes them, setAllSelected and
 * setCancelAllSelected rebuild the list, and binding adds every choice-1 row. getReqParams reads
 * selectedPos together with the cart ids given to setMap. Selection taps post on the
 * confirm_order_shop_goods_update LiveDataBus channel, and taps on the collapse row go to the
 * registered OnWLItemClickListener.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.order.SingleProduct;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.pojo.ConfrimOrderProductEntity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayForGoodsAdapter extends RecyclerView.Adapter<PayForGoodsAdapter.ViewHolder> {

    private List<ConfrimOrderProductEntity> datas;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Indexes into datas, stored as Integer objects, so removing an entry needs the remove(Object)
     * overload. getReqParams and every bind read this list.
     */
    public List<Integer> selectedPos = new ArrayList<>();
    /**
     * Passed unchanged to the collapse callback; a non-zero value lets the last row show the
     * collapse view. The constructor sets it to the last index of the initial list, e.g. 4 for
     * five products or -1 for an empty list.
     */
    private int listItem;
    private int maxDeliveryChoice = 0;

    public PayForGoodsAdapter(List<ConfrimOrderProductEntity> data, Context context) {
        layoutInflater = LayoutInflater.from(context);
        this.datas = data;
        this.listItem = data.size() - 1;
        this.mContext = context;
    }

    /**
     * 初始化自取最大数量
     */
    public void initMaxSelfPick() {
        // Reset first so repeated calls do not add up; e.g. delivery choices [0, 1, 2] give 2.
        maxDeliveryChoice = 0;
        for (ConfrimOrderProductEntity data : datas) {
            if (data.getDeliveryChoice() == 0 || data.getDeliveryChoice() == 1) {
                maxDeliveryChoice++;
            }
        }
    }

    public List<ConfrimOrderProductEntity> getDatas() {
        return datas;
    }

    /**
     * Cart ids keyed by the value of goodsId + skuId; callers of setMap must build keys with the
     * same expression for getReqParams to find them.
     */
    private Map<String, Integer> hashMap = new HashMap<>();

    public void setMap(Map<String, Integer> map) {
        // Copies the entries into this adapter's own map, replacing all earlier ones; later
        // changes to the caller's map do not reach it.
        hashMap.clear();
        hashMap.putAll(map);
    }

    /**
     * 构建下单商品参数，已选自取或只能自取的商品配送方式为1，其余为0
     */
    public List<SingleProduct> getReqParams() {
        List<SingleProduct> mDatas = new ArrayList<>();
        for (int i = 0; i < this.datas.size(); i++) {
            SingleProduct singleProduct = new SingleProduct();
            ConfrimOrderProductEntity entity = this.datas.get(i);

            singleProduct.setGoodsId(entity.getGoodsId());
            singleProduct.setSkuId(entity.getSkuId() + "");

            // A key with no entry gives null, and no cart id is set in that case.
            Integer cartId = hashMap.get(entity.getGoodsId() + entity.getSkuId());
            //  null等同于0
            if (cartId != null && cartId != 0) {
                singleProduct.setCartId(cartId);
            }
            singleProduct.setSkuDesc(entity.getSkuDesc());
            singleProduct.setGoodsNum(entity.getGoodsNum());

            // Index i must match the positions in selectedPos. A product with choice 1 gets method
            // 1 even if its row was never bound.
            if (selectedPos.contains(i) || entity.getDeliveryChoice() == 1) {
                singleProduct.setDeliveryMethod(1);
            } else {
                singleProduct.setDeliveryMethod(0);
            }

            mDatas.add(singleProduct);
        }
        return mDatas;
    }

    /**
     * Only swaps the list and listItem: selectedPos is not cleared and the adapter is not
     * notified, so the caller must refresh it.
     */
    public void setDatas(List<ConfrimOrderProductEntity> datas, int mListItem) {
        this.datas = datas;
        this.listItem = mListItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout llViewPickUpGoods;
        private TextView tvProductName, tvProductSku, tvProductCount, tvProductMoney,
                tvPickUpGoods, tvProductTag, tv_activity_tag;
        private TextView tvProductStock;
        private ImageView ivProductImg, ivEdit, invaildView;
        private View mItemView;
        private View selectShopView;
        private View selectShopHintView;
        private View rl_select_only_self_pick;
        private View rl_select_postman;

        /**
         * Set on each bind so onClick reports the row this holder currently shows.
         */
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            llViewPickUpGoods = itemView.findViewById(R.id.llViewPickUpGoods);
            llViewPickUpGoods.setOnClickListener(this);

            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tv_activity_tag = itemView.findViewById(R.id.tv_activity_tag);
            tvProductTag = itemView.findViewById(R.id.tv_product_tag);
            tvProductMoney = itemView.findViewById(R.id.tv_product_money);
            tvProductStock = itemView.findViewById(R.id.tv_product_stock);
            invaildView = itemView.findViewById(R.id.iv_invaild);
            tvProductSku = itemView.findViewById(R.id.tv_product_sku);
            tvProductCount = itemView.findViewById(R.id.tv_product_count);
            ivProductImg = itemView.findViewById(R.id.iv_product_img);
            tvPickUpGoods = itemView.findViewById(R.id.tvPickUpGoods);
            selectShopView = itemView.findViewById(R.id.rl_select_shop);
            selectShopHintView = itemView.findViewById(R.id.iv_select_shop_hint);
            rl_select_only_self_pick = itemView.findViewById(R.id.rl_select_only_self_pick);
            rl_select_postman = itemView.findViewById(R.id.rl_select_postman);
        }

        @Override
        public void onClick(View v) {
            Log.d("123456", "onClick: ");
            switch (v.getId()) {
                case R.id.llViewPickUpGoods://收起列表
                    if (mOnItemClickListener != null) {
                        // The collapse flag comes from the label text, which onBindViewHolder
                        // fills from getPickUpTest: true when it contains 收起.
                        if (tvPickUpGoods.getText().toString().contains("收起")) {
                            mOnItemClickListener.onLLViewPickUpGoods(position, true, listItem);
                        } else {
                            mOnItemClickListener.onLLViewPickUpGoods(position, false, listItem);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root view's layout_* attributes from XML are not
        // applied.
        View view = layoutInflater.inflate(R.layout.rv_layout_payforgoods_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //处理收起按钮
        if (position == datas.size() - 1 && listItem != 0) {
            viewHolder.llViewPickUpGoods.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llViewPickUpGoods.setVisibility(View.GONE);
        }

        // Choice-1 rows are put into selectedPos on bind, so they always draw as selected; the
        // contains check stops duplicates on rebinding.
        if (datas.get(position).getDeliveryChoice() == 1 && !selectedPos.contains(position)) {
            selectedPos.add(position);
        }

        // Choice 1 shows the self-pickup-only view, 0 shows the selectable shop view, and any
        // other value, e.g. 2, shows the postman view.
        if (datas.get(position).getDeliveryChoice() == 1) {
            viewHolder.selectShopView.setVisibility(View.GONE);
            viewHolder.rl_select_postman.setVisibility(View.GONE);
            viewHolder.rl_select_only_self_pick.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getDeliveryChoice() == 0) {
            viewHolder.selectShopView.setVisibility(View.VISIBLE);
            viewHolder.rl_select_postman.setVisibility(View.GONE);
            viewHolder.rl_select_only_self_pick.setVisibility(View.GONE);
        } else {
            viewHolder.selectShopView.setVisibility(View.GONE);
            viewHolder.rl_select_postman.setVisibility(View.VISIBLE);
            viewHolder.rl_select_only_self_pick.setVisibility(View.GONE);
        }

        // Overrides the choice above and hides all three delivery views.
        if (ShopUtils.isMain()) {
            viewHolder.rl_select_postman.setVisibility(View.GONE);
            viewHolder.selectShopView.setVisibility(View.GONE);
            viewHolder.rl_select_only_self_pick.setVisibility(View.GONE);
        }

        //活动类型 2：新人专享，3：拼单价，4：折后价
        if (datas.get(position).getActivityType() == 4) {
            viewHolder.tv_activity_tag.setText("折后价");
        } else if (datas.get(position).getActivityType() == 2) {
            viewHolder.tv_activity_tag.setText("新人专享");
        } else if (datas.get(position).getActivityType() == 3) {
            viewHolder.tv_activity_tag.setText("拼单价");
        }

        // The tag is shown only for types 2, 3 and 4, whose text is set just above; other types
        // hide it, so a recycled row keeps no old tag.
        if (datas.get(position).getActivityType() == 2 || datas.get(position).getActivityType() == 4 || datas.get(position).getActivityType() == 3) {
            viewHolder.tv_activity_tag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_activity_tag.setVisibility(View.GONE);
        }
        viewHolder.position = position;
        ImageLoaderUtils.displayFitCenter(mContext, viewHolder.ivProductImg, BuildConfig.PIC_BASE_URL + datas.get(position).getCover());

        viewHolder.tvProductName.setText(datas.get(position).getGoodsName());
        viewHolder.tvProductSku.setText(datas.get(position).getSkuDesc());
        viewHolder.tvProductCount.setText(BizUtils.resizeIntegralNumber1("x " + datas.get(position).getGoodsNum()));

        // Members see getPriceVip; everyone else sees getPrice.
        if (BizUtils.isCurrentUserMember()) {
            viewHolder.tvProductMoney.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(datas.get(position).getPriceVip()))));
        } else {
            viewHolder.tvProductMoney.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(datas.get(position).getPrice()))));
        }

        // Selection visuals are rebuilt from selectedPos on every bind, so a recycled holder shows
        // the state of its new position.
        if (selectedPos.contains(position)) {
            datas.get(position).setSelected(false);
            viewHolder.selectShopView.setSelected(true);
            viewHolder.selectShopHintView.setVisibility(View.VISIBLE);
        } else {
            datas.get(position).setSelected(true);
            viewHolder.selectShopView.setSelected(false);
            viewHolder.selectShopHintView.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this position. The view's current
        // selected state decides whether the tap removes or adds the row.
        viewHolder.selectShopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.selectShopView.isSelected()) {


                    // Boxing makes this remove(Object): position 3 removes the value 3 rather than
                    // the element at index 3.
                    selectedPos.remove(new Integer(position));
                    viewHolder.selectShopView.setSelected(false);
                    datas.get(position).setSelected(false);
                    // Tells listeners on this channel that the self-pickup selection changed.
                    LiveDataBus.get().with("confirm_order_shop_goods_update", String.class).postValue("");

                    //取消自取，隐藏自取提示

                    viewHolder.selectShopHintView.setVisibility(View.GONE);

                } else {
                    datas.get(position).setSelected(true);
                    viewHolder.selectShopView.setSelected(true);
                    viewHolder.selectShopHintView.setVisibility(View.VISIBLE);
                    // The view was unselected, so the position is not expected in the list yet.
                    selectedPos.add(position);
                    LiveDataBus.get().with("confirm_order_shop_goods_update", String.class).postValue("");
                }
            }
        });


        viewHolder.tvPickUpGoods.setText(datas.get(position).getPickUpTest());
        viewHolder.tvProductStock.setVisibility(View.GONE);

        //已下架（状态为0）或无库存时显示失效
        if (!StringUtils.equals(datas.get(position).getPutaway_status(), "0") && datas.get(position).getStock() != 0) {
            viewHolder.invaildView.setVisibility(View.GONE);
            viewHolder.tvProductName.setTextColor(Color.parseColor("#3E3E3E"));
            viewHolder.tvProductSku.setTextColor(Color.parseColor("#9E9E9E"));
            viewHolder.tvProductCount.setTextColor(Color.parseColor("#6E6E6E"));
            viewHolder.tvProductMoney.setTextColor(Color.parseColor("#212121"));
        } else {
            viewHolder.invaildView.setVisibility(View.VISIBLE);
            viewHolder.tvProductName.setTextColor(Color.parseColor("#C0C0C0"));
            viewHolder.tvProductSku.setTextColor(Color.parseColor("#C0C0C0"));
            viewHolder.tvProductCount.setTextColor(Color.parseColor("#C0C0C0"));
            viewHolder.tvProductMoney.setTextColor(Color.parseColor("#C0C0C0"));
        }

        // Sets the remaining-stock text for stock below 10; e.g. stock 3 gives 剩余3件.
        if (datas.get(position).getStock() < 10) {
            viewHolder.tvProductStock.setText("剩余" + datas.get(position).getStock() + "件");
        }

    }

    /**
     * Selects every row with choice 0 or 1 and leaves out other choices, then redraws all rows.
     */
    public void setAllSelected() {
        selectedPos.clear();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getDeliveryChoice() == 0 || datas.get(i).getDeliveryChoice() == 1) {
                selectedPos.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every selection, but choice-1 rows are added back when they are bound again.
     */
    public void setCancelAllSelected() {
        selectedPos.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 定义接口
    interface OnWLItemClickListener {
        void onItemClick(View view, int position);

        /**
         * collapse is true when the label shows 收起; listItem is the adapter's listItem value.
         */
        void onLLViewPickUpGoods(int position, boolean collapse, int listItem);
    }

    /**
     * Stays null until set; collapse taps are ignored until then.
     */
    private OnWLItemClickListener mOnItemClickListener = null;

    // 定义方法并给控件注册监听器
    public void setOnItemClickListener(OnWLItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
