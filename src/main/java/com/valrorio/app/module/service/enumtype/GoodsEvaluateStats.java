/*
 * Pairs each evaluation state with a Long code and converts a code back to its state.
 */
package com.valrorio.app.module.service.enumtype;

public enum GoodsEvaluateStats {
    UN_COMMENT(1L), APPEND_COMMENT(2L), COMPLETE(-1L);

    GoodsEvaluateStats(Long value){
        this.value = value;
    }
    private Long value;

    public Long getValue(){
        return this.value;
    }

    /**
     * Only 1 and 2 match their own constants. Any other value, including null and -1, yields
     * COMPLETE; for example, 5L gives COMPLETE.
     */
    public static GoodsEvaluateStats getEvaluateStats(Long value){
        return UN_COMMENT.value.equals(value)?UN_COMMENT:(APPEND_COMMENT.value.equals(value)?APPEND_COMMENT:COMPLETE);
    }
}
