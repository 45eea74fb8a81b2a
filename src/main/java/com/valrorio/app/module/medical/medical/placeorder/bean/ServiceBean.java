/*
 * One row of the service product list, either a category or a product depending on type. type
 * defaults to 0, which is neither marker, so an unset row matches neither kind.
 */
package com.valrorio.app.module.medical.medical.placeorder.bean;

/**
 * 服务产品列表的一行：type 222-产品分类 223-产品
 */
public class ServiceBean {
    private int type;
    private String name;
    private String productContents;
    private String productId;
    /**
     * A boxed Long that stays null until set, so unboxing it on a row without one, such as a
     * category row, throws NullPointerException.
     */
    private Long productType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductContents(String productContents) {
        this.productContents = productContents;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Long getProductType() {
        return productType;
    }

    public void setProductType(Long productType) {
        this.productType = productType;
    }
}
