/*
 * Sends the app's HTTP requests to BuildConfig.API_SERVER_URL plus an endpoint path through one
 * shared MyOkHttp client, and hands the results to a Listener. A caller creates an anonymous
 * BaseAPI subclass so that its constructor can read the model type by reflection. The caller then
 * picks a send style: a JSON body, form params or a file upload. Each response body is parsed as a
 * ResponseData envelope. An envelope code of 200 gives onSuccess with the raw or model-converted
 * data, and any other code or transport error gives onFailure. Every call is tagged with its
 * BaseAPI instance, which lets cancel() stop it.
 */
package com.jalleza.fcj.network;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.network.myokhttp.MyOkHttp;
import com.jalleza.fcj.utils.LogUtil;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class API {

    /**
     * One client is shared by every request and every cancel, so tags from all BaseAPI instances
     * live in the same client.
     */
    public static final MyOkHttp mMyOkhttp = new MyOkHttp();

    /**
     * The errCode passed to onFailure is either the server's envelope code, the HTTP status, or 0
     * when the transport fails (see MyCallback).
     */
    public interface Listener<RESPONSE_DATA_MODEL> {
        void onSuccess(RESPONSE_DATA_MODEL data, String message);

        void onFailure(int errCode, String msg);
    }

    /**
     * This class is abstract so that callers write `new BaseAPI<Model>(...) {}`. That anonymous
     * subclass keeps the type argument available at runtime for the constructor to read.
     */
    public static abstract class BaseAPI<RESPONSE_DATA_MODEL> {

        String method;
        Map<String, String> params;
        Listener listener;

        /**
         * modelType is null when the subclass gives no type argument, for example a raw `new
         * API.BaseAPI(...) {}`. In that case parseResponseDataModel returns null.
         */
        Type modelType;

        public BaseAPI(String method, Map<String, String> params, Listener listener) {
            // For a raw subclass, the generic superclass is a plain Class, which is the null
            // branch. For `BaseAPI<UpConfigInfoEntity>`, it is a ParameterizedType whose first
            // argument is UpConfigInfoEntity.
            Type superClass = getClass().getGenericSuperclass();
            if (superClass instanceof Class) {
                modelType = null;
            } else {
                modelType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // The type is canonicalized into Gson's own Type implementations so that it can
                // later be passed to Gson.fromJson.
                modelType = $Gson$Types.canonicalize(modelType);
            }

            this.method = method;
            this.params = params;
            this.listener = listener;
        }

        /**
         * json字符串key:params
         * post
         *
         * @param islist true List，false RESPONSE_DATA_MODEL
         */
        public boolean postJson(final boolean islist) {
            try {
                // The body is the string produced by PostRequestData from the method and params,
                // and it is sent as a JSON request body.
                String jsonStringEncrypt = new PostRequestData(method, params).toJsonString();
                LogUtil.i("---jsonStringEncrypt---" + jsonStringEncrypt);
                LogUtil.i("---url---  " + BuildConfig.API_SERVER_URL + method);
                // The request is only enqueued here; true means it was queued, and the outcome
                // arrives later through the handler callbacks.
                mMyOkhttp.post()
                        .url(BuildConfig.API_SERVER_URL + method)
                        .headers(headers())
                        .jsonParams(jsonStringEncrypt)
                        .tag(this)
                        .enqueue(new DecryptGsonResponseHandler<ResponseData>("") {

                            @Override
                            public void onSuccess(int statusCode, ResponseData data) {

                                // When there is no listener, or the body parsed to null (for
                                // example an empty body), the reply is dropped and neither
                                // listener callback runs.
                                if (listener == null || data == null) {
                                    return;
                                }

                                LogUtil.i("---statusCode---" + statusCode);
                                // 200 here is the envelope code inside the JSON, separate from the
                                // HTTP status that only reaches the log.
                                if (data.getCode() == 200) {
                                    // With islist true, the data is handed over exactly as Gson
                                    // produced it, without conversion. With islist false, it is
                                    // converted into modelType and becomes null when modelType is
                                    // null.
                                    if (islist) {
                                        LogUtil.i("---getData---" + new Gson().toJson(data.getData()));
                                        listener.onSuccess(data.getData(), data.getMsg());
                                    } else {
                                        listener.onSuccess(parseResponseDataModel(data.getData()), data.getMsg());
                                    }
                                } else {
                                    listener.onFailure(data.getCode(), data.getMsg());
                                }

                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {

                                if (listener == null) {
                                    return;
                                }
                                // While the network is connected, the handler's own message is
                                // kept. Otherwise it is replaced by a fixed Chinese prompt to
                                // check the network, and the status code is passed on unchanged.
                                listener.onFailure(statusCode, (NetworkStateObserver.getInstance().isConnected()) ? error_msg : "请求失败,请检查网路");

                            }

                        });

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }


        /**
         * 普通post，map形式
         * key:name,phone...
         * post
         */
        public boolean post() {
            try {
                // The same flow as postJson, except the params map is given to the client as form
                // params instead of a JSON string.
                mMyOkhttp.post()
                        .url(BuildConfig.API_SERVER_URL + method)
                        .headers(headers())
                        .params(params)
                        .tag(this)
                        .enqueue(new DecryptGsonResponseHandler<ResponseData>("") {

                            @Override
                            public void onSuccess(int statusCode, ResponseData data) {
                                if (null != listener && null != data) {

                                    LogUtil.i("---statusCode---" + statusCode);

                                    if (data.getCode() == 200) {
                                        LogUtil.i("---getData---" + new Gson().toJson(data.getData()));
                                        // This path always converts the data through
                                        // parseResponseDataModel, so a raw BaseAPI subclass
                                        // receives null data here.
                                        listener.onSuccess(parseResponseDataModel(data.getData()), data.getMsg());
                                    } else {
                                        listener.onFailure(data.getCode(), data.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {

                                if (listener == null) {
                                    return;
                                }
                                listener.onFailure(statusCode, (NetworkStateObserver.getInstance().isConnected()) ? error_msg : "请求失败,请检查网路");

                            }

                        });

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * 上传文件
         */
        public boolean Upload(Map<String, File> files) {
            try {
                // A multipart upload: only the headers and the files map are attached, and the
                // params field is not part of this request.
                mMyOkhttp.upload()
                        .url(BuildConfig.API_SERVER_URL + method)
                        .headers(headers())
                        .files(files)
                        .tag(this)
                        .enqueue(new DecryptGsonResponseHandler<ResponseData>("") {

                            @Override
                            public void onSuccess(int statusCode, ResponseData data) {
                                if (null != listener && null != data) {

                                    LogUtil.i("---statusCode---" + statusCode);

                                    if (data.getCode() == 200) {
                                        LogUtil.i("---getData---" + new Gson().toJson(data.getData()));
                                        listener.onSuccess(parseResponseDataModel(data.getData()), data.getMsg());
                                    } else {
                                        listener.onFailure(data.getCode(), data.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {

                                if (listener == null) {
                                    return;
                                }
                                listener.onFailure(statusCode, (NetworkStateObserver.getInstance().isConnected()) ? error_msg : "请求失败,请检查网路");

                            }
                        });

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }


        /**
         * 取消请求
         */
        public void cancel() {
            // This cancels every call tagged with this instance. Each send method tags with
            // `this`, so all requests made from the same BaseAPI object are cancelled together.
            mMyOkhttp.cancel(this);
        }


        @SuppressWarnings("unchecked")
        public RESPONSE_DATA_MODEL parseResponseDataModel(Object data) {
            if (modelType != null) {
                Gson gson = new Gson();
                return gson.fromJson(gson.toJson(data), modelType);
            }
            return null;
        }

    }

    /**
     * This is rebuilt on every request, so it reflects the current login state. The token is added
     * only when the login type equals "dlld" and login info exists; otherwise the map is empty.
     */
    public static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        if (PrefsManager.getLoginType().equals("dlld") && PrefsManager.getUserLoginInfo() != null) {
            headers.put("token", PrefsManager.getUserLoginInfo().getToken());
        }
        return headers;
    }
}
