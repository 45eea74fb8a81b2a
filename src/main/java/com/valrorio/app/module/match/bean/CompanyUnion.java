/*
 * Immutable id and name pair fixed by the constructor. id is a String, so compare it with the
 * special "0" by equals.
 */
package com.valrorio.app.module.match.bean;

/**
 * 所属工会，id 为 "0" 表示行业协会
 */
public class CompanyUnion {
    private String id;
    private String name;

    public CompanyUnion(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
