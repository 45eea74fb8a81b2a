/*
 * Pairs an expert id with a name. The long id defaults to 0, so an entry typed in by hand needs
 * setId(-1) to carry the marker from the class comment.
 */
package com.valrorio.app.module.medical.medical.placeorder.bean;

/**
 * 专家，手动输入的专家 id 为 -1
 */
public class PersonBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
