/*
 * Lists the signed-in user's saved addresses and lets the user add or edit one, or pick one when
 * the screen is opened in pick mode. initViews attaches the adapter to the shared datas list and
 * requests the list. onNext receives the reply, swaps in the new list, refreshes the adapter and
 * toggles the empty-state panel. Add and edit both open EditAddressActivity with request code 100,
 * and onActivityResult reloads the list when that screen reports "Success". Picking returns the
 * chosen address as JSON with result code 2.
 */
package com.jalleza.fcj.ui.home.addressManagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.home.settingAddress.EditAddressActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressManagementActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AddressManagementAdapter managementAdapter;
    /**
     * Backing list for the adapter; onNext replaces this reference with each loaded list, so the
     * click handler reads the field at click time and indexes the rows currently shown.
     */
    private List<AddressManagermentbean> datas = new ArrayList<>();
    @BindView(R.id.ll_empty_address)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_empty_add)
    TextView mTvAdd;
    /**
     * Taken from the "isWebViewIntent" extra, defaulting to false; only when true does tapping an
     * address row send it back to the caller.
     */
    private boolean isWebViewIntent;
    private String TAG = "AddressManagementActivity";

    @Override
    public void initViews(Bundle savedInstanceState) {
        isWebViewIntent = getIntent().getBooleanExtra("isWebViewIntent", false);
        managementAdapter = new AddressManagementAdapter(R.layout.personal_layout_address, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(managementAdapter);
        listUserAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Row taps act only in pick mode, while the edit icon always opens the editor for that
        // row's address under request code 100.
        managementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llAddress:
                    if (isWebViewIntent) {
                        AddressManagermentbean managermentbean = datas.get(position);
                        String json = GsonUtils.getGson().toJson(managermentbean);
                        Intent intent = new Intent();
                        intent.putExtra("AddressJson", json);
                        // The caller gets result code 2 with the "AddressJson" extra; e.g. tapping
                        // row 0 serializes datas.get(0) with Gson, then closes this screen.
                        setResult(2, intent);
                        finish();
                    }
                    break;
                case R.id.ivEdit:
                    EditAddressActivity.startForResult(this,100, datas.get(position));
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Add and edit share request code 100; a null data intent, e.g. when the editor finishes
        // without setting a result, skips the reload.
        if (requestCode == 100 && data != null) {
            managementAdapter.notifyDataSetChanged();
            String result = data.getStringExtra("result");
            // Only a "Success" result triggers a new server request; any other value keeps the
            // current list.
            if ("Success".equals(result)) {
                listUserAddress();
            }
        }
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText(getResources().getString(R.string.address_management));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
        // The right-hand text starts the add flow; showEmpty clears and restores this label
        // depending on whether the list is empty.
        ntb.setRightText("添加");
        ntb.setOnRightTextListener(v -> {
            //跳转到添加信息
            Intent intent = new Intent(AddressManagementActivity.this, EditAddressActivity.class);
            intent.putExtra("intent_date","add");
            startActivityForResult(intent,100);
        });
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        Logger.d(baseResponse);
        // The response data is turned back into JSON so it can be parsed into a typed list;
        // replies are told apart by the api name passed in listUserAddress.
        String strJson = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "listUserAddress":
                datas = JSONParseUtils.parseList(strJson, AddressManagermentbean.class);
                managementAdapter.setNewData(datas);
                // An empty list shows the empty-state panel and blanks the title bar's right text,
                // since the panel carries its own add button.
                if (datas.size() == 0) {
                    showEmpty(true);
                } else {
                    showEmpty(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        super.onBizError(baseResponse);
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void recyclerOnDestroy() {

    }

    /**
     * Requests the address list for the uid in the saved login info; onNext recognises the reply
     * by the "listUserAddress" tag.
     */
    private void listUserAddress() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", "");
        hashMap.put("uid", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.listUserAddress(this, hashMap, "listUserAddress");
    }

    public void showEmpty(boolean isVisible) {
        if (isVisible) {
            mLinearLayout.setVisibility(View.VISIBLE);
            ntb.setRightText("");
        } else {
            mLinearLayout.setVisibility(View.GONE);
            ntb.setRightText("添加");
        }
        // The panel's add button gets its handler here on every call and starts the same add flow
        // as the title bar, also with request code 100.
        mTvAdd.setOnClickListener(v -> {
            //跳转到添加信息
            Intent intent = new Intent(AddressManagementActivity.this, EditAddressActivity.class);
            intent.putExtra("intent_date","add");
            startActivityForResult(intent,100);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_management;
    }
}
