/*
 * Lets the user add a new shipping address or edit or delete an existing one, with the mode taken
 * from the "intent_date" extra. In edit mode the form is prefilled from the serialized address
 * bean. Save in the title bar validates the four fields and then branches. Inserts go through
 * ApiMethod and are answered in onNext by api name; updates and deletes go through Constant with
 * inline listeners. The region picker supplies the province, city and district ids, and the
 * contacts picker can fill phone and name once READ_CONTACTS is granted. Every successful path
 * sets a result and finishes, using RESULT_OK or the custom code 2 depending on the caller and the
 * action.
 */
package com.jalleza.fcj.ui.home.settingAddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.utils.CityPickUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.network.API;
import com.jalleza.fcj.network.Constant;
import com.jalleza.fcj.ui.dialogs.ITwoButtonClick;
import com.jalleza.fcj.ui.dialogs.SimpleChoiceDialog;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagermentbean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.HashMap;

/**
 * @Description : 收货地址页
 */
public class EditAddressActivity extends BaseActivity {
    /**
     * Request code for the contacts picker launched by getPhoneNumber; onActivityResult matches
     * it.
     */
    private static final int REQUEST_ADDRESSBOOK = 11;
    /**
     * Permission request code that onRequestPermissionsResult matches; it must differ from
     * REQUEST_ADDRESSBOOK.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 0x6a;
    private String TAG = "EditAddressActivity";
    private CustomCityPicker cityPicker;
    /**
     * The caller's own request code read back from the extras, or -1 if absent. onNext compares it
     * with 100 to choose which result to return after an insert.
     */
    private int requestCode;

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    /**
     * 用户名编辑框
     */
    @BindView(R.id.etUserName)
    EditText etUserName;
    /**
     * 手机号编辑框
     */
    @BindView(R.id.etMobilePhoneNumber)
    EditText etMobilePhoneNumber;
    /**
     * 地区选择器
     */
    @BindView(R.id.tvInTheArea)
    TextView tvInTheArea;
    /**
     * 地址详情编辑框
     */
    @BindView(R.id.etAddress)
    EditText etAddress;
    /**
     * 删除收货地址按钮的布局
     */
    @BindView(R.id.rl_delete_address)
    RelativeLayout mRelativeLayout;
    /**
     * 是否设为默认地址 switch
     */
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.ll_address_info)
    LinearLayout mLinearLayout;
    /**
     * Either "add" or "edit". It is read in initViews and read again in initTopBar, and it decides
     * both the title and which save path runs.
     */
    private String intentDate;
    /**
     * The region ids are kept as strings. In edit mode they come from the bean's numbers by
     * concatenation (12 becomes "12"), and any later picker choice overwrites them. The name
     * fields below are set only from the bean; the picker does not update them.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * 删除收货地址按钮
     */
    @BindView(R.id.tvDeleteShippingAddress)
    TextView tvDeleteShippingAddress;
    /**
     * 手机号后边的清空
     */
    @BindView(R.id.ivEditTextError)
    ImageView ivEditTextError;
    /**
     * 从通讯录中导入
     */
    @BindView(R.id.tvAddressBookImport)
    TextView tvAddressBookImport;
    /**
     * 选择的手机号码的昵称
     */
    private String mCcontactName;
    /**
     * 选择的手机号码
     */
    private String mChoosePhone;

    /**
     * 默认状态 0 非默认地址  1 默认地址 ,默认传递 0
     */
    private String isDefault = "0";
    /**
     * Set only when an address bean was passed in (edit mode); update and delete send it to
     * identify the record.
     */
    private String addressId;

    /**
     * Opens the screen in add mode with no prefilled data.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("isWebViewIntent", true);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("intent_date", "add");
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen in edit mode. The bean travels as a Serializable extra and is read back
     * with getSerializableExtra.
     */
    public static void startForResult(Activity context, int requestCode, AddressManagermentbean item) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("isWebViewIntent", true);
        intent.putExtra("intent_date", "edit");
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("managerment_date", item);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_address;
    }

    /**
     * The system back key goes through the same discard check as the title bar back icon.
     */
    @Override
    public void onBackPressedSupport() {
        clickNtbLeft();
    }

    /**
     * Expects the intent_date extra to be present, since equals is called on it directly; both
     * startForResult helpers set it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intentDate = intent.getStringExtra("intent_date");
        requestCode = intent.getIntExtra("requestCode", -1);
        LogUtil.d(TAG, "  intent_date: " + intentDate);
        // In add mode there is no record to delete, so both the delete layout and the address info
        // layout are hidden.
        if (intentDate.equals("add")) {
            mRelativeLayout.setVisibility(View.GONE);
            mLinearLayout.setVisibility(View.GONE);
        }
        AddressManagermentbean managerment_date =
                (AddressManagermentbean) intent.getSerializableExtra("managerment_date");
        if (managerment_date != null) {
            etMobilePhoneNumber.setText(managerment_date.getMobile());
            etUserName.setText(managerment_date.getUsername());
            addressId = managerment_date.getAddressId() + "";
            // Any isDefault value other than 1 is treated as "0".
            isDefault = managerment_date.getIsDefault() == 1 ? "1" : "0";
            // The switch is set before its listener is attached further down, so prefilling does
            // not fire the listener; that is why isDefault is assigned directly just above.
            if (managerment_date.getIsDefault() == 1) {
                mSwitch.setChecked(true);
            } else {
                mSwitch.setChecked(false);
            }
            provinceName = managerment_date.getProvinceName();
            cityName = managerment_date.getCityName();
            districtName = managerment_date.getDistrictName();
            provinceId = managerment_date.getProvinceId() + "";
            cityId = managerment_date.getCityId() + "";
            districtId = managerment_date.getDistrictId() + "";
            tvInTheArea.setText(provinceName + " " + cityName + " " + districtName);
            etAddress.setText(managerment_date.getAddress());
        }
        // The picker is built once and reused each time the area text is tapped. A selection
        // overwrites the three ids and the displayed area text.
        cityPicker = CityPickUtils.showPick(this, new OnCustomCityPickerItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                provinceId = province.getId();
                cityId = city.getId();
                districtId = district.getId();
                tvInTheArea.setText(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        // Keeps isDefault in step with the switch as the "0"/"1" string the save requests send.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });
        etMobilePhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Shows the clear icon only while the phone field has text. Clearing through that icon
            // sets the text to null, which fires this watcher with empty text and hides the icon
            // again.
            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                if (phone != null && phone.equals("")) {
                    ivEditTextError.setVisibility(View.GONE);
                } else {
                    ivEditTextError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void recyclerOnDestroy() {
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> clickNtbLeft());
        ntb.setRightText(getResources().getString(R.string.save));
        ntb.setRightTextColor(getResources().getColor(R.color.color_ca3232));
        // Hides the keyboard, then saves by mode: "edit" updates and "add" inserts. Any other
        // value or a null does nothing.
        ntb.setOnRightTextListener(v -> {

            KeyboardUtils.hideSoftInput(this);
            if (intentDate != null) {
                if (intentDate.equals("edit")) {
                    updateUserAddress();
                } else if (intentDate.equals("add")) {
                    insertUserAddress();
                }
            }
        });
        // The title depends on the mode; if the extra is neither value, the title is left as it
        // is.
        intentDate = getIntent().getStringExtra("intent_date");
        LogUtil.d(TAG, "  intent_date: " + intentDate);
        if (intentDate != null) {
            if (intentDate.equals("edit")) {
                ntb.setTitleText(getResources().getString(R.string.edit_shipping_address));
            } else if (intentDate.equals("add")) {
                ntb.setTitleText(getResources().getString(R.string.add_shipping_address));
            }
        }
    }

    @OnClick({
            R.id.tvAddressBookImport,
            R.id.tvInTheArea,
            R.id.tvDeleteShippingAddress,
            R.id.ivEditTextError
    })
    public void onViewClicked(View view) {
        // A single handler serves the four bound views and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tvDeleteShippingAddress:
                // Deletion needs confirmation. The right button sends the delete request and
                // dismisses the dialog; the screen finishes only when the server reports success.
                SimpleChoiceDialog simpleChoiceDialog =
                        SimpleChoiceDialog.newInstance("", getResources().getString(R.string.delete_the_receiving_address), getResources().getString(R.string.cancel), getResources().getString(R.string.delete));
                simpleChoiceDialog.setOnTwoClickListener(new ITwoButtonClick() {
                    @Override
                    public void onLeftButtonClick() {
                        simpleChoiceDialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        removeUserAddress();
                        simpleChoiceDialog.dismiss();
                    }
                });
                simpleChoiceDialog.show(getSupportFragmentManager(), "admin");
                break;
            case R.id.tvInTheArea:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                cityPicker.showCityPicker();
                break;
            case R.id.ivEditTextError:
                etMobilePhoneNumber.setText(null);
                break;
            case R.id.tvAddressBookImport:
                // Contacts import acts only on API 23 and above; on older versions this click does
                // nothing. When permission is missing it is requested, and the picker opens from
                // onRequestPermissionsResult once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                                REQUEST_CONTACTS_PERMISSION);
                    } else {
                        getPhoneNumber();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CONTACTS_PERMISSION) {
            // Only the first result is checked. An empty result array, which occurs when the
            // request is interrupted, neither opens the picker nor shows a toast.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort(getResources().getString(R.string.open_address_book_permissions));
                } else {
                    getPhoneNumber();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fields are checked in order (name, phone, area, detail), and the first empty one stops the
     * save with its own toast. The area check looks at the displayed text, not at whether the ids
     * are set.
     */
    private void insertUserAddress() {
        String str_etUserName = etUserName.getText().toString();
        String str_etMobilePhoneNumber = etMobilePhoneNumber.getText().toString();
        String str_tvInTheArea = tvInTheArea.getText().toString();
        String str_etAddress = etAddress.getText().toString();
        if (TextUtils.isEmpty(str_etUserName)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_username));
            return;
        }
        if (TextUtils.isEmpty(str_etMobilePhoneNumber)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_mobile));
            return;
        }
        if (TextUtils.isEmpty(str_tvInTheArea)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_big_address));
            return;
        }
        if (TextUtils.isEmpty(str_etAddress)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_detailed_address));
            return;
        }
        // The user id comes from the stored user info and is sent with the request.
        String uid = PrefsManager.getUserInfo().getUid();
        LogUtil.d(TAG, "insertUserAddress: " + uid);
        LogUtil.d(TAG, "insertUserAddress: " + provinceId + " ** " + cityId + " ** " + districtId);
        reqInsertAddress(uid, str_etUserName, str_etMobilePhoneNumber, str_etAddress);
    }

    private void reqInsertAddress(String uid, String str_etUserName, String str_etMobilePhoneNumber,
                                  String str_etAddress) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("username", str_etUserName);
        params.put("mobile", str_etMobilePhoneNumber);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("address", str_etAddress);
        params.put("isDefault", isDefault);
        // The "insertAddress" tag comes back as the response's api name, and onNext uses it to
        // recognise this reply.
        ApiMethod.insertAddress(this, params, "insertAddress");
    }

    /**
     * Runs the same four checks as insertUserAddress, then sends the update with addressId. The
     * reply arrives in the listener below, not in onNext.
     */
    private void updateUserAddress() {
        String str_etUserName = etUserName.getText().toString();
        String str_etMobilePhoneNumber = etMobilePhoneNumber.getText().toString();
        String str_tvInTheArea = tvInTheArea.getText().toString();
        String str_etAddress = etAddress.getText().toString();
        if (TextUtils.isEmpty(str_etUserName)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_username));
            return;
        }
        if (TextUtils.isEmpty(str_etMobilePhoneNumber)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_mobile));
            return;
        }
        if (TextUtils.isEmpty(str_tvInTheArea)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_big_address));
            return;
        }
        if (TextUtils.isEmpty(str_etAddress)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_detailed_address));
            return;
        }
        String uid = PrefsManager.getUserInfo().getUid();
        LogUtil.d(TAG, "insertUserAddress: " + uid + provinceName + cityName + districtName);
        Constant.updateUserAddress(uid, addressId, str_etUserName, str_etMobilePhoneNumber, provinceId, cityId,
                districtId, str_etAddress, isDefault, new API.Listener() {
                    @Override
                    public void onSuccess(Object o, String successMsg) {
                        LogUtil.d(TAG,
                                "onSuccess() called with: o = [" + o + "], successMsg = [" + successMsg + "]");
                        ToastUtils.showShort(successMsg);
                        // Success is recognised only when the message equals this fixed success
                        // text. Any other message is shown as a toast, and the screen stays open.
                        if (successMsg.equals("操作成功")) {
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("result", "Success");
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        LogUtil.d(TAG,
                                "onFailure() called with: statusCode = [" + statusCode + "], errorMsg = [" + errorMsg + "]");
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends the delete for addressId. On success it returns the custom result code 2 instead of
     * RESULT_OK, so the caller can tell a deletion apart from an edit.
     */
    private void removeUserAddress() {
        String uid = PrefsManager.getUserInfo().getUid();
        Constant.removeUserAddress(uid, addressId, new API.Listener() {
            @Override
            public void onSuccess(Object o, String successMsg) {
                if (successMsg.equals("操作成功")) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result", "Success");
                    setResult(2, resultIntent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 从通讯录中导入
     */
    private void getPhoneNumber() {
        // Opens the system picker for individual phone numbers (the phone_v2 directory type); the
        // chosen entry comes back in onActivityResult under REQUEST_ADDRESSBOOK.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, REQUEST_ADDRESSBOOK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        if (requestCode == REQUEST_ADDRESSBOOK) {
            try {
                if (datas != null) {
                    Uri uri = datas.getData();
                    ContentResolver cr = getContentResolver();
                    Cursor cursor = null;
                    if (uri != null) {
                        cursor = cr.query(uri, new String[]{
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    }
                    // If the cursor holds more than one row, the values from the last row remain.
                    while (cursor.moveToNext()) {
                        mCcontactName =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        mChoosePhone =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                    if (mChoosePhone != null) {
                        // Dashes become spaces and then all spaces are removed, so "138-0000 1111"
                        // becomes "13800001111".
                        mChoosePhone = mChoosePhone.replaceAll("-", " ");
                        mChoosePhone = mChoosePhone.replaceAll(" ", "");
                    }
                    etMobilePhoneNumber.setText(mChoosePhone);
                    // The contact name fills the user name only when that field is empty, so a
                    // typed name is never overwritten.
                    if (TextUtils.isEmpty(etUserName.getText().toString())) {
                        etUserName.setText(mCcontactName);
                    }
                } else {
                    LogUtil.d("未选择联系人");
                }
            } catch (Exception e) {
                LogUtil.d(e);
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onNext(BaseResponse data) {
        Logger.d(data);
        String json = GsonUtil.objToJson(data.getData());
        String apiName = data.getApiName();
        switch (apiName) {
            case "insertAddress":
                AddressManagermentbean managermentbean = JSONParseUtils.parse(json,
                        AddressManagermentbean.class);
                Intent intent = new Intent();
                intent.putExtra("result", "Success");
                // A caller that used request code 100 gets only RESULT_OK. Any other caller gets
                // code 2 with the new address as JSON under "AddressJson".
                if (requestCode == 100) {
                    setResult(RESULT_OK, intent);
                } else {
                    intent.putExtra("AddressJson", GsonUtils.getGson().toJson(managermentbean));
                    setResult(2, intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse data) {
        Logger.d(data);
        ToastUtils.showShort(data.getMessage());
    }

    /**
     * Leaves at once when all four fields are empty. Otherwise it asks for confirmation, and the
     * right button finishes without saving anything. The default switch is not part of the
     * emptiness check.
     */
    public void clickNtbLeft() {
        String str_etUserName = etUserName.getText().toString();
        String str_etMobilePhoneNumber = etMobilePhoneNumber.getText().toString();
        String str_tvInTheArea = tvInTheArea.getText().toString();
        String str_etAddress = etAddress.getText().toString();
        if (TextUtils.isEmpty(str_etUserName) && TextUtils.isEmpty(str_etMobilePhoneNumber) && TextUtils.isEmpty(str_tvInTheArea) && TextUtils.isEmpty(str_etAddress)) {
            finish();
        } else {
            SimpleChoiceDialog dialog =
                    SimpleChoiceDialog.newInstance("", getResources().getString(R.string.make_sure_to_save_the_address), getResources().getString(R.string.cancel), getResources().getString(R.string.is_sure));
            dialog.setOnTwoClickListener(new ITwoButtonClick() {
                @Override
                public void onLeftButtonClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "admin");
        }
    }
}
