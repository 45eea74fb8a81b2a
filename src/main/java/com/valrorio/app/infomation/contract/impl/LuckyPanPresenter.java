/*
 * Presenter for the lucky pan screen. It loads the prize list, submits a draw request, and
 * delivers each result to the view. Both observers are built with the view itself and a shared
 * CompositeDisposable. detach clears that composite and nulls the view, and each onNext checks for
 * a null view first.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.contract.LuckyPanContract;
import com.valrorio.app.infomation.entity.PrizeEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.infomation.model.LuckyPanModel;
import com.valrorio.app.infomation.model.impl.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LuckyPanPresenter implements LuckyPanContract.Presenter {

    private LuckyPanContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    public LuckyPanPresenter(LuckyPanContract.View mContractView) {
        this.mContractView = mContractView;
        this.mContractView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // clear() disposes the current disposables but leaves the composite open, unlike
        // dispose(). Disposables added after detach are therefore not disposed automatically.
        mCompositeDisposable.clear();
        mContractView = null;
    }

    @Override
    public void getPrizeList() {
        LuckyPanModel modle = ModelFactory.getLuckyPanModel();
        modle.getPrizeList().compose(RxSchedulerHelper.<List<PrizeEntity>>transMain())
                .subscribe(new HttpObserve<List<PrizeEntity>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(final List<PrizeEntity> mPrizeEntities) {
                        if (mContractView != null) {
                            mContractView.setPrizeList(mPrizeEntities);
                        }
                    }

                    // Both of these overrides only call the base implementation, so error handling
                    // stays HttpObserve's default.
                    @Override
                    protected void handleErrorCode(final int code) {
                        super.handleErrorCode(code);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void luckDraw(final WithdrawReqEntity reqEntity) {
        LuckyPanModel model = ModelFactory.getLuckyPanModel();
        model.drawPrize(reqEntity).compose(RxSchedulerHelper.<PrizeEntity>transMain())
                .subscribe(new HttpObserve<PrizeEntity>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(final PrizeEntity mPrizeEntity) {
                        if (mContractView != null) {
                            mContractView.setDrawPrizeResult(mPrizeEntity);
                        }
                    }
                });
    }

}
