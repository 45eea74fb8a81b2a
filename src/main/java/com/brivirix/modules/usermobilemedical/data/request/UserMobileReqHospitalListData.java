/*
 * Request body for a hospital list, holding a single area id kept as a string.
 */
package com.brivirix.modules.usermobilemedical.data.request;

public class UserMobileReqHospitalListData {
    private String areaId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
