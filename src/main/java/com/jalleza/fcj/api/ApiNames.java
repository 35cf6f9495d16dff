/*
 * Collects method-name strings, each a public static final String constant, and most of them carry
 * a Chinese comment saying what the call is for. The class holds no state and has no methods, so
 * callers read the constants directly. Most constant names are the value upper-cased with its
 * camel-case boundaries dropped, for example LOGINFORAPP for "loginForApp". A few keep
 * underscores, and their values are in snake case too, such as GET_GUESS_YOU_LIKE_GOODS and
 * CHECK_GOODS_IS_EXISTS. SYSTEMClearUNREAD keeps mixed case in its name. Each constant is
 * initialized from a string literal, so it is a compile-time constant that Java copies into every
 * class that uses it; changing a value therefore means recompiling those classes. LISTGUESSSPLASH
 * and GUESSLISTAPPSPLASH share the same description but hold different values.
 */
package com.jalleza.fcj.api;

/**
 * 接口方法名
 */
public class ApiNames {

    /**
     * 登录
     */
    public static final String LOGINFORAPP = "loginForApp";

    /**
     * 首页约会
     */
    public static final String LISTCALENDAROPERATION = "listCalendarOperation";

    /**
     * 首页推荐
     */
    public static final String LISTHOMESHARES = "listHomeShares";

    /**
     * 获取发现推荐列表
     */
    public static final String LISTSHARES = "listShares";

    /**
     * 获取发现推荐商品列表
     */
    public static final String LISTCONTENTSANDSHARES = "listContentsAndShares";

    /**
     * 约会详情
     */
    public static final String APPCONTENTSLABELDETAIL = "appContentsLabelDetail";

    /**
     * 约会点赞
     */
    public static final String LIKESUPDATE = "likesupdate";

    /**
     * 获取约会列表,分页参数为页码数
     */
    public static final String LISTCONTENTSBYTYPE = "listContentsByType";

    /**
     * 用户登陆，主要用于三方登录后续无手机号者
     */
    public static final String LOGINBYMOBILE = "loginByMobile";

    /**
     * 发送授权码
     */
    public static final String SENDAUTHCODE = "sendAuthCode";

    /**
     * 发现/商品 列表页
     */
    public static final String APPHORIZONTALVIEW = "appHorizontalView";

    /**
     * 首页顶部，专享折扣
     */
    public static final String APPDISCOUNTDETAIL = "appDiscountDetail";

    /**
     * 首页头部信息
     */
    public static final String HOMEPAGE = "homePage";

    /**
     * 活动二级列表
     */
    public static final String LISTHOMECATEGORYACTIVITY = "listHomeCategoryActivity";
    /**
     * 活动列表
     */
    public static final String LISTHORIZONTALACTIVITY = "listHorizontalActivity";
    /**
     * 活动列表View
     */
    public static final String LISTHORIZONTALACTIVITYVIEW = "listHorizontalActivityView";
    /**
     * 所有商品列表
     */
    public static final String LISTGOODSCATEGORYTREESANDCATEGORYOPERATION = "listGoodsCategoryTreesAndCategoryOperation";

    /**
     * 首页二级列表商品
     */
    public static final String LISTHOMECATEGORYACTIVITYGOODS = "listHomeCategoryActivityGoods";

    /**
     * 发现列表内容
     */
    public static final String LISTINSPIRATIONS = "listInspirations";
    /**
     * 发现内容
     */
    public static final String VIEWINSPIRATION = "viewInspiration";
    /**
     * 发现内容图片评论
     */
    public static final String LISTPICCOMMENTS = "listPicComments";
    /**
     * 发现内根据商品ID查询
     */
    public static final String LISTCONTENTBYGOODSID = "listContentByGoodsId";

    /**
     * 发现查询同货比价的商品集合
     */
    public static final String LISTGOODSBYCONTENTID = "listGoodsByContentId";

    /**
     * 发现横向商品点击
     */
    public static final String LISTHORIZONTALCONTENTGOODS = "listHorizontalContentGoods";

    /**
     * 首页秒杀商品
     */
    public static final String LISTHOMEPAGEFLASHSALEGOODS = "listHomePageFlashSaleGoods";

    /**
     * Unlike its neighbours this constant has no description. Its name still follows the usual
     * rule: the value "appTableDetail" upper-cased with the camel-case boundaries removed.
     */
    public static final String APPTABLEDETAIL = "appTableDetail";

    /**
     * 一级分类
     */
    public static final String LISTFIRSTCATEGORY = "listFirstCategory";

    /**
     * 商品详情
     */
    public static final String GETGOODSDETAIL = "getGoodsDetail";

    /**
     * 商品SKU
     */
    public static final String GETSKUVIEW = "getSkuView";

