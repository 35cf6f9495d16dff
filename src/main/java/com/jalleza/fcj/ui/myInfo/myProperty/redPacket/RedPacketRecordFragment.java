/*
 * Loads and lists the red-packet records for one status, one page at a time, for a
 * RedPacketFragment parent. The status comes from the "type" argument and is sent as
 * envelopeStatus along with the inherited page and pageSize. The response is parsed into a
 * RedPacketBean, whose page list is appended to redPacketDataList and handed to the adapter. After
 * each response the parent's refresh layout is finished, and on success its header is updated from
 * the same bean. The parent drives paging by changing page and by calling resetData and
 * userEnvelopeLogsStatistics.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.redPacket;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterRedPacket;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketBean;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketDataBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketRecordFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private int type;
    /**
     * Holds every loaded page; resetData swaps in a new list instead of clearing this one.
     */
    private List<RedPacketDataBean> redPacketDataList;
    private AdapterRedPacket mAdapterRedPacket;
    private RedPacketBean mRedPacketBean;

    public static RedPacketRecordFragment newInstance(int type) {
        RedPacketRecordFragment fragment = new RedPacketRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_packet_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // type also sets the adapter's display mode and selects the empty-view text below.
        type = getArguments().getInt("type");
        // Must come before initRv, which hands this list to the adapter.
        resetData();
        initReq();
        initRv();
    }

    @Override
    public void initTopBar() {

    }

    private void initReq() {
        userEnvelopeLogsStatistics();
    }

    private void initRv() {
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterRedPacket = new AdapterRedPacket(R.layout.item_red_packet,redPacketDataList);
        mAdapterRedPacket.setType(type);
        if(type ==1){
            mAdapterRedPacket.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("啊哦，您还没有红包哦～").setTopMargin(120).build());
        }else if(type == 2){
            mAdapterRedPacket.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("啊哦，没有向你飞奔来的红包噢~").setTopMargin(120).build());
        }else if(type == 3){
            mAdapterRedPacket.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("太幸运了，您没有失效的红包！").setTopMargin(120).build());
        }else if(type == 4){
            mAdapterRedPacket.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("暂时没有使用红包的记录\n快去挑选心仪好物吧~").setTopMargin(120).build());
        }
        rv_content.setAdapter(mAdapterRedPacket);
    }

    public void userEnvelopeLogsStatistics() {
        HashMap<String, Object> map = new HashMap<>();
        // page and pageSize are inherited fields; the parent's load-more raises page before
        // calling here.
        map.put("page",page);
        map.put("pageSize",pageSize);
        map.put("envelopeStatus",type);
        // The last argument is the tag that onNext switches on to recognise this response.
        ApiMethod.userEnvelopeLogsStatistics(this, map, "userEnvelopeLogsStatistics");
    }

    public void resetData(){
        page=1;
        // The new list reaches the adapter only when bindData calls setNewData.
        redPacketDataList = new ArrayList<>();
    }

    private void bindData(){
        JsonArray jArray = mRedPacketBean.getPageInfo().getList();
        for (int i = 0; i < jArray.size(); i++) {
            // Each element is turned back into a string and parsed on its own. Rows are appended,
            // so with load-more the rows of page 2 follow those of page 1.
            redPacketDataList.add(GsonUtils.fromJson(String.valueOf(jArray.get(i)), RedPacketDataBean.class));
        }

        // On the last page the parent marks no more data; this runs after onNext has already
        // called finishRefreshAndLoadMore.
        if(!mRedPacketBean.getPageInfo().isHasNextPage()){
            if(getParentFragment() != null){
                ((RedPacketFragment)getParentFragment()).finishLoadMore();
            }
        }

        // Passes the whole accumulated list, not just the new page.
        mAdapterRedPacket.setNewData(redPacketDataList);

        if(getParentFragment() != null){
            ((RedPacketFragment)getParentFragment()).bindData(mRedPacketBean);
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // Finishing comes first, so the refresh layout is finished even if the parsing or binding
        // below throws.
        if(getParentFragment() !=null){
            ((RedPacketFragment)getParentFragment()).finishRefreshAndLoadMore();
        }
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "userEnvelopeLogsStatistics":
                mRedPacketBean = JSONParseUtils.parse(result,RedPacketBean.class);
                bindData();
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        if(getParentFragment() !=null){
            ((RedPacketFragment)getParentFragment()).finishRefreshAndLoadMore();
        }
        // Undo the load-more increment so the failed page is requested again. For example, if page
        // 2 fails, page returns to 1 and the next load-more asks for 2. A failed refresh leaves
        // page at 1.
        if(page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        if(getParentFragment() !=null){
            ((RedPacketFragment)getParentFragment()).finishRefreshAndLoadMore();
        }
        // The same page rollback as in onBizError.
        if(page > 1) page--;
        super.onNetError(msg);
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
