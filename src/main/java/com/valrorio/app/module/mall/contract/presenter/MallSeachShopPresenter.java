/*
 * Runs the mall shop search. It requests the online stores matching UserMobileReqStoreListData and
 * converts each store, with its goods, into SeachShopBean and SeachGoodsBean objects for the view.
 * modelchange runs inside the success callback, before setSeachShopResult. Failure and error both
 * call setError on the view after the inherited handling. Every callback reads the same
 * mContractView field, which detach sets to null, so late responses are ignored.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.module.mall.bean.SeachShopBean;
import com.valrorio.app.module.mall.contract.MallSeachShopContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class MallSeachShopPresenter implements MallSeachShopContract.Presenter {

    private MallSeachShopContract.View mContractView;

    public MallSeachShopPresenter(MallSeachShopContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void toRequestSeachShopData(UserMobileReqStoreListData reqdata) {
        Request.shop().getUserMobileOnlineStoreList(reqdata, ListenerFactory.createArray(UserMobileResStoreListData.class, new RespListenerAbstract<List<UserMobileResStoreListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResStoreListData> data) {
                if (mContractView != null){
                // The conversion runs only while a view is attached, so nothing is built for a
                // detached view.
                mContractView.setSeachShopResult(modelchange(data));}
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (mContractView != null) {
                    mContractView.setError();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mContractView != null) {
                    mContractView.setError();
                }
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    // Converts the store list response into shop beans with their goods for the search view
    private List<SeachShopBean> modelchange(List<UserMobileResStoreListData> data) {
        // The list must not be null because its size is read here and in the loop, and an empty
        // list gives an empty result.
        Logs.d("dwqdqdqwd", "data:" + data.size());
        // The output keeps the response order, so store i becomes entry i of mData.
        List<SeachShopBean> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SeachShopBean bean = new SeachShopBean();
            List<SeachGoodsBean> seachGoodsBeans = new ArrayList<>();
            UserMobileResStoreListData ures = data.get(i);
            // Counts are turned into strings for display, so a goodsNum of 15 is stored as "15".
            bean.setGoodscount(String.valueOf(ures.getGoodsNum()));
            bean.setIconurl(ures.getStoreLogo());
            bean.setSalecount(String.valueOf(ures.getSale()));
            bean.setTitle(ures.getStoreName());
            bean.setStoreid(ures.getStoreId());
            // Each store's goods list must not be null. A store with three goods yields a bean
            // holding three SeachGoodsBean entries.
            for (int j = 0; j < ures.getGoodsList().size(); j++) {
                UserMobileResStoreListData.GoodsListBean goodsbean = ures.getGoodsList().get(j);
                SeachGoodsBean seachGoodsBean = new SeachGoodsBean();
                seachGoodsBean.setGoodsId(goodsbean.getGoodsId());
                seachGoodsBean.setImgurl(goodsbean.getGoodsImage());
                seachGoodsBean.setTitle(goodsbean.getGoodsName());
                // A sale type of 2 sets the tuanPin flag and any other value, such as 1, clears
                // it, so the flag is written for every item.
                if (goodsbean.getSaleType() == 2) {
                    seachGoodsBean.setTuanPin(true);
                } else {
                    seachGoodsBean.setTuanPin(false);
                }
                // The price text comes from PriceUtil.format, not from the raw price value.
                seachGoodsBean.setPrice(PriceUtil.format(goodsbean.getPrice()));
                seachGoodsBeans.add(seachGoodsBean);
            }
            // The goods list is attached only after it is filled, and a store with no goods still
            // gets an empty list.
            bean.setGoodsBeanList(seachGoodsBeans);
            mData.add(bean);
        }
        return mData;
    }
}
