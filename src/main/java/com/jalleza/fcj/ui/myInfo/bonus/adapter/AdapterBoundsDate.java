/*
 * Binds one AwardGroupByDateBean per row: the date, member income figures and partner income
 * figures are written as ¥-prefixed text, and two sections of the row are shown or hidden.
 * Visibility depends on the period mode string (default "day", changed by setCurrentModel) and on
 * the isPartner flag fixed at construction. convert reads both each time a row is bound, so a mode
 * change only affects rows bound afterwards.
 */
package com.jalleza.fcj.ui.myInfo.bonus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.model.AwardGroupByDateBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.biz.BizUtils;

public class AdapterBoundsDate extends BaseQuickAdapter<AwardGroupByDateBean, BaseViewHolder> {

    /**
     * Compared against "day" and "week"; any other value sends both visibility checks into their
     * else branch.
     */
    private String mType = "day";
    private boolean isPartner = false;


    public AdapterBoundsDate(boolean isPartner) {
        super(R.layout.item_bouds_date);
        this.isPartner = isPartner;
    }

    public void setCurrentModel(String model) {
        mType = model;
    }


    @Override
    protected void convert(BaseViewHolder helper, AwardGroupByDateBean item) {
        String commonIncome = item.getCommonIncome();
        String commonArriveIncome = item.getCommonArriveIncome();
        String commonPredictIncome = item.getCommonPredictIncome();

        String cityPartnerIncome = item.getCityPartnerIncome();
        String cityPartnerArriveIncome = item.getCityPartnerArriveIncome();
        String cityPartnerPredictIncome = item.getCityPartnerPredictIncome();
        int newMemberCount = item.getNewMemberCount();

        if (TextUtils.equals(mType, "day") || TextUtils.equals(mType, "week")) {
            // setGone(id, false) makes the view GONE and true makes it VISIBLE. Each income string
            // must parse as a number, since Double.parseDouble throws on null or non-numeric text.
            // Example: "0", "0.00" and "0" all compare equal to 0, so the member section is
            // hidden.
            if (Double.parseDouble(commonIncome) == 0 && Double.parseDouble(commonArriveIncome) == 0 && Double.parseDouble(commonPredictIncome) == 0) {
                helper.setGone(R.id.ll_member_income, false);
            } else {
                helper.setGone(R.id.ll_member_income, true);
            }
        } else {
            helper.setGone(R.id.ll_member_income, true);
        }
        if (TextUtils.equals(mType, "day") || TextUtils.equals(mType, "week")) {
            // The partner section can only be visible when isPartner is true. In day or week mode
            // with all three partner amounts zero and no new members it is hidden; every other
            // path passes isPartner itself as the visibility.
            if (Double.parseDouble(cityPartnerIncome) == 0 && Double.parseDouble(cityPartnerArriveIncome) == 0 && Double.parseDouble(cityPartnerPredictIncome) == 0 && newMemberCount == 0 && isPartner) {
                helper.setGone(R.id.ll_partner_income, false);
            } else {
                helper.setGone(R.id.ll_partner_income, isPartner);
            }
        } else {
            helper.setGone(R.id.ll_partner_income, isPartner);
        }


        helper.setText(R.id.tv_date, item.getDays());
        helper.setText(R.id.tv_vip_income_total, BizUtils.resizeIntegralNumberBySp("¥" + item.getCommonIncome(), 12));
        helper.setText(R.id.tv_vip_income_predict, BizUtils.resizeIntegralNumberBySp("¥" + item.getCommonPredictIncome(), 12));
        helper.setText(R.id.tv_vip_income_arrive, BizUtils.resizeIntegralNumberBySp("¥" + item.getCommonArriveIncome(), 12));
        helper.setText(R.id.tv_partner_income_total, BizUtils.resizeIntegralNumberBySp("¥" + item.getCityPartnerIncome(), 12));
        helper.setText(R.id.tv_partner_income_arrive, BizUtils.resizeIntegralNumberBySp("¥" + item.getCityPartnerArriveIncome(), 12));
        helper.setText(R.id.tv_partner_income_predict, BizUtils.resizeIntegralNumberBySp("¥" + item.getCityPartnerPredictIncome(), 12));
        // Appending "" selects the CharSequence overload of setText; a bare int would select the
        // string-resource overload instead.
        helper.setText(R.id.tv_partner_member_number, item.getNewMemberCount() + "");
    }

}
