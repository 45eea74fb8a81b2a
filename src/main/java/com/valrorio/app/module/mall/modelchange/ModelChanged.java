/*
 * Converts goods-list items from two response types into SeachGoodsBean objects for the search and
 * mall-index lists. Both single-item overloads copy the same fields: comment count, image, comment
 * rate, name and price become strings, while goods id and spu id are passed through unchanged.
 * Each list method applies the matching overload item by item.
 */
package com.valrorio.app.module.mall.modelchange;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsListData;
import com.valrorio.app.module.mall.bean.SeachGoodsBean;
import com.valrorio.app.request.bean.RspGoodsListItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: <p> entry object jiexi </>
 */
public class ModelChanged {
    public static List<SeachGoodsBean> seachGoodsListChanged(List<RspGoodsListItemData> oldData) {
        List<SeachGoodsBean> mData = new ArrayList<>();
        // The input list must not be null; the result has one bean per item, in the same order.
        for (int i = 0; i < oldData.size(); i++) {
            mData.add(seachGoodsModelChanged(oldData.get(i)));
        }
        return mData;
    }

    public static SeachGoodsBean seachGoodsModelChanged(RspGoodsListItemData olData) {
        SeachGoodsBean seachGoodsBean = new SeachGoodsBean();
        // String.valueOf turns a null reference into the text "null", so a missing value reaches
        // the bean as that string rather than as null.
        seachGoodsBean.setPlcount(String.valueOf(olData.getCommentNum()));
        seachGoodsBean.setImgurl(String.valueOf(olData.getImage()));
        seachGoodsBean.setHaopinglv(String.valueOf(olData.getGoodsCommentRate()));
        seachGoodsBean.setTitle(String.valueOf(olData.getName()));
        seachGoodsBean.setGoodsId(olData.getGoodsId());
        seachGoodsBean.setSpuId(olData.getSpuId());
        seachGoodsBean.setPrice(String.valueOf(olData.getPrice()));
        return seachGoodsBean;
    }

    public static SeachGoodsBean seachGoodsModelChanged(UserMobileResGoodsListData olData) {
        SeachGoodsBean seachGoodsBean = new SeachGoodsBean();
        seachGoodsBean.setPlcount(String.valueOf(olData.getCommentNum()));
        seachGoodsBean.setImgurl(String.valueOf(olData.getImage()));
        seachGoodsBean.setHaopinglv(String.valueOf(olData.getGoodsCommentRate()));
        seachGoodsBean.setTitle(String.valueOf(olData.getName()));
        seachGoodsBean.setGoodsId(olData.getGoodsId());
        seachGoodsBean.setSpuId(olData.getSpuId());
        seachGoodsBean.setPrice(String.valueOf(olData.getPrice()));
        return seachGoodsBean;
    }

    public static List<SeachGoodsBean> seachMallIndexListChanged(List<UserMobileResGoodsListData> oldData) {
        List<SeachGoodsBean> mData = new ArrayList<>();
        // Same mapping as seachGoodsListChanged but for UserMobileResGoodsListData items; a null
        // list is not accepted here either.
        for (int i = 0; i < oldData.size(); i++) {
            mData.add(seachGoodsModelChanged(oldData.get(i)));
        }
        return mData;
    }
}
