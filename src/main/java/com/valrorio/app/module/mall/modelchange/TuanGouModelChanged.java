/*
 * Turns UserMobileResGoodsListData items into MallTuanPinBean objects for the group-buy list,
 * keeping a reference to each source item on its bean.
 */
package com.valrorio.app.module.mall.modelchange;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsListData;
import com.valrorio.app.module.mall.bean.MallTuanPinBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: <p> entry object jiexi </>
 */
public class TuanGouModelChanged {
    public static MallTuanPinBean seachGoodsModelChanged(UserMobileResGoodsListData olData) {
        MallTuanPinBean tuanPinBean = new MallTuanPinBean();
        // Image and name are copied as they are, so nulls stay null, while the price goes through
        // String.valueOf. The group-buy count comes from getFightGroupsNum, and the whole source
        // item is attached with setOlData.
        tuanPinBean.setPreview(olData.getImage());
        tuanPinBean.setCount(olData.getFightGroupsNum());
        tuanPinBean.setPrice(String.valueOf(olData.getPrice()));
        tuanPinBean.setTitle(olData.getName());
        tuanPinBean.setOlData(olData);
        tuanPinBean.setSpuid(olData.getSpuId());
        tuanPinBean.setGoodid(olData.getGoodsId());
        return tuanPinBean;
    }

    /**
     * 将UserMobileResGoodsListData对象转换成MallTuanPinBean
     *
     * @param oldData
     * @return
     */
    public static List<MallTuanPinBean> seachMallTuanGoodsListChanged(List<UserMobileResGoodsListData> oldData) {
        // Null stays null, which the list screen handles.
        if (oldData == null) {
            return null;
        }
        List<MallTuanPinBean> mData = new ArrayList<>();
        // One bean per item, in input order.
        for (int i = 0; i < oldData.size(); i++) {
            mData.add(seachGoodsModelChanged(oldData.get(i)));
        }
        return mData;
    }
}
