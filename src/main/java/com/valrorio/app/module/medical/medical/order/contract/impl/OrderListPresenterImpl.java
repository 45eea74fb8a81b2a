/*
 * Presenter for one order list, fixed to the orderType given at construction. getOrderList fetches
 * a page by start and size, then either replaces or appends the view's rows. confirmOrder confirms
 * one order and then reloads the list from the top, so the change shows. Requests go through
 * RxSchedulerHelper.transMain and HttpObserve with a composite that detach() disposes before
 * BasicPresenter's own detach runs.
 */
package com.valrorio.app.module.medical.medical.order.contract.impl;

import com.valrorio.app.module.framework.mvp.BasicPresenter;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.contract.OrderListContract;
import com.valrorio.app.module.medical.medical.order.model.ModelFactory;
import com.valrorio.app.module.medical.medical.order.model.OrderConfirmModel;
import com.valrorio.app.module.medical.medical.order.model.OrderListModel;
import com.valrorio.app.module.medical.medical.order.util.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;

public class OrderListPresenterImpl extends BasicPresenter implements OrderListContract.Presenter {

    /**
     * A typed reference to the same view passed to super, used for the list-specific callbacks.
     */
    private OrderListContract.View mContractView;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Sent with every list request, so each instance serves only the list type it was built for.
     */
    private int orderType = 0;

    public OrderListPresenterImpl(OrderListContract.View view, int orderType) {
        super(view);
        mContractView = view;
        this.orderType = orderType;
    }

    @Override
    public void getOrderList(int start, int size, final boolean loadMore) {
        getOrderListStream(start, size)
                .compose(RxSchedulerHelper.<List<OrderListItemBean>>transMain())
                .subscribe(new HttpObserve<List<OrderListItemBean>>(mContractView, mCompositeDisposable, false){
                    @Override
                    public void onNext(List<OrderListItemBean> mOrderListItemBeans) {
                        if(mContractView != null){
                            if(loadMore){
                                mContractView.addOrderList(mOrderListItemBeans);
                            } else {
                                mContractView.setOrderList(mOrderListItemBeans);
                            }
                        }
                    }
                });
    }

    private Observable<List<OrderListItemBean>> getOrderListStream(int start, int size){
        OrderListModel model = ModelFactory.getOrderListModel();
        return model.getOrderList(start, size, orderType);
    }

    @Override
    public void confirmOrder(long orderId) {
        OrderConfirmModel model = ModelFactory.getOrderConfirmModel();
        model.confirmOrder(orderId)
                .compose(RxSchedulerHelper.<String>transMain())
                .flatMap(new Function<String, ObservableSource<List<OrderListItemBean>>>() {
                    @Override
                    public ObservableSource<List<OrderListItemBean>> apply(String mS) throws Exception {
                        mContractView.confirmOrderSuccess();
                        // Reloads from position 0, using the current row count as the size. A list
                        // showing 25 rows asks for start 0, size 25, so it keeps the same extent
                        // after the confirmed order changes.
                        return getOrderListStream(0, mContractView.getListCount()) // 点击确认成功后获取最新的结果
                                .compose(RxSchedulerHelper.<List<OrderListItemBean>>transMain());
                    }
                })
                .compose(RxSchedulerHelper.<List<OrderListItemBean>>transMain())
                .subscribe(new HttpObserve<List<OrderListItemBean>>(mContractView, mCompositeDisposable){
                    @Override
                    public void onNext(List<OrderListItemBean> mOrderListItemBeans) {
                        if(mContractView != null){
                            // Replaces rather than appends, because the reload already covers
                            // every row that was shown.
                            mContractView.setOrderList(mOrderListItemBeans);
                        }
                    }
                });
    }

    @Override
    public void detach() {
        // Disposes this class's requests first, then hands over to BasicPresenter's own detach.
        mCompositeDisposable.dispose();
        super.detach();
    }

}
