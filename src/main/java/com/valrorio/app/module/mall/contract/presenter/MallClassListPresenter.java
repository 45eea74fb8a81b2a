/*
 * Loads goods categories for the mall category screen and flattens them into ClassTypeBean lists
 * the view can display. The full load produces two lists: a tab list (an optional recommendation
 * entry followed by each first-level class) and a flattened header/child list built from the
 * recommendation classes. It also passes on the raw first-level classes. A child-class request
 * reuses the same flattening. The view field is nulled by detach(), and each callback checks it
 * before use.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassMainData;
import com.valrorio.app.module.mall.bean.ClassTypeBean;
import com.valrorio.app.module.mall.contract.MallClassListContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallClassListPresenter implements MallClassListContract.Presenter {

    public MallClassListContract.View mContractView;

    public MallClassListPresenter(MallClassListContract.View contractView) {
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
    public void toRequestTotalClass() {
        Request.shop().getUserMobileGoodsClassLoad(ListenerFactory.createObject(UserMobileResGoodsClassMainData.class,
                new RespListenerAbstract<UserMobileResGoodsClassMainData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResGoodsClassMainData data) {
                        if (mContractView != null) {
                            // The first argument is the tab list from the two-list getTypes, and
                            // the second is recommendList flattened by the one-list getTypes. Both
                            // helpers read their lists' size directly, so the response must carry
                            // both lists.
                            mContractView.setTotalClassResult(getTypes(data.getRecommendList(), data.getFirstGoodsClassList()),getTypes(data.getRecommendList()), data.getFirstGoodsClassList());
                        }
                    }
                }));
    }

    @Override
    public void toRequestChildClass(UserMobileReqGoodsClassData request) {
        Request.shop().getUserMobileGoodsClassListForFilter(request, ListenerFactory.createArray(UserMobileResGoodsClassData.class,
                new RespListenerAbstract<List<UserMobileResGoodsClassData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResGoodsClassData> data) {
                        if (mContractView != null) {
                            mContractView.setChildClass(getTypes(data));
                        }
                    }
                }));
    }

    private List<ClassTypeBean> getTypes(List<UserMobileResGoodsClassData> recommendList,
                                         List<UserMobileResGoodsClassData> firstGoodsClassList) {
        List<ClassTypeBean> types = new ArrayList<>();
        // One tab stands for the whole recommendation group, using the first recommended class's
        // gcId and a fixed label. With 2 recommended and 3 first-level classes, the result has 4
        // entries.
        if (recommendList.size() > 0) {
            ClassTypeBean bean = new ClassTypeBean();
            bean.setGcid(recommendList.get(0).getGcId());
            bean.setName("推荐分类");
            types.add(bean);
        }
        for (int i = 0; i < firstGoodsClassList.size(); i++) {
            ClassTypeBean bean = new ClassTypeBean();
            bean.setGcid(firstGoodsClassList.get(i).getGcId());
            bean.setName(firstGoodsClassList.get(i).getName());
            types.add(bean);
        }
        return types;
    }

    /**
     * Flattens each class into a type 1 header entry followed by one type 2 entry per child, which
     * also carries the child's icon as the image URL. A class with 2 children yields 3 consecutive
     * entries, and a class with no children yields just its header.
     */
    private List<ClassTypeBean> getTypes(List<UserMobileResGoodsClassData> firstGoodsClassList) {
        List<ClassTypeBean> types = new ArrayList<>();
        for (int i = 0; i < firstGoodsClassList.size(); i++) {
            UserMobileResGoodsClassData data = firstGoodsClassList.get(i);
            ClassTypeBean bean = new ClassTypeBean();
            bean.type=1;
            bean.setGcid(firstGoodsClassList.get(i).getGcId());
            bean.setName(firstGoodsClassList.get(i).getName());
            types.add(bean);
            for (int j = 0; j < data.getChildren().size(); j++) {
                ClassTypeBean bean1 = new ClassTypeBean();
                bean1.type=2;
                bean1.setGcid(data.getChildren().get(j).getGcId());
                bean1.setName(data.getChildren().get(j).getName());
                bean1.setImgUrl(data.getChildren().get(j).getIcon());
                types.add(bean1);
            }
        }

        return types;
    }
}
