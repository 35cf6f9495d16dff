/*
 * Shows the point rules as an expandable list: it requests the description entries, turns each
 * entry into a first-level title row holding one second-level row with its description text, and
 * hands the rows to AdapterPointAbout. initViews creates the shared row list, issues the request
 * and then builds the adapter on that same list. onNext fills the list and pushes it to the
 * adapter, so initRv must have run before the response is delivered. Business errors are only
 * logged and shown as a toast.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterPointAbout;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointDescBean;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointDescLevelBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentPointCoinAbout extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private AdapterPointAbout mAdapterPointAbout;
    /**
     * Rows shown by the adapter; the same instance goes to the adapter's constructor and to
     * setNewData, and onNext only ever appends to it.
     */
    private List<MultiItemEntity> pointDescBeanList;

    public static FragmentPointCoinAbout newInstance() {
        return new FragmentPointCoinAbout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_coin_about;
    }

    @Override
    public void initTopBar() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        pointDescBeanList = new ArrayList<>();
        reqDesc();
        initRv();
    }

    private void initRv() {
        mAdapterPointAbout = new AdapterPointAbout(pointDescBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapterPointAbout);
    }


    private void reqDesc() {
        ApiMethod.integralDescriptionList(this, "integralDescriptionList");
    }


    @Override
    public void recyclerOnDestroy() {

    }


    @Override
    public void onNext(BaseResponse bean) {
        Logger.d(bean);
        // The payload is written back to JSON so the parser below can turn it into typed beans.
        String jsonString = GsonUtil.objToJson(bean.getData());
        switch (bean.getApiName()) {

            case "integralDescriptionList":
                // For example, two entries produce two title rows, each with a single child row
                // carrying that entry's description, so the list grows by two top-level items.
                List<PointDescBean> pointDescBeans = JSONParseUtils.parseList(jsonString, PointDescBean.class);
                for (PointDescBean pointDescBean : pointDescBeans) {
                    PointDescLevelBean pointDescLevelBean = new PointDescLevelBean();
                    pointDescLevelBean.setTitle(pointDescBean.getTitle());
                    pointDescLevelBean.setLevel(AdapterPointAbout.TYPE_LEVEL_1);
                    List<MultiItemEntity> pointDescLevelBeanSubList = new ArrayList<>();
                    PointDescLevelBean pointDescLevelBeanSub = new PointDescLevelBean();
                    pointDescLevelBeanSub.setTitle(pointDescBean.getDescription());
                    pointDescLevelBeanSub.setLevel(AdapterPointAbout.TYPE_LEVEL_2);
                    pointDescLevelBeanSubList.add(pointDescLevelBeanSub);
                    pointDescLevelBean.setSubItems(pointDescLevelBeanSubList);

                    pointDescBeanList.add(pointDescLevelBean);
                }
                mAdapterPointAbout.setNewData(pointDescBeanList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBizError(BaseResponse t) {
        Logger.d(t);
        ToastUtils.showShort(t.getMessage());
    }
}
