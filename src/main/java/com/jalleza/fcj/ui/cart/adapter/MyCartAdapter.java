/*
 * Binds the shopping cart rows: normal goods, goods short of stock and two kinds of failed goods.
 * In "MN" mode it also builds a banner for each group of goods that shows the tiered "buy N
 * pieces, get a discount" rule. convert does the work for each row. It first rescans all rows to
 * see whether any is checked, then fills the discount banner, then sets the price, the new-member
 * tag and the quantity controls for that row type. Quantity changes from the minus and plus
 * buttons apply at once. Typed quantities apply after a 500 ms debounce that shares currentPos,
 * inputNum, handler and delayRunnable. Both routes end in doUpdate, which writes the entity and
 * then notifies OnItemNumUpdateListener. hasNewMembers and hasNewMembersPos persist between binds,
 * so as rows bind from top to bottom the first qualifying row claims new-member pricing.
 */
package com.jalleza.fcj.ui.cart.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.util.SpannableStringUtils;
import com.robot.baselibs.utils.ResUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.cart.bean.CartRuleEntity;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartNewMnRuleBean;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购物车 Adapter
 */

public class MyCartAdapter extends BaseMultiItemQuickAdapter<MyMultiItemEntity, BaseViewHolder> {


    /**
     * Discount rule groups, indexed by each item's getMnListIndex(). Each group's rule list must
     * be sorted by ascending pieces, because getMnTitleShowContent walks it in order and stops at
     * the first tier not yet reached. It must be set before MN rows are bound.
     */
    private List<ShoppingCartNewMnRuleBean> mnAllRulesList;
    /**
     * Counts the failure rows (types 2 and 3) bound since the last setIndex. Only the row that
     * brings it to 1 shows centerRelativeLayout and gets the clear-failures click, so the owner
     * resets it through setIndex before rows are rebound.
     */
    int index = 0;
    //是否有新人价商品
    public boolean hasNewMembers = false;
    //是否有商品被选中
    public boolean hasChecked = false;
    //新人商品的子布局位置（不管是全选还是单条，都只会有一个商品为新人价 商品）
    public int hasNewMembersPos = -1;
    /**
     * Values accepted by setMode. The adapter starts in MODE_NORMAL_PRICE.
     */
    public static final int MODE_REDUCE_PRICE = 1002;
    public static final int MODE_NORMAL_PRICE = 1003;
    private int model = MODE_NORMAL_PRICE;
    /**
     * Adapter position of the row typed into last. -1 means none, and delayRunnable then does
     * nothing.
     */
    private int currentPos = -1;
    /**
     * Text of the last typed quantity, already clamped by the watcher to the range 1 to stock.
     */
    private String inputNum = "";
    /**
     * One focus flag per adapter position. The owner must size it to match the data, because the
     * focus listener calls set() and so needs an existing entry. afterTextChanged only schedules
     * an update when the row's entry exists and is true.
     */
    public List<Boolean> focus = new ArrayList<>();
    /**
     * A Handler built with no arguments uses the Looper of the constructing thread, so
     * delayRunnable runs on the same thread as binding when the adapter is built on the main
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * The debounced apply step for typed quantities. It is cancelled and rescheduled on each
     * keystroke, so only the value left standing after 500 ms quiet is applied.
     */
    private Runnable delayRunnable = () -> {
        // Skips when no row was typed into, when the text was cleared, or when rows were removed
        // during the delay and the position is now past the end.
        if (currentPos != -1 && !TextUtils.isEmpty(inputNum) && currentPos < getData().size()) {
            getData().get(currentPos).setNumber(Integer.parseInt(inputNum));
            doUpdate(currentPos, Integer.parseInt(inputNum));
        }
    };
    /**
     * Receives quantity changes and discount-banner clicks. doUpdate skips it when it is null.
     */
    private OnItemNumUpdateListener listener;
    /**
     * When true, convert shows or hides the discount banner (llMnLayout) on each row, and the
     * divider v_line shows only on the last row.
     */
    private boolean isMn = false;
    public boolean isDelete =false;
    /**
     * A copy of the current rows, grouped by getMnListIndex for the discount totals. setNewData
     * refreshes it; other changes to the list do not.
     */
    private List<MyMultiItemEntity> headListData = new ArrayList<>();

