/*
 * One arena's video on the video home page: the arena id, its name and a single video URL, all
 * strings.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 视频首页的赛场视频
 */
public class UserMobileResArtFestivalVideoHomeArenaData {

    private String arenaId;
    private String arenaName;
    private String videoUrl;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }

    public String getArenaName() {
        return arenaName;
    }

    public void setArenaName(String arenaName) {
        this.arenaName = arenaName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
