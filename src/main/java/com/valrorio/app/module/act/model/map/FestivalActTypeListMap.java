/*
 * Converts one act-type response record into an ActCategoryFirst, whose sub-items are
 * ActCategorySecond entries built from the record's children. Type ids arrive as strings and are
 * parsed with Long.valueOf. A null or non-numeric id throws NumberFormatException and fails the
 * mapping.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.entity.ActCategoryFirst;
import com.valrorio.app.module.act.entity.ActCategorySecond;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

import java.util.ArrayList;
import java.util.List;

public class FestivalActTypeListMap extends BaseListMap<UserMobileResArtFestivalActTypeListData, MultiItemEntity> {
    @Override
    protected MultiItemEntity parseRespData(UserMobileResArtFestivalActTypeListData respData) {
        final ActCategoryFirst first = new ActCategoryFirst();
        first.setName(respData.getTypeName());
        first.setId(Long.valueOf(respData.getTypeId()));

        first.setSubItems(createSubItems(respData.getChildren()));

        return first;
    }

    /**
     * A null or empty children list yields an empty list, not null. Only one level of children is
     * read, so any children nested under a child are not copied.
     */
    private List<ActCategorySecond> createSubItems(List<UserMobileResArtFestivalActTypeListData> children) {
        final List<ActCategorySecond> result = new ArrayList<>(2);
        if (children != null && !children.isEmpty()) {
            for (UserMobileResArtFestivalActTypeListData child : children) {
                final ActCategorySecond tmp = new ActCategorySecond();
                tmp.setName(child.getTypeName());
                tmp.setId(Long.valueOf(child.getTypeId()));
                result.add(tmp);
            }
        }
        return result;
    }
}
