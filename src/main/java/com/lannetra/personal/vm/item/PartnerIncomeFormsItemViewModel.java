/*
 * Fills one row of the income report with a tag label, earned and predicted income as currency
 * spans, and a new-member count, all copied once in the constructor from a statistics entry. The
 * class also has private helpers that start a VIEW intent with a custom-scheme item URI, and a
 * static reader for a URL query parameter that supplies the item id.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel;
import com.robot.baselibs.model.partner.PartnerIndexIncomeStatistics;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Describe: 收益报表
 */
public class PartnerIncomeFormsItemViewModel extends ItemViewModel<PartnerProfileIncomeFormsViewModel> {

    public ObservableField<String> tag = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<SpannableString> incomeSuccess = new ObservableField<>();
    public ObservableField<SpannableString> earnedIncome = new ObservableField<>();


    //绑定命令：选择功能
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * data is only the row's tag; every figure comes from data1.
     */
    public PartnerIncomeFormsItemViewModel(PartnerProfileIncomeFormsViewModel viewModel,String data,PartnerIndexIncomeStatistics.PartnerIndexIncomeStatisticsData data1) {
        super(viewModel);
        tag.set(data);
        // The field names cross over here: incomeSuccess receives the earned income and
        // earnedIncome receives the predicted income. Each is prefixed with ¥ and passed to
        // resizeIntegralNumberBySp with 11.
        incomeSuccess.set(BizUtils.resizeIntegralNumberBySp("¥"+BizUtils.bigDecimalMoney(data1.getEarnedIncome()),11));
        earnedIncome.set(BizUtils.resizeIntegralNumberBySp("¥"+BizUtils.bigDecimalMoney(data1.getPredictIncome()),11));
        // Concatenation with "" turns the member count into text for the bound String field.
        count.set(data1.getNewMemberCount()+"");
    }

    private void toTaoBao(String detailUrl) {
        Intent intent = new Intent();
        String openUrl = "";
        getUrlParam(detailUrl, "id");
        String itemId = "4034715623";
        String query = "id" + "=" + itemId;
        openUrl = "taobao://item.taobao.com/item.htm?" + query;

        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);

    }



    private void toTianMao(String detailUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        String id = getUrlParam(detailUrl, "id");
        // The id parameter of detailUrl is embedded in a JSON-style action inside the URI; when
        // the parameter is absent, getQueryParameter returns null and the text "null" ends up in
        // the URI.
        String url = "tmall://tmallclient/?{\"action\":\"item:id="+id+"\"}";
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }



    /**
     * 解析URL地址中指定参数的值
     */
    public static String getUrlParam(String url, String key) {
        // Uri.getQueryParameter returns the decoded value of the first matching key, or null when
        // the key is absent; for the query id=42&sku=7 and key id it returns 42.
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(key);
    }
}