    /**
     * 评论列表
     */
    public static final String LISTCOMMENTS = "listComments";

    /**
     * 全部评论列表
     */
    public static final String LISTALLCOMMENTS = "listAllComments";

    /**
     * 二级分类
     */
    public static final String LISTSECONDGOODSCATEGORY = "listSecondGoodsCategory";

    /**
     * 二级分类条件查询
     */
    public static final String GETSECONDCATEGORYINFO = "getSecondCategoryInfo";

    /**
     * 二级分类条件查询结果
     */
    public static final String GETFIRSTCATEGORYGOODS = "getFirstCategoryGoods";
    /**
     * 秒杀商品
     */
    public static final String LISTFLASHSALEGOODS = "listFlashSaleGoods";

    /**
     * 购物车集合
     */
    public static final String LISTCARTS = "listCarts";
    /**
     * 加入购物车
     */
    public static final String ADDTOCART = "addToCart";
    /**
     * 修改购物车商品
     */
    public static final String UPDATECARTDATA = "updateCartData";
    /**
     * 移除购物车
     */
    public static final String REMOVECARTS = "removeCarts";

    /**
     * 订单可用优惠券
     */
    public static final String GETORDERUSECOUPON = "getOrderUseCoupon";

    /**
     * 领取优惠券
     */
    public static final String RECEIVECOUPONGOODS = "receiveCouponGoods";
    /**
     * 可用优惠券查看
     */
    public static final String USECOUPONGOODS = "useCouponGoods";

    /**
     * 订单列表
     */
    public static final String LISTORDERLIST = "listOrderList";

    /**
     * 取消订单
     */
    public static final String CANCELORDER = "cancelOrder";

    /**
     * 确认订单
     */
    public static final String CONFIRMORDER = "confirmOrder";

    /**
     * 查看收货地址
     */
    public static final String LISTUSERADDRESS = "listUserAddress";
    /**
     * 检查订单商品
     */
    public static final String CHECKORDERGOODS = "checkOrderGoods";
    /**
     * 获取积分
     */
    public static final String GETINTEGRAL = "getIntegral";

    /**
     * 获取优惠券
     */
    public static final String USERCOUPON = "userCoupon";

    /**
     * 删除订单
     */
    public static final String ORDERREMOVE = "orderRemove";

    /**
     * 订单提交
     */
    public static final String CREATEORDER = "createOrder";
    /**
     * 获取微信支付信息
     */
    public static final String GETWECHATPAYINFO = "getWechatPayInfo";

    /**
     * 获取支付宝支付信息
     */
    public static final String GETALIPAYINFO = "getAliPayInfo";

    /**
     * 用户基本信息
     */
    public static final String USERVIEW = "userView";

    /**
     * 更新用户信息
     */
    public static final String UPDATEUSER = "updateUser";

    /**
     * 积分说明列表
     */
    public static final String INTEGRALDESCRIPTIONLIST = "integralDescriptionList";

    /**
     * 积分变动列表
     */
    public static final String USERINTEGRALCHANGE = "userIntegralChange";

    /**
     * 积分日志统计
     */
    public static final String USERINTEGRALLOGSSTATISTICS = "userIntegralLogsStatistics";

    /**
     * 奖励现金变动列表
     */
    public static final String USERRETURNCASHLOGSSTATISTICS = "userReturnCashLogsStatistics";

    /**
     * 用户奖励现金日志
     */
    public static final String USERRETURNCASHLOGORDER = "userReturnCashLogOrder";

    /**
     * 体验用户复活积分定时
     */
    public static final String RESTARTRETURNINTEGRAL = "restartReturnIntegral";

    /**
     * 现金红包变动
     */

    public static final String USERENVELOPELOGSSTATISTICS = "userEnvelopeLogsStatistics";

    /**
     * 发布评论
     */
    public static final String INSERTCOMMENTS = "insertComments";

    /**
     * 添加收货地址
     */

    public static final String INSERTADDRESS = "insertAddress";

    /**
     * 收藏商品
     */

    public static final String UPDATECOLLECT = "updateCollect";

    /**
     * 收藏列表
     */

    public static final String USERCOLLECTIONLIST = "userCollectionList";


    /**
     * 获取秘钥
     */
    public static final String GETSECRETKEY = "getSecretKey";

    /**
     * 跑马灯
     */

    public static final String ACTIVITYAPPDETAIL = "activityAppDetail";

    /**
     * This constant also has no description. As with every value here, the literal is the entire
     * string, because this class adds no prefix, suffix or path to it.
     */
    public static final String COUPONVIEW = "couponView";


    /**
     * 约会的统计
     */
    public static final String INSERTCONTENTSLOGS = "insertContentsLogs";


