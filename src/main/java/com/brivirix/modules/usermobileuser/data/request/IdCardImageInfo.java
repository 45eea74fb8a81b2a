/*
 * Groups four strings for the two sides of an identity card, a Base value and a Url value for each
 * side. None of them is checked, so any mix of the four may be null.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class IdCardImageInfo {
    /**
     * The Back fields hold one side; the cardImg fields without Back hold the other side.
     */
    private String cardBackImgBase;
    private String cardBackImgUrl;
    private String cardImgBase;
    private String cardImgUrl;

    public String getCardBackImgBase() {
        return cardBackImgBase;
    }

    public void setCardBackImgBase(String cardBackImgBase) {
        this.cardBackImgBase = cardBackImgBase;
    }

    public String getCardBackImgUrl() {
        return cardBackImgUrl;
    }

    public void setCardBackImgUrl(String cardBackImgUrl) {
        this.cardBackImgUrl = cardBackImgUrl;
    }

    public String getCardImgBase() {
        return cardImgBase;
    }

    public void setCardImgBase(String cardImgBase) {
        this.cardImgBase = cardImgBase;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }
}
