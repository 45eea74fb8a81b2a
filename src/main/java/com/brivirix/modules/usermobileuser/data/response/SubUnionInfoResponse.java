/*
 * Wraps a list of SubUnionDto entries. The setter stores the list reference it is given, and the
 * getter returns that same reference.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class SubUnionInfoResponse {
    private List<SubUnionDto> subUnionInfoList;

    public List<SubUnionDto> getSubUnionInfoList() {
        return subUnionInfoList;
    }

    public void setSubUnionInfoList(List<SubUnionDto> mSubUnionInfoList) {
        this.subUnionInfoList = mSubUnionInfoList;
    }


}
