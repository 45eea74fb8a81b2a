/*
 * Flattens the video home's list of types into one flat list of ActVideoMainEntity. apply walks
 * the types, and for each one adds a header entry from createSectionData, then that type's videos
 * from createVideoList, which builds each video through createVideo. Adding the header before the
 * videos keeps each type's videos directly after their own header.
 */
package com.valrorio.app.module.act.model.map;

import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoActListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVideoHomeTypeListData;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FestivalVideoHomeTypeListMap implements Function<List<UserMobileResArtFestivalVideoHomeTypeListData>, List<ActVideoMainEntity>> {

    @Override
    public List<ActVideoMainEntity> apply(
            List<UserMobileResArtFestivalVideoHomeTypeListData> respData) throws Exception {
        // Capacity 2 is only the starting size, and the list grows as needed. For example, type A
        // with two videos and type B with one give [A header, A1, A2, B header, B1], five entries.
        List<ActVideoMainEntity> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalVideoHomeTypeListData typeData : respData) {
            result.add(createSectionData(Long.valueOf(typeData.getTypeId()), typeData.getTypeName()));
            // A type with an empty video list still adds its header; a null video list would throw
            // NullPointerException in the for-each of createVideoList.
            result.addAll(createVideoList(typeData.getVideoList()));
        }
        return result;
    }

    /**
     * 创建Header
     */
    private ActVideoMainEntity createSectionData(long typeId, String typeName) {
        // The three-argument constructor with true builds the header form of ActVideoMainEntity,
        // while createVideo uses the one-argument form for video entries.
        return new ActVideoMainEntity(true, typeName, typeId);
    }

    /**
     * 创建视频VideoList列表
     */
    private List<ActVideoMainEntity> createVideoList(List<UserMobileResArtFestivalVideoActListData> videoList) {
        List<ActVideoMainEntity> result = new ArrayList<>(2);
        for (UserMobileResArtFestivalVideoActListData video : videoList) {
            result.add(createVideo(video));
        }
        return result;
    }

    /**
     * 创建具体某一个视频数据
     */
    private ActVideoMainEntity createVideo(UserMobileResArtFestivalVideoActListData video) {
        ActVideoListEntity videoData = new ActVideoListEntity();
        videoData.setId(Long.valueOf(video.getActId()));
        videoData.setVideoUrl(video.getActVideoUrl());
        videoData.setName(video.getActName());
        videoData.setDesc(video.getActDesc());
        videoData.setTeamName(video.getTeamName());
        videoData.setTeamId(video.getTeamId());
        // canVote is true only for "1", the same rule as in FestivalVideoActListMap.
        videoData.setCanVote("1".equals(video.getIsVoteAble()));

        return new ActVideoMainEntity(videoData);
    }




}
