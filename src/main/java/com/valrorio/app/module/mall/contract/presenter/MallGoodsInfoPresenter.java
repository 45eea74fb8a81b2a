/*
 * Backs a goods info screen with three shop calls: add to cart, cart preview and a review list.
 * Each result reaches the view from a RespListenerAbstract callback that first checks
 * mContractView, which detach() sets to null. Review results are copied field by field into
 * MSSpResEvaluateGoodsListData objects, and each is wrapped in a type-4 Comment row before the
 * whole list is handed to setCommentResult.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileResEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.Comment;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.mall.contract.MallGoodsInfoContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsInfoPresenter implements MallGoodsInfoContract.Presenter {
    private MallGoodsInfoContract.View mContractView;

    public MallGoodsInfoPresenter(MallGoodsInfoContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void toRequestAddCart(UserMobileReqCartAddData reqData) {
        // Cart success only notifies the view; the response string is not used.
        Request.shop().getUserMobileCartAdd(reqData, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String data) {
                if (mContractView != null) {
                    mContractView.setAddCartResult();
                }
            }
        }));

    }

    @Override
    public void toRequestCartPreview(UserMobileReqOrderPreviewData reqData) {
        Request.shop().getUserMobileCartPreview(reqData, ListenerFactory.createObject(UserMobileResOrderPreviewData.class, new RespListenerAbstract<UserMobileResOrderPreviewData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOrderPreviewData data) {
                if (mContractView != null) {
                    mContractView.setCartPreviewResult(data);
                }
            }
        }));
    }

    @Override
    public void toRequestComments(UserMobileReqEvaluateGoodsListData reqData) {
        // Uses ListenerFactory.createArray with a listener typed to a List, since this response is
        // a list of reviews rather than one object.
        Request.shop().getUserMobileGoodsEvaluateList(reqData, ListenerFactory.createArray(UserMobileResEvaluateGoodsListData.class, new RespListenerAbstract<List<UserMobileResEvaluateGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResEvaluateGoodsListData> data) {
                if (mContractView != null) {
                    Logs.d("dwqdwqdwqdwq", "size:" + data.size());
                    mContractView.setCommentResult(makeUpData(data));
                }
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Pending callbacks still run after this but skip their view calls.
        mContractView = null;
    }

    /**
     * 数据转换
     */
    private List<Comment> makeUpData(List<UserMobileResEvaluateGoodsListData> data) {
        // A fresh list is built on each call, so results from earlier requests are not kept here.
        List<Comment> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Comment comment = new Comment();
            // Every field is copied individually, so a field added to the response class only
            // reaches the view if a setter call is added below.
            UserMobileResEvaluateGoodsListData orgindata = data.get(i);
            MSSpResEvaluateGoodsListData usercomment = new MSSpResEvaluateGoodsListData();
            usercomment.setBuyerId(orgindata.getBuyerId());
            usercomment.setEgId(orgindata.getEgId());
            usercomment.setStar(orgindata.getStar());
            usercomment.setCreatetime(orgindata.getCreatetime());
            usercomment.setNickname(orgindata.getNickname());
            usercomment.setHeadImage(orgindata.getHeadImage());
            usercomment.setImages(orgindata.getImages());
            usercomment.setOrderTime(orgindata.getOrderTime());
            usercomment.setContent(orgindata.getContent());
            usercomment.setGoodsSpec(orgindata.getGoodsSpec());
            usercomment.setReplyUserId(orgindata.getReplyUserId());
            usercomment.setReplayTime(orgindata.getReplayTime());
            usercomment.setReplyContent(orgindata.getReplyContent());
            usercomment.setReplyImages(orgindata.getReplyImages());
            usercomment.setAgainContent(orgindata.getAgainContent());
            usercomment.setAgainImages(orgindata.getAgainImages());
            usercomment.setAgainTime(orgindata.getAgainTime());
            usercomment.setAgainReplayTime(orgindata.getAgainReplayTime());
            usercomment.setAgainReplyContent(orgindata.getAgainReplyContent());
            usercomment.setAgainReplyImages(orgindata.getAgainReplyImages());
            usercomment.setAgainReplyUserId(orgindata.getAgainReplyUserId());
            comment.setCommentdata(usercomment);
            // Each review becomes its own row with type 4; the list keeps the response order, and
            // an empty response gives an empty list.
            comment.type = 4;
            mData.add(comment);
        }
        // Logs the converted size, which always equals the input size because every review yields
        // exactly one row.
        Logs.d("dwqdwqdwqdwq", "size:" + mData.size());
        return mData;
    }
}
