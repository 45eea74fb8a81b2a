/*
 * Holds one user review of a purchased item as a serializable bean: reviewer identity, purchase
 * details, star rating, text and images, plus the shop's reply. It also carries commentnum, a
 * public type field, a nested MSSpResEvaluateGoodsListData and yunfei, none of which the full
 * constructor sets. Every accessor reads or writes its field directly, with no validation or
 * copying.
 */
package com.valrorio.app.module.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户评价
 */
public class Comment implements Serializable {
    /**
     * Stays null until setCommentnum is called, because neither constructor assigns it.
     */
    private Long commentnum;        // 评论次数
    private Long egId;        // 评论ID
    private Long buyerId;    // 评论者ID
    private String nickname;    // 昵称
    private String headImage;    // 头像
    private String goodsSpec;    // 购买商品规格
    private String orderTime;    // 购买时间
    private String recvTypeName;    // 配送类型
    /**
     * Boxed, so it may be null, and callers that unbox it need a null check first.
     */
    private Integer star;            // 好评星级
    private String content;    // 评论内容
    private String createtime;    // 评论时间
    /**
     * Stored by reference; getImages and setImages pass the same list through without copying.
     */
    private List<String> images;// 评论图片
    private Long replyUserId;    // 回复用户id
    private String replyContent;    // 回复内容
    private List<String> replyImages;// 回复图片
    private String replayTime;    // 回复时间
    /**
     * Public and assigned directly, since it has no accessor; it is 0 unless set.
     */
    public int type;
    /**
     * Kept apart from this bean's own review fields; setting it does not change them.
     */
    private MSSpResEvaluateGoodsListData commentdata;
    /**
     * Boxed like the other numeric fields, so it is null unless set.
     */
    private Long yunfei;

    /**
     * Leaves every field at its default, so each object field is null and type is 0.
     */
    public Comment() {
        super();
    }

    /**
     * Fills every review and reply field from the arguments; commentnum, type, commentdata and
     * yunfei keep their defaults of null or 0.
     */
    public Comment(Long egId, Long buyerId, String nickname, String headImage, String goodsSpec,
                   String orderTime, String recvTypeName, Integer star, String content,
                   String createtime, List<String> images, Long replyUserId, String replyContent,
                   List<String> replyImages, String replayTime) {
        super();
        this.egId = egId;
        this.buyerId = buyerId;
        this.nickname = nickname;
        this.headImage = headImage;
        this.goodsSpec = goodsSpec;
        this.orderTime = orderTime;
        this.recvTypeName = recvTypeName;
        this.star = star;
        this.content = content;
        this.createtime = createtime;
        this.images = images;
        this.replyUserId = replyUserId;
        this.replyContent = replyContent;
        this.replyImages = replyImages;
        this.replayTime = replayTime;
    }

    public Long getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(Long commentnum) {
        this.commentnum = commentnum;
    }

    public Long getEgId() {
        return egId;
    }

    public void setEgId(Long egId) {
        this.egId = egId;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRecvTypeName() {
        return recvTypeName;
    }

    public void setRecvTypeName(String recvTypeName) {
        this.recvTypeName = recvTypeName;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public List<String> getReplyImages() {
        return replyImages;
    }

    public void setReplyImages(List<String> replyImages) {
        this.replyImages = replyImages;
    }

    public String getReplayTime() {
        return replayTime;
    }

    public void setReplayTime(String replayTime) {
        this.replayTime = replayTime;
    }

    public MSSpResEvaluateGoodsListData getCommentdata() {
        return commentdata;
    }

    public void setCommentdata(MSSpResEvaluateGoodsListData commentdata) {
        this.commentdata = commentdata;
    }

    public Long getYunfei() {
        return yunfei;
    }

    public void setYunfei(Long yunfei) {
        this.yunfei = yunfei;
    }
}
