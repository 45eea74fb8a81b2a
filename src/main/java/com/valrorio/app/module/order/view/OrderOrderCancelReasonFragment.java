/*
 * Lists the reasons an order can be cancelled and, after a confirmation dialog, asks the presenter
 * to cancel the order with the chosen reason. The order id arrives in the launch intent. A
 * pull-to-refresh child fragment calls back into this class to set up its RecyclerView and to
 * trigger loading, and loading goes through the presenter's getReason. The presenter reports back
 * through setReasons, cancelSuccess, error and onComplete, which either end the child's refresh
 * state or close the screen.
 */
package com.valrorio.app.module.order.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderCancelReasonData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.order.adapter.CancelReasonAdapter;
import com.valrorio.app.module.order.contract.OrderCancelContract;
import com.valrorio.app.module.order.contract.impl.OrderCancelPresenter;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

public class OrderOrderCancelReasonFragment extends BaseFragment implements IPtrList, IPtrInit,
    OrderCancelContract.View {

  private static final String DATA_ORDER_ID = "orderId";

  private PtrListFragment ptrListFragment;
  /**
   * Holds the reason list and the current selection; the same instance is given to the
   * RecyclerView and read by the next button and by the dialog.
   */
  private CancelReasonAdapter mAdapter = new CancelReasonAdapter();
  private Long mOrderId;
  private OrderCancelContract.Presenter mContractPresenter = new OrderCancelPresenter(this);
  private View mBtnNext;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order_order_cancel_reason;
  }

  @Override
  protected TitleView initTitleView() {
    return (TitleView) getViews(R.id.common_title);
  }

  @Override
  protected void configTitleValues(TitleView title) {
    super.configTitleValues(title);
    mBtnNext = title.getRightTextBtn();
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void handleIntentData(Intent intent) {
    super.handleIntentData(intent);
    // A missing extra yields -1, so any id of zero or below is rejected: the screen shows an error
    // toast and closes before anything is loaded.
    mOrderId = intent.getLongExtra(DATA_ORDER_ID, -1);
    if (mOrderId <= 0) {
      showToast("参数错误！");
      finish();
    }
  }

  @Override
  protected void initView() {
    ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list_fragment);
    ptrListFragment.setIPtrInit(this);
    ptrListFragment.setIPtrList(this);
  }

  @Override
  protected void setEvent() {
    mBtnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Nothing happens until a reason is selected; setReasons preselects the first reason
        // whenever a non-empty list arrives.
        if (mAdapter.getSelectedReason() != null) {
          showAlertDialog();
        }
      }
    });
  }

  private void showAlertDialog() {
    new AlertDialog.Builder()
      .setContentText(getString(R.string.user_order_cancel_dialog_tip))
      .setLeftText(getString(R.string.user_order_cancel_dialog_text_negative))
      .setRightText(getString(R.string.user_order_cancel_dialog_text_positive))
      .setRightClick(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showToast("取消");
          // The selected reason is read again at confirm time, so the order is cancelled with
          // whatever is selected when the user taps the positive button.
          mContractPresenter.cancel(mOrderId, mAdapter.getSelectedReason().getReason());
        }
      })
      .build()
      .show(getFragmentManager(), "");
  }

  /**
   * 跳转至取消订单页
   * @param from
   * @param orderId 订单id
   * @param callback 返回回调
   */
  public static void start(UsualFragment from, Long orderId, UsualFragment.OnActivityResultListener callback) {
    if (from == null || orderId == null || orderId <= 0) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra(DATA_ORDER_ID, orderId);
    // Request code 0; the callback registered on the next line receives the result, which
    // cancelSuccess sets to RESULT_OK.
    from.startFrameActivityForResult(OrderOrderCancelReasonFragment.class, intent, 0);
    from.setResultListener(callback);
  }

  @Override
  public void onRefresh() {
    mContractPresenter.getReason(mOrderId);
  }

  @Override
  public void onLoadMore() {

  }

  @Override
  public void initRecyclerView(RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
    recyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onStart() {
    super.onStart();
    ptrListFragment.setRefreshMode(true, false);
    // Asks the list fragment to refresh when first shown, which reaches onRefresh and so loads the
    // reasons for mOrderId.
    ptrListFragment.setAutoRefreshFirstIn(true);
  }

  @Override
  public void onDestroy() {
    mContractPresenter.detach();
    super.onDestroy();
  }

  @Override
  public FragmentListener.UsualViewOperator getUsualViewOperator() {
    return null;
  }

  @Override
  public void setPresenter(OrderCancelContract.Presenter presenter) {

  }

  @Override
  public void setReasons(List<UserMobileResOrderCancelReasonData> reasons) {
    if (reasons != null && !reasons.isEmpty()) {
      // Preselecting the first reason makes the next button usable as soon as a non-empty list
      // arrives; a null or empty list still goes on to setDatas.
      mAdapter.setSelectedReason(reasons.get(0));
    }
    mAdapter.setDatas(reasons);
  }

  @Override
  public void cancelSuccess() {
    getHolderActivity().setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void error(String msg) {
    showToast(msg);
    // Ends the pull-to-refresh so the spinner does not keep running after a failed load.
    ptrListFragment.refreshComplete();
  }

  @Override
  public void onComplete() {
    ptrListFragment.refreshComplete();
    ptrListFragment.loadMoreComplete();
  }

  @Override
  public void dismissLoadingDialog() {
    super.dismissLoadingDialog();
    ptrListFragment.refreshComplete();
  }
}
