/*
 * Holds a user's id card details: name, cardId, and two image references, cardImgUrl and
 * cardFrontImgUrl. cardId is a String, so the number keeps any letters or leading zeros, and
 * nothing here ties the two image fields to each other.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class GetUserIdCardInfoResponse {

    private String name;
    private String cardId;
    private String cardImgUrl;
    private String cardFrontImgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public String getCardFrontImgUrl() {
        return cardFrontImgUrl;
    }

    public void setCardFrontImgUrl(String cardFrontImgUrl) {
        this.cardFrontImgUrl = cardFrontImgUrl;
    }
}
