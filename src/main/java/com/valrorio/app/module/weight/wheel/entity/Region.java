/*
 * A node of the region tree: its id and name, a parentId pointing to its parent, and the nested
 * children list that the wheel dialog shows as the next level.
 */
package com.valrorio.app.module.weight.wheel.entity;

import java.util.List;

/**
 * 地区：省、市、区县，parentId 为 "0" 的是省
 */
public class Region {
    private String areaId;
    private String name;
    private String parentId;
    /**
     * Null for a leaf; in the wheel dialog that gives an empty next wheel and a null selection
     * rather than an error.
     */
    private List<Region> children;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<Region> getChildren() {
        return children;
    }

    public void setChildren(List<Region> children) {
        this.children = children;
    }
}
