/*
 * Pairs a disease id with its name. diseaseid is a primitive long, so an unset bean reports id 0
 * rather than null.
 */
package com.valrorio.app.module.medical.medical.placeorder.bean;

/**
 * 疾病
 */
public class DiseaseBean {
    private long diseaseid;
    private String name;

    public long getDiseaseid() {
        return diseaseid;
    }

    public void setDiseaseid(long diseaseid) {
        this.diseaseid = diseaseid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
