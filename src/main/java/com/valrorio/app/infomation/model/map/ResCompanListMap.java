/*
 * Turns company search records into CompanyEntity objects: parseRespData copies one record's
 * company name and union name, and MemberModelNet applies this class to a whole
 * List<CompanyNameList>.
 */
package com.valrorio.app.infomation.model.map;

import com.brivirix.modules.usermobileuser.data.response.CompanyNameList;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.module.utils.rxjava.BaseListMap;

public class ResCompanListMap extends BaseListMap<CompanyNameList, CompanyEntity> {

    @Override
    protected CompanyEntity parseRespData(CompanyNameList respData) {
        CompanyEntity entity = new CompanyEntity();
        entity.setCompanyName(respData.getCompanyName());
        entity.setUnionName(respData.getUnionName());

        return entity;
    }
}
