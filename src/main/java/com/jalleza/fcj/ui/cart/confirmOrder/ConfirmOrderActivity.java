/*
 * Runs the checkout screen for cart or direct-buy items passed in the launch intent. It loads the
 * user's addresses, red-packet balance, points, usable coupons and, for level-1 users, a
 * membership upgrade offer. It then keeps one shared params map that it posts to the confirmOrder
 * API whenever the user changes something, and redraws prices and the deduction switches from each
 * reply. Placing the order runs a stock check, then createOrder, then fetches Alipay or WeChat
 * payment data and launches that payment. Every reply arrives in onNext keyed by its api name, and
 * a business error with code 1714 makes updateErrorRule drop one deduction and recalculate.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MembersServiceFactory;
import api.OrderServiceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.lannetra.personal.model.MembersMenuModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.model.order.CheckOrderGoodsBean;
import com.robot.baselibs.model.order.CheckOrderPostAndPickBean;
import com.robot.baselibs.model.order.SingleProduct;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;
import com.robot.baselibs.view.dialog.InvalidGoodsDialog;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.pojo.ConfrimOrderEntity;
import com.jalleza.fcj.pojo.ConfrimOrderProductEntity;
import com.jalleza.fcj.pojo.CreateOrderEntity;
import com.jalleza.fcj.pojo.OrderUseCouponReq;
import com.jalleza.fcj.ui.cart.bean.OrderMemberBean;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartPayBean;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagermentbean;
import com.jalleza.fcj.ui.home.settingAddress.EditAddressActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointCoinBean;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketBean;
import com.jalleza.fcj.ui.web.bean.AliPayInfo;
import com.jalleza.fcj.ui.web.bean.PayResult;
import com.jalleza.fcj.ui.web.bean.PayResultBean;
import com.jalleza.fcj.ui.web.bean.WechatPayInfo;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.PhoneValidUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.dialog.OrderUseCouponDialog;
import com.jalleza.fcj.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseActivity implements PayForGoodsAdapter.OnWLItemClickListener, IBaseApi {

  @BindView(R.id.ntb)
  NormalTitleBar ntb;

  @BindView(R.id.layout_address)
  View addressLayoutView;
  @BindView(R.id.layout_address_empty)
  View addressLayoutEmptyView;

  @BindView(R.id.tvUserName)
  TextView addressUserName;
  @BindView(R.id.tvMobile)
  TextView addressMobile;
  /**
   * 详细地址
   */
  @BindView(R.id.tvAddress)
  TextView addressDetailView;

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.rcyVipQy)
  RecyclerView rcyVipQy;

  /**
   * 待支付
   */
  @BindView(R.id.tv_amount_pay)
  TextView wattingPayView;

  @BindView(R.id.rlBuyBjVip)
  RelativeLayout rlBuyBjVip;
  @BindView(R.id.rlBuyVipPrice)
  RelativeLayout rlBuyVipPrice;
  @BindView(R.id.tv_coupon)
  TextView couponView;
  /**
   * 商品总额
   */
  @BindView(R.id.tv_product_amount_price)
  TextView productAmountPriceView;

  @BindView(R.id.rl_new_user_price)
  View newUserPriceView;
  /**
   * 新人减免
   */
  @BindView(R.id.tv_new_user_price)
  TextView newUserPriceTextView;
  @BindView(R.id.rl_new_member_price)
  View newMemersPriceRootView;
  @BindView(R.id.tv_new_members_price)
  TextView newMemersPriceView;

  @BindView(R.id.cbVipBuy)
  CheckBox cbVipBuy;
  @BindView(R.id.et_remark)
  TextView remarkView;
  /**
   * 清除备注
   */
  @BindView(R.id.iv_clear_remark)
  ImageView clearRemarkView;
  /**
   * 邮费
   */
  @BindView(R.id.tv_deliver_price)
  TextView deliverPriceView;
  @BindView(R.id.tv_vip_price)
  TextView tvVipPrice;
  @BindView(R.id.tv_vip_price2)
  TextView tvVipPrice2;
  @BindView(R.id.tvVipFhb)
  TextView tvVipFhb;
  @BindView(R.id.tvVipDesc3)
  TextView tvVipDesc3;
  @BindView(R.id.tvBuyUnitAndTime)
  TextView tvBuyUnitAndTime;
  @BindView(R.id.tvChangeBuyType)
  TextView tvChangeBuyType;

  /**
   * 优惠积分
   */
  @BindView(R.id.tv_score_price)
  TextView scorePriceView;
  @BindView(R.id.tv_red_packet_price)
  TextView redPacketPriceView;
  @BindView(R.id.tv_bounds_price)
  TextView redBoundsView;

  /**
   * 当前积分
   */
  @BindView(R.id.tv_cur_scores)
  TextView curScoresView;
  @BindView(R.id.tv_red_packet)
  TextView redPacketView;
  @BindView(R.id.tv_bounds)
  TextView boundsView;

  /**
   * 优惠券
   */
  @BindView(R.id.tv_coupon_price)
  TextView couponPriceView;
  @BindView(R.id.switch_score)
  Switch scoreSwitchView;
  @BindView(R.id.switch_money)
  Switch redPacketSwitchView;
  @BindView(R.id.switch_bounds)
  Switch boundsSwitchView;
  @BindView(R.id.rl_need_get)
  View shopAddressView;
  @BindView(R.id.tv_shop_name)
  TextView shopNameView;
  @BindView(R.id.tv_shop_address)
  TextView shopAddress;
  @BindView(R.id.ll_shop_check)
  View ll_shop_check;
  @BindView(R.id.rl_self_pick)
  View selfPickView;
  @BindView(R.id.ll_hint)
  View selfPickHintView;

  @BindView(R.id.rl_wechat)
  View wechatView;
  @BindView(R.id.rl_alipay)
  View alipayView;

  /**
   * 订单的店铺信息
   */
  @BindView(R.id.fl_order_shop_info)
  View orderShopInfoLayoutView;

  @BindView(R.id.rl_add_order_shop_info)
  View addOrderShopInfoView;

  private WechatPayInfo wechatPayInfo;
  private AliPayInfo aliPayInfo;
  private VipQyAdapter vipQyAdapter;
  /**
   * 按开启顺序记录的抵扣类型：1红包，2积分，3奖励
   */
  private List<Integer> useSortArr;
  /**
   * True only right after a coupon is picked in the coupon dialog; any deduction switch change
   * resets it. updateErrorRule reads it to decide whether the coupon or a deduction is dropped
   * first.
   */
  private boolean lastUseCoupon = false;

  private PayForGoodsAdapter forGoodsAdapter;
  private ConfrimOrderEntity confrimOrderEntity;

  private CouponBean curCoupon;
  private List<CouponBean> mCouponBeans;
  /**
   * Text shown on the coupon row while no coupon is chosen; the getOrderUseCoupon reply or
   * choosing "no coupon" replaces it.
   */
  private String couponHint = "有可用优惠券";


  /**
   * Items parsed from the launch intent. They feed the coupon request and become the initial
   * "goods" entry of params.
   */
  private List<ShoppingCartPayBean> datas = new ArrayList<>();
  /**
   * 商品列表
   */
  private List<ConfrimOrderProductEntity> orderProductList = new ArrayList<>();
  /**
   * 收起后的列表
   */
  private List<ConfrimOrderProductEntity> packUpDatas = new ArrayList<>();
  private List<AddressManagermentbean> addressDatas = new ArrayList<>();
  private List<MembersMenuModel> vipMenuData = new ArrayList<>();
  private String TAG = "ConfirmOrderActivity";
  private AddressManagermentbean addressManagermentbeanTemp = null;
  private UserInfoBean userInfo;
  /**
   * Single request body shared by confirm() and the order-creation call. Keys are added step by
   * step by the listeners and reply handlers, so later steps rely on keys such as couponReceiveId
   * and the three isUse flags already being present.
   */
  private HashMap params = new HashMap();
  /**
   * Membership-purchase section sent as createMemberOrder while the membership checkbox is ticked.
   */
  private Map<String, Object> buyMemberMap = new HashMap<>();
  /**
   * Deduction order actually sent to the server. confirm() rebuilds it from useSortArr and always
   * leaves it with all three codes.
   */
  private List<Integer> useRewardSort = new ArrayList<>();
  /**
   * Balances as strings from the red-packet and points replies. The "0" defaults keep the number
   * parsing in bindConfirmOrderData valid if a confirm reply arrives first.
   */
  private String curPoint = "0", curRedPacket = "0";

  private boolean hasOnlyShop = false;
  private boolean isCollage = false;//是否为拼团订单

  /**
   * Group-buy mode, replaced by the intent extra. It is also copied into every PayResultBean.
   */
  private int teamBuyingMode = 2;
  //goodsId+skuId 对应的 cartId
  private Map<String, Integer> cartIdToGoods = new HashMap<>();
  /**
   * Self-pickup shop last chosen, taken from the confirm reply or from the shop list.
   */
  private ShopListBean curShop;

  private int firstPos = 1, secondPos = 2, thirdPos = 3;
  /**
   * Codes for red packet, points and reward. The switch listeners store them in useSortArr, and
   * confirm() sends them as useRewardSort.
   */
  private int hbTypeValue = 1, jfTypeValue = 2, jlTypeValue = 3;
  private boolean isFirst = true;
  /**
   * Makes the auto-select-all step in bindConfirmOrderData run only once, on the first confirm
   * reply for a non-main shop.
   */
  private boolean firstJoin = true;
  /**
   * Id of the created order. The payment result screens need it, so it is set in the createOrder
   * reply before any payment starts.
   */
  private String orderId="";
  /**
   * Message.what that mHandler uses to recognize the Alipay result posted from the payment thread.
   */
  private static final int SDK_PAY_FLAG = 1;

  private String teamBuyingGroupId="";
  //是否为金钱购买会员
  private boolean isMoneyBuy=false;

  /**
   * Sets up the screen in a fixed order: it parses the intent, wires the adapters and listeners,
   * and only then fires the network requests. Listeners must exist before replies such as the
   * red-packet balance call setChecked and expect confirm() to run.
   */
  @Override
  public void initViews(Bundle savedInstanceState) {
    useSortArr = new ArrayList<>();

    tvVipDesc3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvChangeBuyType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    // The extra holds a JSON array of ShoppingCartPayBean. parseArray turns it into the item list
    // used below.
    String confirmOrder = getIntent().getStringExtra("confirmOrder");
    isCollage = getIntent().getBooleanExtra("isCollage", false);
    teamBuyingMode = getIntent().getIntExtra("teamBuyingMode", 2);
    // Inside this branch isCollage is always true, so enterType is always 3 and the group id
    // starts empty. Non-group orders send none of these three keys.
    if (isCollage) {
      params.put("enterType", isCollage ? 3 : 1);
      params.put("teamBuyingMode", teamBuyingMode);
      params.put("teamBuyingGroupId", "");
    }
    List<ShoppingCartPayBean> list = JSON.parseArray(confirmOrder, ShoppingCartPayBean.class);
    for (int i = 0; i < list.size(); i++) {
      ShoppingCartPayBean item = list.get(i);
      // The key joins goodsId and skuId so the goods adapter can find the cart id of each row.
      cartIdToGoods.put(item.getGoodsId() + item.getSkuId(), item.getCartId());
      // Collapse label counts the other items. With 3 items it reads "收起另外2件商品".
      item.setPickUpTest("收起另外" + (list.size() - 1) + "件商品");
      datas.add(item);
    }
    // When ShopUtils does not report the main shop, the current shop's id is sent in params, and
    // its name and address are shown without waiting for location or the confirm reply.
    if (!ShopUtils.isMain()) {
      params.put("shopId", ShopUtils.getCurShop().getShopId());
      shopAddress.setText("                     " + ShopUtils.getCurShop().getShopAddress());
      shopNameView.setText(ShopUtils.getCurShop().getShopName());
    }

    forGoodsAdapter = new PayForGoodsAdapter(orderProductList, this);
    forGoodsAdapter.setMap(cartIdToGoods);
    forGoodsAdapter.setOnItemClickListener(this);

    vipQyAdapter = new VipQyAdapter(vipMenuData, this);
    LinearLayoutManager linearVip = new LinearLayoutManager(this);
    linearVip.setOrientation(LinearLayoutManager.HORIZONTAL);
    rcyVipQy.setLayoutManager(linearVip);
    rcyVipQy.setAdapter(vipQyAdapter);

    // Shows the upgrade price as money or as points, depending on isMoneyBuy, then recalculates.
    // memberDataObj is set only in initVipMenuData, and that method is also what makes this row
    // visible, so the box can only be ticked after the offer has loaded.
    cbVipBuy.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        tvVipPrice.setText(isMoneyBuy ? "+ ¥" + memberDataObj.getUpgradePrice() : memberDataObj.getUpgradeIntegral()+"积分");
        rlBuyVipPrice.setVisibility(View.VISIBLE);
      } else {
        rlBuyVipPrice.setVisibility(View.GONE);
      }
      confirm();
    });


    final LinearLayoutManager layoutManager =
      new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(forGoodsAdapter);

    // Each deduction switch keeps its code in useSortArr in the order it was turned on. Turning on
    // red packet and then reward gives [1,3]. The listener then sets the server flag, clears
    // lastUseCoupon so a rule error is blamed on a deduction, and recalculates.
    boundsSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        useSortArr.add(jlTypeValue);
      } else {
        // The Integer object is needed so that List.remove(Object) removes the value. remove(int)
        // would remove by index instead.
        useSortArr.remove(new Integer(jlTypeValue));
      }
      useRewardSort.clear();
      if (!redPacketSwitchView.isChecked() && !scoreSwitchView.isChecked()) {
        firstPos = jlTypeValue;
      }
      if (!redPacketSwitchView.isChecked() && scoreSwitchView.isChecked()) {
        secondPos = jlTypeValue;
      }
      if (redPacketSwitchView.isChecked() && !scoreSwitchView.isChecked()) {
        secondPos = jlTypeValue;
      }
      if (redPacketSwitchView.isChecked() && scoreSwitchView.isChecked()) {
        thirdPos = jlTypeValue;
      }

      params.put("isUseReturnCash", isChecked ? 1 : 0);
      lastUseCoupon = false;
      confirm();
    });

    // Same bookkeeping as the reward switch, for the red-packet code 1 and the isUseEnvelope flag.
    redPacketSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        useSortArr.add(hbTypeValue);
      } else {
        useSortArr.remove(new Integer(hbTypeValue));
      }
      useRewardSort.clear();
      if (!boundsSwitchView.isChecked() && !scoreSwitchView.isChecked()) {
        firstPos = hbTypeValue;
      }
      if (!boundsSwitchView.isChecked() && scoreSwitchView.isChecked()) {
        secondPos = hbTypeValue;
      }
      if (boundsSwitchView.isChecked() && !scoreSwitchView.isChecked()) {
        secondPos = hbTypeValue;
      }
      if (boundsSwitchView.isChecked() && scoreSwitchView.isChecked()) {
        thirdPos = hbTypeValue;
      }
      params.put("isUseEnvelope", isChecked ? 1 : 0);
      lastUseCoupon = false;
      confirm();
    });

    // Same bookkeeping for the points code 2 and the isUseIntegral flag.
    scoreSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        useSortArr.add(jfTypeValue);
      } else {
        useSortArr.remove(new Integer(jfTypeValue));
      }
      useRewardSort.clear();
      if (!boundsSwitchView.isChecked() && !redPacketSwitchView.isChecked()) {
        firstPos = jfTypeValue;
      }
      if (!boundsSwitchView.isChecked() && redPacketSwitchView.isChecked()) {
        secondPos = jfTypeValue;
      }
      if (boundsSwitchView.isChecked() && !redPacketSwitchView.isChecked()) {
        secondPos = jfTypeValue;
      }
      if (boundsSwitchView.isChecked() && redPacketSwitchView.isChecked()) {
        thirdPos = jfTypeValue;
      }

      params.put("isUseIntegral", isChecked ? 1 : 0);

      lastUseCoupon = false;
      confirm();
    });

    // The goods adapter posts this event when the self-pickup selection changes. The layout is
    // recounted and the adapter's request goods replace the goods param before recalculating.
    LiveDataBus.get().with("confirm_order_shop_goods_update", String.class).observe(this, s -> {
      initShopGoods();
      //计算自提goods信息
      params.put("goods", forGoodsAdapter.getReqParams());
      confirm();
    });
    // Toggles self-pickup for all goods at once. Both the adapter selection and the check box
    // state are flipped together so initShopGoods sees a consistent state.
    ll_shop_check.setOnClickListener(v -> {
      //控制全选状态
      if (ll_shop_check.isSelected()) {
        forGoodsAdapter.setCancelAllSelected();
        ll_shop_check.setSelected(false);
      } else {
        forGoodsAdapter.setAllSelected();
        ll_shop_check.setSelected(true);
      }
      //计算自提goods信息
      params.put("goods", forGoodsAdapter.getReqParams());
      confirm();
    });

    // Shows the clear icon only while the remark has text. The remark itself is read from the view
    // on each confirm and create call.
    remarkView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isEmpty(s)) {
          clearRemarkView.setVisibility(View.GONE);
        } else {
          clearRemarkView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // Only users with member level 1 get the upgrade offer request. Otherwise rlBuyBjVip stays
    // hidden and memberDataObj stays null.
    userInfo = PrefsManager.getUserInfo();
    if (userInfo.getMemberLevel() == 1) {
      reqMembersInfo();
    }
    // These requests run in parallel and their replies can arrive in any order. confirm() does
    // nothing until params holds "goods", which the listUserAddress reply puts there first, so
    // earlier triggers are ignored.
    initShopAddress();

    listUserAddress();
    userEnvelopeLogsStatistics();
    userIntegralLogsStatistics();
    getOrderCoupon();
    // Alipay is the default payment choice. confirm() maps it to paymentType 1.
    alipayView.setSelected(true);
    //选择自提店铺地址同步
    LiveDataBus.get().with("personal_select_shop_address", ShopListBean.class)
      .observe(this, new Observer<ShopListBean>() {
        @Override
        public void onChanged(ShopListBean shopListBean) {
          curShop = shopListBean;
          shopAddressView.setVisibility(View.VISIBLE);
          shopNameView.setText(shopListBean.getShopName());
          shopAddress.setText("                     " + curShop.getShopAddress());
          params.put("shopId", shopListBean.getShopId());
          confirm();
        }
      });
  }

  /**
   * Asks for location permission before locating. If permission is denied, the pickup shop row is
   * hidden and a toast explains why, so the shop then comes only from the confirm reply.
   */
  private void initShopAddress() {
    PermissionUtils.permission("LOCATION")
      .callback(new PermissionUtils.SimpleCallback() {
        @Override
        public void onGranted() {
          reqLocalAddress();
        }

        @Override
        public void onDenied() {
          shopAddressView.setVisibility(View.GONE);
          ToastUtils.showShort("无法获取自提店铺地址信息，请开启位置权限后再试");
        }
      })
      .request();
  }

  /**
   * Takes one high-accuracy AMap fix with a 5000 ms timeout, off the main thread. Only latitude
   * and longitude are used: they go into params so the server can pick a shop, followed by a
   * recalculation. Errors are swallowed in the error consumer.
   */
  private void reqLocalAddress() {
    RxLocation.newBuilder(this)
      .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
      .cache(true)
      .onceLocationLatest(true)
      .needAddress(false)
      .mockEnable(true)
      .wifiScan(false)
      .timeout(5000L)
      .build()
      .locate()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(location -> {
          double latitude = location.getLatitude();
          double longitude = location.getLongitude();
          float accuracy = location.getAccuracy();         //获取精度信息
          double altitude = location.getAltitude();        //获取高度信息
          float speed = location.getSpeed();               //获取速度信息
          float bearing = location.getBearing();           //获取方向信息

          String buildingId = location.getBuildingId();    //获取室内信息 buildingId
          String floor = location.getFloor();              //获取室内信息 floor

          String address = location.getAddress();         //获取地址信息
          String country = location.getCountry();         //获取国家信息
          String province = location.getProvince();       //获取省信息
          String city = location.getCity();               //获取城市信息
          String cityCode = location.getCityCode();       //获取城市编码信息
          String district = location.getDistrict();       //获取城区信息
          String adCode = location.getAdCode();           //获取区域编码信息
          String street = location.getStreet();           //获取街道信息
          String streetNum = location.getStreetNum();     //获取街道门牌号信息
          String poiName = location.getPoiName();
          String aoiName = location.getAoiName();

          int gpsAccuracyStatus = location.getGpsAccuracyStatus(); //获取 GPS 状态信息
          int locationType = location.getLocationType(); //获取定位类型
          String locationDetail = location.getLocationDetail(); //获取定位信息
          params.put("latitude", latitude);
          params.put("longitude", longitude);

          confirm();

        }, throwable -> throwable.getMessage()
      );
  }

  /**
   * One handler for all bound click targets. Both address screens use request code 10001 so
   * onActivityResult handles their results the same way.
   */
  @OnClick({R.id.image_left, R.id.tvVipDesc3, R.id.layout_address_empty, R.id.layout_address, R.id.rl_wechat, R.id.rl_alipay, R.id.iv_clear_remark, R.id.rl_use_coupon, R.id.tv_confirm, R.id.tvChangeBuyType})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.image_left:
        finish();
        break;
      case R.id.iv_clear_remark:
        remarkView.setText("");
        break;
      case R.id.layout_address:
        //跳转选择收货地址
        Intent intent1 = new Intent(this, AddressManagementActivity.class);
        intent1.putExtra("isWebViewIntent", true);
        startActivityForResult(intent1, 10001);
        break;
      case R.id.layout_address_empty: //跳转编辑收货地址
        Intent intent2 = new Intent(this, EditAddressActivity.class);
        intent2.putExtra("intent_date", "add");
        startActivityForResult(intent2, 10001);
        break;
      case R.id.rl_wechat:
        wechatView.setSelected(true);
        alipayView.setSelected(false);
        break;
      case R.id.rl_alipay:
        wechatView.setSelected(false);
        alipayView.setSelected(true);
        break;
      // Switches the membership payment between money and points and rewrites every price label. A
      // recalculation happens only if the membership box is ticked, because only then does
      // buyMember affect the order.
      case R.id.tvChangeBuyType:
        if(isMoneyBuy){
          isMoneyBuy=false;
          tvVipPrice.setText(memberDataObj.getUpgradeIntegral()+"积分");
          tvVipPrice2.setText(""+memberDataObj.getUpgradeIntegral());
          tvBuyUnitAndTime.setText("积分/年");
          tvChangeBuyType.setText("切换为人民币购买");
          if (cbVipBuy.isChecked()) {
            confirm();
          }
        }else{
          isMoneyBuy=true;
          tvVipPrice.setText("¥"+memberDataObj.getUpgradePrice());
          tvVipPrice2.setText("¥"+memberDataObj.getUpgradePrice());
          tvBuyUnitAndTime.setText("元/年");
          tvChangeBuyType.setText("切换为积分购买");
          if (cbVipBuy.isChecked()) {
            confirm();
          }
        }
        break;
      // Opens the membership agreement web page, passing the user's current member level as the
      // renew query value.
      case R.id.tvVipDesc3:
        int mLevel=PrefsManager.getUserInfo().getMemberLevel();
        Intent intent=new Intent();
        intent.setClassName(RobotApplication.getContext().getPackageName(),
          "com.jalleza.fcj.ui.web.AgreementActivity");
        intent.putExtra("WEB_URL",
          RobotBaseApi.WEB_BASE_URL+"agreement?renew="+mLevel);
        ActivityUtils.startActivity(intent);
        break;
      // The dialog opens only when the coupon reply listed coupons. The current couponReceiveId
      // preselects an entry, and an empty id maps to -1, meaning none.
      case R.id.rl_use_coupon:  //选择优惠券
        if (mCouponBeans == null || mCouponBeans.isEmpty()) {
          return;
        }
        OrderUseCouponDialog dialog =
          OrderUseCouponDialog.newInstance(mCouponBeans);
        // couponReceiveId is put into params by the listUserAddress reply, so toString() relies on
        // that reply having arrived.
        String couponId = params.get("couponReceiveId").toString();
        dialog.setSelectCoupon(StringUtils.isEmpty(couponId)?-1:Integer.parseInt(couponId));
        dialog.show(getSupportFragmentManager(), "selectCouponDialog");
        // A null choice clears the coupon and shows the "no coupon" text. A real coupon shows its
        // value, sets lastUseCoupon so a rule error removes it first, and stores its id. Both
        // paths recalculate.
        dialog.setSelectListener(couponBean -> {
          curCoupon = couponBean;
          if (curCoupon == null) {
            params.put("couponReceiveId", "");
            couponHint="不使用优惠券";
            couponView.setText(couponHint);
          } else {
            couponView.setText("-¥" + BizUtils.bigDecimalMoney(curCoupon.getValue()));
            lastUseCoupon = true;
            params.put("couponReceiveId", curCoupon.getId());
          }

          confirm();
        });

        break;
      // Placing the order goes through createOrder(), which runs the stock check first.
      case R.id.tv_confirm:  //确认支付
        createOrder();
        break;

      default:
    }
  }

  /**
   * Requests page 1 with one shop for the given coordinates. The reply is handled by the
   * getShopList case in onNext.
   */
  private void getShopAddress(double lat, double lon) {
    HashMap map = new HashMap<>();
    map.put("lat", lat);
    map.put("lon", lon);
    map.put("page", 1);
    map.put("pageSize", 1);
    ApiMethod.getShopList(this, "getShopList", map);
  }

  /**
   * Request code 10001 returns an address as JSON in AddressJson. Request code 3001 with RESULT_OK
   * returns the WeChat payment outcome in RESULT_CODE.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    Log.d(TAG,
      "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode +
        "], data = [" + data + "]");
    if (requestCode == 10001 && data != null) {
      String result = data.getStringExtra("result");
      // The chosen address replaces the default one, so its id goes into params and the visible
      // address block is refilled before recalculating freight.
      addressManagermentbeanTemp =
        JSON.parseObject(data.getStringExtra("AddressJson"), AddressManagermentbean.class);
      params.put("addressId", addressManagermentbeanTemp.getAddressId());
      addressUserName.setText(addressManagermentbeanTemp.getUsername());
      addressMobile.setText(
        PhoneValidUtil.settingphone(addressManagermentbeanTemp.getMobile()));
      String address = addressManagermentbeanTemp.getProvinceName() + " " +
        addressManagermentbeanTemp.getCityName() +
        " " + addressManagermentbeanTemp.getDistrictName() + " " +
        addressManagermentbeanTemp.getAddress();
      addressDetailView.setText("                   " + address);
      addressLayoutEmptyView.setVisibility(View.GONE);
      addressLayoutView.setVisibility(View.VISIBLE);
      confirm();
    } else if (requestCode == 3001 && resultCode == RESULT_OK) {
      // The WeChat screen's RESULT_CODE is passed through as the result code, together with the
      // order and group data that the result screen needs.
      int code = data.getExtras().getInt("RESULT_CODE");
      PayResultBean info = new PayResultBean();
      info.setCode(code);
      info.setOrderId(orderId);
      info.setTeamBuyingModel(teamBuyingMode);
      info.setTeamBuyingGroupId(teamBuyingGroupId);
      String json = GsonUtil.getGson().toJson(info);
      /**
       * 告知首页已支付，刷新一波数据
       */
      EventBus.getDefault().post(new RefreshCartEvent());
      EventBus.getDefault().postSticky(new HomeRefreshEvent());
      Intent intent = new Intent(this, PayResultActivity.class);
      intent.putExtra("result", json);
      startActivity(intent);
      finish();
    }
  }

  /**
   * Shows the filled address block once an address is known, otherwise the "add address" block.
   */
  private void showPostAddress() {
    if (addressManagermentbeanTemp == null) {
      addressLayoutEmptyView.setVisibility(View.VISIBLE);
      addressLayoutView.setVisibility(View.GONE);
    } else {
      addressLayoutEmptyView.setVisibility(View.GONE);
      addressLayoutView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Used when every item is self-picked: no delivery address is shown at all.
   */
  private void hidePostAddress() {
    addressLayoutEmptyView.setVisibility(View.GONE);
    addressLayoutView.setVisibility(View.GONE);
  }

  /**
   * Fetches the address list. Its reply is the point where params gets its first goods, address
   * and flags, and the first real calculation is sent.
   */
  private void listUserAddress() {
    HashMap<String, String> map = new HashMap<>();
    map.put("username", "");
    map.put("uid", PrefsManager.getUserLoginInfo().getUid());
    ApiMethod.listUserAddress(this, map, "listUserAddress");
  }

  /**
   * Sends the current params for a price calculation. It returns without a request until params
   * has a non-empty "goods" entry.
   */
  private void confirm() {
    LogUtil.e("OkHttp", "====开始请求数据===");
    if (params.get("goods") == null || TextUtils.isEmpty(params.get("goods").toString())) {
      return;
    }
    // paymentType follows whichever payment row is selected: 1 Alipay, 2 WeChat.
    if (alipayView.isSelected()) {  //1支付宝，2微信
      params.put("paymentType", 1);
    }
    if (wechatView.isSelected()) {
      params.put("paymentType", 2);
    }

    for (int i = 0; i < useSortArr.size(); i++) {
      LogUtil.e("OkHttp", "===useSortArr====" + String.valueOf(useSortArr.get(i)));
    }
    // The enabled deductions come first in the order they were switched on, then the missing codes
    // are added as 1, 2, 3. For example, useSortArr [3,1] gives [3,1,2], and an empty useSortArr
    // gives [1,2,3].
    useRewardSort.clear();
    useRewardSort.addAll(useSortArr);
    if (useRewardSort.indexOf(hbTypeValue) < 0) {
      useRewardSort.add(hbTypeValue);
    }
    if (useRewardSort.indexOf(jfTypeValue) < 0) {
      useRewardSort.add(jfTypeValue);
    }
    if (useRewardSort.indexOf(jlTypeValue) < 0) {
      useRewardSort.add(jlTypeValue);
    }
    for (int i = 0; i < useRewardSort.size(); i++) {
      LogUtil.e("OkHttp", "====useRewardSort===" + String.valueOf(useRewardSort.get(i)));
    }
    // With the box ticked, the membership order is sent as a map. payMethod is 2 for money and 1
    // for points, and the other fields are fixed values.
    params.put("buyMember", cbVipBuy.isChecked() ? 1 : 0);
    if (cbVipBuy.isChecked()) {
      buyMemberMap.put("openId", "");
      buyMemberMap.put("payMethod", isMoneyBuy?2:1);//支付方式 1积分，2金额
      buyMemberMap.put("payType", 0);
      buyMemberMap.put("staffId", 0);
      buyMemberMap.put("type", 3);
      buyMemberMap.put("upgradeType", 2);
      params.put("createMemberOrder", buyMemberMap);
    }
    params.put("useRewardSort", useRewardSort);
    params.put("remark", remarkView.getText().toString());
    ApiMethod.confirmOrder(this, params, "confirmOrder");
  }

  /**
   * Asks the server which selected goods cannot be self-picked or posted. Only when both lists are
   * empty is the order created. Otherwise the offending goods are shown and nothing is submitted.
   */
  private void checkStock() {
    OrderServiceFactory.checkOrderPostAndPick(forGoodsAdapter.getReqParams())
      .subscribe(new NormalSubscriber<BaseResponse<CheckOrderPostAndPickBean>>() {
        @Override
        public void onNext(BaseResponse<CheckOrderPostAndPickBean> response) {
          List<CheckOrderGoodsBean> selfPickGoods = response.getData().getSelfPickGoodsList();
          List<CheckOrderGoodsBean> postGoods = response.getData().getPostGoodsList();

          if (selfPickGoods.isEmpty() && postGoods.isEmpty()) {
            //放行
            OrderMemberBean bean = new OrderMemberBean();
            if (cbVipBuy.isChecked()) {
              bean.setPayMethod(isMoneyBuy?2:1);//1积分，2金额
              bean.setPayType(0);
              bean.setType(3);
              bean.setUpgradeType(2);
              params.put("createMemberOrder", bean);
            }
            params.put("goods", forGoodsAdapter.getReqParams());
            params.put("remark", remarkView.getText().toString());
            params.put("buyMember", cbVipBuy.isChecked() ? 1 : 0);
            params.put("client", "1");
            // The reply arrives in onNext under "createOrder", which continues to payment.
            ApiMethod.createOrder(ConfirmOrderActivity.this, params, "createOrder");
          } else {
            showInvalidGoods(selfPickGoods, postGoods);
          }
        }

        @Override
        public void onSubscribe(Disposable d) {

        }
      });
  }

  /**
   * Shown on whatever activity is on top, with both the pickup and the postage problem lists.
   */
  private void showInvalidGoods(List<CheckOrderGoodsBean> selfPickGoods,
                                List<CheckOrderGoodsBean> postGoods) {
    InvalidGoodsDialog dialog = new InvalidGoodsDialog();
    dialog.setPostGoods(postGoods);
    dialog.setSelfPickGoods(selfPickGoods);
    dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
  }

  /**
   * Ordering always starts with the stock check. Order creation itself happens inside that check's
   * success branch.
   */
  private void createOrder() {
    checkStock();
  }

  /**
   * 获取微信支付信息
   *
   * @param orderId
   */
  public void getWechatPayInfo(String orderId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("orderId", orderId);
    map.put("uid", PrefsManager.getUserLoginInfo().getUid());
    ApiMethod.getWechatPayInfo(this, map, "getWechatPayInfo");
  }

  /**
   * 获取优惠券
   */
  public void getOrderCoupon() {
    // Builds one coupon query per intent item with its goods, SKU, quantity and the current user
    // id. The reply fills mCouponBeans and the coupon hint.
    List list = new ArrayList();
    for (ShoppingCartPayBean idBean : datas) {
      OrderUseCouponReq req = new OrderUseCouponReq();
      req.setGoodsId(idBean.getGoodsId());
      req.setGoodsNum(idBean.getGoodsNum());
      req.setSkuId(idBean.getSkuId());
      req.setUserId(PrefsManager.getUserInfo().getUid());
      list.add(req);
    }
    HashMap map = new HashMap<>();
    map.put("userCouponVOList", list);
    ApiMethod.orderUserCoupon(this, map, "getOrderUseCoupon");
  }

  /**
   * 获取支付宝支付信息
   *
   * @param orderId
   */
  public void getAliPayInfo(String orderId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("orderId", orderId);
    map.put("uid", PrefsManager.getUserLoginInfo().getUid());
    ApiMethod.getAliPayInfo(this, map, "getAliPayInfo");
  }

  /**
   * 获取福气红包
   */
  public void userEnvelopeLogsStatistics() {
    // The reply sets curRedPacket and turns on the red-packet switch when the balance is positive.
    HashMap map = new HashMap<>();
    map.put("page", 1);
    map.put("pageSize", 10);
    map.put("envelopeStatus", 2);
    ApiMethod.userEnvelopeLogsStatistics(this, map, "userEnvelopeLogsStatistics");
  }

  /**
   * 获取福气积分
   */
  private void userIntegralLogsStatistics() {
    // The reply sets curPoint and enables or disables the points switch.
    HashMap map = new HashMap<>();
    map.put("page", 1);
    map.put("pageSize", 10);
    ApiMethod.userIntegralLogsStatistics(this, map, "userIntegralLogsStatistics");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void recyclerOnDestroy() {

  }

  @Override public void initTopBar() {
    ntb.setTitleText(getResources().getString(R.string.address_management));
    ntb.setLeftImageSrc(R.drawable.ic_black_back);
    ntb.setOnLeftImageListener(view -> {
      finish();
    });
  }

  /**
   * 当前数据邮费等
   */
  private void bindConfirmOrderData(ConfrimOrderEntity confrimOrder) {
    // Freight text containing 收货 is shown as sent. Any other value must parse as a number and is
    // shown as "+ ¥" with formatted money.
    if (confrimOrder.getTotalFreight().contains("收货")) {
      deliverPriceView.setText(confrimOrder.getTotalFreight());
    } else {
      deliverPriceView.setText("+ ¥" +
        BizUtils.bigDecimalMoney(Double.valueOf(confrimOrder.getTotalFreight())));
    }

    //获取自提物品
    boolean canShowShopView = false;
    // Goods with deliveryChoice 0 or 1 make the self-pickup section eligible. The main shop never
    // shows it, whatever the goods.
    for (ConfrimOrderProductEntity confrimOrderProductEntity : confrimOrder.getGoodsList()) {
      if (confrimOrderProductEntity.getDeliveryChoice() == 0 ||
        confrimOrderProductEntity.getDeliveryChoice() == 1) {
        canShowShopView = true;
      }
    }
    // The new-user discount row is hidden when the discount is exactly 0.
    double totalNewUserDiscount = confrimOrder.getTotalNewUserDiscount();
    newUserPriceView.setVisibility(totalNewUserDiscount == 0 ? View.GONE : View.VISIBLE);
    newUserPriceTextView.setText("- ¥" + totalNewUserDiscount);

    if (ShopUtils.isMain()) {
      canShowShopView = false;
    }

    ll_shop_check.setEnabled(canShowShopView);
    orderShopInfoLayoutView.setVisibility(canShowShopView ? View.VISIBLE : View.GONE);
    selfPickView.setVisibility(canShowShopView ? View.VISIBLE : View.GONE);
    // The first shop in the reply becomes the pickup shop, replacing any earlier choice.
    if (!(confrimOrder.getShops() == null || confrimOrder.getShops().isEmpty())) {
      curShop = confrimOrder.getShops().get(0);
      shopAddressView.setVisibility(View.VISIBLE);
      shopNameView.setText(curShop.getShopName());
      shopAddress.setText("                     " + curShop.getShopAddress());
    }

    newMemersPriceRootView.setVisibility(confrimOrder.getTotalNmReduceAmount() == 0.0 ? View.GONE :
      View.VISIBLE);
    newMemersPriceView.setText("- ¥" + BizUtils.bigDecimalMoney(confrimOrder.getTotalNmReduceAmount()));

    couponPriceView.setText("- ¥" + BizUtils.bigDecimalMoney(confrimOrder.getCoupon()));
    scorePriceView.setText("- ¥" + BizUtils.bigDecimalMoney(confrimOrder.getAvailableIntegralAmount()));
    redPacketPriceView.setText("- ¥" + BizUtils.bigDecimalMoney(confrimOrder.getAvailableEnvelope()));
    redBoundsView.setText("- ¥" + BizUtils.bigDecimalMoney(confrimOrder.getAvailableReturnCash()));

    productAmountPriceView.setText("¥" + BizUtils.bigDecimalMoney(confrimOrder.getTotalPrice()));
    wattingPayView.setText(BizUtils.resizeIntegralNumber12("¥" + BizUtils.bigDecimalMoney(confrimOrder.getPayPrice())));

    // The list is rebuilt from the reply, so the collapsed or expanded view is reset to the full
    // list.
    orderProductList.clear();
    for (int i = 0; i < confrimOrder.getGoodsList().size(); i++) {
      ConfrimOrderProductEntity item = confrimOrder.getGoodsList().get(i);
      item.setPickUpTest("收起另外" + (confrimOrder.getGoodsList().size() - 1) + "件商品");
      item.setIsCollage(isCollage ? 1 : 0);
      orderProductList.add(item);
    }
    forGoodsAdapter.setDatas(orderProductList ,orderProductList.size()-1);

    // Selecting every item once and recalculating means the redraw is done by the next reply.
    // Returning here avoids drawing a state that is about to change.
    if(firstJoin && !ShopUtils.isMain()){
      firstJoin = false;

      forGoodsAdapter.setAllSelected();
      ll_shop_check.setSelected(true);
      //计算自提goods信息
      params.put("goods", forGoodsAdapter.getReqParams());
      confirm();

      return;
    }
    // On later replies the adapter recomputes its pickup limits and redraws, then the delivery
    // layout is recounted.
    forGoodsAdapter.initMaxSelfPick();
    forGoodsAdapter.notifyDataSetChanged();

    initShopGoods();

    //可用优惠为0，则显示当前积分，否则显示可用积分
    if (confrimOrder.getAvailableIntegralAmount() == 0.0) {
      curScoresView.setText("当前积分" + curPoint + "分");
    } else {
      curScoresView.setText("使用" + confrimOrder.getAvailableIntegral() + "分" + "  抵扣¥" + confrimOrder.getAvailableIntegralAmount());
    }
    if (confrimOrder.getAvailableEnvelope() == 0.0) {
      redPacketView.setText("当前红包¥" + curRedPacket);
    } else {
      redPacketView.setText("使用¥" + confrimOrder.getAvailableEnvelope() +"红包"+ "  抵扣¥" + confrimOrder.getAvailableEnvelope());
    }
    if (confrimOrder.getAvailableReturnCash() == 0.0) {
      boundsView.setText("当前奖励¥" + confrimOrder.getTotalAvailableReturnCash());
    } else {
      boundsView.setText("使用¥" + confrimOrder.getAvailableReturnCash()+"奖励" + "  抵扣¥" + confrimOrder.getAvailableReturnCash());
    }

    // Members are compared against the member total price, everyone else against the normal total
    // price, when checking whether deductions cover the whole order.
    double totalNum = BizUtils.isCurrentUserMember()?confrimOrder.getVipTotalPrice():confrimOrder.getTotalPrice();
    // The hint is restored only while no coupon id is set, so a chosen coupon's value stays
    // visible.
    if (StringUtils.isEmpty(params.get("couponReceiveId").toString())) {
      couponView.setText(couponHint);
    }

    // Switches whose server flag is "0" are unchecked so the UI matches what was sent. Unchecking
    // an on switch fires its listener, which sends another confirm.
    if (StringUtils.equals(params.get("isUseIntegral").toString(), "0")) {
      scoreSwitchView.setChecked(false);
    }
    if (StringUtils.equals(params.get("isUseEnvelope").toString(), "0")) {
      redPacketSwitchView.setChecked(false);
    }
    if (StringUtils.equals(params.get("isUseReturnCash").toString(), "0")) {
      boundsSwitchView.setChecked(false);
    }

    // The amounts go through their string form into BigDecimal and are compared by doubleValue.
    // The cases are tried in order, and the first combination that equals the total disables and
    // unchecks the remaining switches, then stops. Example: total 50, coupon 20, points 30 matches
    // the second case, so red packet and reward are turned off.
    BigDecimal coupon = new BigDecimal("" + confrimOrder.getCoupon());
    BigDecimal score = new BigDecimal("" + confrimOrder.getAvailableIntegralAmount());
    BigDecimal redPacket = new BigDecimal("" + confrimOrder.getAvailableEnvelope());
    BigDecimal redBounds = new BigDecimal("" + confrimOrder.getAvailableReturnCash());
    BigDecimal totalPrice = new BigDecimal("" + totalNum);

    //已有抵扣项刚好抵满总价时，禁用其余抵扣开关
    if (coupon.doubleValue() == totalPrice.doubleValue()) {
      scoreSwitchView.setEnabled(false);
      scoreSwitchView.setChecked(false);
      redPacketSwitchView.setEnabled(false);
      redPacketSwitchView.setChecked(false);
      boundsSwitchView.setEnabled(false);
      boundsSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " 1 ");
      return;
    }
    if (score.add(coupon).doubleValue() == totalPrice.doubleValue()) {
      redPacketSwitchView.setEnabled(false);
      redPacketSwitchView.setChecked(false);
      boundsSwitchView.setEnabled(false);
      boundsSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " ===2=== ");
      return;
    }
    if (redPacket.add(coupon).doubleValue() == totalPrice.doubleValue()) {
      scoreSwitchView.setEnabled(false);
      scoreSwitchView.setChecked(false);
      boundsSwitchView.setEnabled(false);
      boundsSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " ===3===  ");
      return;
    }
    if (redBounds.add(coupon).doubleValue() == totalPrice.doubleValue()) {
      scoreSwitchView.setEnabled(false);
      scoreSwitchView.setChecked(false);
      redPacketSwitchView.setEnabled(false);
      redPacketSwitchView.setChecked(false);
      LogUtil.e("OkHttp", "  ===4=== ");
      return;
    }
    if (redPacket.add(score).doubleValue() == totalPrice.doubleValue()) {
      boundsSwitchView.setEnabled(false);
      boundsSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " ===4-1===  ");
      return;
    }
    if (redBounds.add(score).doubleValue() == totalPrice.doubleValue()) {
      redPacketSwitchView.setEnabled(false);
      redPacketSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " ===4-2===  ");
      return;
    }
    if (redBounds.add(redPacket).doubleValue() == totalPrice.doubleValue()) {
      scoreSwitchView.setEnabled(false);
      scoreSwitchView.setChecked(false);
      LogUtil.e("OkHttp", " ===5===  ");
      return;
    }

    // When no combination covers the total exactly, all switches are re-enabled, then any whose
    // balance is zero is disabled again.
    scoreSwitchView.setEnabled(true);
    redPacketSwitchView.setEnabled(true);
    boundsSwitchView.setEnabled(true);



    //没有红包，就不能点击使用红包
    if (Double.parseDouble(curRedPacket) == 0) {
      LogUtil.e("OkHttp", "  ===6=== ");
      redPacketSwitchView.setEnabled(false);
    }
    if (confrimOrder.getTotalAvailableReturnCash()==0.0) {
      boundsSwitchView.setEnabled(false);
      LogUtil.e("OkHttp", "  ===7=== ");
    }
    if (Integer.parseInt(curPoint) == 0) {
      scoreSwitchView.setEnabled(false);
      LogUtil.e("OkHttp", "  ===8=== ");
    }
  }

  /**
   * Counts post-only goods (deliveryChoice other than 0 or 1) and self-pick goods (deliveryChoice
   * 1, or selected in the adapter), then picks the layout. Example: choices [1,0,2] with index 1
   * selected give post 1 and self 2, so the check box is selected and both address and shop blocks
   * show.
   */
  private void initShopGoods() {

    List<Integer> curSelfPickIdx = forGoodsAdapter.selectedPos;

    int postCount = 0;
    for (ConfrimOrderProductEntity dataEntity : forGoodsAdapter.getDatas()) {
      if ((dataEntity.getDeliveryChoice() != 1 && dataEntity.getDeliveryChoice() != 0)) {
        postCount++;
      }
    }

    int selfPickCount = 0;
    for (int i = 0; i < forGoodsAdapter.getDatas().size(); i++) {
      ConfrimOrderProductEntity dataEntity = forGoodsAdapter.getDatas().get(i);
      if (dataEntity.getDeliveryChoice() == 1 || curSelfPickIdx.contains(i)) {
        selfPickCount++;
      }
    }

    // Any self-pick item shows the pickup hint and the shop row. With none, only the hint is
    // hidden.
    if (selfPickCount > 0) {
      hasOnlyShop = true;
      selfPickHintView.setVisibility(View.VISIBLE);
      shopAddressView.setVisibility(View.VISIBLE);
    } else {
      selfPickHintView.setVisibility(View.GONE);
    }

    if ((postCount + selfPickCount) == forGoodsAdapter.getDatas().size() ||
      (postCount + selfPickCount) == forGoodsAdapter.getDatas().size()) {
      ll_shop_check.setSelected(true);
    } else {
      ll_shop_check.setSelected(false);
    }

    // All self-picked hides the delivery address entirely, none self-picked hides the shop block,
    // and a mix shows both.
    if (selfPickCount == forGoodsAdapter.getDatas().size()) {
      orderShopInfoLayoutView.setVisibility(View.VISIBLE);
      hidePostAddress();
    } else if (selfPickCount == 0) {
      showPostAddress();
      orderShopInfoLayoutView.setVisibility(View.GONE);
    } else {
      showPostAddress();
      orderShopInfoLayoutView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onItemClick(View view, int position) {
  }

  /**
   * isExpand true collapses the list to its first item. With 4 items the label reads "显示另外3商品".
   * Otherwise the full list is restored and the label of the item at index size is reset.
   */
  @Override
  public void onLLViewPickUpGoods(int position, boolean isExpand, int size) {
    Log.d(TAG, "onLLViewPickUpGoods() called with: position = [" + position + "], isPickUp = [" + isExpand + "], size = [" + size + "]");
    if (isExpand) {
      ConfrimOrderProductEntity confrimOrderProductEntity = orderProductList.get(0);
      confrimOrderProductEntity.setPickUpTest("显示另外" + (orderProductList.size() - 1) + "商品");
      packUpDatas.clear();
      packUpDatas.add(confrimOrderProductEntity);
      forGoodsAdapter.setDatas(packUpDatas, orderProductList.size() - 1);
    } else {
      ConfrimOrderProductEntity confrimOrderProductEntity1 = orderProductList.get(size);
      confrimOrderProductEntity1.setPickUpTest("收起另外" + (orderProductList.size() - 1) + "商品");
      packUpDatas.clear();
      forGoodsAdapter.setDatas(orderProductList, orderProductList.size() - 1);
    }
    Log.d(TAG, "onLLViewPickUpGoods datas.size : " + orderProductList.size());
    Log.d(TAG, "onLLViewPickUpGoods: " + packUpDatas.size());
    forGoodsAdapter.notifyDataSetChanged();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_confirm_order;
  }

  /**
   * Each reply's data is serialized back to JSON and parsed into the type expected for its api
   * name.
   */
  @Override
  public void onNext(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
    Logger.d(baseResponse);
    String json = GsonUtil.objToJson(baseResponse.getData());
    switch (baseResponse.getApiName()) {
      // Picks the default address, or the first one if none is marked default. With no addresses,
      // only the "add address" block is shown.
      case "listUserAddress":
        addressDatas = JSONParseUtils.parseList(json, AddressManagermentbean.class);

        //判断收货地址
        if (addressDatas.size() != 0) {
          addressLayoutEmptyView.setVisibility(View.GONE);
          addressLayoutView.setVisibility(View.VISIBLE);
          for (AddressManagermentbean bean : addressDatas) {
            if (bean.getIsDefault() == 1) {//是否默认地址 0=否, 1=是
              addressManagermentbeanTemp = bean;
              break;
            }
          }
          //如果没有默认收货地址，那么就用第一个地址
          if (addressManagermentbeanTemp == null) {
            addressManagermentbeanTemp = addressDatas.get(0);
          }
          addressUserName.setText(addressManagermentbeanTemp.getUsername());
          addressMobile.setText(PhoneValidUtil.settingphone(addressManagermentbeanTemp.getMobile()));
          String address = addressManagermentbeanTemp.getProvinceName() + " " +
            addressManagermentbeanTemp.getCityName() +
            " " + addressManagermentbeanTemp.getDistrictName() + " " +
            addressManagermentbeanTemp.getAddress();
          addressDetailView.setText("                   " + address);
        } else {
          addressLayoutEmptyView.setVisibility(View.VISIBLE);
          addressLayoutView.setVisibility(View.GONE);
        }
        // Resetting these keys to "" guarantees that the later toString() calls on couponReceiveId
        // find a value.
        params.put("addressId", "");
        params.put("couponReceiveId", "");
        // An intent item with cartId 0 is sent alone as a SingleProduct (the last such item if
        // there are several). Otherwise the whole intent list is sent as goods.
        SingleProduct singleProduct = null;
        for (ShoppingCartPayBean shoppingCartPayBean : datas) {
          if (shoppingCartPayBean.getCartId() == 0) {
            singleProduct = new SingleProduct();
            singleProduct.setGoodsId(shoppingCartPayBean.getGoodsId());
            singleProduct.setSkuId(shoppingCartPayBean.getSkuId() + "");
            singleProduct.setSkuDesc(shoppingCartPayBean.getSkuDesc());
            singleProduct.setGoodsNum(shoppingCartPayBean.getGoodsNum());
          }
        }
        if (singleProduct == null) {
          params.put("goods", datas);
        } else {
          List<SingleProduct> singleProducts = new ArrayList<>();
          singleProducts.add(singleProduct);
          params.put("goods", singleProducts);
        }
        if (addressManagermentbeanTemp != null) {
          params.put("addressId", addressManagermentbeanTemp.getAddressId());
        }
        // All deduction flags start at 0. bindConfirmOrderData later unchecks any switch whose
        // flag is "0", so flag and switch agree.
        params.put("isUseEnvelope", 0);
        params.put("isUseIntegral", 0);
        params.put("isUseReturnCash", 0);
        confirm();
        break;
      case "confirmOrder":
        confrimOrderEntity = JSONParseUtils.parse(json, ConfrimOrderEntity.class);
        bindConfirmOrderData(confrimOrderEntity);
        break;
      case "getOrderUseCoupon":
        mCouponBeans =
          JSON.parseArray(json, CouponBean.class);
        // No coupon list, or an empty one, shows the "none available" hint, and the coupon dialog
        // will not open.
        if(mCouponBeans==null || mCouponBeans.isEmpty()){
          couponHint="暂无可用";
        }else{
          couponHint="有可用优惠券";
        }
        couponView.setText(couponHint);
        break;
      case "confirmOrderVip":
        LogUtil.e("OkHttp", json);
        initVipMenuData(JSONParseUtils.parse(json, MemberRulesRenewListBean.class));
        break;
      case "getAliPayInfo":
        aliPayInfo = JSONParseUtils.parse(json, AliPayInfo.class);
        gotoAliPay(aliPayInfo.getSign());
        break;
      // Stores the order id and group id for the result screens. The group id is cleared unless
      // some item has activityType 3.
      case "createOrder":
        CreateOrderEntity createOrderEntity = JSONParseUtils.parse(json, CreateOrderEntity.class);
        orderId = createOrderEntity.getOrderId();
        teamBuyingGroupId=createOrderEntity.getTeamBuyingGroupId();

        boolean isFinal=false;//是否包含拼团商品
        for(int i=0;i<forGoodsAdapter.getDatas().size();i++){
          if(forGoodsAdapter.getDatas().get(i).getActivityType()==3){
            isFinal=true;
            break;
          }
        }
        //不包含拼团商品
        if(!isFinal){
          teamBuyingGroupId="";
        }
        EventBus.getDefault().post(new RefreshCartEvent());

        // A payable amount of 0 skips payment entirely and reports success with code 0 directly.
        if (createOrderEntity.getPayPrice() == 0) {
          PayResultBean info = new PayResultBean();
          info.setCode(0);
          info.setOrderId(orderId);
          info.setTeamBuyingModel(teamBuyingMode);
          info.setTeamBuyingGroupId(teamBuyingGroupId);
          String json1 = GsonUtil.getGson().toJson(info);
          /**
           * 告知首页已支付，刷新一波数据
           */
          EventBus.getDefault().post(new RefreshCartEvent());
          EventBus.getDefault().postSticky(new HomeRefreshEvent());
          Intent intent2 = new Intent(this, PayResultActivity.class);
          intent2.putExtra("result", json1);
          startActivity(intent2);
          finish();
          return;
        }

        // The selected payment row decides which payment-info request follows.
        if (alipayView.isSelected()) {  //1支付宝，2微信
          getAliPayInfo(createOrderEntity.getOrderId());

        } else {
          getWechatPayInfo(createOrderEntity.getOrderId());
        }
        break;
      case "getWechatPayInfo":
        wechatPayInfo = JSONParseUtils.parse(json, WechatPayInfo.class);
        gotoWechatPay(wechatPayInfo);
        break;

      case "userEnvelopeLogsStatistics":
        //解析红包
        RedPacketBean bean = JSONParseUtils.parse(json, RedPacketBean.class);
        // A positive balance turns the red-packet switch on. Its listener records code 1 and
        // recalculates.
        curRedPacket = BizUtils.bigDecimalMoney(bean.getAvailableEnvelope());
        redPacketView.setText("当前红包¥" + BizUtils.bigDecimalMoney(bean.getAvailableEnvelope()));
        if (bean.getAvailableEnvelope() > 0.0f) {
          //有红包时默认使用红包抵扣
          redPacketSwitchView.setChecked(true);

        }

        break;
      case "userIntegralLogsStatistics":
        PointCoinBean bean1 = JSONParseUtils.parse(json, PointCoinBean.class);
        // stripTrailingZeros with toPlainString turns 100.00 into "100", so Integer.parseInt can
        // read it.
        curPoint = bean1.getAvailableIntegral().stripTrailingZeros().toPlainString();
        curScoresView.setText("当前积分" + bean1.getAvailableIntegral().stripTrailingZeros().toPlainString() + "分");

        if (Integer.parseInt(curPoint) == 0) {
          scoreSwitchView.setEnabled(false);
        } else {
          scoreSwitchView.setEnabled(true);
        }
        break;

      case "getShopList":
        BasePageBean shopListBean = JSONParseUtils.parse(json, BasePageBean.class);
        bindShopList(shopListBean);
        break;

      default:

    }
  }

  /**
   * The first shop in the page becomes the pickup shop and is shown.
   */
  private void bindShopList(BasePageBean shopListBean) {
    List<ShopListBean> data = JsonUtil.getListData(shopListBean, ShopListBean.class);
    if(!data.isEmpty()){
      curShop = data.get(0);
      shopAddressView.setVisibility(View.VISIBLE);
      shopNameView.setText(curShop.getShopName());
      shopAddress.setText("                     "+curShop.getShopAddress());
    }
  }

  /**
   * 微信支付
   *
   * @param wechatPayInfo
   */
  public void gotoWechatPay(WechatPayInfo wechatPayInfo) {
    Intent intent = new Intent(KpApplication.getApplication(), WXPayEntryActivity.class);
    intent.putExtra("payInfo", wechatPayInfo);
    intent.putExtra("extData", "1");
    startActivityForResult(intent, 3001);
  }

  /**
   * 支付宝支付业务
   *
   * @param sign
   */
  public void gotoAliPay(String sign) {

    Runnable payRunnable = () -> {
      PayTask alipay = new PayTask(ConfirmOrderActivity.this);
      Map<String, String> result = alipay.payV2(sign, true);
      Log.i("msp", result.toString());
      Message msg = new Message();
      msg.what = SDK_PAY_FLAG;
      msg.obj = result;
      mHandler.sendMessage(msg);
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * Created during construction on the main thread, so it processes the Alipay result on the main
   * thread where views and activities can be started.
   */
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            PayResultBean info = new PayResultBean();
            info.setCode(0);
            info.setOrderId(orderId);
            info.setTeamBuyingModel(teamBuyingMode);
            info.setTeamBuyingGroupId(teamBuyingGroupId);
            String json = GsonUtil.getGson().toJson(info);
            /**
             * 告知首页已支付，刷新一波数据
             */
            EventBus.getDefault().post(new RefreshCartEvent());
            EventBus.getDefault().postSticky(new HomeRefreshEvent());
            Intent intent = new Intent(ConfirmOrderActivity.this, PayResultActivity.class);
            intent.putExtra("result", json);
            startActivity(intent);
            finish();
          } else {
            PayResultBean info = new PayResultBean();
            info.setCode(1);
            info.setOrderId(orderId);
            info.setTeamBuyingModel(teamBuyingMode);
            info.setTeamBuyingGroupId(teamBuyingGroupId);
            String json = GsonUtil.getGson().toJson(info);
            /**
             * 告知首页已支付，刷新一波数据
             */
            EventBus.getDefault().post(new RefreshCartEvent());
            EventBus.getDefault().postSticky(new HomeRefreshEvent());
            Intent intent = new Intent(ConfirmOrderActivity.this, PayResultActivity.class);
            intent.putExtra("result", json);
            startActivity(intent);
            finish();
          }
          break;
        }
        default:
          break;
      }
    }
  };

  /**
   * Code 1714 rolls back one deduction and recalculates. Every error then shows its message,
   * except the "购物车信息为空" message.
   */
  @Override
  public void onBizError(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
    super.onBizError(baseResponse);
    if(baseResponse.getCode()==1714){
      updateErrorRule();
    }

    if (me.goldze.mvvmhabit.utils.StringUtils.equals(baseResponse.getMessage(), "购物车信息为空")) {
      return;
    }

    Logger.d(baseResponse);
    ToastUtils.showShort(baseResponse.getMessage());
  }

  /**
   * 抵扣规则出错时，取消最近一次选择的优惠后重新结算
   */
  private void updateErrorRule() {

    if (lastUseCoupon) {
      params.put("couponReceiveId", "");
      lastUseCoupon = false;
    } else if (useRewardSort.get(0) == hbTypeValue) {//福气红包规则问题
      if (StringUtils.equals(params.get("isUseIntegral").toString(), "1")) {
        params.put("isUseIntegral", 0);
      } else
      if (StringUtils.equals(params.get("isUseReturnCash").toString(), "1")) {
        params.put("isUseReturnCash", 0);
      } else {
        params.put("isUseEnvelope", 0);
        params.put("useRewardSort", useRewardSort);
      }
    } else if (useRewardSort.get(0) == jfTypeValue) {//福气积分规则问题
      if (StringUtils.equals(params.get("isUseEnvelope").toString(), "1")) {
        params.put("isUseEnvelope", 0);
      } else
      if (StringUtils.equals(params.get("isUseReturnCash").toString(), "1")) {
        params.put("isUseReturnCash", 0);
      } else {
        params.put("isUseIntegral", 0);
        params.put("useRewardSort", useRewardSort);
      }
    } else if (useRewardSort.get(0) == jlTypeValue) {//奖励规则问题
      if (StringUtils.equals(params.get("isUseIntegral").toString(), "1")) {
        params.put("isUseIntegral", 0);
      } else
      if (StringUtils.equals(params.get("isUseEnvelope").toString(), "1")) {
        params.put("isUseEnvelope", 0);
      } else {
        params.put("isUseReturnCash", 0);
        params.put("useRewardSort", useRewardSort);
      }
    }
    confirm();
  }

  /**
   * Requests the upgrade offer with upgradeType "1". A 200 reply fills the membership card; any
   * other code shows its message.
   */
  public void reqMembersInfo() {
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("upgradeType", "1");

    MembersServiceFactory.listAppOrderAfterSale(paramMap).subscribe(response -> {
      if (response.getCode() == 200) {
        initVipMenuData(response.getData());
      } else {
        ToastUtils.showLong(response.getMessage());
      }
    }, throwable -> LogUtil.e(TAG, String.valueOf(throwable.getMessage())));
  }
  private MemberRulesRenewListBean memberDataObj;
  /**
   * Fills the membership upgrade card and makes it visible. The offer opens in money mode, and the
   * switch-to-points link is hidden when the available points are below the upgrade price in
   * points.
   */
  public void initVipMenuData(MemberRulesRenewListBean data) {
    if(data.getAvailableIntegral().intValue()<data.getUpgradeIntegral().intValue()){
      tvChangeBuyType.setVisibility(View.INVISIBLE);
    }else{
      tvChangeBuyType.setVisibility(View.VISIBLE);
    }
    isMoneyBuy=true;
    String suffix = "";
    // The self-purchase red packet is a percentage when the rule type is 1, otherwise an amount in
    // yuan. A value of 5 with type 1 shows "5%每笔".
    if (!(data.getEnvelopeRuleTypePlatinum().intValue() == 1)) {
      suffix = "元";
      suffix = BizUtils.removeUnusedZero(data.getBuyGoodsGetEnvelopePlatinum() + "") + suffix;
    } else {
      suffix = "%";
      suffix = BizUtils.removeUnusedZero(data.getBuyGoodsGetEnvelopePlatinum() + "") + suffix;
    }
    tvVipFhb.setText(data.getPlatinumRedPacket() + "");
    tvVipPrice.setText("¥" + data.getUpgradePrice());
    tvVipPrice2.setText("¥" + data.getUpgradePrice());
    memberDataObj=data;
    rlBuyBjVip.setVisibility(View.VISIBLE);
    //整合会员权益数据
    vipMenuData.clear();
    MembersMenuModel val1 = new MembersMenuModel();
    val1.setResId(R.mipmap.ic_recharge_menu1);
    val1.setTitle("自购返红包");
    val1.setDesc(suffix + "每笔");

    MembersMenuModel val2 = new MembersMenuModel();
    val2.setResId(R.mipmap.ic_recharge_menu2);
    val2.setTitle("邀好友购物返现");
    val2.setDesc("最高" + data.getInvitePayment() + "%/笔");

    MembersMenuModel val3 = new MembersMenuModel();
    val3.setResId(R.mipmap.ic_recharge_menu3);
    val3.setTitle("会员优惠价");
    val3.setDesc("");

    MembersMenuModel val31 = new MembersMenuModel();
    val31.setResId(R.mipmap.ic_recharge_address);
    val31.setTitle("流行期刊免费看");
    val31.setDesc("期刊接收地址");

    MembersMenuModel val4 = new MembersMenuModel();
    val4.setResId(R.mipmap.ic_recharge_menu4);
    val4.setTitle("VIP专属客服");
    val4.setDesc("贴心服务");

    MembersMenuModel val5 = new MembersMenuModel();
    val5.setResId(R.mipmap.ic_recharge_menu5);
    val5.setTitle("积分抵扣现金");
    val5.setDesc("购物抵扣" + data.getReturnIntegral() + "%积分");

    MembersMenuModel val6 = new MembersMenuModel();
    val6.setResId(R.mipmap.ic_recharge_menu6);
    val6.setTitle("7天无理由");
    val6.setDesc("退换货");

    vipMenuData.add(val1);
    vipMenuData.add(val2);
    vipMenuData.add(val3);
    vipMenuData.add(val31);
    vipMenuData.add(val4);
    vipMenuData.add(val5);
    vipMenuData.add(val6);
    vipQyAdapter.notifyDataSetChanged();
  }
}
