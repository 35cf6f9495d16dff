/*
 * Nickname editing screen that fills the field from the "nickName" intent extra and applies length
 * and character rules while the user types. On save it validates the trimmed text and sends it
 * with the logged-in uid through ApiMethod.updateUser. When the "updateUser" response arrives, it
 * shows a success toast, posts an EditNickNameEvent on the default EventBus and closes.
 * originNickName is shared state: it starts as the passed-in name, is replaced by the trimmed
 * input on each save attempt, and serves as both the request value and the baseline for the
 * back-press check.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.EditNickNameEvent;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
public class EditNickNameActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.tvNickNameType)
    TextView tvNickNameType;
    @BindView(R.id.tvIconfontClose)
    ImageView tvIconfontClose;
    /**
     * Null when no "nickName" extra was passed and no save has been tried yet.
     */
    private String originNickName;//原有的昵称


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the soft keyboard right after the base class has created the screen.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the extra is missing, the field stays empty.
        originNickName = (String) getIntent().getSerializableExtra("nickName");
        if (originNickName != null) {
            etNickName.setText(originNickName);
        }
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 全中文时最多8个字符，否则最多16个
                InputFilter[] filters;
                // isChinese also accepts the empty string, so empty text gets the limit of 8. For
                // example, "张三" keeps 8 while "张三a" switches to 16, and the filters are replaced
                // on every change.
                if (isChinese(s.toString())) {
                    filters = new InputFilter[]{new InputFilter.LengthFilter(8)};
                } else {
                    filters = new InputFilter[]{new InputFilter.LengthFilter(16)};
                }
                etNickName.setFilters(filters);

                if (s.toString().length() > 0) {//隐藏昵称类型提示，显示清除按钮
                    tvNickNameType.setVisibility(View.GONE);
                    tvIconfontClose.setVisibility(View.VISIBLE);
                } else {
                    tvNickNameType.setVisibility(View.VISIBLE);
                    tvIconfontClose.setVisibility(View.GONE);
                }
                // The regex needs at least one character, so empty text fails it; the isEmpty
                // check stops the warning from showing when the field is cleared.
                if (!checkStrContent(s.toString(), true)) {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.showShort(getResources().getString(R.string.nike_name_type));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        // The back arrow goes through the same unsaved-changes check as the system back button.
        ntb.setOnLeftImageListener(v -> onBackPressedSupport());
        ntb.setTitleText("昵称");
        ntb.setRightText(getResources().getString(R.string.save));
        ntb.setRightTextColor(R.color.color_ca3232);
        ntb.setOnRightTextListener(v -> {
             // originNickName is reassigned before validation so that updateUser and the posted
             // event both carry the trimmed value.
             originNickName = etNickName.getText().toString().trim();
            if (TextUtils.isEmpty(originNickName)) {
                Toast.makeText(this, getResources().getString(R.string.nike_name_not_null), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!checkStrContent(originNickName, true)) {
                ToastUtils.showShort(getResources().getString(R.string.nike_name_not_right));
                return;
            }
            updateUser();
        });
    }

    @OnClick(R.id.tvIconfontClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIconfontClose:
                // Clearing the text fires the watcher, which shows the type hint again and hides
                // this icon.
                etNickName.setText(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "updateUser":

                ToastUtils.showShort(getResources().getString(R.string.modify_the_success));
                // Listeners receive the trimmed name that was just saved.
                EventBus.getDefault().post(new EditNickNameEvent(originNickName));
                finish();
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }
    @Override
    public void onBackPressedSupport() {
        // Compares against the untrimmed field text, so leftover spaces around a saved name count
        // as an edit and bring up the dialog.
        if (TextUtils.equals(originNickName, etNickName.getText().toString())) {
            finish();
        } else {
            // A confirmation dialog where the first action only dismisses it and the second closes
            // the screen without saving.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("离开此页后，已编辑内容将不会保存，是否确定离开？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            finish();
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        }
    }


    private void updateUser() {
        Map<String, Object> param = new HashMap<>();
        param.put("nickname", originNickName);
        // The uid comes from the stored login info, so a logged-in session is assumed.
        param.put("uid", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.updateUser(this, param, "updateUser");
    }

    /**
     * 判断是否只含字母、数字（及中文字符）
     *
     * @param content      要判断的字符串
     * @param allowChinese 字符串中是否允许出现中文字符
     * @return 判断结果
     */
    public static boolean checkStrContent(String content, boolean allowChinese) {
        // Both patterns are anchored and use +, so an empty string returns false. "Tom123" passes
        // either way, "Tom_1" fails, and "小明A" passes only when allowChinese is true (range U+4E00
        // to U+9FA5).
        String regex;
        if (allowChinese)
            regex = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
        else
            regex = "^[A-Za-z0-9]+$";
        return content.matches(regex);
    }

    /**
     * 判断是否全部是中文汉字
     */
    public boolean isChinese(String str) {
        // Because of * and matches(), "" returns true, "汉字" returns true and "汉a" returns false.
        String regEx = "[\\u4e00-\\u9fa5]*";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.matches();
    }


}
