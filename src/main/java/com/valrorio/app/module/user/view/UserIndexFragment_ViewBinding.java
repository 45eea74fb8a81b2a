/*
 * Connects the user index fragment's layout to its view fields and sends taps on its entries to
 * the fragment's navigation methods. The constructor looks up each id in the inflated root. Typed
 * views go into the fragment's fields. Tappable views get a debouncing listener that calls the
 * matching fragment method, and the view is kept in a private field here. unbind() undoes all of
 * this: it nulls the fragment's fields, removes every stored listener and drops the target. It may
 * run only once per binding, after construction, when the view hierarchy is torn down.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.ChildScrollView;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.meg7.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserIndexFragment_ViewBinding<T extends UserIndexFragment> implements Unbinder {
  /**
   * The fragment that receives the views. It is set to null at the end of unbind, which is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * This field and the similar private view fields exist only so unbind can remove the click
   * listener from the same view it was set on. Some of these views have no matching field in the
   * fragment.
   */
  private View lnvLabourPointView;

  private View imgUserInfoBgView;

  private View imgQrCodeView;

  private View imgSettingView;

  private View imgMsgView;

  private View lnvRealNameVerifyView;

  private View lnvOrdersView;

  private View minePayWaitView;

  private View mineDeliverWaitView;

  private View mineReceiveWaitView;

  private View mineCommentWaitView;

  private View btnAfterSalesServiceView;

  private View lnvPayRecordsView;

  private View lnvAddressView;

  private View lnvCollectionsView;

  private View lnvServicesView;

  private View lnvJoinView;

  private View tvAccountManageView;

  private View imgUserIconBgView;

  private View lnvVerificationView;

  /**
   * Must run on the main thread with the fragment's inflated root as source. Every id looked up
   * here must exist in that root, or ButterKnife's required lookup throws. Its error message uses
   * the quoted field and method description.
   */
  @UiThread
  public UserIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference, reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'mImgIcon'", CircleImageView.class);
    target.mWorkerAudit = Utils.findRequiredViewAsType(source, R.id.lnv_worker_verify, "field 'mWorkerAudit'", LineViewText.class);
    target.mMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mMsgCount'", TextView.class);
    // The lookup and the cast are done separately because the same untyped view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.lnv_labour_point, "field 'mLnvLabourPoint' and method 'toMyCoupons'");
    // castView checks that the view really is a LineViewText and fails with the given description
    // if it is not.
    target.mLnvLabourPoint = Utils.castView(view, R.id.lnv_labour_point, "field 'mLnvLabourPoint'", LineViewText.class);
    lnvLabourPointView = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier tap is still being
    // handled, so a double tap does not open the coupons screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCoupons();
      }
    });
    target.mTvPayCount = Utils.findRequiredViewAsType(source, R.id.mine_main_order_wait_pay_count, "field 'mTvPayCount'", TextView.class);
    target.mTvDeliverCount = Utils.findRequiredViewAsType(source, R.id.mine_main_order_wait_deliver_count, "field 'mTvDeliverCount'", TextView.class);
    target.mTvReceiveCount = Utils.findRequiredViewAsType(source, R.id.mine_main_order_wait_receive_count, "field 'mTvReceiveCount'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mine_main_order_wait_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvRefundCount = Utils.findRequiredViewAsType(source, R.id.mine_main_order_refund_count, "field 'mTvRefundCount'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ChildScrollView.class);
    // Tapping the header background image sends the user to login.
    view = Utils.findRequiredView(source, R.id.img_user_info_bg, "field 'mImgUserInfoBg' and method 'toLogin'");
    target.mImgUserInfoBg = Utils.castView(view, R.id.img_user_info_bg, "field 'mImgUserInfoBg'", ImageView.class);
    imgUserInfoBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    // The title bar and the status bar placeholder are stored as plain Views, so no type check is
    // made.
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title_bg, "field 'mLayoutTitle'");
    target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'mImgQrCode' and method 'toMyQuCode'");
    target.mImgQrCode = Utils.castView(view, R.id.img_qrcode, "field 'mImgQrCode'", ImageView.class);
    imgQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyQuCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'toSetting'");
    target.mImgSetting = Utils.castView(view, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'mImgMsg' and method 'toMsgCenter'");
    target.mImgMsg = Utils.castView(view, R.id.img_msg, "field 'mImgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMsgCenter();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mVTitleBottomBorder = Utils.findRequiredView(source, R.id.view_title_bottom_border, "field 'mVTitleBottomBorder'");
    // The real-name entry only gets a listener, with no fragment field. The private reference is
    // the only thing that lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.lnv_real_name_verify, "method 'toVerify'");
    lnvRealNameVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVerify();
      }
    });
    // lnv_orders and the four waiting-state entries below it all call toOrders with the tapped
    // view. The one method receives the view that was pressed for each of the five entries.
    view = Utils.findRequiredView(source, R.id.lnv_orders, "method 'toOrders'");
    lnvOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrders(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_main_order_wait_pay, "method 'toOrders'");
    minePayWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrders(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_main_order_wait_deliver, "method 'toOrders'");
    mineDeliverWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrders(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_main_order_wait_receive, "method 'toOrders'");
    mineReceiveWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrders(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_main_order_wait_comment, "method 'toOrders'");
    mineCommentWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrders(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after_sales_service, "method 'toAfterSalesService'");
    btnAfterSalesServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAfterSalesService();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_pay_records, "method 'toPayRecords'");
    lnvPayRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayRecords();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_address, "method 'toAddress'");
    lnvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_collections, "method 'toCollections'");
    lnvCollectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollections();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_services, "method 'toService'");
    lnvServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toService();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_join, "method 'toJoin'");
    lnvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJoin();
      }
    });
    // Both the account-manage text and the avatar background call toAccountManage, so either one
    // opens account management.
    view = Utils.findRequiredView(source, R.id.tv_account_manage, "method 'toAccountManage'");
    tvAccountManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccountManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_icon_bg, "method 'toAccountManage'");
    imgUserIconBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccountManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_verification, "method 'toVerification'");
    lnvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVerification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable so the null check and the clearing below act on one
    // value.
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point, any fragment code that reads these fields sees null, so it must not run
    // after the view is destroyed.
    target.mRefreshLayout = null;
    target.mImgIcon = null;
    target.mWorkerAudit = null;
    target.mMsgCount = null;
    target.mLnvLabourPoint = null;
    target.mTvPayCount = null;
    target.mTvDeliverCount = null;
    target.mTvReceiveCount = null;
    target.mTvCommentCount = null;
    target.mTvRefundCount = null;
    target.mScrollView = null;
    target.mImgUserInfoBg = null;
    target.mLayoutTitle = null;
    target.mStatusBar = null;
    target.mImgQrCode = null;
    target.mImgSetting = null;
    target.mImgMsg = null;
    target.mTvTitle = null;
    target.mVTitleBottomBorder = null;

    // Each anonymous listener holds the fragment. Setting it to null stops a live view from
    // keeping the fragment reachable and calling into it after unbinding.
    lnvLabourPointView.setOnClickListener(null);
    lnvLabourPointView = null;
    imgUserInfoBgView.setOnClickListener(null);
    imgUserInfoBgView = null;
    imgQrCodeView.setOnClickListener(null);
    imgQrCodeView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    lnvRealNameVerifyView.setOnClickListener(null);
    lnvRealNameVerifyView = null;
    lnvOrdersView.setOnClickListener(null);
    lnvOrdersView = null;
    minePayWaitView.setOnClickListener(null);
    minePayWaitView = null;
    mineDeliverWaitView.setOnClickListener(null);
    mineDeliverWaitView = null;
    mineReceiveWaitView.setOnClickListener(null);
    mineReceiveWaitView = null;
    mineCommentWaitView.setOnClickListener(null);
    mineCommentWaitView = null;
    btnAfterSalesServiceView.setOnClickListener(null);
    btnAfterSalesServiceView = null;
    lnvPayRecordsView.setOnClickListener(null);
    lnvPayRecordsView = null;
    lnvAddressView.setOnClickListener(null);
    lnvAddressView = null;
    lnvCollectionsView.setOnClickListener(null);
    lnvCollectionsView = null;
    lnvServicesView.setOnClickListener(null);
    lnvServicesView = null;
    lnvJoinView.setOnClickListener(null);
    lnvJoinView = null;
    tvAccountManageView.setOnClickListener(null);
    tvAccountManageView = null;
    imgUserIconBgView.setOnClickListener(null);
    imgUserIconBgView = null;
    lnvVerificationView.setOnClickListener(null);
    lnvVerificationView = null;

    // Clearing the target last marks the binding as used, which the check at the top relies on.
    this.target = null;
  }
}
