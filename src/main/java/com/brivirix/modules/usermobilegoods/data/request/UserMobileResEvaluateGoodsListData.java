/*
 * Holds one review entry with up to four text blocks, each with its own content, images and time:
 * the first review, a reply to it, an again entry, and a reply to that. It also carries the
 * author's buyerId, nickname and headImage, a star value, goodsSpec, orderTime and createtime.
 * Every time field is a plain String, so no format is parsed or checked here.
 */
package com.brivirix.modules.usermobilegoods.data.request;

import java.util.List;

public class UserMobileResEvaluateGoodsListData {
	/**
	 * egId is a boxed Long like the other ids here and is null until set.
	 */
	private Long egId;
	private Long buyerId;
	private String nickname;
	private String headImage;
	/**
	 * Boxed Integer: null when unset, and no range is enforced.
	 */
	private Integer star;
	private String content;
	/**
	 * The setter keeps the caller's list reference without copying, so later edits to that list
	 * show through the getter; every List field here works the same way.
	 */
	private List<String> images;
	private String goodsSpec;
	private String orderTime;
	private String createtime;
	/**
	 * Reply fields stay null until set; nothing here ties their presence to the review fields.
	 */
	private String replyContent;
	private List<String> replyImages;
	private Long replyUserId;
	/**
	 * The field and its accessors use the spelling replayTime, so the bean property is replayTime
	 * and not replyTime.
	 */
	private String replayTime;
	/**
	 * The again group repeats the content, images and time trio, and its reply group repeats
	 * replyContent, replyImages, replyUserId and replayTime with an again prefix.
	 */
	private String againContent;
	private List<String> againImages;
	private String againTime;
	private String againReplyContent;
	private List<String> againReplyImages;
	private Long againReplyUserId;
	private String againReplayTime;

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

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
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

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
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

	public Long getReplyUserId() {
		return replyUserId;
	}

	public void setReplyUserId(Long replyUserId) {
		this.replyUserId = replyUserId;
	}

	public String getReplayTime() {
		return replayTime;
	}

	public void setReplayTime(String replayTime) {
		this.replayTime = replayTime;
	}

	public String getAgainContent() {
		return againContent;
	}

	public void setAgainContent(String againContent) {
		this.againContent = againContent;
	}

	public List<String> getAgainImages() {
		return againImages;
	}

	public void setAgainImages(List<String> againImages) {
		this.againImages = againImages;
	}

	public String getAgainTime() {
		return againTime;
	}

	public void setAgainTime(String againTime) {
		this.againTime = againTime;
	}

	public String getAgainReplyContent() {
		return againReplyContent;
	}

	public void setAgainReplyContent(String againReplyContent) {
		this.againReplyContent = againReplyContent;
	}

	public List<String> getAgainReplyImages() {
		return againReplyImages;
	}

	public void setAgainReplyImages(List<String> againReplyImages) {
		this.againReplyImages = againReplyImages;
	}

	public Long getAgainReplyUserId() {
		return againReplyUserId;
	}

	public void setAgainReplyUserId(Long againReplyUserId) {
		this.againReplyUserId = againReplyUserId;
	}

	public String getAgainReplayTime() {
		return againReplayTime;
	}

	public void setAgainReplayTime(String againReplayTime) {
		this.againReplayTime = againReplayTime;
	}
}
