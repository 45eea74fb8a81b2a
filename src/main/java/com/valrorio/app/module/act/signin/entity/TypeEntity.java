/*
 * Chosen program type, with a numeric id.
 */
package com.valrorio.app.module.act.signin.entity;

/**
 * 选中的节目类型
 */
public class TypeEntity {
    private long id;
    private String name;

    public TypeEntity(String id, String name) {
        // A non-numeric or null id throws NumberFormatException.
        this.id = Long.valueOf(id);
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
