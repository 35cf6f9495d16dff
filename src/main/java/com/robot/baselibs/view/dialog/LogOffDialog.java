/*
 * Asks the signed-in user for an SMS code and cancels the account with it. The send link and the
 * confirm button both read the mobile number from the stored user info rather than from the
 * screen, where it is only displayed. A successful send starts a 60-second timer that locks the
 * send link. A successful cancellation dismisses the dialog, runs a logout by reflection and posts
 * GoToMainEvent. Both network calls handle errors the same way: a token-invalid or unauthorized
 * code closes every activity and opens the login screen, any other LocalException is shown as a
 * toast, and any other error is only logged.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import api.UserServiceFactory;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.domain.HttpStatusCode;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.exception.LocalException;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.fcj.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LogOffDialog extends DialogFragment {

    private View view;
    private TextView tvSendVerify;
    private TextView tvPhone;
    private EditText verifyEditText;
    /**
     * Created by countDown() on the first successful send and reused for each later one. It stays
     * null if no send ever succeeded, which is why onDestroy checks it first.
     */
    private MyCountDown countDown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_log_off, container, false);
        tvSendVerify = view.findViewById(R.id.tv_send_verify);
        tvPhone = view.findViewById(R.id.tv_phone);
        verifyEditText = view.findViewById(R.id.et_verify);
        // This text is display only. checkPhone, logOff and sendAuthCode each read the mobile from
        // PrefsManager again rather than from this view.
        tvPhone.setText(PrefsManager.getUserInfo().getMobile());
        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is requested only when a stored mobile exists. The send link stays
                // enabled until the request succeeds and the timer starts.
                if (checkPhone()) {
                    sendAuthCode();
                }
            }
        });

        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = verifyEditText.getText().toString();
                // Only an empty field is stopped here. Any non-empty text, whatever its length, is
                // sent to the server as typed.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                logOff(code);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick and onFinish calls. Without it they would keep writing
        // to tvSendVerify after the fragment is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    class MyCountDown extends CountDownTimer {

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * @param millisUntilFinished 剩余时间
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies to millisUntilFinished before the division, so this is integer
            // division: 60030 gives "60S" and 59040 gives "59S". Disabling the link on every tick
            // keeps it locked for the whole countdown.
            tvSendVerify.setText((int) millisUntilFinished / 1000 + "S");
            tvSendVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Only the enabled state is restored here. The link keeps the text of the last tick.
            tvSendVerify.setEnabled(true);
        }
    }

    /**
     * Tests the stored mobile, not anything the user typed. A null or empty value shows a toast
     * and blocks the send.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(PrefsManager.getUserInfo().getMobile())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * Sends the stored mobile and the typed code as the two request parameters. The dialog stays
     * open until onNext.
     */
    private void logOff(String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", PrefsManager.getUserInfo().getMobile());
        params.put("smsCode", code);
        UserServiceFactory.cancelAccount(params)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof LocalException) {
                            LocalException localException = (LocalException) throwable;
                            // Only LocalException carries an error code. A token-invalid or
                            // unauthorized code clears the whole activity stack and starts the
                            // login activity, whose fully qualified class name is read from a
                            // string resource and loaded with Class.forName. If that class cannot
                            // be found, the stack trace is printed and no screen is started.
                            if (localException.getErrorCode() == HttpStatusCode.TOKEN_INVAILD || localException.getErrorCode() == HttpStatusCode.UNAUTHORIZED) {
                                ActivityUtils.finishAllActivities();
                                try {
                                    ActivityUtils.startActivity(Class.forName(RobotApplication.getContext().getString(R.string.login_activity_path)));
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showShort(localException.getMsg());
                            }
                        } else {
                            // String.valueOf turns a null message into the text "null" before
                            // logging.
                            Log.e("SubscriberThrowable", String.valueOf(throwable.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectResponse) {
                        // The dialog is dismissed first, then the server message is shown. Next
                        // the logout method is looked up by class and method name at run time and
                        // given the top activity. GoToMainEvent is posted last.
                        dismiss();
                        ToastUtils.showShort(objectResponse.getMessage());
                        ReflectUtils.reflect("com.jalleza.fcj.utils.biz.BizUtils").method("logoutWithoutLogin", ActivityUtils.getTopActivity());
                        EventBus.getDefault().post(new GoToMainEvent());
                    }
                });
    }

    /**
     * Requests an SMS code for the stored mobile. The timer starts only in onNext, so a failed
     * request leaves the send link enabled for a retry.
     */
    private void sendAuthCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", PrefsManager.getUserInfo().getMobile());
        UserServiceFactory.sendAuthCode(params)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof LocalException) {
                            LocalException localException = (LocalException) throwable;
                            // The session-expiry handling here is the same as in logOff, so a
                            // change to one branch needs the same change in the other.
                            if (localException.getErrorCode() == HttpStatusCode.TOKEN_INVAILD || localException.getErrorCode() == HttpStatusCode.UNAUTHORIZED) {
                                ActivityUtils.finishAllActivities();
                                try {
                                    ActivityUtils.startActivity(Class.forName(RobotApplication.getContext().getString(R.string.login_activity_path)));
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                ToastUtils.showShort(localException.getMsg());
                            }
                        } else {
                            Log.e("SubscriberThrowable", String.valueOf(throwable.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        countDown();
                        ToastUtils.showShort(objectBaseResponse.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * One timer is reused, and start() restarts it from the full 60050 ms. Using 60050 rather than
     * 60000 lets the first tick, which arrives a few milliseconds after start, still show 60:
     * 60030 / 1000 = 60, whereas 59990 / 1000 = 59.
     */
    private void countDown() {
        if (countDown == null) {
            countDown = new MyCountDown(60050, 1000);
        }
        countDown.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            // The decor view's default padding is removed so the rounded radius_4_white drawable
            // frames the content directly. The window wraps its content and is centered.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.radius_4_white);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

}