    /**
     * 提现到微信
     */

    public static final String GETCASHTOWECHAT = "getCashToWechat";

    /**
     * 设置通知
     */
    public static final String SETNOTIFICATION = "setNotification";

    /**
     * QQ登录
     */
    public static final String QQLOGINFORAPP = "qqLoginForApp";

    /**
     * 开屏页面
     */
    public static final String LISTAPPSPLASH = "listAppSplash";
    /**
     * 发现白名单接口
     */
    public static final String LISTGUESSSPLASH = "listGuessSplash";
    /**
     * 发现白名单接口
     */
    public static final String GUESSLISTAPPSPLASH = "guessListAppSplash";

    /**
     * 首页一级分类下的表格
     */
    public static final String LISTAPPDISCOUNT = "listAppDiscount";

    /**
     * 乐享活每日
     */

    public static final String ENJOYMENTSPLASHLIST = "enjoymentSplashList";

    /**
     * 获取乐享生活
     */
    public static final String LISTAPPLIFE = "listAppLife";


    /**
     * 获取检查更新
     */

    public static final String CHECKVERSION = "checkVersion";
    /**
     * 版本新增
     */

    public static final String VERSIONINSERT = "versionInsert";
    /**
     * 获取通知显示
     */

    public static final String SYSTEMMSGLIST = "systemMsgList";
    /**
     * 更新通知
     */

    public static final String SYSTEMMSGUPDATE = "systemMsgUpdate";

    /**
     * 已读点击
     */
    public static final String SYSTEMMSGREAD = "systemMsgRead";
    /**
     * 未读消息
     */
    public static final String SYSTEMMSGUNREAD = "systemMsgUnRead";
    /**
     * 清除消息
     */
    public static final String SYSTEMClearUNREAD = "systemClearUnRead";

    /**
     * 打赏
     */

    public static final String REWARDINFO = "rewardInfo";
    /**
     * 新会员商品列表
     */

    public static final String LISTNEWMEMBERGOODS = "listNewMemberGoods";
    /**
     * 首页新会员商品
     */
    public static final String LISTHOMEPAGENEWMEMBERGOODS = "listHomePageNewMemberGoods";
    /**
     * 批量删除收藏
     */
    public static final String REMOVEBATCHWISHLIST = "removeBatchWishList";
    /**
     * 收藏集合
     */

    public static final String WISHGOODSLIST = "wishGoodsList";
    /**
     * 猜你喜欢
     */

    public static final String GET_GUESS_YOU_LIKE_GOODS = "get_guess_you_like_goods";

    /**
     * This constant has no description and sits beside MEMBERALIPAY and CONFIRMORDERVIP. Its value
     * uses the short form "Wx" where GETWECHATPAYINFO spells out "Wechat". String comparison with
     * equals is case- and spelling-sensitive, so the two forms are not interchangeable.
     */
    public static final String MEMBERWXPAY = "memberWxPay";
    /**
     * 会员确认订单
     */
    public static final String CONFIRMORDERVIP = "confirmOrderVip";
    /**
     * 会员支付宝支付
     */
    public static final String MEMBERALIPAY = "memberAliPay";
    /**
     * 会员列表
     */
    public static final String GETSHOPLIST = "getShopList";

    /**
     * This constant sits with the other login names LOGINFORAPP, QQLOGINFORAPP and LOGINBYMOBILE.
     * Its value writes "weChat" with a capital C, which the upper-cased constant name cannot show,
     * so check the literal rather than the name when matching it.
     */
    public static final String WECHATLOGINFORAPP = "weChatLoginForApp";
    /**
     * 晒单
     */
    public static final String UPLOADPIC = "uploadpic";
    /**
     * 用户评论
     */
    public static final String REPLYDETAILLIST = "replyDetailList";


    /**
     * 首页商品第一次加载
     */
    public static final String RECMAN = "recMan";
    /**
     * 分类加载
     */
    public static final String RECSUBJECT = "recSubject";

    /**
     * 发现页面
     */

    public static final String CONTENTSVIEW = "contentsView";

    /**
     * 分享详情
     */
    public static final String SHAREDETAIL = "shareDetail";


    /**
     * 个人订单详情
     */

    public static final String ORDERSVIEW = "ordersView";


    /**
     * 是否有未使用的积分
     */

    public static final String ORDERAMOUNT = "orderAmount";

    /**
     * 检查商品
     */
    public static final String CHECK_GOODS_IS_EXISTS = "check_goods_is_exists";


    /**
     * 获取首页为你选货的商品列表
     */
    public static final String GET_HOME_CHOOSE_FOR_YOU_GOODS_LIST = "get_home_choose_for_you_goods_list";

}
