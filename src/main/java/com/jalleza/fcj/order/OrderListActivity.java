/*
 * Shows the user's orders page by page in a list with status tabs, pull-to-refresh and load-more.
 * Tab changes, refreshes and load-more all call reqOrderList, which sends the shared page, size
 * and status fields with the "listOrderList" tag. onNext uses the returned tag to choose the
 * handler. bindOrderList advances page and fills or extends the adapter. Row buttons start a
 * confirmation-dialog flow that cancels or deletes an order, and after a successful cancel or
 * delete the list reloads from page 1.
 */
package com.jalleza.fcj.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.order.adapter.OrderListAdapter;
import com.jalleza.fcj.order.bean.OrderListBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.dialog.CancelOrderDialog;
import com.jalleza.fcj.widget.dialog.RobotDialog;

import java.util.HashMap;
import java.util.List;

public class OrderListActivity extends BaseActivity implements IBaseApi {

  @BindView(R.id.mRecyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.status_view)
  MultipleStatusView statusView;

  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * page is the next page to request: bindOrderList increments it and refreshOrder or a tab change
   * resets it to 1. The request always asks for 5 orders per page, and a status of -1 stands for
   * the all-orders tab.
   */
  private Integer page = 1;
  private Integer size = 5;
  private OrderListAdapter adapter;
  private Integer status = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields. Until this runs they are null.
    ButterKnife.bind(this);
  }

  public static void startOrderActivity(int orderState) {
    // Records the analytics event before navigating.
    DataAnalysisManager.getInstance().onMineOrdersBtn();
    // This starts com.lannetra.personal.ui.OrderListActivity, which is a different class from this one
    // despite the same simple name. The status goes under "order_status", the same key initViews
    // reads.
    Intent intent = new Intent(KpApplication.getApplication(), com.lannetra.personal.ui.OrderListActivity.class);
    intent.putExtra("order_status", orderState);
    ActivityUtils.startActivity(intent);
  }

  /**
   * Numbers are sent as strings. For example, page 2 on the all tab sends page "2", pageSize "5"
   * and status "-1". The tag "listOrderList" is what onNext later matches to route the response to
   * bindOrderList.
   */
  private void reqOrderList() {
    HashMap<String, String> param = new HashMap<>();
    param.put("page", "" + page);
    param.put("pageSize", "" + size);
    param.put("status", "" + status);
    ApiMethod.listUserOrders(this, "listOrderList", param);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // The status must be -1 or a tab index from 0 to 4 for the tab lookup below to find a tab.
    status = getIntent().getIntExtra("order_status", -1);
    mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // A page reset makes the response come back as page 1, so bindOrderList replaces the list
        // instead of appending.
        page = 1;
        // Tab 0 maps to -1 (all orders) and tabs 1 to 4 map to the same status number.
        int selectPos = tab.getPosition();
        switch (selectPos) {
          case 0:
            status = -1;
            break;
          case 1:
            status = 1;
            break;
          case 2:
            status = 2;
            break;
          case 3:
            status = 3;
            break;
          case 4:
            status = 4;
            break;
        }
        reqOrderList();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Selecting a tab other than the current one fires onTabSelected, which loads that tab's list.
    mTabLayout.getTabAt(status == -1 ? 0 : status).select();
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page already advanced by the previous bindOrderList.
        reqOrderList();
      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        refreshOrder();
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new OrderListAdapter(R.layout.personal_item_order);
    recyclerView.setAdapter(adapter);
    // 订单点击
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This listener reads the adapter passed in, whereas the child-click listener below uses
        // the activity's own adapter field.
        OrderListBean orderListBean = (OrderListBean) adapter.getData().get(position);
        OrderDetailActivity.lanuch(OrderListActivity.this, orderListBean.getOrderId());
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        OrderListBean orderListBean = OrderListActivity.this.adapter.getData()
            .get(position);
        // Only two cases act: on status 1 the first button cancels and the second opens the detail
        // page, and on status 5 the first button deletes. Every other status and button does
        // nothing.
        switch (id) {
          case R.id.iv_view_1:
            if (orderListBean.getOrderStatus() == 1) {
              preCancelOrder(orderListBean);
            } else if (orderListBean.getOrderStatus() == 2) {

            } else if (orderListBean.getOrderStatus() == 3) {

            } else if (orderListBean.getOrderStatus() == 4) {
            } else if (orderListBean.getOrderStatus() == 5) {
              preRemoveOrder(orderListBean);
            }
            break;
          case R.id.iv_view_2:
            if (orderListBean.getOrderStatus() == 1) {
              OrderDetailActivity.lanuch(OrderListActivity.this, orderListBean.getOrderId());
            } else if (orderListBean.getOrderStatus() == 2) {
            } else if (orderListBean.getOrderStatus() == 3) {
            } else if (orderListBean.getOrderStatus() == 4) {
            }
            break;
          default:
            break;
        }
      }
    });
    // Selecting a tab that is already current reports a reselection, which is ignored, so when the
    // start tab is 0 the first page is requested here directly.
    if (status == -1 || status == 0) {
      reqOrderList();
    }
  }

  /**
   * The order is deleted only after the user confirms, and the dialog is dismissed before the
   * request is sent.
   */
  private void preRemoveOrder(OrderListBean orderListBean) {
    RobotDialog robotDialog = new RobotDialog().setContent("确认删除订单吗?")
        .setConfirmText("确认")
        .setCancelText("取消");
    robotDialog
        .setConfirmClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            robotDialog.dismiss();
            doDeleteOrder(orderListBean.getOrderId());
          }
        })
        .setCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            robotDialog.dismiss();
          }
        });
    robotDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * Cancelling takes two steps: confirming here opens CancelOrderDialog to collect a reason, and
   * only its submit callback sends the cancel request. Backing out at either step sends nothing.
   */
  private void preCancelOrder(OrderListBean orderListBean) {
    RobotDialog robotDialog = new RobotDialog()
        .setContent("取消订单将会失去红包和返现奖励， 确认取消订单吗？")
        .setConfirmText("确认")
        .setCancelText("我再想想");
    robotDialog
        .setConfirmClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            robotDialog.dismiss();
            CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
            cancelOrderDialog.setOnSubmitListener(new CancelOrderDialog.OnSubmitListener() {
              @Override
              public void onSubmit(String rejectReason) {
                doCancelOrder(orderListBean.getOrderId(), rejectReason);
              }
            });
            cancelOrderDialog.show(getSupportFragmentManager(), "");
          }
        })
        .setCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            robotDialog.dismiss();
          }
        });
    robotDialog.show(getSupportFragmentManager(), "");
  }

  private void doCancelOrder(String orderId, String rejectReason) {
    HashMap<String, String> param = new HashMap<>();
    param.put("orderId", orderId);
    param.put("cancelReason", rejectReason);
    // The user id is read from the stored user info when the request is made.
    param.put("userId", PrefsManager.getUserInfo().getId() + "");
    ApiMethod.cancelOrder(this, "cancelOrder", param);
  }

  private void doDeleteOrder(String orderId) {
    HashMap<String, String> param = new HashMap<>();
    param.put("orderId", orderId);
    ApiMethod.orderRemove(this, "orderRemove", param);
  }

  private void bindOrderList(BasePageBean bean) {
    // The page advances on every list response, before its contents are checked. For example,
    // after page 1 comes back, page becomes 2, and the next load-more asks for page 2.
    page = page + 1;
    List<OrderListBean> data = JsonUtil.getListData(bean, OrderListBean.class);
    // Decisions use the server's pageNum, not the local page field.
    if (bean.getPageNum() == 1) {
      refreshLayout.finishRefresh();
    }
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    // An empty first page shows the all-orders message on the all tab (-1) and a generic message
    // on any other tab, and it leaves the adapter unchanged.
    if (bean.getPageNum() == 1 && data.isEmpty()) {
      // 第一页 并且空
      if (status == -1) {
        statusView.showEmpty("订单空空如也，马上入手第一件宝贝");
      } else {
        statusView.showEmpty("您还没有相关订单");
      }
      return;
    }
    // Load-more stays enabled until pageNum reaches the page count; for example, with 3 pages it
    // turns off when page 3 arrives.
    if (bean.getPageNum() == bean.getPages()) {
      refreshLayout.setEnableLoadMore(false); // 最后一页
    } else {
      refreshLayout.setEnableLoadMore(true);
    }
    if (bean.getPageNum() == 1) {
      adapter.setNewData(data);
    } else {
      adapter.addData(data);
    }
    statusView.showContent();
  }

  /*有刷新操作后对于页面刷新和复位*/
  private void refreshOrder() {
    // Resetting to page 1 and re-enabling load-more undoes the last-page state, so a refresh can
    // page through again.
    page = 1;
    refreshLayout.setEnableLoadMore(true);
    reqOrderList();
  }

  @Override
  public void onNext(BaseResponse response) {
    // The response data is turned back into JSON, so the list branch can parse it into
    // BasePageBean. Each tag matches the one its request was sent with, and an unknown tag is
    // ignored.
    String data = GsonUtil.objToJson(response.getData());
    String apiName = response.getApiName();
    switch (apiName) {
      case "cancelOrder":
        ToastUtils.showShort("取消成功成功");
        // A successful cancel or delete reloads from page 1, so the list shows the order's new
        // state.
        refreshOrder();
        break;
      case "orderRemove":
        ToastUtils.showShort("删除成功成功");
        refreshOrder();
        break;
      case "listOrderList":
        bindOrderList(JSONParseUtils.parse(data, BasePageBean.class));
        break;
    }
  }

  @Override
  public void onBizError(BaseResponse response) {
    // The base handling runs first, then the server's message is shown as a toast.
    super.onBizError(response);
    ToastUtils.showShort(response.getMessage());
  }

  @Override
  public int getLayoutId() {
    return R.layout.personal_activity_order_list;
  }
}
