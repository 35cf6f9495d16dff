/*
 * Runs a withdrawal form that sends an amount to a WeChat cash-out API. The available amount and a
 * partner flag arrive as fragment arguments and are read in initViews. A text watcher trims the
 * typed amount to two decimals, caps it at the available amount and sets whether the submit view
 * is enabled. A WeChat account must be bound first, and setWechatInfo stores its token, openId and
 * name. Submitting sends a request tagged "getCashToWechat", and onNext matches that tag to move
 * on to the status screen.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.widget.NewShadowTitleBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class FragmentGetCash extends com.jalleza.fcj.base.BaseFragment implements View.OnClickListener {
    private float cashNum;  //可提现的金额
    private boolean isPartner;
    private String wechatName;
    private String accessToken;
    private String openId;


    @BindView(R.id.ntb)
    NewShadowTitleBar ntb;
    @BindView(R.id.et_get_cash)
    EditText etGetCash;
    @BindView(R.id.tv_can_cash)
    TextView tvCanCash;
    @BindView(R.id.tv_get_all)
    TextView tvGetAll;
    @BindView(R.id.tv_go_get_cash)
    TextView tv_go_get_cash;
    @BindView(R.id.tv_bind_wechat)
    TextView tv_bind_wechat;

    /**
     * The values live in the arguments Bundle, so they survive recreation of the fragment;
     * initViews reads them back with defaults of 0 and false.
     */
    public static FragmentGetCash newInstance(float cashNum, boolean isPartner) {

        Bundle args = new Bundle();
        args.putFloat("cashNum", cashNum);
        args.putBoolean("isPartner", isPartner);
        FragmentGetCash fragment = new FragmentGetCash();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        cashNum = getArguments().getFloat("cashNum", 0);
        isPartner = getArguments().getBoolean("isPartner", false);
        initView();
        initListener();
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("提现");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });
        if (getActivity() != null) {
            ntb.setRightCommonTool((BaseActivity) getActivity(), NewShadowTitleBar.LIGHT_MODE);
        }
    }

    private void initView() {
        tvCanCash.setText("可提现（元）：" + cashNum + "元");
    }

    private void initListener() {
        tvGetAll.setOnClickListener(this);
        tv_go_get_cash.setOnClickListener(this);
        tv_bind_wechat.setOnClickListener(this);
        etGetCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is re-parsed on every change. Unparseable text such as "." counts
                // as 0, so it is left as typed.
                if (!TextUtils.isEmpty(s)) {
                    float next;
                    try {
                        next = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        next = 0;
                    }

                    // 最多保留两位小数
                    String[] nextArray = (next + "").split("\\.");
                    // The fraction comes from Float.toString of the parsed value, not from the raw
                    // text. Example: "12.345" parses to 12.345 and splits into "12" and "345", so
                    // the text becomes "12.34".
                    if (nextArray.length > 1) {
                        String tempFloat = nextArray[1];
                        if (tempFloat.length() > 2) {
                            tempFloat = tempFloat.substring(0, 2);
                            // setText fires this watcher again with the shortened text. That
                            // nested call does the cap check and sets the button state, which is
                            // why this call returns at once.
                            etGetCash.setText(nextArray[0] + '.' + tempFloat);
                            etGetCash.setSelection(etGetCash.getText().toString().length());
                            return;
                        }
                    }
                    // Example: with cashNum 50.5, typing 60 replaces the text with "50.5". The
                    // nested watcher call then sees 50.5, which is not above the bound, and stops.
                    if (next > cashNum) {
                        String canCash = cashNum + "";
                        etGetCash.setText(canCash);
                        etGetCash.setSelection(etGetCash.getText().toString().length());
                    }

                }
                // Empty text disables submit; any text at all, even unparseable text, enables it.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_go_get_cash.setEnabled(false);
                } else {
                    tv_go_get_cash.setEnabled(true);
                }
            }
        });
    }

    /**
     * The raw text, not the parsed float, is sent as the amount, and route is 1 for a partner and
     * 0 otherwise. The apiName tag is what onNext switches on.
     */
    private void reqGetCash(String cash) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("openId", openId);
        map.put("cash", cash);
        map.put("route", isPartner ? 1 : 0);
        ApiMethod.getCashToWechat(this, map, "getCashToWechat");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_all:
                etGetCash.setText(cashNum + "");
                break;
            case R.id.tv_bind_wechat:
                // Login starts only while no token is held, so once setWechatInfo has stored one,
                // this tap does nothing. The cast assumes the host is a GetCashActivity.
                if (TextUtils.isEmpty(accessToken)) {
                    if (getActivity() != null) {
                        ((GetCashActivity) getActivity()).getSocialInfo(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
            case R.id.tv_go_get_cash:
                float cashTemp;
                String cashTempStr = etGetCash.getText().toString();
                try {
                    cashTemp = Float.parseFloat(cashTempStr);
                } catch (NumberFormatException e) {
                    cashTemp = 0;
                }
                // The token check runs first, so an unbound user sees the bind prompt even when
                // the amount is valid. Amounts under 1, such as "0.5" or unparseable text read as
                // 0, are rejected next.
                if (TextUtils.isEmpty(accessToken)) {
                    ToastUtils.showShort("请先绑定收款微信账号");
                    return;
                }
                if (cashTemp < 1) {
                    ToastUtils.showShort("提现金额不能小于1元");
                    return;
                }

                reqGetCash(etGetCash.getText().toString());
                break;
        }
    }

    /**
     * This writes to tv_bind_wechat, so it may only run while the views are bound. It replaces the
     * bind prompt with the account name and recolours it.
     */
    public void setWechatInfo(String accessToken, String openId, String wechatName) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.wechatName = wechatName;
        tv_bind_wechat.setText(wechatName);
        tv_bind_wechat.setTextColor(getResources().getColor(R.color.color_3e));
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_cash;
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "getCashToWechat":
                if (getActivity() != null) {
                    // On success it opens the payment status screen and then finishes the host.
                    // Both steps are skipped if the fragment has been detached.
                    OrderPayStatusActivity.launch(((BaseActivity) getActivity()));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }
}