    /**
     * The constructor copies the initial rows into headListData, so the discount banner works
     * before any setNewData call.
     */
    public MyCartAdapter(List<MyMultiItemEntity> data) {
        super(data);
        headListData.addAll(data);
        // Types 2 and 3 share one layout. They differ only in the text that convert sets.
        addItemType(0, R.layout.item_cart_normal);
        addItemType(1, R.layout.rv_layout_insufficient_goods);
        addItemType(2, R.layout.rv_layout_failure_cart_item);
        addItemType(3, R.layout.rv_layout_failure_cart_item);
    }

    public void setMnAllRulesList( List<ShoppingCartNewMnRuleBean> mnAllRulesList){
        this.mnAllRulesList = mnAllRulesList;
    }

    public void isMN(boolean isMn){
        this.isMn = isMn;
    }

    public void setMode(int model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public int getMode() {
        return model;
    }

    @Override
    public void setNewData(List<MyMultiItemEntity> data) {
        // Cleared before super.setNewData, which triggers rebinding, so new-member pricing is
        // claimed afresh by the new rows.
        hasNewMembers = false;
        super.setNewData(data);
        if( headListData ==null){
            headListData = new ArrayList<>();
        }
        // Re-copied after the base call, so discount totals follow the new rows and not the old
        // ones.
        headListData.clear();
        headListData.addAll(data);
    }

    /**
     * 获取满减信息展示
     */
    private DiscountRuleShowBean getMnTitleShowContent(int mnPos){

        // Builds the banner for group mnPos. It counts the pieces of the checked items in the
        // group and compares that count with each tier in ascending order. With no checked pieces
        // it shows only the first tier's threshold and rate.
        List<MyMultiItemEntity> withSameIdGList = new ArrayList<>();
        for( int i=0;i<headListData.size();i++ ){
            if( headListData.get(i).getMnListIndex() == mnPos ){
                withSameIdGList.add(headListData.get(i));
            }
        }

        // Sums quantities, not rows. For example, two checked rows of 2 and 3 pieces give 5, while
        // unchecked rows add nothing.
        int checkedCount = 0;
        for ( int i=0;i<withSameIdGList.size();i++ ){
            boolean checkedBuy = withSameIdGList.get(i).isChecked();
            int number = withSameIdGList.get(i).getNumber();
            if( checkedBuy ){
                checkedCount = checkedCount + number;
            }
        }

        DiscountRuleShowBean mDiscountBean = new DiscountRuleShowBean();
        // With nothing checked, no discountPrice is set. The banner only advertises the first
        // tier, and an empty rule list leaves every field unset.
        if( checkedCount == 0 ){
            if(!mnAllRulesList.get(mnPos).getSingleRuleList().isEmpty()){
                mDiscountBean.setMnTag("满" + mnAllRulesList.get(mnPos).getSingleRuleList().get(0).getPieces() + "件享");//“满M件享”
                mDiscountBean.setMnDiscount(  BizUtils.removeUnusedZero( mnAllRulesList.get(mnPos).getSingleRuleList().get(0).getDiscount()+"" ) +"折");//展示活动标签：活动描述文案 N折
                mDiscountBean.setMnDiscountRule("");//还差“”件
            }
        }else{
            //遍历所有的满减规则
            List<CartRuleEntity> mCartRuleList = mnAllRulesList.get(mnPos).getSingleRuleList();
            int minCount = 0; //最低享受满减的商品总数量
            int maxCount = 0;//最大享受满减的商品总数量
            // Index of the highest tier. Reaching it exactly means there is no next tier to point
            // the user to.
            int lastPosition = mCartRuleList.size()-1;//最大享受满减规则的下标位置
            lastPositionRule:
            for( int j = 0;j<mCartRuleList.size();j++ ){
                minCount = mCartRuleList.get(j).getPieces();
                maxCount = mCartRuleList.get(j).getPieces();
                // Tier j is not yet reached. When j > 0, the saving shown uses tier j-1's rate,
                // and discountPrice keeps the value set while passing tier j-1.
                if( checkedCount < minCount ){//表示当前不满足满减条件
                    //minCount为用于满减报红显示件数
                    //maxCount用于统计（若继续加购，需要继续加购{补差}件享依照的规则）
                    if( j>0 ){
                        mDiscountBean.setMnTag(SpannableStringUtils.getBuilder("已优惠")
                                .append( getDiscountPrice(withSameIdGList,mCartRuleList.get(j-1).getDiscount()) + "元")
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("，满")
                                .append( mCartRuleList.get(j).getPieces() + "件" )
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("享")
                                .create().toString());//“已优惠 NN元，满M件享”
                    }else{ //当实际购买量没有达到最低满减数量时候
                        // A rate of 10 means full price, so below the first tier the saving comes
                        // out as zero.
                        mDiscountBean.setDiscountPrice(Double.valueOf(getDiscountPrice(withSameIdGList,10.0d)));
                        mDiscountBean.setMnTag(SpannableStringUtils.getBuilder("满")
                                .append( mCartRuleList.get(j).getPieces() + "件" )
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("享")
                                .create().toString());//“满M件享”
                    }
                    mDiscountBean.setMnDiscount(  BizUtils.removeUnusedZero( mCartRuleList.get(j).getDiscount()+"" ) +"折");//展示活动标签：活动描述文案 N折
                    mDiscountBean.setMnDiscountRule(SpannableStringUtils.getBuilder("，还差")
                            .append( (mCartRuleList.get(j).getPieces() - checkedCount) + "件" )
                            .setFontFamily("sans-serif")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#FF4900"))
                            .create().toString());//还差“”件
                    // Stops at the first tier not reached, so higher tiers never overwrite the
                    // message.
                    break lastPositionRule;
                }else if( checkedCount == minCount ){//刚好满足第j条满减规则条件
                    //先判断是不是已经是最后一个级别的满减（注意满减的规则级别需要是从小到大）
                    if( ((j+1) > lastPosition) ){  //当前就已经是满足条件
                        mDiscountBean.setDiscountPrice(Double.valueOf(getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount())));
                        mDiscountBean.setMnTag(SpannableStringUtils.getBuilder("已优惠")
                                .append( getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount()) + "元")
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("，满")
                                .append( mCartRuleList.get(j).getPieces() + "件" )
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("享")
                                .create().toString());//“已优惠 NN元，满M件享”
                        mDiscountBean.setMnDiscount(  BizUtils.removeUnusedZero( mCartRuleList.get(j).getDiscount()+"" ) +"折");//展示活动标签：活动描述文案 N折
                        mDiscountBean.setMnDiscountRule("");//还差“”件
                        break lastPositionRule;
                    }else{//当前满减的级别不是最后一个级别（此时需要提醒用户可以继续加购{补差}件享）N折
                        mDiscountBean.setDiscountPrice(Double.valueOf(getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount())));
                        mDiscountBean.setMnTag(SpannableStringUtils.getBuilder("已优惠")
                                .append( getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount()) + "元")
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("，满")
                                .append( mCartRuleList.get(j+1).getPieces() + "件" )
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .append("享")
                                .create().toString());//“已优惠 NN元，满M件享”
                        mDiscountBean.setMnDiscount(  BizUtils.removeUnusedZero( mCartRuleList.get(j+1).getDiscount()+"" ) +"折");//展示活动标签：活动描述文案 N折
                        mDiscountBean.setMnDiscountRule(SpannableStringUtils.getBuilder("，还差")
                                .append( (mCartRuleList.get(j+1).getPieces()-checkedCount) + "件" )
                                .setFontFamily("sans-serif")
                                .setBold()
                                .setForegroundColor(Color.parseColor("#FF4900"))
                                .create().toString());//还差“”件
                        break lastPositionRule;
                    }
                }else if( checkedCount>maxCount ){  //表示已经超过第j条满减规则
                    mDiscountBean.setDiscountPrice(Double.valueOf(getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount())));
                    mDiscountBean.setMnTag(SpannableStringUtils.getBuilder("已优惠")
                            .append( getDiscountPrice(withSameIdGList,mCartRuleList.get(j).getDiscount()) + "元" )
                            .setForegroundColor(Color.parseColor("#FF4900"))
                            .append("，满")
                            .append( mCartRuleList.get(j).getPieces() + "件" )
                            .setForegroundColor(Color.parseColor("#FF4900"))
                            .append("享")
                            .create().toString());//“已优惠 NN元，满M件享”
                    mDiscountBean.setMnDiscount(  BizUtils.removeUnusedZero( mCartRuleList.get(j).getDiscount()+"" ) +"折");//展示活动标签：活动描述文案 N折
                    mDiscountBean.setMnDiscountRule("");//还差“”件
                }
            }
        }
        return mDiscountBean;
    }

    /**
     * Returns the money saved on the checked items of one group at a rate given in tenths (9 means
     * pay 90%). Example: checked items of 100 × 2 and 50 × 1 at rate 9 give a full total of 250
     * and discounted unit prices of 90 and 45, so 225 and a saving of 25, formatted by
     * BizUtils.bigDecimalMoney. Callers pass the string through Double.valueOf, so it must parse
     * as a number.
     */
    private String getDiscountPrice( List<MyMultiItemEntity> withSameIdGList,double discount ){

        double totalCoast = 0.0d;
        double allCoast = 0.0d;
        //获取金额总额
        for( int i=0;i<withSameIdGList.size();i++ ){
            if( withSameIdGList.get(i).isChecked() ){
                allCoast = allCoast + withSameIdGList.get(i).getNumber() * withSameIdGList.get(i).getSkuPrice();
            }
        }
        for( int i=0;i<withSameIdGList.size();i++ ){
            if( withSameIdGList.get(i).isChecked() ){
                //精度处理，保留四位小数
                BigDecimal price = BizUtils.bigDecimalMoney4( (discount * 0.1d) * withSameIdGList.get(i).getSkuPrice() );
                BigDecimal number = new BigDecimal(withSameIdGList.get(i).getNumber()+"");
                totalCoast = totalCoast+number.multiply(new BigDecimal(price+"")).doubleValue();
            }
        }

        return BizUtils.bigDecimalMoney(allCoast - totalCoast) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultiItemEntity item) {
        MyMultiItemEntity newItem = item;
        // The row's live adapter position. Position 0 or the row that last claimed new-member
        // pricing resets the claim, so a fresh top-down pass can award it again.
        int itemPos = helper.getAdapterPosition();//获取子布局的下标位置
        // convert runs once per visible row, so hasNewMembers is cleared when row 0 or the row that
        // last claimed it binds, and then accumulates down the list.
        if( itemPos == 0 || itemPos == hasNewMembersPos ){
            hasNewMembers = false;
        }
        // Recomputed on every bind by scanning all rows, because checking any row changes how
        // every other row shows its new-member tag and price.
        hasChecked = false;//购物车列表变换的时候，需要先恢复默认的判断状态

        for( MyMultiItemEntity itemEntity :getData() ){
            if( itemEntity.isChecked() ){
                hasChecked = true;
            }
        }

        if( isMn ){
            if(item.isShowMnDesc() ){//展示满减标签
                // Only rows flagged by isShowMnDesc carry the banner. Its totals come from
                // headListData, not from this row alone.
                DiscountRuleShowBean mDiscountBean = getMnTitleShowContent( item.getMnListIndex() );
                helper.getView(R.id.llMnLayout).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_mn_tag,mDiscountBean.getMnTag());
                helper.setText(R.id.tv_mn_discount,mDiscountBean.getMnDiscount());
                helper.setText(R.id.tv_mn_discount_rule,mDiscountBean.getMnDiscountRule());
                // The banner button reports the group's mnType with a discount of 0 to the
                // listener.
                helper.getView(R.id.tvGoGg).setOnClickListener((v)->{
                    listener.changeMnDiscount(item.getMnType(),0d);
                });
            }else{
                helper.getView(R.id.llMnLayout).setVisibility(View.GONE);
            }
        }

        switch (helper.getItemViewType()) {
            case 0:
                // Stock below 10 shows the "剩余N件" label; otherwise it is hidden, since views are
                // recycled.
                if( newItem.getStock() < 10 ){
                    helper.getView(R.id.tvQuantityOfResidual).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.tvQuantityOfResidual).setVisibility(View.GONE);
                }
                //判断会员等级，是否展示新人价（VIP 以下是不出现新人商品，也不展示新人价）
                int memberLevel = PrefsManager.getUserInfo().getMemberLevel();
                // Goods type 2 gets a shop tag and an orange price, and further down its shown
                // price is forced to the VIP price.
                if ( newItem.getGoodsType()==2) {
                    helper.setVisible(R.id.tv_shop_tag, true);
                    helper.setText(R.id.tv_shop_tag, newItem.getShopName() + "·会员专享");
                }else{
                    helper.setVisible(R.id.tv_shop_tag, false);
                }

                int priceColor = ResUtils.getColor(R.color.color_ff212121);
                if( newItem.getGoodsType()==2){
                    priceColor = ResUtils.getColor(R.color.main_color_ff5800);
                }

                // setGone shows the view when its flag is true. Without MN mode the divider always
                // shows; in MN mode it shows only on the last row.
                helper.setGone(R.id.v_line, !isMn || helper.getAdapterPosition() == (getData().size() - 1));
                // Goods that cannot be bought get a disabled checkbox and controls and a grey
                // price.
                helper.setEnabled(R.id.mCheckBox, newItem.getHasBuy());
                helper.setTextColor(R.id.tvPrice, !newItem.getHasBuy() ? ResUtils.getColor(R.color.color_BC) : priceColor);
                helper.setEnabled(R.id.llSubtraction, newItem.getHasBuy());
                helper.setEnabled(R.id.tvAdd, newItem.getHasBuy());
                helper.setEnabled(R.id.tvCount, newItem.getHasBuy());
                //降价区域展示处理
                helper.setGone(R.id.tv_reduce, newItem.getJoinReducePrice() != 0);
                helper.setText(R.id.tv_reduce, "距加入降¥" + BizUtils.bigDecimalMoney2(newItem.getJoinReducePrice()));

                // With something checked, only a checked row may show the new-member tag. With
                // nothing checked, any qualifying row may. In both cases it must be the first
                // qualifying row bound, because hasNewMembers is still false.
                if( hasChecked){
                    //假若商品被选中时，需要判断当前是否符合新人价
                    if (  newItem.isChecked() ){
                        if (newItem.getIsNewMember() == 1 && memberLevel >= 1 && !hasNewMembers) {
                            helper.setVisible(R.id.tv_new_members_tag, true);
                        } else {
                            helper.setVisible(R.id.tv_new_members_tag, false);
                        }
                    }else{//商品未被选中，但有其他商品被选中，隐藏新人价标签
                        helper.setVisible(R.id.tv_new_members_tag, false);
                    }
                }else{//没有商品被选中

                    if (newItem.getIsNewMember() == 1 && memberLevel >= 1 && !hasNewMembers) {
                        helper.setVisible(R.id.tv_new_members_tag, true);
                    } else {
                        helper.setVisible(R.id.tv_new_members_tag, false);
                    }
                }

                //规格文案，以“、”分隔
                String colors = "";

                // Joins every value of every spec map with "、" and drops the trailing separator.
                // For example, [{color: red}, {size: L}] gives "red、L".
                List<Map<String, String>> value = newItem.getValue();
                if (value != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int k = 0; k < value.size(); k++) {
                        Map<String, String> spec = value.get(k);
                        Set<String> strings = spec.keySet();
                        for (String key : strings) {
                            builder.append(spec.get(key) + "、");
                        }
                    }
                    colors = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                }

                //商品价格处理
                String resultPrice = "";
                // Whole prices drop ".0": 99.0 shows "99" and 99.5 shows "99.5". The row that
                // claims new-member pricing posts an empty string on the "clearing_goods" channel.
                // Only when nothing is checked does that row show priceVip instead of skuPrice.
                if( hasChecked){
                    if( newItem.isChecked()){
                        if ( newItem.getIsNewMember() == 1 && memberLevel >= 1 && !hasNewMembers ) {
                            // The claim made here stops later rows in the same pass from showing
                            // the new-member tag or price.
                            hasNewMembers = true;
                            hasNewMembersPos = helper.getAdapterPosition();//不管由选中被取消，只要之前是新人价，就需要做相对应的一些交互（一个商品看是否要走新人还是走老人价）
                            //新人价商品被选中时，清算区域先空置掉
                            LiveDataBus.get().with("clearing_goods", String.class).postValue("");
                            if( newItem.getSkuPrice()%1 == 0){
                                resultPrice = "" + (int)newItem.getSkuPrice();
                            }else{
                                resultPrice = "" + newItem.getSkuPrice();
                            }
                        }else{
                            if( newItem.getSkuPrice()%1 == 0){
                                resultPrice = "" + (int)newItem.getSkuPrice();
                            }else{
                                resultPrice = "" + newItem.getSkuPrice();
                            }
                        }
                    }else{
                        if( newItem.getSkuPrice()%1 == 0){
                            resultPrice = "" + (int)newItem.getSkuPrice();
                        }else{
                            resultPrice = "" + newItem.getSkuPrice();
                        }
                    }
                }else{
                    if ( newItem.getIsNewMember() == 1 && memberLevel >= 1 && !hasNewMembers ) {
                        hasNewMembers = true;
                        hasNewMembersPos = helper.getAdapterPosition();//不管由选中被取消，只要之前是新人价，就需要做相对应的一些交互（一个商品看是否要走新人还是走老人价）
                        //清算区域先空置掉
                        LiveDataBus.get().with("clearing_goods", String.class).postValue("");
                        if( newItem.getPriceVip()%1 == 0){
                            resultPrice = "" + (int)newItem.getPriceVip();
                        }else{
                            resultPrice = "" + newItem.getPriceVip();
                        }
                    } else {
                        if( newItem.getSkuPrice()%1 == 0){
                            resultPrice = "" + (int)newItem.getSkuPrice();
                        }else{
                            resultPrice = "" + newItem.getSkuPrice();
                        }
                    }
                }

                // Goods type 2 always show the raw priceVip text, which overrides the branches
                // above, without the trailing-zero trimming.
                if( newItem.getGoodsType()==2 ){//国货会员专享商品（只显示VIP价格，不显示老人新人价）
                    resultPrice = "" + newItem.getPriceVip();
                }

                Log.d("MyCartAdapter","点击全选:" + getData().size()+",checked"+newItem.isChecked());
                // The watcher from the previous bind of this recycled view is kept in its tag. It
                // is removed before setText, so the old watcher does not fire with another row's
                // item and position.
                Object oldWatcher = helper.getView(R.id.tvCount).getTag(R.id.tvCount);
                if (oldWatcher instanceof TextWatcher) {
                    ((EditText) helper.getView(R.id.tvCount)).removeTextChangedListener((TextWatcher) oldWatcher);
                }

                ImageLoaderUtils.displayFitCenter(mContext,((ImageView)helper.getView(R.id.ivImage)), BuildConfig.PIC_BASE_URL + newItem.getImg());
                helper.setChecked(R.id.mCheckBox, newItem.isChecked() && newItem.getHasBuy())
                        .setText(R.id.tvColor, colors)
                        .setText(R.id.tvQuantityOfResidual, "剩余" + newItem.getStock() + "件")
                        .setText(R.id.tvGoodsName, newItem.getGoodsName())
                        .setText(R.id.tvPrice, BizUtils.resizeIntegralNumber1("¥"+BizUtils.resizeIntegralNumber1(resultPrice))) //价格区域对整数部分进行样式调整
                        .setVisible(R.id.tvColor, newItem.isShowSku())
                        .setText(R.id.tvCount, newItem.getNumber() + "")
                        .addOnClickListener(R.id.mCheckBox)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.llNormalGoods)
                        .addOnClickListener(R.id.tvColor);
                EditText tvCount = helper.getView(R.id.tvCount);
                // Re-derived from the quantity: minus is disabled at 1, and plus is disabled at
                // exactly the stock count.
                helper.setEnabled(R.id.llSubtraction,newItem.getNumber()!=1);
                helper.setEnabled(R.id.tvAdd, newItem.getNumber() != newItem.getStock());
                // Applies at once, without the debounce. setText fires the watcher, but that only
                // schedules an update when the field has focus.
                helper.getView(R.id.llSubtraction).setOnClickListener(v -> {

                    String countText = tvCount.getText().toString();

                    // Empty text or "1" leaves the quantity unchanged, so the count never goes
                    // below 1 this way.
                    if (StringUtils.equals(countText, "1") || TextUtils.isEmpty(countText)) {
                        return;
                    }

                    int countNum = Integer.parseInt(countText) - 1;

                    tvCount.setText(countNum + "");

                    doUpdate(helper.getAdapterPosition(), countNum);

                    helper.setEnabled(R.id.llSubtraction, countNum != 1);
                    helper.setEnabled(R.id.tvAdd, countNum != newItem.getStock());
                });
                helper.getView(R.id.tvAdd).setOnClickListener(v -> {

                    String countText = tvCount.getText().toString();

                    // Stops when the text equals the stock count, so plus never goes past the
                    // stock.
                    if (StringUtils.equals(countText, newItem.getStock() + "") || TextUtils.isEmpty(countText)) {
                        return;
                    }

                    int countNum = Integer.parseInt(countText) + 1;
                    tvCount.setText(countNum + "");
                    doUpdate(helper.getAdapterPosition(), countNum);
                    helper.setEnabled(R.id.llSubtraction, countNum != 1);
                    helper.setEnabled(R.id.tvAdd, countNum != newItem.getStock());
                });

                // Tracks typed quantities for this row and clamps them, leaving the apply step to
                // delayRunnable.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke cancels the pending apply, so only the value left after
                        // 500 ms without typing reaches doUpdate.
                        if( delayRunnable != null){
                            handler.removeCallbacks(delayRunnable);//去掉回调
                        }
                        inputNum = s.toString();
                        currentPos = helper.getAdapterPosition();
                        if (!TextUtils.isEmpty(s)) {
                            helper.setEnabled(R.id.llSubtraction, Long.parseLong(s.toString()) > 1);
                            helper.setEnabled(R.id.tvAdd, Long.parseLong(s.toString()) < newItem.getStock());
                            // Clamps to the range 1 to stock. The watcher detaches itself around
                            // its own setText so the correction does not re-enter onTextChanged.
                            // For example, with stock 5, typing "8" leaves "5" in the field and in
                            // inputNum. A stock of 0 disables the upper clamp.
                            if (Long.parseLong(s.toString()) <= 0) {
                                tvCount.removeTextChangedListener(this);
                                tvCount.setText("1");
                                inputNum = "1";
                                tvCount.addTextChangedListener(this);
                            }else if (Long.parseLong(s.toString()) > getData().get(helper.getAdapterPosition()).getStock() && getData().get(helper.getAdapterPosition()).getStock() != 0) {
                                tvCount.removeTextChangedListener(this);
                                tvCount.setText(getData().get(helper.getAdapterPosition()).getStock() + "");
                                inputNum = tvCount.getText().toString();
                                tvCount.addTextChangedListener(this);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Schedules only while this row's field has focus, so text set by binding
                        // or by the buttons does not cause a second update.
                        if (focus.size()> helper.getAdapterPosition() && focus.get(helper.getAdapterPosition())) {
                            handler.postDelayed(delayRunnable, 500);
                        }
                    }
                };

                // Keeps focus in step with the field, so afterTextChanged can tell typing from
                // programmatic changes. It skips rows being removed (position -1) and an empty
                // list.
                tvCount.setOnFocusChangeListener((v, hasFocus) -> {
                    if (helper.getAdapterPosition() != -1 && getData().size()!=0) {
                        focus.set(helper.getAdapterPosition(), hasFocus);
                    }
                });

                // The watcher is attached after the count text is set, and stored in the tag so
                // the next bind of this view can detach it.
                tvCount.addTextChangedListener(watcher);
                tvCount.setTag(R.id.tvCount, watcher);
                break;

            // Goods short of stock: the checkbox is shown checked but disabled, and only delete
            // and re-select clicks are wired.
            case 1:
            case 4:
                ImageLoaderUtils.displayFitCenter(mContext,((ImageView)helper.getView(R.id.ivImage)), BuildConfig.PIC_BASE_URL + newItem.getImg());
                helper.getView(R.id.mCheckBox).setSelected(false);
                helper.setText(R.id.tvGoodsName, newItem.getGoodsName())
                        .setEnabled(R.id.mCheckBox, false)
                        .addOnClickListener(R.id.mCheckBox)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.ivRe_election);
                helper.setChecked(R.id.mCheckBox, true);
                break;

            case 2:
                // Failure rows bump the shared counter, so only the first one bound after a reset
                // shows the header with the clear button.
                index++;
                ImageLoaderUtils.displayFitCenter(mContext,((ImageView)helper.getView(R.id.ivImage)), BuildConfig.PIC_BASE_URL + newItem.getImg());
                helper.setText(R.id.tvGoodsName, newItem.getGoodsName());
                if (index == 1)
                    helper.setGone(R.id.centerRelativeLayout, index == 1)
                            .addOnClickListener(R.id.tvClearFailureOfGoods);
                break;

            case 3:
                // Same as type 2, plus a fixed "库存不足，已不能购买" message.
                index++;
                ImageLoaderUtils.displayFitCenter(mContext,((ImageView)helper.getView(R.id.ivImage)), BuildConfig.PIC_BASE_URL + newItem.getImg());
                helper.setText(R.id.tvGoodsName, newItem.getGoodsName());
                helper.setText(R.id.tvProductFailure, "库存不足，已不能购买");
                if (index == 1)
                    helper.setGone(R.id.centerRelativeLayout, index == 1)
                            .addOnClickListener(R.id.tvClearFailureOfGoods);
                break;
        }
    }

    /**
     * position is the row position and number the new quantity. The entity is updated before the listener
     * is told, so the listener sees the new count.
     */
    private void doUpdate(int position, int number) {
        // Reached both from the buttons at once and from delayRunnable after the debounce.
        MyMultiItemEntity entity = getData().get(position);
        entity.setNumber(number);
        if (this.listener != null)
            this.listener.doUpdate(entity);
    }

    /**
     * Resets the failure-row counter. The first failure row bound afterwards shows the header
     * again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setOnItemNumUpdateListener(OnItemNumUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * doUpdate receives the entity after its number has been changed. changeMnDiscount receives a
     * group's mnType and 0 when its discount banner button is tapped.
     */
    public interface OnItemNumUpdateListener {
        void doUpdate(MyMultiItemEntity shoppingCartEntity);
        void changeMnDiscount(int type,double discount);
    }
}
