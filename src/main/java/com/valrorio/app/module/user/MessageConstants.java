/*
 * Holds shared constants for user messages: the page size, message type codes as int with their
 * jump-action codes as Long, and the read-state flags. Type codes and action codes are separate
 * number spaces, so action 1L and type 1 are unrelated values.
 */
package com.valrorio.app.module.user;

/**
 * 消息常量类
 */
public class MessageConstants {
    /**
     * 列表每页大小
     */
    public static final Long LIST_SIZE_PER_PAGE = 20L;

    //==============begin 消息类型定义begin==============

    /**
     * 订单消息
     */
    public static final int MESSAGE_TYPE_ORDER = 1;
    /**
     * 订单消息跳转：订单详情
     */
    public static final Long MESSAGE_ACTION_ORDER = 1L;

    /**
     * 店铺消息
     */
    public static final int MESSAGE_TYPE_SHOP = 2;

    /**
     * 找活直接消息类型
     */
    public static final int MESSAGE_TYPE_SKILL_MATCH = 3;

    /**
     * 工会roll消息类型
     */
    public static final int MESSAGE_TYPE_UNION_ROLL = 4;

    /**
     * 活动有红包消息类型
     */
    public static final int MESSAGE_TYPE_ACTIVITY_COLA = 5;

    /**
     * 活动消息类型
     */
    public static final int MESSAGE_TYPE_ACT = 6;
    /**
     * 活动跳转：优惠券
     */
    public static final Long MESSAGE_ACTION_COUPON = 3L;
    /**
     * 活动跳转：活动列表
     */
    public static final Long MESSAGE_ACTION_ACTIVE = 2L;

    //==============end 消息类型定义end==============

    //==============begin 消息类状态定义begin==============

    /**
     * 是否已经阅读
     */
    public static final Long MESSAGE_READ_FLAG_READ = 1L;
    /**
     * Boxed Long like the read flag above, so compare with equals. The unread-indicator string "1"
     * below never equals the Long 1L.
     */
    public static final Long MESSAGE_READ_FLAG_UN_READ = 0L;

    //==============end 消息类状态定义end==============

    /**
     * 是否有未读消息：有未读
     */
    public static final String MESSAGE_HAVE_UNREAD_YES = "1";
}
