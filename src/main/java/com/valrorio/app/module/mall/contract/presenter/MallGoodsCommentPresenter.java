/*
 * Fetches a page of goods reviews for a goods detail screen and converts each item into the app's
 * own MSSpResEvaluateGoodsListData bean before handing the list to the view. The view field is set
 * by the constructor, cleared by detach(), and checked for null in the callback so late responses
 * are dropped.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileResEvaluateGoodsListData;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.mall.contract.MallGoodsCommentContract;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsCommentPresenter implements MallGoodsCommentContract.Presenter {

    private MallGoodsCommentContract.View mContractView;

    public MallGoodsCommentPresenter(MallGoodsCommentContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestMallGoodsComment(UserMobileReqEvaluateGoodsListData reqData) {
        Request.shop().getUserMobileGoodsEvaluateList(reqData, ListenerFactory.createArray(UserMobileResEvaluateGoodsListData.class,
                new RespListenerAbstract<List<UserMobileResEvaluateGoodsListData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResEvaluateGoodsListData> data) {
                        if (mContractView != null) {
                            mContractView.setMallGoodsCommentResult(makeUpData(data));
                        }
                    }
                }));
    }

    /**
     * Keeps the response order and size: n input reviews give n output beans. Every field is
     * copied as is, covering the original review, the seller reply, the follow-up review and the
     * reply to it, except the goods spec.
     */
    private List<MSSpResEvaluateGoodsListData> makeUpData(List<UserMobileResEvaluateGoodsListData> data) {
        List<MSSpResEvaluateGoodsListData> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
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
            // The spec is the only field that is transformed: it goes through
            // SpecUtils.getSpecDesc before being stored, so the bean holds that method's result
            // rather than the raw response value.
            usercomment.setGoodsSpec(SpecUtils.getSpecDesc(orgindata.getGoodsSpec()));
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
            mData.add(usercomment);
        }
        return mData;
    }
}
