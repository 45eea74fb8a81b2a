/*
 * Pairs a hospital id with its name. The int id defaults to 0 when it is never set.
 */
package com.valrorio.app.module.medical.medical.placeorder.bean;

/**
 * 医院
 */
public class HospitcalBean {
    private int _id;
    private String name;

    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        this._id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
