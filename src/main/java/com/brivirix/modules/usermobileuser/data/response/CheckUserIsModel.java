/*
 * Reports whether a user holds model status, along with audit state, level, type and name as
 * strings.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class CheckUserIsModel {

    private String auditState;
    /**
     * Primitive boolean, so a missing value reads as false. Under JavaBeans naming, isModel
     * exposes this as the property model.
     */
    private boolean model;
    /**
     * Level and type are free strings rather than enums, so no set of allowed values is enforced
     * here.
     */
    private String modelLevel;
    private String modelType;
    private String name;

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public boolean isModel() {
        return model;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public String getModelLevel() {
        return modelLevel;
    }

    public void setModelLevel(String modelLevel) {
        this.modelLevel = modelLevel;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
