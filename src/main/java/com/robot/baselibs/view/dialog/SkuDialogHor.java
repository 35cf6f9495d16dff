/*
 * A side panel fills the full height of the screen's right edge and about 42% of its width. In it
 * the user picks one value per SKU group and a quantity, then confirms either a purchase or an
 * add-to-cart. newInstance packs the entity, the mode and the current SKU into arguments, and
 * onViewCreated unpacks them. onViewCreated also builds a selection array with one slot per value
 * group and hands that array to the adapter. Tag clicks write into that array and go through the
 * base class's setSelection. The plus and minus buttons keep the count between 1 and the current
 * SKU's stock.
 */
package com.robot.baselibs.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.dialog.adapter.AdapterSkuHor;
import com.robot.fcj.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SkuDialogHor extends BaseSkuDialog {
    RecyclerView rv_sku;
    FrameLayout layout_sub, layout_plus;
    ImageView iv_close;
    TextView tv_sure;

    private AdapterSkuHor mAdapterSku;

    public final static int TYPE_ADD_CART = 1;
    public final static int TYPE_BUY = 2;

    //根据type区分弹框
    private int type = TYPE_ADD_CART;

    private boolean isHint = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the right-side slide animation to the dialog window; the window exists by this
        // callback, which also runs after super has done its own setup.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_anim_right;
    }

    /**
     * Arguments are attached only when skuInfoEntity is non-null, so a null entity gives a dialog
     * with no arguments.
     */
    public static SkuDialogHor newInstance(SkuInfoEntity skuInfoEntity, int type, SkuInfoEntity.SkuValueGroupBean curSkuBean) {
        SkuDialogHor skuDialogHor = new SkuDialogHor();
        if (skuInfoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", skuInfoEntity);
            bundle.putInt("type", type);
            bundle.putSerializable("groupBean", curSkuBean);
            skuDialogHor.setArguments(bundle);
        }
        return skuDialogHor;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        // Width is 42.4% of the screen width, truncated to int; for example, a 1920 px screen
        // gives 814 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth()  * 0.424);
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_dialog_sku_horizontal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_sku = getView().findViewById(R.id.rv_sku);
        layout_sub = getView().findViewById(R.id.fl_sub);
        layout_plus = getView().findViewById(R.id.fl_add);
        iv_close = getView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener((view1) -> dismiss());//关闭弹框

        tv_sure = getView().findViewById(R.id.tv_sure);

        // The values read here replace whatever the base fields held, and a fresh NoStockTagBean
        // clears any earlier no-stock marks.
        if (getArguments() != null) {
            skuInfoEntity = (SkuInfoEntity) getArguments().getSerializable("info");
            type = getArguments().getInt("type");
            curBean = (SkuInfoEntity.SkuValueGroupBean) getArguments().getSerializable("groupBean");

            setNoStockTagBean(new SkuInfoEntity.NoStockTagBean());

            // The slots start as null, which checkSelectSku treats as unselected because
            // TextUtils.isEmpty is true for null.
            String[] selectParams = new String[skuInfoEntity.getSkuValues().size()];
            skuInfoEntity.setSelectParams(selectParams);
        }

        // Without an entity or goods info, the method returns before the adapter and listeners
        // exist, so the buttons in the layout do nothing.
        if (skuInfoEntity == null || skuInfoEntity.getGoodsInfo() == null) {
            return;
        }
        this.setOrientation(2);

        initNumber(mNumber); // 初始化商品个数

        initStockNum = -1;

        initSelect();

        rv_sku.setLayoutManager(new LinearLayoutManager(RobotApplication.getContext()));

        // The adapter gets the entity's selectParams array and the no-stock bean; later tag clicks
        // push both back to it through setters.
        mAdapterSku = new AdapterSkuHor(R.layout.lib_item_hor_sku, BizUtils.getHorShowList(skuInfoEntity.getSkuValues()), skuInfoEntity.getSelectParams(), getNoStockTagBean());
        // The adapter doubles as the divider's paint provider, so it decides how each divider
        // between rows is drawn.
        rv_sku.addItemDecoration(new HorizontalDividerItemDecoration.Builder(RobotApplication.getInstance()).paintProvider(mAdapterSku).build());
        rv_sku.setAdapter(mAdapterSku);

        //监听事件
        layout_sub.setEnabled(false);
        bindButton(1);

        initListener();

    }

    @Override
    public void bindButton(int stock){
    }

    @Override
    public void initListener() {
        super.initListener();
        // The confirm flow checks login first, then requires every group to be selected. Only then
        // does it call the listener, if one is set. TYPE_BUY passes the SKU bean and count,
        // TYPE_ADD_CART passes the cover, count and SKU id, and any other type does nothing.
        tv_sure.setOnClickListener((v) -> {
            //这里是校验是否登录
            if (!BizUtils.checkLoginStatus((BaseActivity) getActivity())) return;
            if (checkSelectSku()) {
                if (mOnSkuDialogListener != null) {
                    SkuInfoEntity.SkuValueGroupBean bean = getCurrentSku();
                    if (type == TYPE_BUY) {
                        mOnSkuDialogListener.onBuy(bean, getNumberText());
                    } else if (type == TYPE_ADD_CART) {
                        mOnSkuDialogListener.onAddCart(skuInfoEntity.getGoodsInfo().getCover(), getNumberText(),bean.getSkuId());
                    }

                }
            }
        });

        // i is the group index and s is the chosen value. Picking in group 0 recomputes which tags
        // in the other groups are out of stock for that value.
        mAdapterSku.setOnTagClickListener(((i, s) -> {

            if (i == 0) {
                List<String> otherTagList = getNoStockOtherFoolTagList(s);
                getNoStockTagBean().setOtherFloorTag(otherTagList);
            }

            // The value is written into the shared array before setSelection, and the adapter is
            // then refreshed with the updated bean and array so it redraws the tags.
            String[] selectParams = skuInfoEntity.getSelectParams();
            selectParams[i] = s;
            setSelection(selectParams);

            mAdapterSku.setNoStockTagBean(getNoStockTagBean());
            mAdapterSku.setSelectParams(skuInfoEntity.getSelectParams());
        }));

        // 减
        layout_sub.setOnClickListener((v) -> {
            // 点开始
            layout_plus.setClickable(true);
            layout_plus.setEnabled(true);

            // At count 1 the decrement is refused with a toast; at count 2 it drops to 1, and the
            // check below then disables minus.
            if (getNumberText() - 1 < 1) {
                ToastUtils.showShort("数量已为最小");
            } else {
                setNumberText(getNumberText() - 1);
            }
            if (getNumberText() == 1) {
                layout_sub.setClickable(false);
                layout_sub.setEnabled(false);
            }
            //点击结束
        });


        // 加
        layout_plus.setOnClickListener((v) -> {
            // isHint makes the new-member price notice appear at most once per dialog instance.
            if (skuInfoEntity.isNewMembers() && !isHint) {
                isHint = true;
                ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
            }
            // 点开始
            layout_sub.setClickable(true);
            layout_sub.setEnabled(true);
            // With stock 3, a count of 2 rises to 3 and then plus is disabled. At a count of 3 the
            // toast is shown instead.
            if ((getNumberText() + 1) > curSku.getStock()) {
                ToastUtils.showShort("库存不足，请重新选择");
            } else {
                setNumberText(getNumberText() + 1);
            }
            if (getNumberText() == curSku.getStock()) {
                layout_plus.setClickable(false);
                layout_plus.setEnabled(false);
            }
            // 点击结束
        });
    }

    /**
     * Walks the groups in order and stops at the first empty slot. It names that group in the
     * toast using the first key of that group's value map.
     */
    private boolean checkSelectSku() {
        String[] selectParams = skuInfoEntity.getSelectParams();
        for (int i = 0; i < selectParams.length; i++) {
            if (TextUtils.isEmpty(selectParams[i])) {
                Set<String> strings = skuInfoEntity.getSkuValues().get(i).keySet();
                Iterator<String> iterator = strings.iterator();
                ToastUtils.showShort("请选择" + iterator.next());
                return false;
            }
        }
        return true;
    }
}
