/*
 * Holds endpoint path constants and static helpers, each of which fills a params map and fires one
 * request through an anonymous API.BaseAPI subclass. Subclasses given a type argument (getConfig,
 * removeUserAddress) have their envelope data converted into that model. Raw subclasses have no
 * model type, so they send with postJson(true), which passes the data to the listener unconverted.
 */
package com.jalleza.fcj.network;

import android.util.Log;

import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.model.UpConfigInfoEntity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    public interface Common{
        /**
         * 获取全局配置
         */
        String getConfig = "rest/common/getConfig";
    }

    public interface Messages{
        /**
         * 消息记录列表
         */
        String list = "rest/messages/list";
    }

    /**
     * 获取全局配置
     */
    public static void getConfig(API.Listener<UpConfigInfoEntity> listener) {
        // The empty braces create the anonymous subclass that lets BaseAPI capture
        // UpConfigInfoEntity. Params are null and a form post is used.
        new API.BaseAPI<UpConfigInfoEntity>(Common.getConfig, null, listener) {
        }.post();
    }

    /**
     * 消息记录列表
     * @param objectType 对象类平，1：订单类型； 2：商品类型
     * @param page 当前页，1
     * @param pageSize 页数，10
     */
    public static void listMessages(String objectType,String page,String pageSize, API.Listener listener) {
        Map<String, String> params = new HashMap<>();

        // loginId is added under the same condition that adds the token header in API.headers;
        // otherwise the key is left out.
        if (PrefsManager.getLoginType().equals("dlld") && PrefsManager.getUserLoginInfo() != null) {
            params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }

        params.put("objectType", objectType);
        params.put("page", page);
        params.put("pageSize", pageSize);

        // A raw subclass gives modelType null, so postJson(true) is needed for the listener to get
        // the data at all instead of null.
        new API.BaseAPI(Messages.list, params, listener) {

        }.postJson(true);
    }


    /**
     * 用户地址修改/新增
     * @param isDefault 0非默认 1默认
     */
    public static void updateUserAddress(String uid,String addressId,String username,String mobile,String provinceId,String cityId,String districtId,String address,String isDefault,API.Listener listener) {
        Map<String, String> params = new HashMap<>();

        params.put("uid", uid);
        params.put("addressId", addressId);
        params.put("username", username);
        params.put("mobile", mobile);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("address", address);
        params.put("isDefault", isDefault);

        Log.d("Constant", "updateUserAddress: "+params.toString());
        // The path literal matches UsersAddress.update, and a raw subclass with postJson(true)
        // passes the data through unconverted.
        new API.BaseAPI("rest/usersAddress/update", params, listener) {
        }.postJson(true);
    }

    /**
     * 用户地址列表
     * @param username 姓名连接搜索
     * @param uid 用户ID
     */
    public static void listUserAddress(String uid,String username, API.Listener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("uid", uid);

        new API.BaseAPI("rest/usersAddress/list", params, listener) {
        }.postJson(true);
    }

    /**
     * 用户地址删除
     */
    public static void removeUserAddress(String uid,String addressId, API.Listener listener) {
        Map<String, String> params = new HashMap<>();
        {
            params.put("uid", uid);
            params.put("addressId", addressId);
        }

        Log.d("Constant", "removeUserAddress: "+params.toString());
        // Typed as UserInfoBean and sent with post(), so the envelope data is always converted
        // into UserInfoBean.
        new API.BaseAPI<UserInfoBean>("rest/usersAddress/remove", params, listener) {
        }.post();
    }

    /**
     * The values match the literals used by the address helpers above; view has no helper in this
     * class.
     */
    public interface UsersAddress{
        /**
         * 用户地址修改/新增
         */
        String update = "rest/usersAddress/update";

        /**
         * 用户地址列表
         */
        String list = "rest/usersAddress/list";

        /**
         * 用户地址删除
         */
        String remove = "rest/usersAddress/remove";

        String view = "rest/usersAddress/view";

    }

}
