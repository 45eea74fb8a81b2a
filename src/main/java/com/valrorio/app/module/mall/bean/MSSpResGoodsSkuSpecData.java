/*
 * Serializable type with no fields besides its serial version.
 */
package com.valrorio.app.module.mall.bean;

import java.io.Serializable;

/**
 * 商品SKU规格
 */
public class MSSpResGoodsSkuSpecData implements Serializable {
    private static final long serialVersionUID = 1L;
}
