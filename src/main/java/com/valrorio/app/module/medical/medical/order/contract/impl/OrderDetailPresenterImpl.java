/*
 * Presenter for one order's detail screen: it holds the current order id, gets model objects from
 * ModelFactory that return reactive streams for that id, and pushes each result into the bound
 * view. Every request is composed with RxSchedulerHelper.transMain and subscribed through an
 * HttpObserve that receives the view and the shared composite that detach() disposes. setOrderId
 * has to run before any request. Every result callback checks the view for null because detach()
 * clears it.
 */
package com.valrorio.app.module.medical.medical.order.contract.impl;

import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;
import com.valrorio.app.module.medical.medical.order.contract.OrderDetailContract;
import com.valrorio.app.module.medical.medical.order.model.ModelFactory;
import com.valrorio.app.module.medical.medical.order.model.OrderConfirmModel;
import com.valrorio.app.module.medical.medical.order.model.OrderDetailModel;
import com.valrorio.app.module.medical.medical.order.util.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

/**
 * 订单详情的逻辑交互实现
 *
 */

public class OrderDetailPresenterImpl implements OrderDetailContract.Presenter{

    /**
     * Cleared by detach(). Each onNext checks it, so results that arrive afterwards are dropped
     * instead of reaching a destroyed view.
     */
    private OrderDetailContract.View mContractView;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * If no id has been set, the default 0 is sent to the model unchanged.
     */
    private long mOrderId = 0;

    public OrderDetailPresenterImpl(OrderDetailContract.View mContractView) {
        this.mContractView = mContractView;
        // Registers itself with the view so the view can call back. The fragment's only presenter
        // reference comes from this call.
        this.mContractView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        // A disposed CompositeDisposable disposes anything added to it later, so the composite
        // cannot be reused after this call.
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    @Override
    public void setOrderId(long orderId) {
        this.mOrderId = orderId;
    }

    @Override
    public long getOrderId() {
        return mOrderId;
    }

    @Override
    public void getOrderDetail() {
        getOrderDetailStream()
                .compose(RxSchedulerHelper.<OrderDetailBean>transMain())
                .subscribe(new HttpObserve<OrderDetailBean>(mContractView, mCompositeDisposable, false){
                    @Override
                    public void onNext(OrderDetailBean mOrderDetailBean) {
                        if(mContractView != null)
                            mContractView.setOrderDetailData(mOrderDetailBean);
                    }
                });
    }

    private Observable<OrderDetailBean> getOrderDetailStream(){
        // Shared by getOrderDetail and the cancel chain, so both load the detail for the same
        // stored id.
        OrderDetailModel model = ModelFactory.getOrderDetailModel();
        return model.getOrderDetail(getOrderId());
    }

    @Override
    public void doConfirmOrder() {
        // Unlike cancel, confirm does not reload here. The view's confirmOrderSuccess decides how
        // the screen refreshes.
        OrderConfirmModel model = ModelFactory.getOrderConfirmModel();
        model.confirmOrder(getOrderId())
                .compose(RxSchedulerHelper.<String>transMain())
                .subscribe(new HttpObserve<String>(mContractView, mCompositeDisposable){
                    @Override
                    public void onNext(String mS) {
                        if(mContractView != null)
                            mContractView.confirmOrderSuccess();
                    }
                });
    }

    @Override
    public void doCancelOrder() {
        // When the cancel succeeds, the flatMap first tells the view and then switches to a fresh
        // detail stream, so the subscriber gets the reloaded order rather than the cancel
        // response. A cancel error skips the flatMap and goes straight to HttpObserve.
        OrderDetailModel model = ModelFactory.getOrderDetailModel();
        model.cancelOrder(getOrderId())
                .compose(RxSchedulerHelper.<String>transMain())
                .flatMap(new Function<String, ObservableSource<OrderDetailBean>>() {
                    @Override
                    public ObservableSource<OrderDetailBean> apply(String mS) throws Exception {
                        // The fragment's cancelOrderSuccess also calls autoRefresh, which starts a
                        // separate getOrderDetail request alongside this reload.
                        if(mContractView != null)
                            mContractView.cancelOrderSuccess();
                        return getOrderDetailStream().compose(RxSchedulerHelper.<OrderDetailBean>transMain()); // 取消成功，更新数据
                    }
                })
                .compose(RxSchedulerHelper.<OrderDetailBean>transMain())
                .subscribe(new HttpObserve<OrderDetailBean>(mContractView, mCompositeDisposable){
                    @Override
                    public void onNext(OrderDetailBean detail) {
                        if(mContractView != null)
                            mContractView.setOrderDetailData(detail);
                    }
                });
    }

    @Override
    public void doDeleteOrder() {
        OrderDetailModel model = ModelFactory.getOrderDetailModel();
        // Delete ends at the view callback with no reload, because the fragment removes itself on
        // success.
        model.deleteOrder(getOrderId())
                .compose(RxSchedulerHelper.<String>transMain())
                .subscribe(new HttpObserve<String>(mContractView, mCompositeDisposable){
                    @Override
                    public void onNext(String mS) {
                        if(mContractView != null){
                            mContractView.deleteOrderSuccess();
                        }
                    }
                });
    }

}
