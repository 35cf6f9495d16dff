/*
 * Renders each address as one list row: name, masked phone, a single-line address built from
 * province, city, district and street, and a default tag. Clicks on the row body and on the edit
 * icon are reported through the item-child click listener that AddressManagementActivity sets.
 */
package com.jalleza.fcj.ui.home.addressManagement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;

import java.util.List;

public class AddressManagementAdapter extends BaseQuickAdapter<AddressManagermentbean, BaseViewHolder> {

    public AddressManagementAdapter(int layoutResId, List<AddressManagermentbean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressManagermentbean addressManagermentbean) {
        String address = addressManagermentbean.getProvinceName() + " " + addressManagermentbean.getCityName() + " " + addressManagermentbean.getDistrictName() + " " + addressManagermentbean.getAddress();
        if (addressManagermentbean.getIsDefault() == 1) {
            // leave room for the "default" tag drawn over the start of the address
            address = "             " + address;
        }
        baseViewHolder.setText(R.id.tvUserName, addressManagermentbean.getUsername())
                .setText(R.id.tvMobile, cutString(addressManagermentbean.getMobile()))
                .setText(R.id.tvAddress, address)
                .setGone(R.id.tvDefault, addressManagermentbean.getIsDefault() == 1)
                .addOnClickListener(R.id.llAddress)
                .addOnClickListener(R.id.ivEdit);

    }

    /**
     * Keeps the first three characters and everything from index 7 on, masking four digits; e.g.
     * "13812345678" becomes "138****5678". The input needs at least seven characters, or substring
     * throws.
     */
    private String cutString(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
    }
}
