/*
 * Holds an entry's name, level code and type, and turns the level code into a display label.
 */
package com.valrorio.app.module.user.bean;

/**
 * 职工劳模Bean
 */
public class UserWorkerModelBean {

    /**
     * 名称
     */
    private String name;

    /**
     * 劳模级别, CONNTRY(国家级) PROOVINCIAL(省部级) CITY(市级)
     */
    private String modelLevel;

    /**
     * 劳模类型
     */
    private String modelType;

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    /**
     * Matches the codes CONNTRY, CITY and PROOVINCIAL exactly and case-sensitively, each to a
     * fixed label. Any other code is returned unchanged, and a null level returns null because
     * every equals check fails. For example, "city" in lower case falls through and comes back as
     * "city".
     */
    public String getModelLevelDesc() {
        String desc = "";
        if ("CONNTRY".equals(modelLevel)) {
            desc = "国家级劳模";
        } else if ("CITY".equals(modelLevel)) {
            desc = "市级劳模";
        } else if ("PROOVINCIAL".equals(modelLevel)) {
            desc = "省部级劳模";
        } else {
            desc = modelLevel;
        }

        return desc;
    }

    public void setModelLevel(String mModelLevel) {
        this.modelLevel = mModelLevel;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String mModelType) {
        this.modelType = mModelType;
    }


}
