/*
 * LibBaseActivity implements this contract, so every screen built on it receives these four
 * outcomes directly as callbacks.
 */
package com.elnonex.baselib.api;

import com.elnonex.baselib.api.bean.BaseResponse;

/**
 * Receiver of a request's outcome, as BaseSuccessObserver and BaseNetErrorObserver sort it: a reply
 * with code 200, a reply with another code, a reply saying the login is no longer valid (-2 / -4),
 * or a network error.
 */
public interface IBaseApi {

    void onNext(BaseResponse response);

    void onBizError(BaseResponse response);

    void onSessionOutOfDate();

    void onNetError(String msg);
}
