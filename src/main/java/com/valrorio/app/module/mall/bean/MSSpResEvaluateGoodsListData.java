/*
 * Carries one goods review record as a serializable bean with the same review and reply fields as
 * Comment. It adds a second group of fields, prefixed with again, for a follow-up review and the
 * reply to it. It does not extend Comment, so the two classes share no code and values can only be
 * moved between them field by field. Every accessor reads or writes one field directly.
 */
package com.valrorio.app.module.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价列表数据对象
 */
public class MSSpResEvaluateGoodsListData implements Serializable {

    /**
     * Declared explicitly so Java serialization uses this value instead of one computed from the
     * class structure, which lets data written before a field is added still be read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There is no constructor, so each field starts as null and instances are filled through the
     * setters.
     */
    private Long egId;        // 评论ID
    private Long buyerId;    // 评论者ID
    private String nickname;    // 昵称
    private String headImage;    // 头像
    private String goodsSpec;    // 购买商品规格
    private String orderTime;    // 购买时间
    private String recvTypeName;    // 配送类型
    /**
     * Boxed, so a missing rating stays null rather than 0.
     */
    private Integer star;            // 好评星级
    private String content;    // 评论内容
    private String createtime;    // 评论时间
    /**
     * Lists are stored and returned by reference and never copied, so a caller that changes a
     * returned list changes this bean.
     */
    private List<String> images;// 评论图片
    private Long replyUserId;    // 回复用户id
    private String replyContent;    // 回复内容
    private List<String> replyImages;// 回复图片
    private String replayTime;    // 回复时间

    /**
     * The follow-up fields are independent of the first-round ones; setting them leaves content,
     * images and the reply values untouched.
     */
    private String againContent;  //   追评内容
    /**
     * Kept as a plain string like the other time fields, with no parsing or format check.
     */
    private String againTime;
    private List<String> againImages;// 追评图片
    private List<String> againReplyImages;// 回复追评图片
    private String againReplayTime;    // 回复追评时间
    private String againReplyContent;    // 回复追评内容
    /**
     * Boxed like the other ids, so it is null until set.
     */
    private Long againReplyUserId;    // 回复追评用户id


    /**
     * @return egId
     */
    public Long getEgId() {
        return egId;
    }

    /**
     * @return buyerId
     */
    public Long getBuyerId() {
        return buyerId;
    }

    /**
     * @return nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @return headImage
     */
    public String getHeadImage() {
        return headImage;
    }

    /**
     * @return goodsSpec
     */
    public String getGoodsSpec() {
        return goodsSpec;
    }

    /**
     * @return orderTime
     */
    public String getOrderTime() {
        return orderTime;
    }

    /**
     * @return recvTypeName
     */
    public String getRecvTypeName() {
        return recvTypeName;
    }

    /**
     * @return star
     */
    public Integer getStar() {
        return star;
    }

    /**
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return createtime
     */
    public String getCreatetime() {
        return createtime;
    }

    /**
     * @return images
     */
    public List<String> getImages() {
        // Returns the stored list itself, or null if none was set, because there is no empty-list
        // default.
        return images;
    }

    /**
     * @param egId
     */
    public void setEgId(Long egId) {
        this.egId = egId;
    }

    /**
     * @param buyerId
     */
    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    /**
     * @param nickname
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @param headImage
     */
    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * @param goodsSpec
     */
    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    /**
     * @param orderTime
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * @param recvTypeName
     */
    public void setRecvTypeName(String recvTypeName) {
        this.recvTypeName = recvTypeName;
    }

    /**
     * @param star
     */
    public void setStar(Integer star) {
        this.star = star;
    }

    /**
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param createtime
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * @param images
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * @return replyUserId
     */
    public Long getReplyUserId() {
        return replyUserId;
    }

    /**
     * @return replyContent
     */
    public String getReplyContent() {
        return replyContent;
    }

    /**
     * @return replyImages
     */
    public List<String> getReplyImages() {
        return replyImages;
    }

    /**
     * @return replayTime
     */
    public String getReplayTime() {
        return replayTime;
    }

    /**
     * @param replyUserId
     */
    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    /**
     * @param replyContent
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * @param replyImages
     */
    public void setReplyImages(List<String> replyImages) {
        this.replyImages = replyImages;
    }

    /**
     * @param replayTime
     */
    public void setReplayTime(String replayTime) {
        this.replayTime = replayTime;
    }

    public String getAgainContent() {
        return againContent;
    }

    public void setAgainContent(String againContent) {
        this.againContent = againContent;
    }

    public String getAgainTime() {
        return againTime;
    }

    public void setAgainTime(String againTime) {
        this.againTime = againTime;
    }

    /**
     * Like getImages, returns the stored list or null, never an empty default.
     */
    public List<String> getAgainImages() {
        return againImages;
    }

    public void setAgainImages(List<String> againImages) {
        this.againImages = againImages;
    }

    public List<String> getAgainReplyImages() {
        return againReplyImages;
    }

    public void setAgainReplyImages(List<String> againReplyImages) {
        this.againReplyImages = againReplyImages;
    }

    public String getAgainReplayTime() {
        return againReplayTime;
    }

    public void setAgainReplayTime(String againReplayTime) {
        this.againReplayTime = againReplayTime;
    }

    public String getAgainReplyContent() {
        return againReplyContent;
    }

    public void setAgainReplyContent(String againReplyContent) {
        this.againReplyContent = againReplyContent;
    }

    public Long getAgainReplyUserId() {
        return againReplyUserId;
    }

    public void setAgainReplyUserId(Long againReplyUserId) {
        this.againReplyUserId = againReplyUserId;
    }
}
