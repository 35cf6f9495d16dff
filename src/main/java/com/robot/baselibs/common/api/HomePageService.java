/*
 * Retrofit calls that load the home page sections: combined home data, banners, discounts,
 * recommendations, the group QR code and category activities.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.homepage.BannerBean;
import com.robot.baselibs.model.homepage.GroupQRCodeBean;
import com.robot.baselibs.model.homepage.HomeCateBean;
import com.robot.baselibs.model.homepage.HomeChooseForYou;
import com.robot.baselibs.model.homepage.HomeInfoBean;
import com.robot.baselibs.model.homepage.HomeLifeAndSpecial;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method except getHomeChooseForYouGoodsList takes no input and sends an empty POST. That
 * method passes page, pageSize and rand as query parameters: arguments (1, 10, 0) produce
 * listRandomGoods?page=1&pageSize=10&rand=0, and Retrofit drops a null argument from the URL.
 */
public interface HomePageService {

    /**
     * 获取首页更新数据,一次获取多项数据
     * @return
     */
    @POST("rest/homePage/homePage")
    Observable<BaseResponse<HomeInfoBean>> homePage();

    /**
     * 首页banner
     * @return
     */
    @POST("rest/homePage/kingkong")
    Observable<BaseResponse<List<BannerBean>>> kingkong();

    /**
     * 获取首页折扣活动数据
     * @return
     */
    @POST("rest/homePage/listAppDiscount")
    Observable<BaseResponse<HomeLifeAndSpecial>> listAppDiscount();

    /**
     * 猜你喜欢
     * @return
     */
    @POST("rest/homePage/listRandomGoods")
    Observable<BaseResponse<HomeChooseForYou>> getHomeChooseForYouGoodsList(@Query("page") Integer page,@Query("pageSize") Integer pageSize,@Query("rand") Integer type);

    /**
     * 获取群二维码
     * @return
     */
    @POST("rest/homePage/groupQRcode")
    Observable<BaseResponse<GroupQRCodeBean>> groupQRcode();
    
    /**
     * 获取首页类型基本信息
     * @return
     */
    @POST("rest/homePage/listHomeCategoryActivity")
    Observable<BaseResponse<HomeCateBean>> listHomeCategoryActivity();
    
    
}
