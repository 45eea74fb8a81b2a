/*
 * Summarises a cart as four boxed Long counts, any of which may be null. Total quantity and row
 * count cover all rows, and the same two figures cover selected rows only.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.io.Serializable;

/**
 * For example, two rows with quantities 3 and 2, with only the first selected, would give allNum
 * 5, rowNum 2, selectedNum 3 and selectedRowNum 1. The serialVersionUID is fixed at 1.
 */
public class UserMobileResCartCalData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * selectedNum : 选中的总量
     */
    private Long selectedNum;

    /**
     * selectedRowNum : 选中的行数
     */
    private Long selectedRowNum;


    /**
     * rowNum : 总共有多少行
     */
    private Long rowNum;

    /**
     * allNum : 总共多少量
     */
    private Long allNum;

    public Long getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(Long selectedNum) {
        this.selectedNum = selectedNum;
    }

    public Long getSelectedRowNum() {
        return selectedRowNum;
    }

    public void setSelectedRowNum(Long selectedRowNum) {
        this.selectedRowNum = selectedRowNum;
    }

    public Long getRowNum() {
        return rowNum;
    }

    public void setRowNum(Long rowNum) {
        this.rowNum = rowNum;
    }

    public Long getAllNum() {
        return allNum;
    }

    public void setAllNum(Long allNum) {
        this.allNum = allNum;
    }
}
