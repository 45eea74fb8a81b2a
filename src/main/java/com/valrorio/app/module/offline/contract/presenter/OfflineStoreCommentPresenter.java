/*
 * Presenter for offline store reviews: toRequestComment sends the review query through
 * Request.shop(). On success it converts each store review into MSSpResEvaluateGoodsListData, the
 * bean type used for goods reviews, before handing the list to the view. The view reference is
 * cleared by detach() and checked before each delivery.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResEvaluateStoreListData;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.offline.contract.OfflineStoreCommentContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreCommentPresenter implements OfflineStoreCommentContract.Presenter {
    /**
     * View for the review list, null once detached.
     */
    private OfflineStoreCommentContract.View mContractView;
    public OfflineStoreCommentPresenter(OfflineStoreCommentContract.View view){
        this.mContractView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    /**
     * 获取线下商家评论
     * @param reqData
     */
    @Override
    public void toRequestComment(UserMobileReqEvaluateStoreListData reqData) {
        // The request object is forwarded as given. Only success is handled here; errors are left
        // to RespListenerAbstract.
        Request.shop().getUserMobileStoreEvaluateList(reqData, ListenerFactory.createArray(UserMobileResEvaluateStoreListData.class, new RespListenerAbstract<List<UserMobileResEvaluateStoreListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResEvaluateStoreListData> data) {
                if (mContractView != null) {
                    mContractView.setOfflineShopComments(modelchanged(data));
                }
            }
        }));
    }

    /**
     * Maps reviews one-to-one in response order. The review's order time becomes the creation
     * time, and its userId becomes the buyer id.
     */
    private List<MSSpResEvaluateGoodsListData> modelchanged(List<UserMobileResEvaluateStoreListData> data) {

        List<MSSpResEvaluateGoodsListData> comments = new ArrayList<>();

        for(int i=0;i<data.size();i++){
            MSSpResEvaluateGoodsListData  comment = new MSSpResEvaluateGoodsListData();

            UserMobileResEvaluateStoreListData  origincommet = data.get(i);

            comment.setContent(origincommet.getContent());
            comment.setHeadImage(origincommet.getHeadImage());
            comment.setImages(origincommet.getImages());
            comment.setNickname(origincommet.getNickname());
            comment.setCreatetime(origincommet.getOrderTime());
            // A missing star rating becomes 0, so the target always holds a number.
            if(origincommet.getStar() == null){
                comment.setStar(0);
            }else{
                comment.setStar(origincommet.getStar());
            }

            comment.setEgId(origincommet.getEgId());
            comment.setBuyerId(origincommet.getUserId());

            comments.add(comment);
        }


        return comments;
    }
}
