package com.valrorio.app.module;

import com.valrorio.app.module.weight.wheel.entity.Region;

import java.util.List;

/**
 * 地区配置接口的返回：errCode 为 0 时 data 为地区列表
 */
public class RespRegionBean {

    private int errCode;
    private String errMsg;
    private List<Region> data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<Region> getData() {
        return data;
    }

    public void setData(List<Region> data) {
        this.data = data;
    }
}
