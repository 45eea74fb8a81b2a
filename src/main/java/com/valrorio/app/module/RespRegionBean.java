/*
 * Response of the region configuration request: errCode is read before data, the list of Region
 * entries.
 */
package com.valrorio.app.module;

import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.List;

/**
 * 地区配置接口的返回：errCode 为 0 时 data 为地区列表
 */
public class RespRegionBean {

    /**
     * 0 means data holds the regions.
     */
    private int errCode;
    private List<Region> data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<Region> getData() {
        return data;
    }

    public void setData(List<Region> data) {
        this.data = data;
    }
}
