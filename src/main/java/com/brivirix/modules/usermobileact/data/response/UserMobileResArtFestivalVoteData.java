/*
 * Stores the vote count as text but returns it parsed as an Integer.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 投票结果，voteCount 为投票后的总票数
 */
public class UserMobileResArtFestivalVoteData {

    private String voteCount;

    /**
     * Parses on every call: "12" gives 12, while null, "abc" or "3000000000" throw
     * NumberFormatException.
     */
    public Integer getVoteCount() {
        return Integer.valueOf(voteCount);
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }
}
