/*
 * Presenter for recommended merchants: it loads the list of valid recommended merchant shops and
 * searches for a recommended merchant by name. Both requests are RxJava streams that run on the io
 * scheduler and are observed on the Android main thread. Each request shows the loading dialog
 * first and dismisses it in onError or onComplete, so the dialog stays up until the stream ends.
 * Results from either call pass through makeData, which turns MerchantRecommentInfoDto objects
 * into SellerBean items. Every view call is guarded by a null check on mContractView, which
 * detach() clears.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobileuser.data.request.MerchantRecommentQuery;
import com.brivirix.modules.usermobileuser.data.response.MerchantRecommentInfoDto;
import com.valrorio.app.module.offline.bean.SellerBean;
import com.valrorio.app.module.offline.contract.OfflineSeachSelleresContract;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OfflineSeachSelleresPresenter implements OfflineSeachSelleresContract.Presenter {
    /**
     * Shared by the dialog helpers and all observers, and null after detach().
     */
    private OfflineSeachSelleresContract.View mContractView;
    public OfflineSeachSelleresPresenter(OfflineSeachSelleresContract.View view){
        this.mContractView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestRecommentMerchantVaildShops() {
        // The dialog is shown before subscribing so that it covers the whole request. onNext does
        // not dismiss it; only the terminal onError or onComplete does.
        showDialog();
        // Work runs on the io scheduler, and results are delivered on the main thread, where the
        // view can be touched.
        Request.user().getUserRecommentMerchantVaildShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MerchantRecommentInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MerchantRecommentInfoDto> merchantRecommentInfoDtos) {
                        if(mContractView!=null){
                            mContractView.setRecommentMerchantResults(makeData(merchantRecommentInfoDtos));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the dialog must also be
                        // dismissed here.
                        dissmissDialog();
                        if(mContractView!=null){
                            mContractView.setRecommentError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dissmissDialog();
                    }
                });
    }

    @Override
    public void toRequestSeachRecommentShops(String keystr) {
        showDialog();
        // The search keyword is sent as the merchant name of the query.
        MerchantRecommentQuery req= new MerchantRecommentQuery();
              req.setMerchantName(keystr);
              Request.user().getUserSearchRecommentMerchant(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MerchantRecommentInfoDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantRecommentInfoDto merchantRecommentInfoDto) {

                        if(mContractView!=null){
                            // The search returns a single merchant, which is wrapped in a list so
                            // the same makeData conversion applies. A null result yields an empty
                            // list.
                            List<MerchantRecommentInfoDto> list = new ArrayList<>();
                            if(merchantRecommentInfoDto!=null){
                                list.add(merchantRecommentInfoDto);
                            }
                            mContractView.setSeachRcommentResults(makeData(list));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dissmissDialog();
                        if(mContractView!=null){
                            mContractView.setSearchRecommentError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dissmissDialog();
                    }
                });
    }

    /**
     * 弹出Dialog
     */
    private void showDialog(){
        // Guarded because the helpers may run after detach() has cleared the view.
        if(mContractView!=null){
            mContractView.showLoadingDialog();
        }
    }

    /**
     * 关闭Dialog
     */
    private void dissmissDialog(){
        if(mContractView!=null){
            mContractView.dismissLoadingDialog();
        }
    }

    /**
     * Converts each non-null DTO into a SellerBean carrying the title, creation time, uid and
     * logo. Null entries are skipped, so the result may be shorter than the input; for example,
     * [dtoA, null, dtoB] gives two beans.
     */
    private List<SellerBean> makeData(List<MerchantRecommentInfoDto> data) {

        List<SellerBean> results = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SellerBean  bean = new SellerBean();
            MerchantRecommentInfoDto infoDto = data.get(i);
            if(infoDto!=null){
                bean.setTitle(infoDto.getMerchantName());
                bean.setTime(infoDto.getCreateDate());
                bean.setUid(infoDto.getUid());
                bean.setIcon(infoDto.getLogoImg());
                results.add(bean);
            }
        }
        return results;
    }
}
