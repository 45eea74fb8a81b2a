/*
 * Pairs a district name with its list of town or street names; the list may be null or empty, so
 * check before iterating.
 */
package com.valrorio.app.infomation.entity;

import java.util.List;

/**
 * 区县及其街道
 */
public class CompanyAreaListDto {
    private String name;
    private List<String> townStreetList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTownStreetList() {
        return townStreetList;
    }

    public void setTownStreetList(List<String> townStreetList) {
        this.townStreetList = townStreetList;
    }
}
