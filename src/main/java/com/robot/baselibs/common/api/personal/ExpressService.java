package com.robot.baselibs.common.api.personal;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.express.ExpressParentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * 快递信息
 */
public interface ExpressService {
    /**
     * 获取快递公司列表
     */
    @POST("rest/Express/listExpressCompany")
    Observable<BaseResponse<List<ExpressParentBean>>> listExpressCompany();
}
