/*
 * Connects the mall cart screen to the shop request API: each to… method sends one request and, on
 * success, passes the result to the matching setter on the view. The view given to the constructor
 * is kept in mContractView, which every callback shares. detach() clears it, so each onSuccess
 * checks for null and drops responses that arrive after the screen is gone. The cart list response
 * is reshaped by modelchanged into the per-store model the view takes, with a store-level check
 * flag worked out from that store's items.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartRemoveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartSelectedData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileResCartUpdateNumData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartGoodsListData2;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartListData2;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.module.mall.contract.MallCartContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallCartPresenter implements MallCartContract.Presenter {

    /**
     * Set by the constructor and nulled by detach(). Callbacks read this field when the response
     * arrives, not when the request was sent, so a later detach() still suppresses them.
     */
    private MallCartContract.View mContractView;

    public MallCartPresenter(MallCartContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Requests already in flight keep running, but their onSuccess finds this null and skips
        // the view.
        mContractView = null;
    }

    @Override
    public void toRequsetCartNum() {
        // The cart count response is handed to the view as received, with no conversion.
        Request.shop().getUserMobileCartCalNum(ListenerFactory.createObject(UserMobileResCartCalData.class,
                new RespListenerAbstract<UserMobileResCartCalData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResCartCalData data) {
                        if (mContractView != null) {
                            mContractView.setCartResultNum(data);
                        }
                    }
                }));
    }

    @Override
    public void toRequestCarList() {
        // The list arrives as UserMobileResCartListData2 items and goes through modelchanged
        // first, so the view only ever receives UserMobileResCartListData.
        Request.shop().getUserMobileCartList(ListenerFactory.createArray(UserMobileResCartListData2.class,
                new RespListenerAbstract<List<UserMobileResCartListData2>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResCartListData2> data) {
                        if (mContractView != null) {
                            mContractView.setCartResultCarList(modelchanged(data));
                        }
                    }
                }));
    }


    /**
     * Builds one output store per input store, in the same order. Store logo, id and name are
     * copied, each goods item is copied field by field into a UserMobileResCartGoodsListData, and
     * the string selection flag is turned into a boolean. The store's check flag is true only when
     * every one of its items is selected.
     */
    private List<UserMobileResCartListData> modelchanged(List<UserMobileResCartListData2> data) {
        List<UserMobileResCartListData> resluts = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            UserMobileResCartListData mydata = new UserMobileResCartListData();
            UserMobileResCartListData2 bean = data.get(i);
            // Starts true and is cleared by any unselected item, so a store whose goods list is
            // empty stays checked.
            boolean isSelect=true;
            mydata.setStoreLogo(bean.getStoreLogo());
            mydata.setStoreId(bean.getStoreId());
            mydata.setStoreName(bean.getStoreName());
            List<UserMobileResCartGoodsListData> myresults = new ArrayList<>();
            for (int j = 0; j < bean.getGoodsList().size(); j++) {
                UserMobileResCartGoodsListData2 rescart = bean.getGoodsList().get(j);
              UserMobileResCartGoodsListData myrescartdata=new UserMobileResCartGoodsListData();
              myrescartdata.setGoodsName(rescart.getGoodsName());
                myrescartdata.setState(rescart.getState());
                myrescartdata.setSpec(rescart.getSpec());
                myrescartdata.setGoodsSpuId(rescart.getGoodsSpuId());
                myrescartdata.setGoodsImage(rescart.getGoodsImage());
                myrescartdata.setGoodsNum(rescart.getGoodsNum());
                myrescartdata.setFreightFee(rescart.getFreightFee());
                myrescartdata.setStoreId(rescart.getStoreId());
                myrescartdata.setStoreLogo(rescart.getStoreLogo());
                myrescartdata.setStoreName(rescart.getStoreName());
                myrescartdata.setAddPrice(rescart.getAddPrice());
                myrescartdata.setPrice(rescart.getPrice());
                myrescartdata.setGoodsId(rescart.getGoodsId());

                // Only the exact string "1" counts as selected; "0", null or any other value marks
                // the item unselected. For example, items flagged "1", "1", "0" leave isSelect
                // false, so the store is shown unchecked.
                if("1".equals(rescart.getIsSelected())){
                    myrescartdata.setSelected(true);
                }else{
                    isSelect=false;
                    myrescartdata.setSelected(false);
                }
                myresults.add(myrescartdata);
            }
            mydata.setGoodsList(myresults);
            // Set only after every item has been seen, because one unselected item anywhere in the
            // store must clear it.
            mydata.setCheck(isSelect);
            resluts.add(mydata);
        }

        return resluts;
    }

    @Override
    public void toRequestRemoveGoods(UserMobileReqCartRemoveData reqData) {
        // The String body of the response is ignored; the view is only told that the removal
        // succeeded.
        Request.shop().getUserMobileCartRemove(reqData, ListenerFactory.createObject(String.class,
                new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.setCartRemoveResult();
                        }
                    }
                }));
    }

    @Override
    public void toRequestSelectOrNot(UserMobileReqCartSelectedData reqData) {
        // As with removal, the response body is discarded and the view gets a bare success signal.
        // Any refreshed cart state has to come from a separate request.
        Request.shop().getUserMobileCartSelected(reqData, ListenerFactory.createObject(String.class,
                new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.setCartSelectResult();
                        }
                    }
                }));
    }

    @Override
    public void toRequestUpdateNum(UserMobileReqCartUpdateNumData reqData) {
        // Unlike removal and selection, the typed update result is passed on to the view.
        Request.shop().getUserMobileCartUpdateNum(reqData, ListenerFactory.createObject(UserMobileResCartUpdateNumData.class,
                new RespListenerAbstract<UserMobileResCartUpdateNumData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResCartUpdateNumData data) {
                        if (mContractView != null) {
                            mContractView.setRequestUpdateResult(data);
                        }
                    }
                }));
    }

    @Override
    public void toRequestCartPreview(UserMobileReqOrderPreviewData reqData) {
        // The preview is built from the request data the caller supplies. This presenter does not
        // check it against the cart list it loaded.
        Request.shop().getUserMobileCartPreview(reqData, ListenerFactory.createObject(UserMobileResOrderPreviewData.class,
                new RespListenerAbstract<UserMobileResOrderPreviewData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResOrderPreviewData data) {
                        if (mContractView != null) {
                            mContractView.setCartPreviewData(data);
                        }
                    }
                }));
    }

    @Override
    public void toRequestMoveToCollect(UserMobileReqAddGoodsCollectionData reqData) {
        // Only the collection-add request is sent here. Nothing in this method removes the goods
        // from the cart.
        Request.shop().getUserMobileGoodsCollectionAdd(reqData, ListenerFactory.createObject(String.class,
                new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.setMoveToCollectResult();
                        }
                    }
                }));
    }
}
