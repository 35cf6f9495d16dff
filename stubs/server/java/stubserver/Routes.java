package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.ShopServer.Fail;
import stubserver.ShopServer.Req;

import static stubserver.Shop.dbl;
import static stubserver.Shop.find;
import static stubserver.Shop.list;
import static stubserver.Shop.m;
import static stubserver.Shop.map;
import static stubserver.Shop.money;
import static stubserver.Shop.need;
import static stubserver.Shop.now;
import static stubserver.Shop.num;
import static stubserver.Shop.ofUser;
import static stubserver.Shop.page;
import static stubserver.Shop.rows;
import static stubserver.Shop.str;
import static stubserver.Shop.today;

/**
 * Stand-in for the shop's server (stubs/server): the routing table, one entry per path the app
 * calls (path relative to API_SERVER_URL, so requests arrive at /portal/rest/...). Each handler
 * returns the envelope's data or throws {@link Fail}; r.user() answers -2 / -4 when the call
 * needs a login and the token header is missing, expired or unknown.
 */
@SuppressWarnings("unchecked")
final class Routes {

    private Routes() {
    }

    private static final Random RANDOM = new Random();

    static void register(Shop s) {
        Map<String, ShopServer.Route> t = s.routes;

        // ------------------------------------------------------------ login, user, settings
        t.put("rest/users/sendAuthCode", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail(500, "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(mobile, code);
            System.out.println("shop server: SMS code for " + mobile + " is " + code);
            return null;
        });
        t.put("rest/users/loginByMobile", r -> {
            String mobile = r.s("mobile");
            String code = r.s("smsCode").isEmpty() ? r.s("code") : r.s("smsCode");
            if (code.isEmpty() || !code.equals(s.codes.get(mobile))) {
                throw new Fail(500, "验证码错误");
            }
            s.codes.remove(mobile);
            Map<String, Object> u = s.userByMobile(mobile);
            if (u == null) {
                u = s.newUser(mobile, "");
            }
            if (!r.s("openId").isEmpty()) {
                u.put("openId", r.s("openId"));
            }
            return s.login(u);
        });
        // Social sign-in: the stand-in SDKs report they are unavailable, so these come only if a
        // test calls them; a known openId logs in, a new one must bind a phone first (empty uid).
        ShopServer.Route social = r -> {
            String openId = r.s("openId");
            for (Map<String, Object> u : s.users.values()) {
                if (!openId.isEmpty() && openId.equals(u.get("openId"))) {
                    return s.login(u);
                }
            }
            return m("uid", "", "token", "", "refreshToken", "", "openId", openId);
        };
        t.put("rest/usersWechat/weChatLoginForApp", social);
        t.put("rest/usersQq/qqLoginForApp", social);
        t.put("rest/BaseResponse<UserLoginInfoEntity>/qqLoginForApp", social);
        t.put("rest/usersWeibo/loginForApp", social);
        t.put("rest/users/keyLogin", r -> {
            throw new Fail(500, "本机号码一键登录不可用，请使用验证码登录");
        });
        t.put("rest/users/refreshToken", r -> {
            String uid = s.refreshTokens.get(r.s("refreshToken"));
            if (uid == null || !uid.equals(r.s("uid")) || !s.users.containsKey(uid)) {
                throw new Fail(-2, "登录信息失效，请重新登录");
            }
            s.refreshTokens.remove(r.s("refreshToken"));
            s.expireLogins(uid);
            Map<String, Object> login = s.login(s.users.get(uid));
            return m("token", login.get("token"), "refreshToken", login.get("refreshToken"), "uid", uid);
        });
        t.put("rest/users/view", r -> s.userView(r.user()));
        t.put("rest/users/update", r -> {
            Map<String, Object> u = r.user();
            for (String k : new String[] {"nickname", "avatar", "sex", "birthday"}) {
                if (!r.s(k).isEmpty()) {
                    u.put(k, r.s(k));
                }
            }
            return null;
        });
        t.put("rest/users/cancelAccount", r -> {
            Map<String, Object> u = r.user();
            if (!r.s("smsCode").equals(s.codes.get(str(u.get("mobile"))))) {
                throw new Fail(500, "验证码错误");
            }
            s.codes.remove(str(u.get("mobile")));
            u.put("cancelled", true);
            s.expireLogins(str(u.get("uid")));
            r.msg = "账号已注销";
            return null;
        });
        t.put("rest/users/getSecretKey", r -> m("androidSecretKey", "", "iosSecretKey", ""));
        t.put("rest/users/restartReturnIntegral", r -> {
            // The first start of a day earns the daily login rule's points (rule 1); later starts earn 0.
            Map<String, Object> u = r.user();
            for (Map<String, Object> l : ofUser(s.integralLogs, str(u.get("uid")))) {
                if (num(l.get("type"), 0) == 1 && str(l.get("createTime")).startsWith(today(0))) {
                    return 0;
                }
            }
            Map<String, Object> rule = find(s.integralRules, "id", "1");
            int add = rule == null ? 0 : num(rule.get("integral"), 0);
            u.put("integral", num(u.get("integral"), 0) + add);
            s.integralLogs.add(m("uid", u.get("uid"), "source", 1, "type", 1, "integral", add, "createTime", now()));
            return add;
        });
        t.put("rest/users/cancelUmeng", r -> {
            r.user().put("isOpenUmPush", r.s("isOpenUmPush"));
            return null;
        });
        t.put("rest/versions/checkVersion", r -> {
            // An update is needed when the server's newest version is above the one the app sends.
            Map<String, Object> v = new LinkedHashMap<>(s.version);
            String[] held = str(v.get("version")).split("\\."), sent = r.s("version").split("\\.");
            int cmp = 0;
            for (int i = 0; cmp == 0 && i < Math.max(held.length, sent.length); i++) {
                cmp = Integer.compare(i < held.length ? num(held[i], 0) : 0, i < sent.length ? num(sent[i], 0) : 0);
            }
            v.put("isNeedUpdate", cmp > 0 ? 1 : 0);
            return v;
        });
        t.put("rest/versions/insert", r -> {
            s.versionRecords.add(new LinkedHashMap<>(r.p));
            return null;
        });
        t.put("rest/common/getConfig", r -> m("appSplashAgreement", 1, "showGuideView", 1));
        ShopServer.Route upload = r -> {
            String name = "upload/" + s.id() + ".png";
            s.uploads.add(m("file", r.s("file"), "url", name));
            return m("url", name, "path", name, "name", name);
        };
        t.put("rest/common/upload", upload);
        t.put("rest/common/uploadPrivate", upload);

        // ------------------------------------------------------------ home, splash, search
        t.put("rest/homePage/isHideHorizon", r -> s.hideHorizon);
        t.put("rest/splashActivity/listAppSplash", r -> m("splashActivityVOList", s.home.get("splash")));
        t.put("rest/splashActivity/enjoymentSplashList", r -> m("couponList", new ArrayList<>(),
                "envelopeList", null, "enjoymentSplashVO", null));
        t.put("rest/homePage/homePage", r -> m("bannerList", s.home.get("banners"), "currentTime", now(),
                "guideActivity", m("cover", s.home.get("guideCover"), "skipType", 0, "skipContent", "", "userType", 0),
                "inspirationActivityCover", "insp/1.png", "inspirationActivityTitle", s.home.get("inspirationTitle"),
                "inspirationActivityDesc", s.home.get("inspirationDesc"), "flashSaleCover", "banner/flash.png",
                "flashSaleTitle", s.home.get("flashSaleTitle"), "flashSaleDesc", s.home.get("flashSaleDesc"),
                "bossQuotationActivityCover", "banner/boss.png", "bossQuotationInfo", s.home.get("bossInfo"),
                "bossQuotationTitle", s.home.get("bossTitle"), "bossQuotationDesc", s.home.get("bossDesc"),
                "todayCalendarContent", list(s.home.get("calendar")).get(0)));
        t.put("rest/homePage/kingkong", r -> s.home.get("banners"));
        t.put("rest/homePage/listHomeCategoryActivity", r -> {
            List<Object> tops = new ArrayList<>();
            for (Map<String, Object> c : s.categories) {
                tops.add(s.categoryNode(c, "0", 1, r.userOrNull()));
            }
            return m("title", s.home.get("title"), "desc", s.home.get("desc"), "shopName", s.shops.get(0).get("shopName"),
                    "topList", tops, "viewList", tops);
        });
        t.put("rest/homePage/listHomeCategoryActivityGoods", r -> {
            String id = r.s("activityInfoId");
            Map<String, Object> c = s.category(id);
            return m("code", 200, "message", "操作成功", "data", m("activityInfoId", id,
                    "cover", c == null ? "" : c.get("cover"),
                    "goodsList", page(s.cards(s.goodsOfCategory(id, "", r.i("orderByClauseType", -1)), r.userOrNull()), r)));
        });
        t.put("rest/homePage/listRandomGoods", r -> {
            List<Map<String, Object>> all = s.cards(s.goods, r.userOrNull());
            Collections.shuffle(all, new Random(r.i("rand", 0)));
            return m("title", s.home.get("title"), "desc", s.home.get("desc"), "goods", page(all, r));
        });
        t.put("rest/homePage/listAppDiscount", r -> m("lifeTitle", s.home.get("lifeTitle"), "lifeDesc", s.home.get("lifeDesc"),
                "contentsLifeList", contentCards(s, 0, r), "contentsSpecialLifeList", contentCards(s, 1, r)));
        t.put("rest/homePage/appDiscountDetail", r -> m("cover", "banner/discount.png", "pageInfo", page(s.cards(s.goods, r.userOrNull()), r)));
        t.put("rest/homePage/appLabelDetail", r -> page(s.cards(s.goods, r.userOrNull()), r));
        t.put("rest/homePage/appContentsLabelDetail", r -> m("title", s.home.get("lifeTitle"), "summary", s.home.get("lifeDesc"),
                "cover", "banner/life.png", "pageInfo", page(s.cards(s.goods, r.userOrNull()), r)));
        t.put("rest/homePage/listAppLife", r -> m("title", s.home.get("lifeTitle"), "summary", s.home.get("lifeDesc"),
                "children", contentCards(s, 1, r)));
        t.put("rest/homePage/listFlashSaleGoods", r -> {
            List<Map<String, Object>> cards = s.cards(s.goodsByIds(s.home.get("flashSaleGoods")), r.userOrNull());
            for (Map<String, Object> c : cards) {
                c.put("isOpenPush", r.userOrNull() != null && s.flashReminders.contains(r.userOrNull().get("uid") + "|" + c.get("goodsId")) ? 1 : 0);
                c.put("activeStock", c.get("stock"));
            }
            return m("activityInfoId", "1", "cover", "banner/flash.png", "remainTime", 3600000L, "pageInfo", page(cards, r));
        });
        t.put("rest/homePage/listHomePageFlashSaleGoods", r -> m("activityInfoId", "1", "cover", "banner/flash.png",
                "remainTime", 3600000L, "goods", s.cards(s.goodsByIds(s.home.get("flashSaleGoods")), r.userOrNull())));
        ShopServer.Route newMembers = r -> {
            Map<String, Object> u = r.userOrNull();
            List<Map<String, Object>> goods = s.cards(s.goodsByIds(s.home.get("newMemberGoods")), u);
            return m("envelope", 0, "memberLevel", u == null ? 0 : u.get("memberLevel"), "newMemberImg", "banner/newmember.png",
                    "remainTime", 0, "title", "新人专享", "desc", "新人首单特价", "validHours", s.home.get("newMemberValidHours"), "goods", goods,
                    "goodsPage", page(goods, r));
        };
        t.put("rest/homePage/listHomePageNewMemberGoods", newMembers);
        t.put("rest/homePage/listNewMemberGoods", newMembers);
        t.put("rest/homePage/groupQRcode", r -> m("bannerId", "1", "cover", s.home.get("qrcode"), "goodsType", "0",
                "miniUrl", "", "shopId", "0", "skipContent", "", "skipType", "0"));
        t.put("rest/homePage/enterpriseCooperate", r -> m("bannerId", 1, "cover", "banner/cooperate.png", "skipType", "0",
                "miniUrl", "", "goodsType", "0", "shopId", "0"));
        t.put("rest/homePage/listCalendarOperation", r -> {
            List<Object> l = new ArrayList<>();
            // One day a seed tip (seven), newest first; day d back shows tip d.
            List<Object> tips = list(s.home.get("calendar"));
            for (int d = 0; d < tips.size(); d++) {
                l.add(m("showTime", today(-d), "content", tips.get(d), "cover", "banner/calendar.png"));
            }
            return l;
        });
        t.put("rest/homePage/listShares", r -> shareViews(s, r.userOrNull()));
        t.put("rest/homePage/listInspirations", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> i : s.inspirations) {
                l.add(m("id", i.get("id"), "inspirationId", i.get("id"), "title", i.get("title"), "cover", m("url", i.get("cover")),
                        "coverCoordinate", new ArrayList<>(), "goodsList", s.cards(s.goodsByIds(i.get("goodsIds")), r.userOrNull())));
            }
            return page(l, r);
        });
        t.put("rest/homePage/viewInspiration", r -> m("coverInfo", "insp/1.png", "title", s.home.get("inspirationTitle"),
                "desc", s.home.get("inspirationDesc")));
        t.put("rest/searchGuessActivityInfo/listAppSplash", r -> Collections.singletonList(m("activityInfoId", "11", "title", "茶饮")));
        t.put("rest/searchGuessActivityInfo/listGuessSplash", r -> page(s.cards(s.goods, r.userOrNull()), r));
        t.put("rest/searchGuessActivityInfo/activityAppDetail", r -> m("pageInfo",
                page(s.cards(s.goodsOfCategory(r.s("activityInfoId"), r.s("keyword"), r.i("orderByClauseType", -1)), r.userOrNull()), r)));

        // ------------------------------------------------------------ categories and goods lists
        t.put("rest/goodsCategory/listGoodsCategoryTreesAndCategoryOperation", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.categories) {
                if (r.s("categoryId").isEmpty() || r.s("categoryId").equals(str(c.get("categoryId")))) {
                    l.add(s.categoryNode(c, "0", 1, r.userOrNull()));
                }
            }
            return l;
        });
        t.put("rest/goodsCategory/listFirstCategory", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.categories) {
                l.add(s.categoryNode(c, "0", 1, r.userOrNull()));
            }
            return l;
        });
        t.put("rest/goodsCategory/listSecondGoodsCategory", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.categories) {
                for (Map<String, Object> ch : rows(c.get("children"))) {
                    if (r.s("categoryId").isEmpty() || r.s("categoryId").equals(str(c.get("categoryId")))
                            || r.s("categoryId").equals(str(ch.get("categoryId")))) {
                        List<Map<String, Object>> gs = s.goodsOfCategory(str(ch.get("categoryId")), "", -1);
                        for (Map<String, Object> v : horizontalGoods(s, gs, r.userOrNull())) {
                            v.put("horizontalVideo", new ArrayList<>()); // HorizontalGoodsBean reads a list here
                            l.add(v);
                        }
                    }
                }
            }
            return l;
        });
        t.put("rest/goodsCategory/getSecondCategoryInfo", r -> {
            Map<String, Object> c = s.category(r.s("categoryId"));
            return c == null ? null : s.categoryNode(c, "", 2, r.userOrNull());
        });
        t.put("rest/goodsCategory/getCategoryGoods", r -> {
            Map<String, Object> c = s.category(r.s("categoryId"));
            Map<String, Object> p = page(s.cards(s.goodsOfCategory(r.s("categoryId"), r.s("keyword"),
                    r.i("orderByClauseType", -1)), r.userOrNull()), r);
            p.put("categoryName", c == null ? r.s("keyword") : c.get("name"));
            return p;
        });
        t.put("rest/goodsCategory/getFirstCategoryGoods", r -> page(s.cards(s.goodsOfCategory(r.s("categoryId"), "",
                r.i("orderByClauseType", -1)), r.userOrNull()), r));
        t.put("rest/goods/randomGoodsList", r -> {
            List<Map<String, Object>> all = s.cards(s.goods, r.userOrNull());
            Collections.shuffle(all, new Random(r.i("randomSeed", 0)));   // one order per seed, page after page
            return page(all, r);
        });
        t.put("rest/goods/shopGoodsListHorizontal", r -> page(horizontalGoods(s,
                s.goodsByIds(need(find(s.shops, "shopId", r.s("shopId")), "门店").get("goodsIds")), r.userOrNull()), r));
        t.put("rest/goods/listHorizontalActivity", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : s.horizontalActivities) {
                if (r.s("category").isEmpty() || r.i("category", 0) == num(a.get("category"), 0)) {
                    l.add(m("activityInfoId", a.get("activityInfoId"), "title", a.get("title")));
                }
            }
            return l;
        });
        t.put("rest/goods/listHorizontalActivityView", r -> {
            Map<String, Object> a = need(find(s.horizontalActivities, "activityInfoId", r.s("activityInfoId")), "活动");
            List<Object> l = new ArrayList<>();
            for (Object id : list(a.get("contentIds"))) {
                l.add(contentView(s, find(s.contents, "contentId", str(id)), r.userOrNull()));
            }
            return page(l, r);
        });
        t.put("rest/goods/listHorizontalContentGoods", r -> m("evaluationList", contentCards(s, 0, r),
                "specialList", contentCards(s, 1, r)));
        t.put("rest/goods/appHorizontalView", r -> {
            Map<String, Object> g = s.goods(r.s("goodsId"));
            Map<String, Object> v = horizontalGoods(s, Collections.singletonList(g), r.userOrNull()).get(0);
            v.put("videoList", new ArrayList<>());
            v.put("picList", g.get("images"));
            return v;
        });
        // Group buying: goods with a teamBuyingPrice (or a teamBuying deal), under the top categories that hold them.
        t.put("rest/teamBuying/getCategoryList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.categories) {
                for (Map<String, Object> g : s.goodsOfCategory(str(c.get("categoryId")), "", -1)) {
                    if (teamPrice(g) != null) {
                        l.add(m("categoryId", num(c.get("categoryId"), 0), "name", c.get("name")));
                        break;
                    }
                }
            }
            return l;
        });
        t.put("rest/teamBuying/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : s.goodsOfCategory(r.s("categoryId"), "", r.i("orderByClauseType", -1))) {
                if (teamPrice(g) != null) {
                    l.add(m("goodsId", g.get("goodsId"), "goodsName", g.get("name"), "cover", g.get("cover"),
                            "teamBuyingPrice", teamPrice(g), "originPrice", Shop.minPrice(g, "price")));
                }
            }
            return page(l, r);
        });
        t.put("rest/teamBuying/getTeamBuyingList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : s.teamGroups) {
                if (g.get("goodsId").equals(r.s("goodsId"))) {
                    l.add(g);
                }
            }
            return m("attended", false, "count", l.size(), "fromSharing", false, "list", l);
        });
        t.put("rest/goods/discount/index", r -> m("cover", "banner/discount.png", "pageInfo", page(discountGoods(s, r), r)));
        t.put("rest/MPiecesNDiscount/index", r -> m("cover", "banner/discount.png", "goodsList", page(discountGoods(s, r), r)));
        t.put("rest/multiActivity/multActivityView", r -> {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> a : rows(s.home.get("multiActivities"))) {
                ids.add(a.get("id"));
            }
            return m("cover", "banner/multi.png", "multiActivityCouponVO", activityCoupons(s, r.userOrNull(), 6), "descActivityIds", ids);
        });
        t.put("rest/multiActivity/index", r -> {
            Map<String, Object> a = need(find(rows(s.home.get("multiActivities")), "id", r.s("descActivityId")), "活动");
            Map<String, Object> goods = page(s.cards(s.goodsByIds(a.get("goodsIds")), r.userOrNull()), r);
            goods.put("lastPage", goods.get("isLastPage"));
            return m("id", a.get("id"), "name", a.get("name"), "cover", "banner/multi.png", "goodsList", goods);
        });
        // Activity coupons: typeCode 5 (discount area) or 6 (M pieces N discount), putCount in stock;
        // status 1 can be claimed, 2 claimed by this user, 3 all claimed. Refusals answer 4012.
        t.put("rest/activityCouponActivity/couponListThisActivity", r -> activityCoupons(s, r.userOrNull(), r.i("typeCode", 0)));
        t.put("rest/activityCouponActivity/receiveCouponAtActivity", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = find(s.coupons, "couponId", r.s("couponId"));
            if (c == null || num(c.get("typeCode"), 0) == 0) {
                throw new Fail(4012, "优惠券不存在");
            }
            if (hasCoupon(s, u, r.s("couponId"))) {
                throw new Fail(4012, "您已领取过该优惠券");
            }
            if (s.claims(r.s("couponId")) >= num(c.get("putCount"), 0)) {
                throw new Fail(4012, "活动优惠券已领完");
            }
            s.receiveCoupon(str(u.get("uid")), r.s("couponId"));
            r.msg = "领取成功";
            return null;
        });

        // ------------------------------------------------------------ goods detail, SKU, coupons
        t.put("rest/goods/appView", r -> {
            Map<String, Object> g = s.goods(r.s("goodsId"));
            if (!Shop.onShelf(g)) {
                throw new Fail(500, "商品已下架");
            }
            Map<String, Object> d = s.goodsDetail(g, r.userOrNull());
            if (g.containsKey("teamBuying")) {
                boolean team = r.i("enterType", 0) == 3;
                d.put("teamBuyingSkipFlag", !team);
                d.put("activityType", team ? 3 : 0);
                d.put("teamBuyingPrice", map(g.get("teamBuying")).get("price"));
            }
            return d;
        });
        t.put("rest/goods/isGoodsExists", r -> {
            Map<String, Object> g = find(s.goods, "goodsId", r.s("goodsId"));
            if (g == null) {
                throw new Fail(3003, "商品不存在");
            }
            if (!Shop.onShelf(g)) {
                throw new Fail(3002, "商品已下架");
            }
            return m("goodsId", g.get("goodsId"), "goodsType", 1);
        });
        t.put("rest/goods/skuView", r -> s.skuInfo(s.goods(r.s("goodsId")), r.userOrNull()));
        t.put("rest/goods/checkGoods", r -> {
            r.user();
            for (Map<String, Object> it : rows(r.o("goods"))) {
                Map<String, Object> sku = s.sku(str(it.get("skuId")));
                Map<String, Object> g = s.goods(str(sku.get("goodsId")));
                int n = num(it.get("goodsNum"), num(it.get("number"), 1));
                if (!Shop.onShelf(g)) {
                    throw new Fail(500, g.get("name") + " 已下架");
                }
                if (n > num(sku.get("stock"), 0)) {
                    throw new Fail(500, g.get("name") + " 库存不足");
                }
            }
            return null;
        });
        t.put("rest/goods/getAppShareImg", r -> Collections.singletonList(m("poster", s.poster,
                "shareSlogan", s.goods(r.s("goodsId")).get("bewrite"))));
        t.put("rest/goods/listContentGoods", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.contents) {
                if (list(c.get("goodsIds")).contains(r.s("goodsId"))
                        && (r.s("category").isEmpty() || r.i("category", 0) == num(c.get("category"), 0))) {
                    l.add(contentView(s, c, r.userOrNull()));
                }
            }
            return page(l, r);
        });
        t.put("rest/couponGoods/CouponView", r -> {
            Map<String, Object> u = r.userOrNull();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.coupons) {
                if ((num(c.get("useGoodsType"), 0) == 0 || list(c.get("goodsIds")).contains(r.s("goodsId"))) && !c.containsKey("typeCode")) {
                    l.add(s.couponView(c, null, u == null || !hasCoupon(s, u, str(c.get("couponId")))));
                }
            }
            return l;
        });
        t.put("rest/couponGoods/receiveCouponGoods", r -> {
            Map<String, Object> u = r.user();
            if (hasCoupon(s, u, r.s("couponId"))) {
                throw new Fail(500, "已经领取过了");
            }
            s.receiveCoupon(str(u.get("uid")), r.s("couponId"));
            r.msg = "领取成功";
            return null;
        });
        t.put("rest/couponGoods/userCoupon", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> uc : ofUser(s.userCoupons, str(r.user().get("uid")))) {
                int status = r.i("status", -1);
                boolean used = Boolean.TRUE.equals(uc.get("used"));
                if (status < 0 || status == (used ? 1 : 0)) {
                    l.add(s.couponView(find(s.coupons, "couponId", str(uc.get("couponId"))), uc, false));
                }
            }
            return page(l, r);
        });
        t.put("rest/couponGoods/orderUserCoupon", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> items = rows(r.o("userCouponVOList"));
            double base = 0;
            for (Map<String, Object> it : items) {
                Map<String, Object> sku = s.skuOf(str(it.get("goodsId")), str(it.get("skuId")));
                base += dbl(sku.get(Shop.isMember(u) ? "priceVip" : "price")) * num(it.get("goodsNum"), 1);
            }
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> uc : ofUser(s.userCoupons, str(u.get("uid")))) {
                Map<String, Object> c = find(s.coupons, "couponId", str(uc.get("couponId")));
                if (!Boolean.TRUE.equals(uc.get("used")) && s.couponFits(c, items, base)) {
                    l.add(s.couponView(c, uc, false));
                }
            }
            return l;
        });
        t.put("rest/couponGoods/useCouponGoods", r -> {
            Map<String, Object> c = need(find(s.coupons, "couponId", r.s("couponId")), "优惠券");
            List<Map<String, Object>> gs = num(c.get("useGoodsType"), 0) == 0 ? s.goods : s.goodsByIds(c.get("goodsIds"));
            return page(s.cards(gs, r.userOrNull()), r);
        });
        t.put("rest/userIntegralLogs/integralRules", r -> {
            Map<String, Object> rule = find(s.integralRules, "id", r.s("integralRuleId"));
            return rule == null ? 0 : num(rule.get("integral"), 0);
        });
        t.put("rest/userIntegralLogs/userIntegralChange", r -> {
            Map<String, Object> u = r.user();
            // Without a rule id the change is for sharing goods (rule 4).
            Map<String, Object> rule = find(s.integralRules, "id", r.s("integralRuleId").isEmpty() ? "4" : r.s("integralRuleId"));
            int add = rule == null ? 0 : num(rule.get("integral"), 0);
            u.put("integral", num(u.get("integral"), 0) + add);
            return add;
        });
        t.put("rest/userIntegralLogs/integralDescriptionList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> rule : s.integralRules) {
                l.add(m("title", rule.get("title"), "description", "每次可得" + rule.get("integral") + "积分"));
            }
            return l;
        });

        // ------------------------------------------------------------ cart
        ShopServer.Route addCart = r -> {
            Map<String, Object> u = r.user();
            s.addToCart(str(u.get("uid")), r.s("goodsId"), r.s("skuId"), r.i("number", r.i("goodsNum", 1)), true);
            r.msg = "加入购物车成功";
            return null;
        };
        t.put("rest/carts/addCarts", addCart);
        t.put("rest/carts/listCarts", r -> {
            Map<String, Object> u = r.user();
            List<Object> ok = new ArrayList<>();
            List<Object> invalid = new ArrayList<>();
            for (Map<String, Object> c : ofUser(s.carts, str(u.get("uid")))) {
                Map<String, Object> row = s.cartRow(c, u);
                ("2".equals(row.get("type")) ? invalid : ok).add(row);
            }
            return m("cartsGoodsList", ok, "cartsInvalidGoodsList", invalid, "reducedAmount", 0, "ruleType", 0,
                    "envelope", 0, "mnAllRulesList", new ArrayList<>(), "mnAllCartsGoods", new ArrayList<>());
        });
        t.put("rest/carts/update", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = find(ofUser(s.carts, str(u.get("uid"))), "cartId", r.s("cartId"));
            need(c, "购物车商品");
            Map<String, Object> sku = s.skuOf(str(c.get("goodsId")), r.s("skuId").isEmpty() ? str(c.get("skuId")) : r.s("skuId"));
            int n = r.i("number", num(c.get("number"), 1));
            if (n < 1 || n > num(sku.get("stock"), 0)) {
                throw new Fail(500, "库存不足");
            }
            c.put("skuId", str(sku.get("skuId")));
            c.put("number", n);
            return null;
        });
        t.put("rest/carts/remove", r -> {
            Map<String, Object> u = r.user();
            List<String> ids = new ArrayList<>();
            for (Object o : list(r.o("ids"))) {
                ids.add(str(o));
            }
            s.carts.removeIf(c -> c.get("uid").equals(u.get("uid")) && ids.contains(str(c.get("cartId"))));
            return null;
        });
        t.put("rest/carts/queryGoodsNumHorizontal", r -> {
            int n = 0;
            for (Map<String, Object> c : ofUser(s.carts, str(r.user().get("uid")))) {
                n += num(c.get("number"), 0);
            }
            return n;
        });

        // ------------------------------------------------------------ addresses
        t.put("rest/usersAddress/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : ofUser(s.addresses, str(r.user().get("uid")))) {
                if (r.s("username").isEmpty() || str(a.get("username")).contains(r.s("username"))) {
                    l.add(s.addressView(a));
                }
            }
            return l;
        });
        ShopServer.Route saveAddress = r -> {
            Map<String, Object> u = r.user();
            String uid = str(u.get("uid"));
            Map<String, Object> a = find(ofUser(s.addresses, uid), "addressId", r.s("addressId"));
            if (a == null) {
                a = m("addressId", s.id(), "uid", uid);
                s.addresses.add(a);
            }
            for (String k : new String[] {"username", "mobile", "provinceId", "cityId", "districtId", "address",
                    "provinceName", "cityName", "districtName"}) {
                if (!r.s(k).isEmpty()) {
                    a.put(k, r.s(k));
                }
            }
            a.put("isDefault", r.i("isDefault", 0));
            if (r.i("isDefault", 0) == 1 || ofUser(s.addresses, uid).size() == 1) {
                for (Map<String, Object> x : ofUser(s.addresses, uid)) {
                    x.put("isDefault", x == a ? 1 : 0);
                }
            }
            return s.addressView(a);
        };
        t.put("rest/usersAddress/insert", saveAddress);
        t.put("rest/usersAddress/update", saveAddress);
        t.put("rest/usersAddress/view", r ->
                s.addressView(need(find(ofUser(s.addresses, str(r.user().get("uid"))), "addressId", r.s("addressId")), "地址")));
        t.put("rest/usersAddress/remove", r -> {
            Map<String, Object> u = r.user();
            if (!s.addresses.removeIf(a -> a.get("uid").equals(u.get("uid")) && str(a.get("addressId")).equals(r.s("addressId")))) {
                throw new Fail(500, "地址不存在");
            }
            return null;
        });

        // ------------------------------------------------------------ orders and payment
        t.put("rest/orders/confirmOrder", r -> {
            s.lastQuoteLocation = r.s("latitude") + "," + r.s("longitude");
            return s.quote(r.user(), rows(r.o("goods")), r.p, false);
        });
        t.put("rest/orders/createOrder", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> items = rows(r.o("goods"));
            if (items.isEmpty()) {
                throw new Fail(500, "请选择商品");
            }
            Map<String, Object> q = s.quote(u, items, r.p, true);
            for (Object l : list(q.get("goodsList"))) {
                if (num(map(l).get("deliveryMethod"), 0) == 0
                        && find(ofUser(s.addresses, str(u.get("uid"))), "addressId", r.s("addressId")) == null) {
                    throw new Fail(500, "请选择收货地址");
                }
            }
            String shopId = r.s("shopId").isEmpty() ? str(r.shopId) : r.s("shopId");
            Map<String, Object> o = s.newOrder(u, q, r.p, shopId);
            if (r.i("enterType", 0) == 3) {
                Map<String, Object> g = s.goods(str(map(list(q.get("goodsList")).get(0)).get("goodsId")));
                o.put("teamBuyingGroupId", s.id());
                s.teamGroups.add(m("teamBuyingGroupId", o.get("teamBuyingGroupId"), "goodsId", g.get("goodsId"),
                        "uid", u.get("uid"), "nikeName", u.get("nickname"), "avatar", u.get("avatar"),
                        "remaining", num(map(g.get("teamBuying")).get("size"), 2) - 1,
                        "endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 86400000L))));
            }
            return m("orderId", o.get("orderId"), "orderNo", o.get("orderNo"), "payPrice", o.get("payPrice"),
                    "teamBuyingGroupId", str(o.get("teamBuyingGroupId")));
        });
        t.put("rest/orders/checkOrderPostAndPick", r -> {
            r.user();
            List<Object> pick = new ArrayList<>();
            List<Object> post = new ArrayList<>();
            for (Map<String, Object> it : rows(r.list)) {
                Map<String, Object> g = s.goods(str(it.get("goodsId")));
                Map<String, Object> sku = s.skuOf(str(g.get("goodsId")), str(it.get("skuId")));
                int n = num(it.get("goodsNum"), 1);
                if (!Shop.onShelf(g) || n > num(sku.get("stock"), 0)) {
                    Map<String, Object> bad = m("goodsId", g.get("goodsId"), "name", g.get("name"), "img", g.get("cover"),
                            "price", sku.get("price"), "skuDesc", s.skuDesc(sku), "goodsNum", n);
                    (num(it.get("deliveryMethod"), 0) == 1 ? pick : post).add(bad);
                }
            }
            return m("selfPickGoodsList", pick, "postGoodsList", post);
        });
        t.put("rest/orders/listUserOrders", r -> {
            Map<String, Object> u = r.user();
            int status = r.i("status", r.i("orderStatus", -1));
            List<Object> l = new ArrayList<>();
            List<Map<String, Object>> mine = ofUser(s.orders, str(u.get("uid")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                Map<String, Object> o = mine.get(i);
                s.closeExpired(o);
                if (!Boolean.TRUE.equals(o.get("deleted")) && (status < 0 || num(o.get("orderStatus"), 0) == status)) {
                    l.add(s.orderListItem(o));
                }
            }
            return page(l, r);
        });
        t.put("rest/orders/view", r -> s.orderDetail(s.order(r.user(), r.s("orderId"))));
        t.put("rest/orders/cancelOrder", r -> {
            Map<String, Object> o = s.order(r.user(), r.s("orderId"));
            if (num(o.get("orderStatus"), 0) != 1) {
                throw new Fail(500, "订单当前状态不能取消");
            }
            s.cancel(o, r.s("cancelReason").isEmpty() ? "用户取消" : r.s("cancelReason"));
            r.msg = "订单已取消";
            return null;
        });
        t.put("rest/orders/confirmAccept", r -> {
            Map<String, Object> o = s.order(r.user(), r.s("orderId"));
            if (num(o.get("orderStatus"), 0) != 3) {
                throw new Fail(500, "订单当前状态不能确认收货");
            }
            o.put("orderStatus", 4);
            o.put("receiveTime", now());
            return null;
        });
        t.put("rest/orders/remove", r -> {
            Map<String, Object> o = s.order(r.user(), r.s("orderId"));
            int st = num(o.get("orderStatus"), 0);
            if (st != 4 && st != 5 && st != 6) {
                throw new Fail(500, "订单当前状态不能删除");
            }
            o.put("deleted", true);
            return null;
        });
        t.put("rest/orders/orderAmount", r -> {
            String uid = str(r.user().get("uid"));
            int[] n = new int[8];
            for (Map<String, Object> o : ofUser(s.orders, uid)) {
                s.closeExpired(o);
                if (!Boolean.TRUE.equals(o.get("deleted"))) {
                    n[Math.min(7, num(o.get("orderStatus"), 0))]++;
                }
            }
            int afterSale = 0;
            for (Map<String, Object> a : ofUser(s.afterSales, uid)) {
                int st = num(a.get("status"), 0);
                afterSale += st == 2 || st == 3 || st == 5 || st == 9 ? 0 : 1;
            }
            return m("waitPaidOrderCount", n[1], "waitDeliverOrderCount", n[2], "waitReceiveOrderCount", n[3],
                    "orderAfterSaleCount", afterSale);
        });
        // Payment: the answers carry order info that no payment SDK can complete, so every payment
        // ends unpaid; nothing marks an order (or a membership bought with money) paid.
        ShopServer.Route aliPay = r -> {
            Map<String, Object> u = r.user();
            String id = payTarget(s, r, u);
            return m("orderId", id, "sign", "stand-in-server&out_trade_no=" + id + "&no_payment=true", "orderInfo", "",
                    "payPrice", 0);
        };
        ShopServer.Route wxPay = r -> {
            Map<String, Object> u = r.user();
            String id = payTarget(s, r, u);
            return m("orderId", id, "appid", "", "partnerid", "", "prepayid", "", "packageValue", "Sign=WXPay",
                    "package", "Sign=WXPay", "noncestr", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "");
        };
        t.put("rest/orders/aliPayForApp", aliPay);
        t.put("rest/orders/wxPay", wxPay);
        t.put("rest/memberOrders/memberAliPay", aliPay);
        t.put("rest/memberOrders/memberWxPay", wxPay);

        // ------------------------------------------------------------ logistics
        t.put("rest/ordersExpress/viewOrderLogistics", r -> {
            Map<String, Object> o = s.order(r.user(), r.s("orderId"));
            int st = num(o.get("orderStatus"), 0);
            List<Object> post = new ArrayList<>();
            List<Object> pick = new ArrayList<>();
            for (Object x : list(o.get("lines"))) {
                Map<String, Object> l = map(x);
                Map<String, Object> g = m("goodsId", l.get("goodsId"), "goodsName", l.get("goodsName"), "cover", l.get("cover"),
                        "goodsCover", l.get("cover"), "skuDesc", l.get("skuDesc"), "goodsNum", l.get("goodsNum"),
                        "deliveryNum", l.get("goodsNum"));
                (num(l.get("deliveryMethod"), 0) == 1 ? pick : post).add(g);
            }
            boolean shipped = st == 3 || st == 4 || st == 6;
            List<Object> accepted = new ArrayList<>();
            if (shipped && !post.isEmpty()) {
                accepted.add(m("postMethod", 2, "expressCompany", o.get("expressCompany"), "expressCompanyId", "1",
                        "expressCode", o.get("expressCode"), "deliveryMan", "", "deliveryManMobile", "", "goodsInfoList", post));
            }
            return m("waitAcceptPostList", accepted,
                    "waitDeliveryPost", m("goodsInfoList", shipped ? new ArrayList<>() : post),
                    "waitAcceptSelfPickList", m("goodsInfoList", shipped ? pick : new ArrayList<>()),
                    "waitDeliverySelfPick", m("goodsInfoList", shipped ? new ArrayList<>() : pick));
        });
        t.put("rest/ordersExpress/listLogisticsByOrderId", r -> {
            Map<String, Object> o = s.order(r.user(), r.s("orderId"));
            return Collections.singletonList(m("orderId", o.get("orderId"), "expressCode", o.get("expressCode"),
                    "expressCompany", o.get("expressCompany"), "status", o.get("orderStatus")));
        });
        t.put("rest/ordersExpress/viewLogisticsInfo", r -> {
            String code = r.s("orderLogisticsCode");
            Map<String, Object> o = code.isEmpty() ? null : find(ofUser(s.orders, str(r.user().get("uid"))), "expressCode", code);
            int st = o == null ? 0 : num(o.get("orderStatus"), 0);
            List<Object> steps = new ArrayList<>();
            if (st == 4 || st == 6) {
                steps.add(m("status", "已签收", "time", o.get("receiveTime")));
            }
            if (st == 3 || st == 4 || st == 6) {
                steps.add(m("status", "已揽收", "time", o.get("deliveryTime")));
            }
            return m("expName", s.expressCompany(code).get("name"), "number", code, "list", steps);
        });
        t.put("rest/Express/listExpressCompany", r -> {
            Map<String, List<Object>> byLetter = new LinkedHashMap<>();
            for (Map<String, Object> e : s.expressCompanies) {
                byLetter.computeIfAbsent(str(e.get("letter")), k -> new ArrayList<>()).add(e);
            }
            List<Object> l = new ArrayList<>();
            byLetter.forEach((k, v) -> l.add(m("letter", k, "childer", v)));
            return l;
        });
        t.put("rest/Express/queryExCompany", r -> s.expressCompany(r.s("expressCode")));

        // ------------------------------------------------------------ after-sales
        t.put("rest/orderAfterSale/orderGoodsDetail", r -> {
            Map<String, Object> l = s.orderLine(r.user(), r.s("orderGoodsId"));
            Map<String, Object> o = s.orderOfLine(str(l.get("orderGoodsId")));
            Map<String, Object> v = s.lineView(o, l);
            v.put("status", o.get("orderStatus"));
            v.put("isRefund", Boolean.TRUE.equals(v.get("supportRefund")) ? 1 : 0);
            v.put("supportExchangeGoods", Boolean.TRUE.equals(v.get("supportRefund")));
            return v;
        });
        t.put("rest/orderAfterSale/orderGoodsRefundPrice", r -> {
            Map<String, Object> l = s.orderLine(r.user(), r.s("orderGoodsId"));
            Map<String, Object> o = s.orderOfLine(str(l.get("orderGoodsId")));
            int all = num(l.get("goodsNum"), 1);
            int n = Math.max(1, Math.min(all, r.i("goodsNum", all)));
            return m("availableNum", all, "availablePrice", money(s.linePay(o, l) * n / all), "refundFreight", 0,
                    "refundIntegral", 0, "refundRedEnvelope", 0);
        });
        t.put("rest/orderAfterSale/insert", r -> {
            Map<String, Object> u = r.user();
            String id = r.s("afterSaleId").isEmpty() ? r.s("id") : r.s("afterSaleId");
            Map<String, Object> a = find(ofUser(s.afterSales, str(u.get("uid"))), "id", id);
            if (a != null) {
                for (String k : new String[] {"expressId", "expressCode", "expressInstruction", "expressPicture", "status"}) {
                    if (r.o(k) != null) {
                        a.put(k, r.o(k));
                    }
                }
                Map<String, Object> e = find(s.expressCompanies, "id", r.s("expressId"));
                a.put("name", e == null ? "" : e.get("name"));
                a.put("deliveryTime", now());
                return str(a.get("id"));
            }
            Map<String, Object> l = s.orderLine(u, r.s("orderGoodsId"));
            Map<String, Object> o = s.orderOfLine(str(l.get("orderGoodsId")));
            if (s.openAfterSale(str(l.get("orderGoodsId"))) != null) {
                throw new Fail(500, "该商品已在售后中");
            }
            int st = num(o.get("orderStatus"), 0);
            if (st != 2 && st != 3 && st != 4 && st != 6) {
                throw new Fail(500, "订单当前状态不能申请售后");
            }
            int n = r.i("goodsNumber", r.i("goodsNum", num(l.get("goodsNum"), 1)));
            double max = money(s.linePay(o, l) * n / Math.max(1, num(l.get("goodsNum"), 1)));
            if (n < 1 || n > num(l.get("goodsNum"), 1) || r.d("refundPrice") > max) {
                throw new Fail(500, "退款数量或金额超出可退范围");
            }
            Map<String, Object> shop = find(s.shops, "shopId", r.s("shopId"));
            a = m("id", s.id(), "uid", u.get("uid"), "orderId", o.get("orderId"), "orderGoodsId", l.get("orderGoodsId"),
                    "goodsId", l.get("goodsId"), "goodsName", l.get("goodsName"), "images", l.get("cover"),
                    "value", l.get("skuDesc"), "goodsNum", n, "saleType", r.i("saleType", 1), "status", 1,
                    "refundPrice", r.s("refundPrice").isEmpty() ? "0" : str(money(r.d("refundPrice"))),
                    "refundReason", r.i("refundReason", 0), "refundInstruction", r.s("refundInstruction"),
                    "picture", r.o("picture"), "logisticsStatus", r.s("logisticsStatus"),
                    "saleAfterMethod", r.i("saleAfterMethod", 1), "shopId", shop == null ? "" : shop.get("shopId"),
                    "applicationTime", now(), "createTime", now());
            s.afterSales.add(a);
            s.addMessage(m("uid", u.get("uid"), "messageType", 2, "title", "售后消息", "action", "售后申请已提交",
                    "content", m("showType", 4, "orderId", o.get("orderId"), "orderGoodsId", l.get("orderGoodsId"),
                            "orderAfterSaleId", a.get("id"), "cover", l.get("cover"), "refundContent", l.get("goodsName"))));
            return str(a.get("id"));
        });
        t.put("rest/orderAfterSale/listAppOrderAfterSale", r -> {
            List<Object> l = new ArrayList<>();
            List<Map<String, Object>> mine = ofUser(s.afterSales, str(r.user().get("uid")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                l.add(afterSaleView(s, mine.get(i)));
            }
            return page(l, r);
        });
        t.put("rest/orderAfterSale/appOrderAfterSaleDetail", r ->
                afterSaleView(s, need(find(ofUser(s.afterSales, str(r.user().get("uid"))), "id", r.s("id")), "售后单")));
        t.put("rest/orderAfterSale/updteStatus", r -> {
            Map<String, Object> a = need(find(ofUser(s.afterSales, str(r.user().get("uid"))), "id", r.s("id")), "售后单");
            a.put("status", r.i("status", 2));
            if (r.i("status", 2) == 2) {
                a.put("closeTime", now());
            }
            return null;
        });
        t.put("rest/orderAfterSale/updateSaleAfterShop", r -> {
            String id = r.s("id").isEmpty() ? r.s("afterSaleId") : r.s("id");
            Map<String, Object> a = need(find(ofUser(s.afterSales, str(r.user().get("uid"))), "id", id), "售后单");
            need(find(s.shops, "shopId", r.s("shopId")), "门店");
            a.put("shopId", r.s("shopId"));
            a.put("saleAfterMethod", 2);
            return null;
        });

        // ------------------------------------------------------------ comments, likes, collections
        ShopServer.Route insertComment = r -> {
            Map<String, Object> u = r.user();
            int type = r.i("objectType", 1);
            Map<String, Object> c = m("commentId", s.id(), "uid", u.get("uid"), "objectId", r.s("objectId"),
                    "objectType", type, "parentId", r.s("parentId").isEmpty() ? "0" : r.s("parentId"),
                    "comment", r.s("comment"), "score", r.i("score", 5), "picture", list(r.o("picture")),
                    "createTime", now());
            if (type == 1) {
                if (r.s("comment").isEmpty()) {
                    throw new Fail(500, "请填写评价内容");
                }
                Map<String, Object> l = s.orderLine(u, r.s("orderGoodsId"));
                if (Boolean.TRUE.equals(l.get("commented"))) {
                    throw new Fail(500, "该商品已评价");
                }
                l.put("commented", true);
                c.put("orderGoodsId", l.get("orderGoodsId"));
                c.put("skuDesc", l.get("skuDesc"));
                c.put("price", l.get("price"));
                u.put("integral", num(u.get("integral"), 0) + 20);
                s.integralLogs.add(m("uid", u.get("uid"), "source", 1, "type", 3, "integral", 20, "createTime", now()));
            }
            s.comments.add(c);
            return m("status", true, "integral", type == 1 ? 20 : 0, "commentId", c.get("commentId"));
        };
        t.put("rest/comments/insertComments", insertComment);
        t.put("rest/comments/listGoodsComments", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.goodsComments(r.s("goodsId"))) {
                if (r.i("type", 1) != 2 || !list(c.get("picture")).isEmpty()) {
                    c.put("cover", c.get("avatar"));
                    l.add(c);
                }
            }
            return page(l, r);
        });
        t.put("rest/comments/listComments", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : ofUser(s.comments, str(u.get("uid")))) {
                Map<String, Object> obj = num(c.get("objectType"), 1) == 1 ? find(s.goods, "goodsId", str(c.get("objectId")))
                        : find(s.contents, "contentId", str(c.get("objectId")));
                // Content comments: category 0 articles, 1 subjects, as the two tabs ask.
                if (num(c.get("objectType"), 1) == r.i("objectType", 1) && (obj == null || r.i("objectType", 1) == 1
                        || r.s("category").isEmpty() || r.i("category", 0) == num(obj.get("category"), 0))) {
                    Map<String, Object> v = s.commentView(c, u);
                    v.put("cover", obj == null ? "" : obj.get("cover"));
                    v.put("title", obj == null ? "" : obj.containsKey("name") ? obj.get("name") : obj.get("title"));
                    l.add(v);
                }
            }
            return page(l, r);
        });
        t.put("rest/comments/replyDetailList", r -> {
            Map<String, Object> u = r.userOrNull();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.comments) {
                if (num(c.get("objectType"), 1) == 0 && str(c.get("objectId")).equals(r.s("objectId"))
                        && "0".equals(str(c.get("parentId")))) {
                    l.add(s.commentView(c, u));
                }
            }
            return page(l, r);
        });
        t.put("rest/likes/update", r -> {
            Map<String, Object> u = r.user();
            if (r.s("objectId").isEmpty()) {
                throw new Fail(500, "点赞对象不存在");
            }
            String key = u.get("uid") + "|" + (r.i("likeType", 0) == 0 ? 0 : 2) + "|" + r.s("objectId");
            if (r.i("likeStatus", 0) == 0) {
                s.likes.add(key);
            } else {
                s.likes.remove(key);
            }
            return null;
        });
        t.put("rest/usersCollect/updateCollect", r -> {
            Map<String, Object> u = r.user();
            if (r.s("objectId").isEmpty()) {
                throw new Fail(500, "收藏对象不存在");
            }
            String key = u.get("uid") + "|" + r.i("collectType", 1) + "|" + r.s("objectId");
            if (r.i("collectStatus", 0) == 0) {
                s.collects.add(key);
            } else {
                s.collects.remove(key);
            }
            return null;
        });
        t.put("rest/usersCollect/listGoodsCollects", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (String k : new ArrayList<>(s.collects)) {
                String[] p = k.split("\\|", -1);
                Map<String, Object> g = p[0].equals(u.get("uid")) && p[1].equals("1") ? find(s.goods, "goodsId", p[2]) : null;
                if (g != null) {
                    Map<String, Object> v = s.card(g, u);
                    v.put("collectId", p[2]);
                    v.put("isChecked", 0);
                    l.add(0, v);
                }
            }
            return page(l, r);
        });
        t.put("rest/usersCollect/removeBatch", r -> {
            Map<String, Object> u = r.user();
            for (Object id : list(r.o("collectIds"))) {
                s.collects.remove(u.get("uid") + "|1|" + str(id));
            }
            return null;
        });
        t.put("rest/usersCollect/list", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.contents) {
                if (s.collects.contains(u.get("uid") + "|0|" + c.get("contentId"))
                        && (r.s("contentCategory").isEmpty() || r.i("contentCategory", 0) == num(c.get("category"), 0))) {
                    l.add(contentView(s, c, u));
                }
            }
            return page(l, r);
        });
        t.put("rest/goods/footmark", r -> {
            Map<String, Object> u = r.user();
            List<Object> dates = new ArrayList<>();
            List<Map<String, Object>> mine = ofUser(s.footprints, str(u.get("uid")));
            for (int d = -29; d <= 0; d++) {
                String day = today(d);
                boolean has = false;
                for (Map<String, Object> f : mine) {
                    has |= day.equals(f.get("date"));
                }
                dates.add(m("date", day, "hasRecord", has));
            }
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> f : mine) {
                if (r.s("date").isEmpty() || r.s("date").equals(f.get("date"))) {
                    Map<String, Object> v = s.card(s.goods(str(f.get("goodsId"))), u);
                    v.put("date", f.get("date"));
                    l.add(v);
                }
            }
            return m("dateList", dates, "footmarkList", page(l, r));
        });

        // ------------------------------------------------------------ contents, shares, media
        t.put("rest/contents/listContentsByType", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.contents) {
                if ((r.s("category").isEmpty() || r.i("category", 0) == num(c.get("category"), 0))
                        && (r.s("keyword").isEmpty() || str(c.get("title")).contains(r.s("keyword")))) {
                    l.add(contentView(s, c, r.userOrNull()));
                }
            }
            return page(l, r);
        });
        t.put("rest/contents/listContentByGoodsId", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.contents) {
                if (list(c.get("goodsIds")).contains(r.s("goodsId"))) {
                    l.add(contentView(s, c, r.userOrNull()));
                }
            }
            return page(l, r);
        });
        t.put("rest/contents/listContentsAndShares", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : s.contents) {
                Map<String, Object> v = contentView(s, c, r.userOrNull());
                v.put("type", 1);
                v.put("contentCover", c.get("cover"));
                l.add(v);
            }
            for (Object sh : shareViews(s, r.userOrNull())) {
                Map<String, Object> v = map(sh);
                v.put("type", 2);
                v.put("sharePictures", v.get("pictures"));
                v.put("commentUserName", v.get("nickname"));
                l.add(v);
            }
            return page(l, r);
        });
        t.put("rest/contents/view", r -> {
            Map<String, Object> c = need(find(s.contents, "contentId", r.s("contentId")), "内容");
            Map<String, Object> v = contentView(s, c, r.userOrNull());
            v.put("content", c.get("content"));
            return v;
        });
        t.put("rest/contents/listGoodsByContentId", r -> {
            Map<String, Object> c = need(find(s.contents, "contentId", r.s("contentId")), "内容");
            return s.cards(s.goodsByIds(c.get("goodsIds")), r.userOrNull());
        });
        t.put("rest/contents/lifeHeadDetail", r -> m("title", s.home.get("lifeTitle"), "subtitle", s.home.get("lifeDesc"),
                "backgroundImage", "banner/life.png", "contents", contentCards(s, 0, r)));
        t.put("rest/contentsLogs/insertContentsLogs", r -> {
            Map<String, Object> c = find(s.contents, "contentId", r.s("contentId"));
            if (c != null) {
                c.put("views", num(c.get("views"), 0) + 1);
            }
            return null;
        });
        t.put("rest/shares/listShares", r -> {
            List<Object> l = new ArrayList<>();
            for (Object v : shareViews(s, r.userOrNull())) {
                if (str(map(v).get("comment")).contains(r.s("keyword"))) {
                    l.add(v);
                }
            }
            if (r.i("category", 0) == 1) { // hot: most liked first
                l.sort((a, b) -> num(map(b).get("likes"), 0) - num(map(a).get("likes"), 0));
            }
            return page(l, r);
        });
        t.put("rest/shares/view", r -> {
            Map<String, Object> sh = need(find(s.shares, "shareId", r.s("shareId")), "分享");
            Map<String, Object> v = shareView(s, sh, r.userOrNull());
            v.put("picture", v.get("pictures"));
            List<Map<String, Object>> goods = s.cards(s.goodsByIds(sh.get("goodsIds")), r.userOrNull());
            return m("shareInfo", v, "goodsInfo", goods.isEmpty() ? null : goods.get(0));
        });
        t.put("rest/video/query", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> md : s.media) {
                if (r.s("type").isEmpty() || r.i("type", 0) == num(md.get("type"), 0)) {
                    l.add(m("id", md.get("id"), "name", md.get("title"), "summary", md.get("title"), "cover", md.get("cover"),
                            "url", "http://" + r.host + "/pic/" + md.get("authorVideo"), "authorVideo", md.get("authorVideo"), "author", "方寸",
                            "authorHeadImg", "avatar/default.png", "authorIntroduction", "", "duration", "180000",
                            "artworksList", md.containsKey("artworks") ? md.get("artworks") : new ArrayList<>()));
                }
            }
            if (r.i("pageSize", 10) == 0) {
                r.p.put("pageSize", Math.max(1, l.size())); // the media screens ask with pageSize 0 for all
            }
            return page(l, r);
        });
        t.put("rest/video/queryCover", r -> {
            int n = 0;
            for (Map<String, Object> md : s.media) {
                n += r.i("type", 0) == num(md.get("type"), 0) ? 1 : 0;
            }
            return m("title", "影音", "subhead", "放松一下", "summary", "", "cover", "media/1.png", "listSize", n);
        });

        // ------------------------------------------------------------ messages
        ShopServer.Route msgList = r -> {
            Map<String, Object> u = r.user();
            int type = r.i("messageType", r.i("objectType", 0));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> msg : ofUser(s.messages, str(u.get("uid")))) {
                if (type == 0 || num(msg.get("messageType"), 0) == type) {
                    l.add(msg);
                }
            }
            String uid = str(u.get("uid"));
            Map<String, Object> p = page(l, r);
            p.put("systemMessageUnReadCount", s.unread(uid, 1));
            p.put("orderUnReadCount", s.unread(uid, 2));
            p.put("notificationUnReadCount", s.unread(uid, 4));
            return p;
        };
        t.put("rest/messages/list", msgList);
        t.put("rest/messages/read", r -> {
            Map<String, Object> msg = find(ofUser(s.messages, str(r.user().get("uid"))), "id", r.s("id"));
            if (msg != null) {
                msg.put("checkStatus", 1);
            }
            return null;
        });
        t.put("rest/messages/unRead", r -> {
            String uid = str(r.user().get("uid"));
            return m("total", s.unread(uid, 0), "systemMessageUnReadCount", s.unread(uid, 1),
                    "orderUnReadCount", s.unread(uid, 2), "notificationUnReadCount", s.unread(uid, 4));
        });
        ShopServer.Route readAll = r -> {
            int type = r.i("messageType", 0);
            for (Map<String, Object> msg : ofUser(s.messages, str(r.user().get("uid")))) {
                if (type == 0 || num(msg.get("messageType"), 0) == type) {
                    msg.put("checkStatus", 1);
                }
            }
            return null;
        };
        t.put("rest/messages/update", readAll);
        t.put("rest/messages/clear", readAll);
        t.put("rest/userPushSchedule/insert", r -> {
            String key = r.user().get("uid") + "|" + r.s("goodsId");
            if (r.i("status", 1) == 0) { // the app sends 0 to cancel the reminder
                s.flashReminders.remove(key);
            } else {
                s.flashReminders.add(key);
            }
            r.msg = "设置成功，开抢前会提醒您";
            return null;
        });

        // ------------------------------------------------------------ shops
        ShopServer.Route shopList = r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> sh : s.shops) {
                if (r.s("shopName").isEmpty() || str(sh.get("shopName")).contains(r.s("shopName"))) {
                    Map<String, Object> v = shopCard(sh);
                    double dx = dbl(sh.get("latitude")) - r.d("lat");
                    double dy = dbl(sh.get("longitude")) - r.d("lon");
                    v.put("distance", r.s("lat").isEmpty() ? "" : String.format("%.1fkm", Math.sqrt(dx * dx + dy * dy) * 111));
                    l.add(v);
                }
            }
            return page(l, r);
        };
        t.put("rest/shop/getShopList", shopList);
        t.put("rest/shop/queryShopListHorizontal", shopList);
        t.put("rest/shop/getShopInfo", r -> shopCard(need(find(s.shops, "shopId", r.s("shopId")), "门店")));

        // ------------------------------------------------------------ assets: points, red packets, rewards, gift cards
        t.put("rest/userIntegralLogs/userIntegralLogsStatistics", r -> {
            Map<String, Object> u = r.user();
            List<Object> logs = new ArrayList<>(ofUser(s.integralLogs, str(u.get("uid"))));
            for (Map<String, Object> o : ofUser(s.orders, str(u.get("uid")))) {
                if (num(o.get("integral"), 0) > 0) {
                    logs.add(m("source", 2, "type", 10, "orderId", o.get("orderId"), "integral", num(o.get("integral"), 0),
                            "createTime", o.get("createTime")));
                }
            }
            return m("availableIntegral", num(u.get("integral"), 0), "platinumIntegral", 0, "soonExpireIntegral", 0,
                    "expireTime", today(365), "userType", u.get("memberLevel"), "pageInfo", page(logs, r),
                    "userActivityEntity", null, "integralVO", m("landIntegral", 5, "commentIntegral", 20, "lifeIntegral", 0,
                            "shareIntegral", 0, "loginIntegralByDay", 5));
        });
        t.put("rest/userEnvelopeLogs/userEnvelopeLogsStatistics", r -> {
            Map<String, Object> u = r.user();
            List<Object> logs = new ArrayList<>();
            for (Map<String, Object> e : ofUser(s.envelopeLogs, str(u.get("uid")))) {
                if (r.s("envelopeStatus").isEmpty() || r.i("envelopeStatus", 0) == num(e.get("envelopeStatus"), 0)) {
                    logs.add(0, e);
                }
            }
            return m("availableEnvelope", dbl(u.get("envelope")), "totalEnvelope", dbl(u.get("envelope")), "waitGetEnvelope", 0,
                    "pageInfo", page(logs, r), "userActivityEntity", null);
        });
        t.put("rest/userReturnCashLogs/userReturnCashLogsStatistics", r -> {
            Map<String, Object> u = r.user();
            return m("availableReturnCash", dbl(u.get("returnCash")), "pageInfo", page(new ArrayList<>(), r));
        });
        t.put("rest/userReturnCashLogs/awardStatistics", r -> {
            Map<String, Object> u = r.user();
            double out = 0;
            for (Map<String, Object> w : ofUser(s.withdrawals, str(u.get("uid")))) {
                out += dbl(w.get("amount"));
            }
            return m("arriveIncome", dbl(u.get("returnCash")) + out, "predictIncome", 0, "deductibleAmount", dbl(u.get("returnCash")),
                    "alreadyWithdrawCash", 0, "underReviewWithdrawCash", money(out), "deductedAmount", 0);
        });
        t.put("rest/userReturnCashLogs/awardInfoList", r -> page(new ArrayList<>(list(r.user().get("awards"))), r));
        t.put("rest/userReturnCashLogs/awardGroupByDate", r -> {
            // The rewards summed by the day they were paid (an arrived reward has cashStatus 2).
            Map<String, double[]> days = new LinkedHashMap<>();
            for (Map<String, Object> a : rows(r.user().get("awards"))) {
                double[] d = days.computeIfAbsent(str(a.get("payTime")).substring(0, 10), k -> new double[2]);
                d[0] += dbl(a.get("income"));
                d[1] += num(a.get("cashStatus"), 0) == 2 ? dbl(a.get("income")) : 0;
            }
            List<Object> l = new ArrayList<>();
            days.forEach((k, d) -> l.add(m("days", k, "commonIncome", money(d[0]), "commonArriveIncome", money(d[1]),
                    "commonPredictIncome", money(d[0] - d[1]), "cityPartnerIncome", 0, "cityPartnerArriveIncome", 0,
                    "cityPartnerPredictIncome", 0, "newMemberCount", 0)));
            return page(l, r);
        });
        t.put("rest/userReturnCashLogs/awardDetail", r -> {
            Map<String, Object> x = find(incomes(s, r.user().get("uid")), "id", r.s("id"));
            if (x == null) {
                return m("mobile", r.user().get("mobile"), "status", 0, "income", "0", "arriveIncome", "0", "list", new ArrayList<>(),
                        "orderNo", r.s("orderNo"));
            }
            int cash = num(x.get("cashStatus"), 0);
            List<Object> steps = new ArrayList<>();
            steps.add(m("cashStatus", 1, "income", str(x.get("income")), "payTime", x.get("payTime")));
            if (cash != 1) {
                steps.add(m("cashStatus", cash, "income", str(x.get("income")), "arriveTime", x.get("arriveTime"), "loseReason", x.get("loseReason")));
            }
            return m("mobile", x.get("mobile"), "status", cash, "income", str(x.get("income")), "arriveIncome", cash == 2 ? str(x.get("income")) : "0",
                    "list", steps, "orderNo", x.get("orderId"));
        });
        t.put("rest/withdrawCashLogs/insert", r -> {
            Map<String, Object> u = r.user();
            double amount = r.d("amount") > 0 ? r.d("amount") : r.d("cash");
            if (r.s("openId").isEmpty()) {
                throw new Fail(500, "请先绑定微信");
            }
            if (amount < 1 || amount > dbl(u.get("returnCash"))) {
                throw new Fail(500, "提现金额不正确");
            }
            u.put("returnCash", money(dbl(u.get("returnCash")) - amount));
            s.withdrawals.add(m("uid", u.get("uid"), "amount", amount, "status", 1, "createTime", now()));
            return m("status", 0, "amount", amount);
        });
        t.put("rest/rewardRules/userRewardRules", r -> {
            r.user();
            return m("userActivityEntity", null, "rewardRules", new ArrayList<>());
        });
        t.put("rest/giftCards/queryGiftCards", r -> {
            Map<String, Object> c = find(s.giftCards, "cardsPassword", r.s("cardsPassword"));
            if (c == null) {
                throw new Fail(500, "礼品卡密码无效");
            }
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.put("status", s.usedGiftCards.contains(str(c.get("cardsCode"))) ? 1 : 0);
            v.put("validEndTime", today(365));
            return v;
        });
        t.put("rest/giftCards/exchange", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = find(s.giftCards, "cardsPassword", r.s("cardsPassword"));
            if (c == null || !str(c.get("cardsCode")).equals(r.s("cardsCode")) || s.usedGiftCards.contains(r.s("cardsCode"))) {
                return "";
            }
            s.usedGiftCards.add(r.s("cardsCode"));
            u.put("envelope", money(dbl(u.get("envelope")) + dbl(c.get("envelope"))));
            s.envelopeLogs.add(m("uid", u.get("uid"), "envelopeStatus", 2, "typeName", "礼品卡兑换", "cardsCode", r.s("cardsCode"),
                    "envelope", dbl(c.get("envelope")), "momentEnvelope", u.get("envelope"), "changeTime", now()));
            return "兑换成功";
        });

        // ------------------------------------------------------------ membership
        t.put("rest/memberRules/memberRulesRenewList", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> mr = s.memberRules;
            return m("upgradePrice", mr.get("upgradePrice"), "upgradeIntegral", mr.get("upgradeIntegral"),
                    "price", mr.get("upgradePrice"), "integral", mr.get("upgradeIntegral"), "days", mr.get("days"),
                    "savePrice", mr.get("savePrice"), "avgPrice", mr.get("avgPrice"), "returnIntegral", mr.get("returnIntegral"),
                    "couponPrice", mr.get("couponPrice"), "couponDoorsill", mr.get("couponDoorsill"),
                    "availableIntegral", num(u.get("integral"), 0), "isOpen", Shop.isMember(u) ? 1 : 0,
                    "openTime", Shop.isMember(u) ? str(u.get("openTime")) : "", "expireTime", Shop.isMember(u) ? str(u.get("expireTime")) : "",
                    "sourceMethod", 1, "upgradeType", Shop.isMember(u) ? 2 : 1, "time", 1, "userName", u.get("nickname"),
                    "actualPayment", 0, "invitePayment", mr.get("invitePayment"), "id", "1", "platinumRedPacket", mr.get("platinumRedPacket"),
                    "buyGoodsGetEnvelopePlatinum", 0.05, "envelopeRuleTypePlatinum", 1, "buyGoodsGetEnvelopeGold", 0.03,
                    "envelopeRuleTypeGold", 1);
        });
        t.put("rest/memberRules/memberRewardList", r -> s.memberRules.get("rewards"));
        t.put("rest/memberRules/memberRewardRecordList", r -> {
            r.user();
            return new ArrayList<>();
        });

        // ------------------------------------------------------------ city partner
        t.put("rest/cityPartner/status", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> inc = incomes(s, u.get("uid"));
            return m("status", u.get("partnerApplyStatus"), "partnerStatus", u.get("partnerStatus"), "auditRemark", "",
                    "letter", false, "letterMessage", null, "totalIncome", money(sum(inc, 1) + sum(inc, 2)));
        });
        t.put("rest/cityPartner/applyView", r -> {
            Map<String, Object> u = r.user();
            return m("name", u.get("nickname"), "mobile", u.get("mobile"), "applyNo", "AP" + u.get("uid"),
                    "auditStatus", num(u.get("partnerApplyStatus"), 0) == 1 ? 1 : 0, "createTime", u.get("createTime"));
        });
        t.put("rest/cityPartner/index", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> inc = incomes(s, u.get("uid"));
            double done = 0;
            double pending = 0;
            for (Map<String, Object> w : ofUser(s.withdrawals, str(u.get("uid")))) {
                done += num(w.get("status"), 0) == 3 ? dbl(w.get("amount")) : 0;
                pending += num(w.get("status"), 0) == 3 || num(w.get("status"), 0) == 4 ? 0 : dbl(w.get("amount"));
            }
            return m("incomeInfo", m("alreadyWithdrawCash", money(done), "availableWithdrawCash", dbl(u.get("returnCash")),
                    "inWithdrawCash", money(pending), "memberCount", teamOf(s, u.get("uid"), null).size(),
                    "teamEarnedIncome", sum(inc, 2), "teamPredictIncome", sum(inc, 1)),
                    "userInfo", m("uid", u.get("uid"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                            "mobile", u.get("mobile"), "memberLevel", u.get("memberLevel"), "endTime", "", "background", "",
                            "qrcode", "avatar/qrcode.png", "miniQrcode", "avatar/qrcode.png", "userNO", u.get("userNO"),
                            "images", "", "protocol", num(u.get("partnerStatus"), 0) > 0 ? "partnerProtocol" : ""),
                    "incomeOrderPageInfo", page(inc, r), "incomeStatisticsPageInfo", page(new ArrayList<>(), r),
                    "inviteMemberInfo", team(s, r, false));
        });
        ShopServer.Route memberIncome = r -> {
            List<Map<String, Object>> own = ofUser(incomes(s, r.user().get("uid")), r.s("uid"));
            return m("totalIncome", money(sum(own, 1) + sum(own, 2)), "personalIncomeOrderPageInfo", page(own, r));
        };
        t.put("rest/cityPartner/index/cat", memberIncome);
        t.put("rest/invite/memberInviteCat", memberIncome);
        t.put("rest/cityPartner/index/inviteMemberInfo", r -> team(s, r, true));
        t.put("rest/invite/memberInviteList", r -> team(s, r, false));
        t.put("rest/cityPartner/index/incomeStatistics", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> inc = incomes(s, u.get("uid"));
            List<Map<String, Object>> team = teamOf(s, u.get("uid"), null);
            String monday = today(-((java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
            return m("today", stats(inc, team, today(0), today(0)), "yesterday", stats(inc, team, today(-1), today(-1)),
                    "week", stats(inc, team, monday, today(0)), "month", stats(inc, team, today(0).substring(0, 8) + "01", today(0)));
        });
        t.put("rest/cityPartner/index/incomeOrder", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : incomes(s, r.user().get("uid"))) {
                int cash = num(x.get("cashStatus"), 0);
                if (r.i(cash == 1 ? "predictStatus" : cash == 3 ? "invalidStatus" : "earnedStatus", 1) == 1) {
                    out.add(x);
                }
            }
            return page(out, r);
        });
        t.put("rest/cityPartner/index/withdrawRecord", r -> {
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            List<Map<String, Object>> ws = ofUser(s.withdrawals, str(r.user().get("uid")));
            for (int i = ws.size() - 1; i >= 0; i--) {
                Map<String, Object> w = ws.get(i);
                String time = str(w.get("createTime"));
                Map<String, Object> g = months.computeIfAbsent(time.substring(0, 7), k -> m("month", str(num(time.substring(5, 7), 0)),
                        "totalMonthIncome", 0.0, "incomeMonthInfoList", new ArrayList<>()));
                g.put("totalMonthIncome", money(dbl(g.get("totalMonthIncome")) + dbl(w.get("amount"))));
                list(g.get("incomeMonthInfoList")).add(m("status", w.get("status"), "withdrawCashAmount", w.get("amount"), "withdrawCashTime", time));
            }
            return page(new ArrayList<>(months.values()), r);
        });
        t.put("rest/cityPartner/protocol", r -> m("title", "城市合伙人协议", "content", "<p>城市合伙人招募协议。</p>"));
    }

    // ---------------------------------------------------------------- views used by several routes

    /** Activity coupons of a type: status 1 can be claimed, 2 claimed by this user, 3 all claimed. */
    private static List<Object> activityCoupons(Shop s, Map<String, Object> u, int typeCode) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.coupons) {
            if (num(c.get("typeCode"), 0) == typeCode) {
                int taken = s.claims(str(c.get("couponId")));
                int status = u != null && hasCoupon(s, u, str(c.get("couponId"))) ? 2 : taken >= num(c.get("putCount"), 0) ? 3 : 1;
                l.add(m("id", c.get("couponId"), "couponId", c.get("couponId"), "name", c.get("name"), "value", str(c.get("value")),
                        "multiActivityDescTypeDesc", c.get("desc"), "putCount", c.get("putCount"), "receiveCount", taken,
                        "oneCount", 1, "useGoodsType", c.get("useGoodsType"), "status", status));
            }
        }
        return l;
    }

    private static boolean hasCoupon(Shop s, Map<String, Object> u, String couponId) {
        for (Map<String, Object> uc : ofUser(s.userCoupons, str(u.get("uid")))) {
            if (str(uc.get("couponId")).equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order or membership a pay call names; membership payments name no order. A membership
     * paid with points (payMethod 1) takes the level's points and starts the level (upgradeType 1
     * gold, 2 platinum) at once: for the rule's days from today, or from the running expiry on a renewal.
     */
    private static String payTarget(Shop s, Req r, Map<String, Object> u) {
        String id = r.s("orderId");
        if (r.path.startsWith("rest/memberOrders/") && r.i("payMethod", 2) == 1) {
            int cost = num(s.memberRules.get("upgradeIntegral"), 0);
            if (num(u.get("integral"), 0) < cost) {
                throw new Fail(500, "积分不足，需" + cost + "积分");
            }
            String expire = str(u.get("expireTime"));
            boolean renew = r.i("type", 1) == 2 && Shop.isMember(u) && expire.compareTo(today(0)) > 0;
            u.put("integral", num(u.get("integral"), 0) - cost);
            u.put("memberLevel", r.i("upgradeType", 2));
            u.put("openTime", renew ? u.get("openTime") : now());
            u.put("expireTime", java.time.LocalDate.parse(renew ? expire.substring(0, 10) : today(0))
                    .plusDays(num(s.memberRules.get("days"), 365)) + " 23:59:59");
            s.integralLogs.add(m("uid", u.get("uid"), "source", 2, "type", 5 + r.i("upgradeType", 2), "integral", cost, "createTime", now()));
        }
        if (!id.isEmpty() && r.path.startsWith("rest/orders/")) {
            Map<String, Object> o = s.order(u, id);
            if (num(o.get("orderStatus"), 0) != 1) {
                throw new Fail(500, "订单当前状态不能支付");
            }
        }
        s.payRequests.add(m("uid", u.get("uid"), "path", r.path, "orderId", id, "time", now()));
        return id.isEmpty() ? "M" + s.id() : id;
    }

    /** The members a user invited (their inviterUid), of one member level when level is given. */
    private static List<Map<String, Object>> teamOf(Shop s, Object uid, Object level) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : s.users.values()) {
            if (str(uid).equals(str(f.get("inviterUid"))) && (level == null || num(level, 0) == num(f.get("memberLevel"), 0))) {
                out.add(f);
            }
        }
        return out;
    }

    /**
     * The partner's income from each paid order of the team, newest first: the rule's rate of what was
     * paid; cashStatus 1 on the way, 2 arrived once the order is completed, 3 void once it is closed.
     */
    private static List<Map<String, Object>> incomes(Shop s, Object partnerUid) {
        List<Map<String, Object>> out = new ArrayList<>();
        double rate = dbl(s.rules.get("partnerIncomeRate"));
        for (Map<String, Object> f : teamOf(s, partnerUid, null)) {
            for (Map<String, Object> o : ofUser(s.orders, str(f.get("uid")))) {
                int status = num(o.get("orderStatus"), 0);
                if (status > 1 && !str(o.get("payTime")).isEmpty()) {
                    out.add(0, m("id", num(o.get("orderId"), 0), "type", 1, "cashStatus", status == 4 ? 2 : status == 5 ? 3 : 1,
                            "income", money(dbl(o.get("payPrice")) * rate), "payPrice", o.get("payPrice"), "orderId", o.get("orderNo"),
                            "name", rows(o.get("lines")).get(0).get("goodsName"), "mobile", f.get("mobile"), "uid", f.get("uid"),
                            "payTime", o.get("payTime"), "arriveTime", o.get("receiveTime"), "loseReason", o.get("cancelReason")));
                }
            }
        }
        return out;
    }

    private static double sum(List<Map<String, Object>> incomes, int cashStatus) {
        double sum = 0;
        for (Map<String, Object> x : incomes) {
            sum += num(x.get("cashStatus"), 0) == cashStatus ? dbl(x.get("income")) : 0;
        }
        return money(sum);
    }

    /** Income and new members of the days from..to. */
    private static Map<String, Object> stats(List<Map<String, Object>> incomes, List<Map<String, Object>> team, String from, String to) {
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> x : incomes) {
            String day = str(x.get("payTime")).substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                in.add(x);
            }
        }
        int members = 0;
        for (Map<String, Object> f : team) {
            String day = str(f.get("createTime")).substring(0, 10);
            members += day.compareTo(from) >= 0 && day.compareTo(to) <= 0 ? 1 : 0;
        }
        return m("earnedIncome", sum(in, 2), "newMemberCount", members, "predictIncome", sum(in, 1),
                "totalIncome", money(sum(in, 1) + sum(in, 2)));
    }

    /** The team's member counts, with its members (or only those who are partners themselves) listed. */
    private static Map<String, Object> team(Shop s, Req r, boolean partners) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> incomes = incomes(s, u.get("uid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : teamOf(s, u.get("uid"), r.o("memberLevel"))) {
            if (partners && num(f.get("partnerStatus"), 0) == 0) {
                continue;
            }
            List<Map<String, Object>> own = ofUser(incomes, str(f.get("uid")));
            rows.add(m("uid", f.get("uid"), "mobile", f.get("mobile"), "registTime", f.get("createTime"),
                    "earnedIncome", str(sum(own, 2)), "predictIncome", str(sum(own, 1)), "validStatus", 1, "firstInValidFlag", 1));
        }
        return m("goldMemberCount", str(teamOf(s, u.get("uid"), 1).size()), "platinumMemberCount", str(teamOf(s, u.get("uid"), 2).size()),
                "memberInfoPageInfo", page(rows, r));
    }

    static Map<String, Object> contentView(Shop s, Map<String, Object> c, Map<String, Object> u) {
        String id = str(c.get("contentId"));
        int comments = 0;
        for (Map<String, Object> x : s.comments) {
            comments += num(x.get("objectType"), 1) == 0 && str(x.get("objectId")).equals(id) ? 1 : 0;
        }
        int collects = 0;
        for (String k : s.collects) {
            collects += k.endsWith("|0|" + id) ? 1 : 0;
        }
        return m("contentId", id, "id", id, "objectId", id, "category", c.get("category"), "title", c.get("title"),
                "contentsTitle", c.get("title"), "summary", c.get("summary"), "cover", c.get("cover"),
                "avatar", "avatar/default.png", "nickname", c.get("nickname"), "releaser", str(c.get("nickname")),
                "createTime", c.get("createTime"), "views", num(c.get("views"), 0),
                "likes", s.countLikes("|0|" + id), "likeStatus", u != null && s.likes.contains(u.get("uid") + "|0|" + id) ? 0 : 1,
                "collects", collects, "collectStatus", s.collectStatus(u, 0, id), "comments", comments,
                "url", "web/content?id=" + id, "goodsIds", c.get("goodsIds"));
    }

    private static List<Object> contentCards(Shop s, int category, Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.contents) {
            if (num(c.get("category"), 0) == category) {
                l.add(contentView(s, c, r.userOrNull()));
            }
        }
        return l;
    }

    private static Map<String, Object> shareView(Shop s, Map<String, Object> sh, Map<String, Object> u) {
        String id = str(sh.get("shareId"));
        List<Object> pictures = new ArrayList<>();
        for (Object p : list(sh.get("picture"))) {
            pictures.add(m("url", p));
        }
        // The share lists read one picture ({url}); the share detail reads them all.
        return m("shareId", id, "id", id, "nickname", sh.get("nickname"), "avator", "avatar/default.png",
                "avatar", "avatar/default.png", "comment", sh.get("comment"),
                "picture", pictures.isEmpty() ? m("url", "") : pictures.get(0), "pictures", pictures,
                "createTime", sh.get("createTime"), "views", 0, "likes", s.countLikes("|1|" + id),
                "likeStatus", u != null && s.likes.contains(u.get("uid") + "|1|" + id) ? 0 : 1);
    }

    private static List<Object> shareViews(Shop s, Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> sh : s.shares) {
            l.add(shareView(s, sh, u));
        }
        return l;
    }

    /** Goods as the landscape (TV) screens read them. */
    private static List<Map<String, Object>> horizontalGoods(Shop s, List<Map<String, Object>> gs, Map<String, Object> u) {
        List<Map<String, Object>> l = s.cards(gs, u);
        for (Map<String, Object> v : l) {
            Map<String, Object> g = s.goods(str(v.get("goodsId")));
            StringBuilder json = new StringBuilder("[");
            for (Object i : list(g.get("images"))) {
                json.append(json.length() > 1 ? "," : "").append('"').append(i).append('"');
            }
            v.put("horizontalImages", json.append(']').toString());
            v.put("horizontalImagesList", g.get("images"));
            v.put("goodsInfoImgs", g.get("images"));
            v.put("images", g.get("images"));
            v.put("horizontalVideo", "[]");
            v.put("instructions", g.get("instructions"));
            v.put("outsideLink", "");
            v.put("count", 0);
            v.put("isShop", false);
            v.put("isSkuPriceVipSame", true);
            v.put("isSavePriceSame", true);
            v.put("isSkuPriceSame", true);
            v.put("predictEnvelopeRatio", 0);
        }
        return l;
    }

    private static Map<String, Object> shopCard(Map<String, Object> sh) {
        Map<String, Object> v = new LinkedHashMap<>(sh);
        v.put("id", sh.get("shopId"));
        v.put("images", Collections.singletonList(sh.get("cover")));
        v.put("video", "[]");
        v.put("distance", "");
        return v;
    }

    /** The group-buying price of a goods: its teamBuyingPrice, or the price of its teamBuying deal; null when it has none. */
    private static Object teamPrice(Map<String, Object> g) {
        return g.containsKey("teamBuying") ? map(g.get("teamBuying")).get("price") : g.get("teamBuyingPrice");
    }

    private static List<Object> discountGoods(Shop s, Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.cards(s.goods, r.userOrNull())) {
            l.add(c);
        }
        return l;
    }

    private static Map<String, Object> afterSaleView(Shop s, Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        Map<String, Object> shop = find(s.shops, "shopId", str(a.get("shopId")));
        v.put("afterSaleId", a.get("id"));
        v.put("orderAfterSaleId", a.get("id"));
        v.put("afterSaleReceiver", s.rules.get("returnReceiver"));
        v.put("afterSaleMobile", s.rules.get("returnMobile"));
        v.put("afterSaleAddress", s.rules.get("returnAddress"));
        v.put("applyAgain", true);
        v.put("number", 0);
        v.put("signDays", 0);
        v.put("changedType", 0);
        v.put("day", 7);
        v.put("hour", 0);
        v.put("minute", 0);
        v.put("shopName", shop == null ? "" : shop.get("shopName"));
        v.put("shopAddress", shop == null ? "" : shop.get("shopAddress"));
        v.put("mobile", shop == null ? "" : shop.get("mobile"));
        v.put("latitude", shop == null ? 0 : shop.get("latitude"));
        v.put("longitude", shop == null ? 0 : shop.get("longitude"));
        v.put("openTime", shop == null ? "" : shop.get("openTime"));
        v.put("expressCode", str(a.get("expressCode")));
        v.put("name", str(a.get("name")));
        v.put("closeTime", str(a.get("closeTime")));
        v.put("failTime", "");
        v.put("refundTime", "");
        v.put("refuseReason", "");
        v.put("receiveGoodsTime", "");
        v.put("delivery_time", str(a.get("deliveryTime")));
        v.remove("uid");
        return v;
    }
}
