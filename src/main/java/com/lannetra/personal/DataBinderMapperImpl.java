/*
 * Maps this module's layout resources to the binding classes that Android data binding builds for
 * them. A layout resource id is first turned into a small local index through a sparse table. That
 * index selects a switch case, which checks the root view's tag string before it constructs the
 * matching binding. A second table turns tag strings back into layout resource ids, and a third
 * turns binding variable ids into names. All tables are filled once in static initializers and
 * only read afterwards. The local indexes, the switch cases and the tag strings must stay in step:
 * a layout missing from one of them yields null or an exception.
 */
package com.lannetra.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.databinding.ActivitiyHorzontalShopInfoBindingImpl;
import com.lannetra.personal.databinding.Activity360ImgBindingImpl;
import com.lannetra.personal.databinding.ActivityAccountLogOffBindingImpl;
import com.lannetra.personal.databinding.ActivityCollageBindingImpl;
import com.lannetra.personal.databinding.ActivityContentListBindingImpl;
import com.lannetra.personal.databinding.ActivityCooperationBindingImpl;
import com.lannetra.personal.databinding.ActivityCouponProductBindingImpl;
import com.lannetra.personal.databinding.ActivityExchangeGiftBindingImpl;
import com.lannetra.personal.databinding.ActivityExchangeSuccessBindingImpl;
import com.lannetra.personal.databinding.ActivityGoodsDetailBindingImpl;
import com.lannetra.personal.databinding.ActivityHomeSelectShopBindingImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsBindingImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsBindingLandImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsImageBindingImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsPortBindingImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsTextBindingImpl;
import com.lannetra.personal.databinding.ActivityHorGoodsVideoBindingImpl;
import com.lannetra.personal.databinding.ActivityHorShopInfoBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryProfileBindingLandImpl;
import com.lannetra.personal.databinding.ActivityHorizontalGoodsImageBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalGoodsVideoBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalMovieListBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalMusicListBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalPlayBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalReligionBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalReligionBindingLandImpl;
import com.lannetra.personal.databinding.ActivityHorizontalReligionProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityHorizontalReligionProfileBindingLandImpl;
import com.lannetra.personal.databinding.ActivityIncomeProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityLookAround2BindingImpl;
import com.lannetra.personal.databinding.ActivityLookAroundBindingImpl;
import com.lannetra.personal.databinding.ActivityMemebersClubBindingImpl;
import com.lannetra.personal.databinding.ActivityMyScoresRecordBindingImpl;
import com.lannetra.personal.databinding.ActivityOrderProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityPartnerApplyBindingImpl;
import com.lannetra.personal.databinding.ActivityPartnerCashRecordBindingImpl;
import com.lannetra.personal.databinding.ActivityPartnerProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityPartnerTeamBindingImpl;
import com.lannetra.personal.databinding.ActivityPartnerUserProfileBindingImpl;
import com.lannetra.personal.databinding.ActivityPersonalTrackBindingImpl;
import com.lannetra.personal.databinding.ActivityRechargeBindingImpl;
import com.lannetra.personal.databinding.ActivityRefundOrderListBindingImpl;
import com.lannetra.personal.databinding.ActivityRefundProfileBindingImpl;
import com.lannetra.personal.databinding.ActivitySearchShopBindingImpl;
import com.lannetra.personal.databinding.ActivitySelectShopAddressBindingImpl;
import com.lannetra.personal.databinding.ActivityShopMainHorBindingImpl;
import com.lannetra.personal.databinding.FargmentMyTeamBindingImpl;
import com.lannetra.personal.databinding.FragmentGoodsDetailBindingImpl;
import com.lannetra.personal.databinding.FragmentGoodsMoreBindingImpl;
import com.lannetra.personal.databinding.FragmentIncomeFormsBindingImpl;
import com.lannetra.personal.databinding.FragmentIncomeOrdersBindingImpl;
import com.lannetra.personal.databinding.FragmentInviteMemberBindingImpl;
import com.lannetra.personal.databinding.FragmentLookAroundBindingImpl;
import com.lannetra.personal.databinding.FragmentMemebersClubBindingImpl;
import com.lannetra.personal.databinding.FragmentMemebersClubOpenBindingImpl;
import com.lannetra.personal.databinding.ItemCollageCategoryBindingImpl;
import com.lannetra.personal.databinding.ItemCollageGoodsBindingImpl;
import com.lannetra.personal.databinding.ItemCollageUseBindingImpl;
import com.lannetra.personal.databinding.ItemCommentImgBindingImpl;
import com.lannetra.personal.databinding.ItemDiscountCouponBindingImpl;
import com.lannetra.personal.databinding.ItemDiscountGoodsBindingImpl;
import com.lannetra.personal.databinding.ItemIncomeFormsBindingImpl;
import com.lannetra.personal.databinding.ItemIncomeOrdersBindingImpl;
import com.lannetra.personal.databinding.ItemMembersRechargeFunctionBindingImpl;
import com.lannetra.personal.databinding.ItemMemebersMenuBindingImpl;
import com.lannetra.personal.databinding.ItemMovieBindingImpl;
import com.lannetra.personal.databinding.ItemMultipleActivityBindingImpl;
import com.lannetra.personal.databinding.ItemMultipleActivityCouponBindingImpl;
import com.lannetra.personal.databinding.ItemMultipleActivityProductBindingImpl;
import com.lannetra.personal.databinding.ItemMyScoresBindingImpl;
import com.lannetra.personal.databinding.ItemMyTeamBindingImpl;
import com.lannetra.personal.databinding.ItemPartnerCashRecordBindingImpl;
import com.lannetra.personal.databinding.ItemPartnerCashRecordOrdersBindingImpl;
import com.lannetra.personal.databinding.ItemRecManBindingImpl;
import com.lannetra.personal.databinding.ItemRefundOrderBindingImpl;
import com.lannetra.personal.databinding.ItemRefundOrderProductBindingImpl;
import com.lannetra.personal.databinding.ItemSubjectImgBindingImpl;
import com.lannetra.personal.databinding.MultipleActivityProductBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleApplyBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleDescriptionBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleStoreMethodBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleTypeBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityEvaluateOrderBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityExpressCompanyBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityInputAfterSaleProfileBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityLogisticsControlBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityLogisticsProfileBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityOrderListBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityPayResultBindingImpl;
import com.lannetra.personal.databinding.PersonalActivityWiseManTestBindingImpl;
import com.lannetra.personal.databinding.PersonalItemArticleBindingImpl;
import com.lannetra.personal.databinding.PersonalItemContentsBindingImpl;
import com.lannetra.personal.databinding.PersonalItemEvaluateBindingImpl;
import com.lannetra.personal.databinding.PersonalItemEvaluatePhotoBindingImpl;
import com.lannetra.personal.databinding.PersonalItemIncomeProfileBindingImpl;
import com.lannetra.personal.databinding.PersonalItemLogisticsCompanyBindingImpl;
import com.lannetra.personal.databinding.PersonalItemLogisticsGoodsBindingImpl;
import com.lannetra.personal.databinding.PersonalItemMainShopBindingImpl;
import com.lannetra.personal.databinding.PersonalItemOrderBindingImpl;
import com.lannetra.personal.databinding.PersonalItemOrderProductBindingImpl;
import com.lannetra.personal.databinding.PersonalItemOrderProfileProductBindingImpl;
import com.lannetra.personal.databinding.PersonalItemPhotoBindingImpl;
import com.lannetra.personal.databinding.PersonalItemProgressBindingImpl;
import com.lannetra.personal.databinding.PersonalItemShareOrderBindingImpl;
import com.lannetra.personal.databinding.PersonalItemShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding mapper contract for this module. A caller passes a layout id and an
 * inflated root view, and gets back the binding for that layout, or null when the layout is not
 * one of the 103 listed here. collectDependencies names five further mappers for layouts outside
 * this module. The class keeps no instance state, and every table is static, so all instances give
 * the same answers and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 103 with no gaps, one per layout resource. None is 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any lookup result not
   * above 0 as an unknown layout. An index of 0 would therefore make its layout unreachable, and
   * two layouts sharing an index would route to the same switch case.
   */
  private static final int LAYOUT_ACTIVITIYHORZONTALSHOPINFO = 1;

  private static final int LAYOUT_ACTIVITY360IMG = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFF = 3;

  private static final int LAYOUT_ACTIVITYCOLLAGE = 4;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 5;

  private static final int LAYOUT_ACTIVITYCOOPERATION = 6;

  private static final int LAYOUT_ACTIVITYCOUPONPRODUCT = 7;

  private static final int LAYOUT_ACTIVITYEXCHANGEGIFT = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 9;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYHOMESELECTSHOP = 11;

  /**
   * One index serves both the default and the layout-land variant of activity_hor_goods. The
   * switch case tells the two apart by the root view's tag, not by the index, because both
   * variants share a single resource id.
   */
  private static final int LAYOUT_ACTIVITYHORGOODS = 12;

  private static final int LAYOUT_ACTIVITYHORGOODSIMAGE = 13;

  private static final int LAYOUT_ACTIVITYHORGOODSPORT = 14;

  private static final int LAYOUT_ACTIVITYHORGOODSTEXT = 15;

  private static final int LAYOUT_ACTIVITYHORGOODSVIDEO = 16;

  private static final int LAYOUT_ACTIVITYHORSHOPINFO = 17;

  private static final int LAYOUT_ACTIVITYHORIZONTALGALLERY = 18;

  /**
   * Like activity_hor_goods, activity_horizontal_gallery_profile has a default and a layout-land
   * variant under this single index, separated later by tag.
   */
  private static final int LAYOUT_ACTIVITYHORIZONTALGALLERYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYHORIZONTALGOODSIMAGE = 20;

  private static final int LAYOUT_ACTIVITYHORIZONTALGOODSVIDEO = 21;

  private static final int LAYOUT_ACTIVITYHORIZONTALMOVIELIST = 22;

  private static final int LAYOUT_ACTIVITYHORIZONTALMUSICLIST = 23;

  private static final int LAYOUT_ACTIVITYHORIZONTALPLAY = 24;

  /**
   * activity_horizontal_religion also has a layout-land variant sharing this index; the tag picks
   * the binding class.
   */
  private static final int LAYOUT_ACTIVITYHORIZONTALRELIGION = 25;

  /**
   * The fourth and last layout here with a layout-land variant under one index.
   */
  private static final int LAYOUT_ACTIVITYHORIZONTALRELIGIONPROFILE = 26;

  private static final int LAYOUT_ACTIVITYINCOMEPROFILE = 27;

  private static final int LAYOUT_ACTIVITYLOOKAROUND = 28;

  private static final int LAYOUT_ACTIVITYLOOKAROUND2 = 29;

  private static final int LAYOUT_ACTIVITYMEMEBERSCLUB = 30;

  private static final int LAYOUT_ACTIVITYMYSCORESRECORD = 31;

  private static final int LAYOUT_ACTIVITYORDERPROFILE = 32;

  private static final int LAYOUT_ACTIVITYPARTNERAPPLY = 33;

  private static final int LAYOUT_ACTIVITYPARTNERCASHRECORD = 34;

  private static final int LAYOUT_ACTIVITYPARTNERPROFILE = 35;

  private static final int LAYOUT_ACTIVITYPARTNERTEAM = 36;

  private static final int LAYOUT_ACTIVITYPARTNERUSERPROFILE = 37;

  private static final int LAYOUT_ACTIVITYPERSONALTRACK = 38;

  private static final int LAYOUT_ACTIVITYRECHARGE = 39;

  private static final int LAYOUT_ACTIVITYREFUNDORDERLIST = 40;

  private static final int LAYOUT_ACTIVITYREFUNDPROFILE = 41;

  private static final int LAYOUT_ACTIVITYSEARCHSHOP = 42;

  private static final int LAYOUT_ACTIVITYSELECTSHOPADDRESS = 43;

  private static final int LAYOUT_ACTIVITYSHOPMAINHOR = 44;

  /**
   * The fargment_my_team spelling appears in the resource id, the tag literal and the binding
   * class name; all three are matched as exact strings or symbols, so a rename must touch each of
   * them together.
   */
  private static final int LAYOUT_FARGMENTMYTEAM = 45;

  /**
   * Fragment layouts take indexes 46 to 53, continuing the alphabetical order of resource names
   * used throughout.
   */
  private static final int LAYOUT_FRAGMENTGOODSDETAIL = 46;

  private static final int LAYOUT_FRAGMENTGOODSMORE = 47;

  private static final int LAYOUT_FRAGMENTINCOMEFORMS = 48;

  private static final int LAYOUT_FRAGMENTINCOMEORDERS = 49;

  private static final int LAYOUT_FRAGMENTINVITEMEMBER = 50;

  private static final int LAYOUT_FRAGMENTLOOKAROUND = 51;

  private static final int LAYOUT_FRAGMENTMEMEBERSCLUB = 52;

  private static final int LAYOUT_FRAGMENTMEMEBERSCLUBOPEN = 53;

  /**
   * Item layouts, which the names suggest are list rows, take indexes 54 to 75; the mapper treats
   * them no differently from activity or fragment layouts.
   */
  private static final int LAYOUT_ITEMCOLLAGECATEGORY = 54;

  private static final int LAYOUT_ITEMCOLLAGEGOODS = 55;

  private static final int LAYOUT_ITEMCOLLAGEUSE = 56;

  private static final int LAYOUT_ITEMCOMMENTIMG = 57;

  private static final int LAYOUT_ITEMDISCOUNTCOUPON = 58;

  private static final int LAYOUT_ITEMDISCOUNTGOODS = 59;

  private static final int LAYOUT_ITEMINCOMEFORMS = 60;

  private static final int LAYOUT_ITEMINCOMEORDERS = 61;

  private static final int LAYOUT_ITEMMEMBERSRECHARGEFUNCTION = 62;

  private static final int LAYOUT_ITEMMEMEBERSMENU = 63;

  private static final int LAYOUT_ITEMMOVIE = 64;

  private static final int LAYOUT_ITEMMULTIPLEACTIVITY = 65;

  private static final int LAYOUT_ITEMMULTIPLEACTIVITYCOUPON = 66;

  private static final int LAYOUT_ITEMMULTIPLEACTIVITYPRODUCT = 67;

  private static final int LAYOUT_ITEMMYSCORES = 68;

  private static final int LAYOUT_ITEMMYTEAM = 69;

  private static final int LAYOUT_ITEMPARTNERCASHRECORD = 70;

  private static final int LAYOUT_ITEMPARTNERCASHRECORDORDERS = 71;

  private static final int LAYOUT_ITEMRECMAN = 72;

  private static final int LAYOUT_ITEMREFUNDORDER = 73;

  private static final int LAYOUT_ITEMREFUNDORDERPRODUCT = 74;

  private static final int LAYOUT_ITEMSUBJECTIMG = 75;

  /**
   * multiple_activity_product is a separate resource from item_multiple_activity_product at index
   * 67; each has its own index, tag and binding class.
   */
  private static final int LAYOUT_MULTIPLEACTIVITYPRODUCT = 76;

  /**
   * Layouts with the personal_activity prefix take indexes 77 to 88.
   */
  private static final int LAYOUT_PERSONALACTIVITYAFTERSALEAPPLY = 77;

  private static final int LAYOUT_PERSONALACTIVITYAFTERSALEDESCRIPTION = 78;

  private static final int LAYOUT_PERSONALACTIVITYAFTERSALESTOREMETHOD = 79;

  private static final int LAYOUT_PERSONALACTIVITYAFTERSALETYPE = 80;

  private static final int LAYOUT_PERSONALACTIVITYEVALUATEORDER = 81;

  private static final int LAYOUT_PERSONALACTIVITYEXPRESSCOMPANY = 82;

  private static final int LAYOUT_PERSONALACTIVITYINPUTAFTERSALEPROFILE = 83;

  private static final int LAYOUT_PERSONALACTIVITYLOGISTICSCONTROL = 84;

  private static final int LAYOUT_PERSONALACTIVITYLOGISTICSPROFILE = 85;

  private static final int LAYOUT_PERSONALACTIVITYORDERLIST = 86;

  private static final int LAYOUT_PERSONALACTIVITYPAYRESULT = 87;

  private static final int LAYOUT_PERSONALACTIVITYWISEMANTEST = 88;

  /**
   * Layouts with the personal_item prefix take indexes 89 to 103.
   */
  private static final int LAYOUT_PERSONALITEMARTICLE = 89;

  private static final int LAYOUT_PERSONALITEMCONTENTS = 90;

  private static final int LAYOUT_PERSONALITEMEVALUATE = 91;

  private static final int LAYOUT_PERSONALITEMEVALUATEPHOTO = 92;

  private static final int LAYOUT_PERSONALITEMINCOMEPROFILE = 93;

  private static final int LAYOUT_PERSONALITEMLOGISTICSCOMPANY = 94;

  private static final int LAYOUT_PERSONALITEMLOGISTICSGOODS = 95;

  private static final int LAYOUT_PERSONALITEMMAINSHOP = 96;

  private static final int LAYOUT_PERSONALITEMORDER = 97;

  private static final int LAYOUT_PERSONALITEMORDERPRODUCT = 98;

  private static final int LAYOUT_PERSONALITEMORDERPROFILEPRODUCT = 99;

  private static final int LAYOUT_PERSONALITEMPHOTO = 100;

  private static final int LAYOUT_PERSONALITEMPROGRESS = 101;

  private static final int LAYOUT_PERSONALITEMSHAREORDER = 102;

  /**
   * 103 is the highest index and equals both the count of layouts and the initial capacity of the
   * lookup table below. A new layout would take 104, and needs a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PERSONALITEMSHOP = 103;

  /**
   * Sparse table from layout resource id to local index. Resource ids are large, scattered
   * integers, so a SparseIntArray avoids boxing and a huge array. The initial capacity of 103 fits
   * every entry without growth. A key that was never put reads back as 0, which getDataBinder uses
   * as the not-found signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once when the class is first loaded, before any method can read the table. Each line
    // pairs one resource id with its local index; the order of puts does not matter because keys
    // are distinct resource ids. Example: R.layout.activity_collage is stored with value 4, so a
    // lookup of that id later selects case LAYOUT_ACTIVITYCOLLAGE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitiy_horzontal_shop_info, LAYOUT_ACTIVITIYHORZONTALSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_360_img, LAYOUT_ACTIVITY360IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_log_off, LAYOUT_ACTIVITYACCOUNTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation, LAYOUT_ACTIVITYCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_product, LAYOUT_ACTIVITYCOUPONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_gift, LAYOUT_ACTIVITYEXCHANGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_select_shop, LAYOUT_ACTIVITYHOMESELECTSHOP);
    // Only one put exists for activity_hor_goods even though two variants exist, since both
    // variants inflate under the same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_goods, LAYOUT_ACTIVITYHORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_goods_image, LAYOUT_ACTIVITYHORGOODSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_goods_port, LAYOUT_ACTIVITYHORGOODSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_goods_text, LAYOUT_ACTIVITYHORGOODSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_goods_video, LAYOUT_ACTIVITYHORGOODSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hor_shop_info, LAYOUT_ACTIVITYHORSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_gallery, LAYOUT_ACTIVITYHORIZONTALGALLERY);
    // Single entry again for a layout with a layout-land variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_gallery_profile, LAYOUT_ACTIVITYHORIZONTALGALLERYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_goods_image, LAYOUT_ACTIVITYHORIZONTALGOODSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_goods_video, LAYOUT_ACTIVITYHORIZONTALGOODSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_movie_list, LAYOUT_ACTIVITYHORIZONTALMOVIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_music_list, LAYOUT_ACTIVITYHORIZONTALMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_play, LAYOUT_ACTIVITYHORIZONTALPLAY);
    // Single entry for activity_horizontal_religion; the variant choice is made by tag in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_religion, LAYOUT_ACTIVITYHORIZONTALRELIGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_religion_profile, LAYOUT_ACTIVITYHORIZONTALRELIGIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_profile, LAYOUT_ACTIVITYINCOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_around, LAYOUT_ACTIVITYLOOKAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_around2, LAYOUT_ACTIVITYLOOKAROUND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memebers_club, LAYOUT_ACTIVITYMEMEBERSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_scores_record, LAYOUT_ACTIVITYMYSCORESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_profile, LAYOUT_ACTIVITYORDERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_apply, LAYOUT_ACTIVITYPARTNERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_cash_record, LAYOUT_ACTIVITYPARTNERCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_profile, LAYOUT_ACTIVITYPARTNERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_team, LAYOUT_ACTIVITYPARTNERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_user_profile, LAYOUT_ACTIVITYPARTNERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_track, LAYOUT_ACTIVITYPERSONALTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_order_list, LAYOUT_ACTIVITYREFUNDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_profile, LAYOUT_ACTIVITYREFUNDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_shop, LAYOUT_ACTIVITYSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_shop_address, LAYOUT_ACTIVITYSELECTSHOPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main_hor, LAYOUT_ACTIVITYSHOPMAINHOR);
    // The resource id here keeps the fargment spelling of the layout file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fargment_my_team, LAYOUT_FARGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail, LAYOUT_FRAGMENTGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_more, LAYOUT_FRAGMENTGOODSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_forms, LAYOUT_FRAGMENTINCOMEFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_orders, LAYOUT_FRAGMENTINCOMEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_member, LAYOUT_FRAGMENTINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_around, LAYOUT_FRAGMENTLOOKAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memebers_club, LAYOUT_FRAGMENTMEMEBERSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memebers_club_open, LAYOUT_FRAGMENTMEMEBERSCLUBOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_category, LAYOUT_ITEMCOLLAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_goods, LAYOUT_ITEMCOLLAGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_use, LAYOUT_ITEMCOLLAGEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_img, LAYOUT_ITEMCOMMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_coupon, LAYOUT_ITEMDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_goods, LAYOUT_ITEMDISCOUNTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_forms, LAYOUT_ITEMINCOMEFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_orders, LAYOUT_ITEMINCOMEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_members_recharge_function, LAYOUT_ITEMMEMBERSRECHARGEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memebers_menu, LAYOUT_ITEMMEMEBERSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_activity, LAYOUT_ITEMMULTIPLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_activity_coupon, LAYOUT_ITEMMULTIPLEACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_activity_product, LAYOUT_ITEMMULTIPLEACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_scores, LAYOUT_ITEMMYSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_cash_record, LAYOUT_ITEMPARTNERCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_cash_record_orders, LAYOUT_ITEMPARTNERCASHRECORDORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_man, LAYOUT_ITEMRECMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order, LAYOUT_ITEMREFUNDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_product, LAYOUT_ITEMREFUNDORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_img, LAYOUT_ITEMSUBJECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_activity_product, LAYOUT_MULTIPLEACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_after_sale_apply, LAYOUT_PERSONALACTIVITYAFTERSALEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_after_sale_description, LAYOUT_PERSONALACTIVITYAFTERSALEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_after_sale_store_method, LAYOUT_PERSONALACTIVITYAFTERSALESTOREMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_after_sale_type, LAYOUT_PERSONALACTIVITYAFTERSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_evaluate_order, LAYOUT_PERSONALACTIVITYEVALUATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_express_company, LAYOUT_PERSONALACTIVITYEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_input_after_sale_profile, LAYOUT_PERSONALACTIVITYINPUTAFTERSALEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_logistics_control, LAYOUT_PERSONALACTIVITYLOGISTICSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_logistics_profile, LAYOUT_PERSONALACTIVITYLOGISTICSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_order_list, LAYOUT_PERSONALACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_pay_result, LAYOUT_PERSONALACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_wise_man_test, LAYOUT_PERSONALACTIVITYWISEMANTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_article, LAYOUT_PERSONALITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_contents, LAYOUT_PERSONALITEMCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_evaluate, LAYOUT_PERSONALITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_evaluate_photo, LAYOUT_PERSONALITEMEVALUATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_income_profile, LAYOUT_PERSONALITEMINCOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_logistics_company, LAYOUT_PERSONALITEMLOGISTICSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_logistics_goods, LAYOUT_PERSONALITEMLOGISTICSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_main_shop, LAYOUT_PERSONALITEMMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_order, LAYOUT_PERSONALITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_order_product, LAYOUT_PERSONALITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_order_profile_product, LAYOUT_PERSONALITEMORDERPROFILEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_photo, LAYOUT_PERSONALITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_progress, LAYOUT_PERSONALITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_share_order, LAYOUT_PERSONALITEMSHAREORDER);
    // Last of 103 puts; the count matches the capacity given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_shop, LAYOUT_PERSONALITEMSHOP);
  }

  /**
   * Builds the binding for a single-root layout. It maps layoutId to a local index, rejects a
   * tagless root, then lets the index's switch case compare the tag with the expected literal and
   * construct the matching binding class. It returns null when the layout id is unknown here, and
   * throws when the id is known but the tag is missing or does not match. It never returns null
   * for a known layout with a correct tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including those of layouts belonging to other modules, read back as 0 from the
    // sparse table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes are ours. For an unknown id the method skips the tag check entirely
    // and returns null, so a view without a tag is accepted silently in that case.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view given; the switch cases below expect it to be a String
      // of the form layout/name_0 or layout-land/name_0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this fails fast
      // with a RuntimeException rather than building a binding for an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case holds one or two exact tag tests followed by a throw, so no case falls through
      // to the next and every branch either returns a new binding or throws. With no matching case
      // the switch exits and the method returns null.
      switch(localizedLayoutId) {
        // Pattern shared by every single-variant case: the literal is compared with equals on the
        // literal side, so a tag of any type is safe to test. A non-String tag, or a String naming
        // another layout, fails the test and reaches the throw.
        case  LAYOUT_ACTIVITIYHORZONTALSHOPINFO: {
          // Example: a root tagged layout/activitiy_horzontal_shop_info_0 with the matching layout
          // id reads index 1 from the table, lands here and returns a new
          // ActivitiyHorzontalShopInfoBindingImpl built from component and view.
          if ("layout/activitiy_horzontal_shop_info_0".equals(tag)) {
            return new ActivitiyHorzontalShopInfoBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. Example:
          // layoutId is R.layout.activity_collage but the root's tag is
          // layout/activity_content_list_0; the lookup gives 4, case 4 rejects the tag and throws
          // IllegalArgumentException whose message ends with that tag.
          throw new IllegalArgumentException("The tag for activitiy_horzontal_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY360IMG: {
          if ("layout/activity_360_img_0".equals(tag)) {
            return new Activity360ImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_360_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGOFF: {
          if ("layout/activity_account_log_off_0".equals(tag)) {
            return new ActivityAccountLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLAGE: {
          if ("layout/activity_collage_0".equals(tag)) {
            return new ActivityCollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTLIST: {
          if ("layout/activity_content_list_0".equals(tag)) {
            return new ActivityContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOPERATION: {
          if ("layout/activity_cooperation_0".equals(tag)) {
            return new ActivityCooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONPRODUCT: {
          if ("layout/activity_coupon_product_0".equals(tag)) {
            return new ActivityCouponProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEGIFT: {
          if ("layout/activity_exchange_gift_0".equals(tag)) {
            return new ActivityExchangeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESELECTSHOP: {
          if ("layout/activity_home_select_shop_0".equals(tag)) {
            return new ActivityHomeSelectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_select_shop is invalid. Received: " + tag);
        }
        // Two-variant case: both the landscape and default activity_hor_goods share index 12, and
        // the tag alone decides which binding class is built.
        case  LAYOUT_ACTIVITYHORGOODS: {
          // Example: layoutId R.layout.activity_hor_goods with tag
          // layout-land/activity_hor_goods_0 returns ActivityHorGoodsBindingLandImpl; the tag
          // layout/activity_hor_goods_0 fails this test and matches the next one instead.
          if ("layout-land/activity_hor_goods_0".equals(tag)) {
            return new ActivityHorGoodsBindingLandImpl(component, view);
          }
          // The two literals differ, so the order of these two tests does not change which binding
          // is returned.
          if ("layout/activity_hor_goods_0".equals(tag)) {
            return new ActivityHorGoodsBindingImpl(component, view);
          }
          // Thrown only when the tag matches neither variant.
          throw new IllegalArgumentException("The tag for activity_hor_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORGOODSIMAGE: {
          if ("layout/activity_hor_goods_image_0".equals(tag)) {
            return new ActivityHorGoodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hor_goods_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORGOODSPORT: {
          if ("layout/activity_hor_goods_port_0".equals(tag)) {
            return new ActivityHorGoodsPortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hor_goods_port is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORGOODSTEXT: {
          if ("layout/activity_hor_goods_text_0".equals(tag)) {
            return new ActivityHorGoodsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hor_goods_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORGOODSVIDEO: {
          if ("layout/activity_hor_goods_video_0".equals(tag)) {
            return new ActivityHorGoodsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hor_goods_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORSHOPINFO: {
          if ("layout/activity_hor_shop_info_0".equals(tag)) {
            return new ActivityHorShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hor_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALGALLERY: {
          if ("layout/activity_horizontal_gallery_0".equals(tag)) {
            return new ActivityHorizontalGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_gallery is invalid. Received: " + tag);
        }
        // Here the default variant is tested first and the layout-land one second; since the
        // literals are exact and distinct, this order is as harmless as the reverse order in case
        // 12.
        case  LAYOUT_ACTIVITYHORIZONTALGALLERYPROFILE: {
          if ("layout/activity_horizontal_gallery_profile_0".equals(tag)) {
            return new ActivityHorizontalGalleryProfileBindingImpl(component, view);
          }
          // Landscape root views of activity_horizontal_gallery_profile get the Land binding
          // class.
          if ("layout-land/activity_horizontal_gallery_profile_0".equals(tag)) {
            return new ActivityHorizontalGalleryProfileBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_gallery_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALGOODSIMAGE: {
          if ("layout/activity_horizontal_goods_image_0".equals(tag)) {
            return new ActivityHorizontalGoodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_goods_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALGOODSVIDEO: {
          if ("layout/activity_horizontal_goods_video_0".equals(tag)) {
            return new ActivityHorizontalGoodsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_goods_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALMOVIELIST: {
          if ("layout/activity_horizontal_movie_list_0".equals(tag)) {
            return new ActivityHorizontalMovieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_movie_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALMUSICLIST: {
          if ("layout/activity_horizontal_music_list_0".equals(tag)) {
            return new ActivityHorizontalMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALPLAY: {
          if ("layout/activity_horizontal_play_0".equals(tag)) {
            return new ActivityHorizontalPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_play is invalid. Received: " + tag);
        }
        // Two-variant case with the landscape test first, the same shape as case 12.
        case  LAYOUT_ACTIVITYHORIZONTALRELIGION: {
          if ("layout-land/activity_horizontal_religion_0".equals(tag)) {
            return new ActivityHorizontalReligionBindingLandImpl(component, view);
          }
          if ("layout/activity_horizontal_religion_0".equals(tag)) {
            return new ActivityHorizontalReligionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_religion is invalid. Received: " + tag);
        }
        // Two-variant case with the default test first, the same shape as case 19.
        case  LAYOUT_ACTIVITYHORIZONTALRELIGIONPROFILE: {
          if ("layout/activity_horizontal_religion_profile_0".equals(tag)) {
            return new ActivityHorizontalReligionProfileBindingImpl(component, view);
          }
          if ("layout-land/activity_horizontal_religion_profile_0".equals(tag)) {
            return new ActivityHorizontalReligionProfileBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_religion_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEPROFILE: {
          if ("layout/activity_income_profile_0".equals(tag)) {
            return new ActivityIncomeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKAROUND: {
          if ("layout/activity_look_around_0".equals(tag)) {
            return new ActivityLookAroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_around is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKAROUND2: {
          if ("layout/activity_look_around2_0".equals(tag)) {
            return new ActivityLookAround2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_around2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMEBERSCLUB: {
          if ("layout/activity_memebers_club_0".equals(tag)) {
            return new ActivityMemebersClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memebers_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCORESRECORD: {
          if ("layout/activity_my_scores_record_0".equals(tag)) {
            return new ActivityMyScoresRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_scores_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPROFILE: {
          if ("layout/activity_order_profile_0".equals(tag)) {
            return new ActivityOrderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERAPPLY: {
          if ("layout/activity_partner_apply_0".equals(tag)) {
            return new ActivityPartnerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERCASHRECORD: {
          if ("layout/activity_partner_cash_record_0".equals(tag)) {
            return new ActivityPartnerCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROFILE: {
          if ("layout/activity_partner_profile_0".equals(tag)) {
            return new ActivityPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERTEAM: {
          if ("layout/activity_partner_team_0".equals(tag)) {
            return new ActivityPartnerTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERUSERPROFILE: {
          if ("layout/activity_partner_user_profile_0".equals(tag)) {
            return new ActivityPartnerUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALTRACK: {
          if ("layout/activity_personal_track_0".equals(tag)) {
            return new ActivityPersonalTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDORDERLIST: {
          if ("layout/activity_refund_order_list_0".equals(tag)) {
            return new ActivityRefundOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDPROFILE: {
          if ("layout/activity_refund_profile_0".equals(tag)) {
            return new ActivityRefundProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSHOP: {
          if ("layout/activity_search_shop_0".equals(tag)) {
            return new ActivitySearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSHOPADDRESS: {
          if ("layout/activity_select_shop_address_0".equals(tag)) {
            return new ActivitySelectShopAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_shop_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAINHOR: {
          if ("layout/activity_shop_main_hor_0".equals(tag)) {
            return new ActivityShopMainHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_main_hor is invalid. Received: " + tag);
        }
        // The tag literal keeps the fargment spelling, matching the entry in InnerLayoutIdLookup.
        case  LAYOUT_FARGMENTMYTEAM: {
          if ("layout/fargment_my_team_0".equals(tag)) {
            return new FargmentMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fargment_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSDETAIL: {
          if ("layout/fragment_goods_detail_0".equals(tag)) {
            return new FragmentGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSMORE: {
          if ("layout/fragment_goods_more_0".equals(tag)) {
            return new FragmentGoodsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEFORMS: {
          if ("layout/fragment_income_forms_0".equals(tag)) {
            return new FragmentIncomeFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEORDERS: {
          if ("layout/fragment_income_orders_0".equals(tag)) {
            return new FragmentIncomeOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMEMBER: {
          if ("layout/fragment_invite_member_0".equals(tag)) {
            return new FragmentInviteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKAROUND: {
          if ("layout/fragment_look_around_0".equals(tag)) {
            return new FragmentLookAroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_around is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMEBERSCLUB: {
          if ("layout/fragment_memebers_club_0".equals(tag)) {
            return new FragmentMemebersClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memebers_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMEBERSCLUBOPEN: {
          if ("layout/fragment_memebers_club_open_0".equals(tag)) {
            return new FragmentMemebersClubOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memebers_club_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLAGECATEGORY: {
          if ("layout/item_collage_category_0".equals(tag)) {
            return new ItemCollageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collage_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLAGEGOODS: {
          if ("layout/item_collage_goods_0".equals(tag)) {
            return new ItemCollageGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collage_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLAGEUSE: {
          if ("layout/item_collage_use_0".equals(tag)) {
            return new ItemCollageUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collage_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTIMG: {
          if ("layout/item_comment_img_0".equals(tag)) {
            return new ItemCommentImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTCOUPON: {
          if ("layout/item_discount_coupon_0".equals(tag)) {
            return new ItemDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTGOODS: {
          if ("layout/item_discount_goods_0".equals(tag)) {
            return new ItemDiscountGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEFORMS: {
          if ("layout/item_income_forms_0".equals(tag)) {
            return new ItemIncomeFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEORDERS: {
          if ("layout/item_income_orders_0".equals(tag)) {
            return new ItemIncomeOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSRECHARGEFUNCTION: {
          if ("layout/item_members_recharge_function_0".equals(tag)) {
            return new ItemMembersRechargeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_members_recharge_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMEBERSMENU: {
          if ("layout/item_memebers_menu_0".equals(tag)) {
            return new ItemMemebersMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memebers_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIE: {
          if ("layout/item_movie_0".equals(tag)) {
            return new ItemMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLEACTIVITY: {
          if ("layout/item_multiple_activity_0".equals(tag)) {
            return new ItemMultipleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLEACTIVITYCOUPON: {
          if ("layout/item_multiple_activity_coupon_0".equals(tag)) {
            return new ItemMultipleActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLEACTIVITYPRODUCT: {
          if ("layout/item_multiple_activity_product_0".equals(tag)) {
            return new ItemMultipleActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSCORES: {
          if ("layout/item_my_scores_0".equals(tag)) {
            return new ItemMyScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAM: {
          if ("layout/item_my_team_0".equals(tag)) {
            return new ItemMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERCASHRECORD: {
          if ("layout/item_partner_cash_record_0".equals(tag)) {
            return new ItemPartnerCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERCASHRECORDORDERS: {
          if ("layout/item_partner_cash_record_orders_0".equals(tag)) {
            return new ItemPartnerCashRecordOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_cash_record_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECMAN: {
          if ("layout/item_rec_man_0".equals(tag)) {
            return new ItemRecManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDER: {
          if ("layout/item_refund_order_0".equals(tag)) {
            return new ItemRefundOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERPRODUCT: {
          if ("layout/item_refund_order_product_0".equals(tag)) {
            return new ItemRefundOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTIMG: {
          if ("layout/item_subject_img_0".equals(tag)) {
            return new ItemSubjectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_img is invalid. Received: " + tag);
        }
        // Distinct from case 67: tags layout/multiple_activity_product_0 and
        // layout/item_multiple_activity_product_0 lead to different binding classes.
        case  LAYOUT_MULTIPLEACTIVITYPRODUCT: {
          if ("layout/multiple_activity_product_0".equals(tag)) {
            return new MultipleActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYAFTERSALEAPPLY: {
          if ("layout/personal_activity_after_sale_apply_0".equals(tag)) {
            return new PersonalActivityAfterSaleApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_after_sale_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYAFTERSALEDESCRIPTION: {
          if ("layout/personal_activity_after_sale_description_0".equals(tag)) {
            return new PersonalActivityAfterSaleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_after_sale_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYAFTERSALESTOREMETHOD: {
          if ("layout/personal_activity_after_sale_store_method_0".equals(tag)) {
            return new PersonalActivityAfterSaleStoreMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_after_sale_store_method is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYAFTERSALETYPE: {
          if ("layout/personal_activity_after_sale_type_0".equals(tag)) {
            return new PersonalActivityAfterSaleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_after_sale_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYEVALUATEORDER: {
          if ("layout/personal_activity_evaluate_order_0".equals(tag)) {
            return new PersonalActivityEvaluateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_evaluate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYEXPRESSCOMPANY: {
          if ("layout/personal_activity_express_company_0".equals(tag)) {
            return new PersonalActivityExpressCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_express_company is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYINPUTAFTERSALEPROFILE: {
          if ("layout/personal_activity_input_after_sale_profile_0".equals(tag)) {
            return new PersonalActivityInputAfterSaleProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_input_after_sale_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYLOGISTICSCONTROL: {
          if ("layout/personal_activity_logistics_control_0".equals(tag)) {
            return new PersonalActivityLogisticsControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_logistics_control is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYLOGISTICSPROFILE: {
          if ("layout/personal_activity_logistics_profile_0".equals(tag)) {
            return new PersonalActivityLogisticsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_logistics_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYORDERLIST: {
          if ("layout/personal_activity_order_list_0".equals(tag)) {
            return new PersonalActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYPAYRESULT: {
          if ("layout/personal_activity_pay_result_0".equals(tag)) {
            return new PersonalActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALACTIVITYWISEMANTEST: {
          if ("layout/personal_activity_wise_man_test_0".equals(tag)) {
            return new PersonalActivityWiseManTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_activity_wise_man_test is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMARTICLE: {
          if ("layout/personal_item_article_0".equals(tag)) {
            return new PersonalItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMCONTENTS: {
          if ("layout/personal_item_contents_0".equals(tag)) {
            return new PersonalItemContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMEVALUATE: {
          if ("layout/personal_item_evaluate_0".equals(tag)) {
            return new PersonalItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMEVALUATEPHOTO: {
          if ("layout/personal_item_evaluate_photo_0".equals(tag)) {
            return new PersonalItemEvaluatePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_evaluate_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMINCOMEPROFILE: {
          if ("layout/personal_item_income_profile_0".equals(tag)) {
            return new PersonalItemIncomeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_income_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMLOGISTICSCOMPANY: {
          if ("layout/personal_item_logistics_company_0".equals(tag)) {
            return new PersonalItemLogisticsCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_logistics_company is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMLOGISTICSGOODS: {
          if ("layout/personal_item_logistics_goods_0".equals(tag)) {
            return new PersonalItemLogisticsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_logistics_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMMAINSHOP: {
          if ("layout/personal_item_main_shop_0".equals(tag)) {
            return new PersonalItemMainShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_main_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMORDER: {
          if ("layout/personal_item_order_0".equals(tag)) {
            return new PersonalItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMORDERPRODUCT: {
          if ("layout/personal_item_order_product_0".equals(tag)) {
            return new PersonalItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMORDERPROFILEPRODUCT: {
          if ("layout/personal_item_order_profile_product_0".equals(tag)) {
            return new PersonalItemOrderProfileProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_order_profile_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMPHOTO: {
          if ("layout/personal_item_photo_0".equals(tag)) {
            return new PersonalItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMPROGRESS: {
          if ("layout/personal_item_progress_0".equals(tag)) {
            return new PersonalItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMSHAREORDER: {
          if ("layout/personal_item_share_order_0".equals(tag)) {
            return new PersonalItemShareOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_share_order is invalid. Received: " + tag);
        }
        // Last case; its index 103 is the highest in the table.
        case  LAYOUT_PERSONALITEMSHOP: {
          if ("layout/personal_item_shop_0".equals(tag)) {
            return new PersonalItemShopBindingImpl(component, view);
          }
          // Like every other case, a mismatched tag ends in IllegalArgumentException rather than a
          // null result.
          throw new IllegalArgumentException("The tag for personal_item_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave an index not above 0, or, in principle, a positive index
    // with no case; every listed case returns or throws before this line.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It rejects null or empty input,
   * maps the layout id as above and requires a tag on the first view. The switch has no cases, so
   * for every layout id it returns null, and it throws only when the id is known here and views[0]
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; null and a zero-length array both return null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so control always leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, for empty input and for every known layout whose first view
    // carries a tag.
    return null;
  }

  /**
   * Turns a root view's tag string back into a layout resource id. Both variants of a layout give
   * the same id: layout-land/activity_hor_goods_0 and layout/activity_hor_goods_0 both return
   * R.layout.activity_hor_goods. It returns 0 for a null tag and for any tag not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag returns 0 without relying on how the map treats
    // a null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what loads that nested class, so its 107-entry map is
    // built on the first call of this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; a missing key yields null from HashMap.get and is turned into 0,
    // the same not-found value the sparse table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id. Ids 0, 1 and 2 map to "_all", "item"
   * and "viewModel"; any other id returns null because SparseArray.get returns null for a key that
   * was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, the nested class and its table are loaded on the first call of this
    // method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on for layouts outside the module. Each call builds a new
   * list holding five new mapper instances, in a fixed order; no instance is cached or shared
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first dependency comes from the androidx data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.robot.fcj.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // The caller owns the returned list; changing it does not affect later calls, which build a
    // fresh one.
    return result;
  }

  /**
   * Holds the table used by convertBrIdToString. As a nested static class it is initialised
   * lazily, on first access to sKeys, and after that the table is only read.
   */
  private  static class InnerBrLookup {
    /**
     * Capacity 4 is an initial size hint; three entries are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 names the "_all" entry, and keys 1 and 2 name the two variables declared in this
      // module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. Like InnerBrLookup it is initialised on
   * first access, and its map is only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 107 keys are stored: one tag for each of the 103 layouts plus four layout-land tags, so four
     * resource ids appear as the value of two keys each.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Tags follow the pattern layout/ plus the resource name plus _0, and each maps to that
      // layout's resource id; these strings must equal the literals the switch compares with.
      sKeys.put("layout/activitiy_horzontal_shop_info_0", com.lannetra.personal.R.layout.activitiy_horzontal_shop_info);
      sKeys.put("layout/activity_360_img_0", com.lannetra.personal.R.layout.activity_360_img);
      sKeys.put("layout/activity_account_log_off_0", com.lannetra.personal.R.layout.activity_account_log_off);
      sKeys.put("layout/activity_collage_0", com.lannetra.personal.R.layout.activity_collage);
      sKeys.put("layout/activity_content_list_0", com.lannetra.personal.R.layout.activity_content_list);
      sKeys.put("layout/activity_cooperation_0", com.lannetra.personal.R.layout.activity_cooperation);
      sKeys.put("layout/activity_coupon_product_0", com.lannetra.personal.R.layout.activity_coupon_product);
      sKeys.put("layout/activity_exchange_gift_0", com.lannetra.personal.R.layout.activity_exchange_gift);
      sKeys.put("layout/activity_exchange_success_0", com.lannetra.personal.R.layout.activity_exchange_success);
      sKeys.put("layout/activity_goods_detail_0", com.lannetra.personal.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_home_select_shop_0", com.lannetra.personal.R.layout.activity_home_select_shop);
      // Landscape tag for activity_hor_goods; the next line maps the default tag to the same
      // resource id, so getLayoutId cannot tell the two variants apart.
      sKeys.put("layout-land/activity_hor_goods_0", com.lannetra.personal.R.layout.activity_hor_goods);
      sKeys.put("layout/activity_hor_goods_0", com.lannetra.personal.R.layout.activity_hor_goods);
      sKeys.put("layout/activity_hor_goods_image_0", com.lannetra.personal.R.layout.activity_hor_goods_image);
      sKeys.put("layout/activity_hor_goods_port_0", com.lannetra.personal.R.layout.activity_hor_goods_port);
      sKeys.put("layout/activity_hor_goods_text_0", com.lannetra.personal.R.layout.activity_hor_goods_text);
      sKeys.put("layout/activity_hor_goods_video_0", com.lannetra.personal.R.layout.activity_hor_goods_video);
      sKeys.put("layout/activity_hor_shop_info_0", com.lannetra.personal.R.layout.activity_hor_shop_info);
      sKeys.put("layout/activity_horizontal_gallery_0", com.lannetra.personal.R.layout.activity_horizontal_gallery);
      sKeys.put("layout/activity_horizontal_gallery_profile_0", com.lannetra.personal.R.layout.activity_horizontal_gallery_profile);
      // Landscape tag placed after the default one; insertion order has no effect on HashMap
      // lookups.
      sKeys.put("layout-land/activity_horizontal_gallery_profile_0", com.lannetra.personal.R.layout.activity_horizontal_gallery_profile);
      sKeys.put("layout/activity_horizontal_goods_image_0", com.lannetra.personal.R.layout.activity_horizontal_goods_image);
      sKeys.put("layout/activity_horizontal_goods_video_0", com.lannetra.personal.R.layout.activity_horizontal_goods_video);
      sKeys.put("layout/activity_horizontal_movie_list_0", com.lannetra.personal.R.layout.activity_horizontal_movie_list);
      sKeys.put("layout/activity_horizontal_music_list_0", com.lannetra.personal.R.layout.activity_horizontal_music_list);
      sKeys.put("layout/activity_horizontal_play_0", com.lannetra.personal.R.layout.activity_horizontal_play);
      // Landscape and default tags of activity_horizontal_religion share one resource id.
      sKeys.put("layout-land/activity_horizontal_religion_0", com.lannetra.personal.R.layout.activity_horizontal_religion);
      sKeys.put("layout/activity_horizontal_religion_0", com.lannetra.personal.R.layout.activity_horizontal_religion);
      sKeys.put("layout/activity_horizontal_religion_profile_0", com.lannetra.personal.R.layout.activity_horizontal_religion_profile);
      // The fourth and last layout-land tag in the map.
      sKeys.put("layout-land/activity_horizontal_religion_profile_0", com.lannetra.personal.R.layout.activity_horizontal_religion_profile);
      sKeys.put("layout/activity_income_profile_0", com.lannetra.personal.R.layout.activity_income_profile);
      sKeys.put("layout/activity_look_around_0", com.lannetra.personal.R.layout.activity_look_around);
      sKeys.put("layout/activity_look_around2_0", com.lannetra.personal.R.layout.activity_look_around2);
      sKeys.put("layout/activity_memebers_club_0", com.lannetra.personal.R.layout.activity_memebers_club);
      sKeys.put("layout/activity_my_scores_record_0", com.lannetra.personal.R.layout.activity_my_scores_record);
      sKeys.put("layout/activity_order_profile_0", com.lannetra.personal.R.layout.activity_order_profile);
      sKeys.put("layout/activity_partner_apply_0", com.lannetra.personal.R.layout.activity_partner_apply);
      sKeys.put("layout/activity_partner_cash_record_0", com.lannetra.personal.R.layout.activity_partner_cash_record);
      sKeys.put("layout/activity_partner_profile_0", com.lannetra.personal.R.layout.activity_partner_profile);
      sKeys.put("layout/activity_partner_team_0", com.lannetra.personal.R.layout.activity_partner_team);
      sKeys.put("layout/activity_partner_user_profile_0", com.lannetra.personal.R.layout.activity_partner_user_profile);
      sKeys.put("layout/activity_personal_track_0", com.lannetra.personal.R.layout.activity_personal_track);
      sKeys.put("layout/activity_recharge_0", com.lannetra.personal.R.layout.activity_recharge);
      sKeys.put("layout/activity_refund_order_list_0", com.lannetra.personal.R.layout.activity_refund_order_list);
      sKeys.put("layout/activity_refund_profile_0", com.lannetra.personal.R.layout.activity_refund_profile);
      sKeys.put("layout/activity_search_shop_0", com.lannetra.personal.R.layout.activity_search_shop);
      sKeys.put("layout/activity_select_shop_address_0", com.lannetra.personal.R.layout.activity_select_shop_address);
      sKeys.put("layout/activity_shop_main_hor_0", com.lannetra.personal.R.layout.activity_shop_main_hor);
      // Keeps the fargment spelling so the key equals the tag tested in case 45.
      sKeys.put("layout/fargment_my_team_0", com.lannetra.personal.R.layout.fargment_my_team);
      sKeys.put("layout/fragment_goods_detail_0", com.lannetra.personal.R.layout.fragment_goods_detail);
      sKeys.put("layout/fragment_goods_more_0", com.lannetra.personal.R.layout.fragment_goods_more);
      sKeys.put("layout/fragment_income_forms_0", com.lannetra.personal.R.layout.fragment_income_forms);
      sKeys.put("layout/fragment_income_orders_0", com.lannetra.personal.R.layout.fragment_income_orders);
      sKeys.put("layout/fragment_invite_member_0", com.lannetra.personal.R.layout.fragment_invite_member);
      sKeys.put("layout/fragment_look_around_0", com.lannetra.personal.R.layout.fragment_look_around);
      sKeys.put("layout/fragment_memebers_club_0", com.lannetra.personal.R.layout.fragment_memebers_club);
      sKeys.put("layout/fragment_memebers_club_open_0", com.lannetra.personal.R.layout.fragment_memebers_club_open);
      sKeys.put("layout/item_collage_category_0", com.lannetra.personal.R.layout.item_collage_category);
      sKeys.put("layout/item_collage_goods_0", com.lannetra.personal.R.layout.item_collage_goods);
      sKeys.put("layout/item_collage_use_0", com.lannetra.personal.R.layout.item_collage_use);
      sKeys.put("layout/item_comment_img_0", com.lannetra.personal.R.layout.item_comment_img);
      sKeys.put("layout/item_discount_coupon_0", com.lannetra.personal.R.layout.item_discount_coupon);
      sKeys.put("layout/item_discount_goods_0", com.lannetra.personal.R.layout.item_discount_goods);
      sKeys.put("layout/item_income_forms_0", com.lannetra.personal.R.layout.item_income_forms);
      sKeys.put("layout/item_income_orders_0", com.lannetra.personal.R.layout.item_income_orders);
      sKeys.put("layout/item_members_recharge_function_0", com.lannetra.personal.R.layout.item_members_recharge_function);
      sKeys.put("layout/item_memebers_menu_0", com.lannetra.personal.R.layout.item_memebers_menu);
      sKeys.put("layout/item_movie_0", com.lannetra.personal.R.layout.item_movie);
      sKeys.put("layout/item_multiple_activity_0", com.lannetra.personal.R.layout.item_multiple_activity);
      sKeys.put("layout/item_multiple_activity_coupon_0", com.lannetra.personal.R.layout.item_multiple_activity_coupon);
      sKeys.put("layout/item_multiple_activity_product_0", com.lannetra.personal.R.layout.item_multiple_activity_product);
      sKeys.put("layout/item_my_scores_0", com.lannetra.personal.R.layout.item_my_scores);
      sKeys.put("layout/item_my_team_0", com.lannetra.personal.R.layout.item_my_team);
      sKeys.put("layout/item_partner_cash_record_0", com.lannetra.personal.R.layout.item_partner_cash_record);
      sKeys.put("layout/item_partner_cash_record_orders_0", com.lannetra.personal.R.layout.item_partner_cash_record_orders);
      sKeys.put("layout/item_rec_man_0", com.lannetra.personal.R.layout.item_rec_man);
      sKeys.put("layout/item_refund_order_0", com.lannetra.personal.R.layout.item_refund_order);
      sKeys.put("layout/item_refund_order_product_0", com.lannetra.personal.R.layout.item_refund_order_product);
      sKeys.put("layout/item_subject_img_0", com.lannetra.personal.R.layout.item_subject_img);
      sKeys.put("layout/multiple_activity_product_0", com.lannetra.personal.R.layout.multiple_activity_product);
      sKeys.put("layout/personal_activity_after_sale_apply_0", com.lannetra.personal.R.layout.personal_activity_after_sale_apply);
      sKeys.put("layout/personal_activity_after_sale_description_0", com.lannetra.personal.R.layout.personal_activity_after_sale_description);
      sKeys.put("layout/personal_activity_after_sale_store_method_0", com.lannetra.personal.R.layout.personal_activity_after_sale_store_method);
      sKeys.put("layout/personal_activity_after_sale_type_0", com.lannetra.personal.R.layout.personal_activity_after_sale_type);
      sKeys.put("layout/personal_activity_evaluate_order_0", com.lannetra.personal.R.layout.personal_activity_evaluate_order);
      sKeys.put("layout/personal_activity_express_company_0", com.lannetra.personal.R.layout.personal_activity_express_company);
      sKeys.put("layout/personal_activity_input_after_sale_profile_0", com.lannetra.personal.R.layout.personal_activity_input_after_sale_profile);
      sKeys.put("layout/personal_activity_logistics_control_0", com.lannetra.personal.R.layout.personal_activity_logistics_control);
      sKeys.put("layout/personal_activity_logistics_profile_0", com.lannetra.personal.R.layout.personal_activity_logistics_profile);
      sKeys.put("layout/personal_activity_order_list_0", com.lannetra.personal.R.layout.personal_activity_order_list);
      sKeys.put("layout/personal_activity_pay_result_0", com.lannetra.personal.R.layout.personal_activity_pay_result);
      sKeys.put("layout/personal_activity_wise_man_test_0", com.lannetra.personal.R.layout.personal_activity_wise_man_test);
      sKeys.put("layout/personal_item_article_0", com.lannetra.personal.R.layout.personal_item_article);
      sKeys.put("layout/personal_item_contents_0", com.lannetra.personal.R.layout.personal_item_contents);
      sKeys.put("layout/personal_item_evaluate_0", com.lannetra.personal.R.layout.personal_item_evaluate);
      sKeys.put("layout/personal_item_evaluate_photo_0", com.lannetra.personal.R.layout.personal_item_evaluate_photo);
      sKeys.put("layout/personal_item_income_profile_0", com.lannetra.personal.R.layout.personal_item_income_profile);
      sKeys.put("layout/personal_item_logistics_company_0", com.lannetra.personal.R.layout.personal_item_logistics_company);
      sKeys.put("layout/personal_item_logistics_goods_0", com.lannetra.personal.R.layout.personal_item_logistics_goods);
      sKeys.put("layout/personal_item_main_shop_0", com.lannetra.personal.R.layout.personal_item_main_shop);
      sKeys.put("layout/personal_item_order_0", com.lannetra.personal.R.layout.personal_item_order);
      sKeys.put("layout/personal_item_order_product_0", com.lannetra.personal.R.layout.personal_item_order_product);
      sKeys.put("layout/personal_item_order_profile_product_0", com.lannetra.personal.R.layout.personal_item_order_profile_product);
      sKeys.put("layout/personal_item_photo_0", com.lannetra.personal.R.layout.personal_item_photo);
      sKeys.put("layout/personal_item_progress_0", com.lannetra.personal.R.layout.personal_item_progress);
      sKeys.put("layout/personal_item_share_order_0", com.lannetra.personal.R.layout.personal_item_share_order);
      // Last of the 107 entries; it maps the personal_item_shop tag to the same resource id that
      // the sparse table maps to index 103.
      sKeys.put("layout/personal_item_shop_0", com.lannetra.personal.R.layout.personal_item_shop);
    }
  }
}
