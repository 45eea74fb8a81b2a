/*
 * Exposes one method per art-festival endpoint, each returning an Observable that emits the
 * server's response as a String. Every public method passes a fixed relative path and its request
 * object to getPostResponse. That method turns the path into a key, asks ApiManager for a Retrofit
 * client and an action under that key, and posts the data with the token from BaseRequest. When
 * the key has no client or no action, the default act service from BaseRequest and the key itself
 * are used instead. The class declares no fields of its own, so the endpoint methods need no
 * particular call order.
 */
package com.valrorio.app.module.api.apis;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaTeamListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalArenaTeamUpListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalJudgesInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalJudgesListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchAchiListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineTeamListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalNewsInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalNewsListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTextInfoByTypeData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTidbitInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalTidbitListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoActListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoHomeArenaData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoHomeTypeListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoPlayActVideoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVideoPlayArenaVideoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteListData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteNetAwardListData;
import com.valrorio.app.module.api.ApiManager;
import com.valrorio.app.module.netrequest.api.BaseRequest;
import com.valrorio.app.module.netrequest.api.service.ActService;
import com.valrorio.app.module.netrequest.map.ResponseMapValrorio;
import com.valrorio.app.module.utils.StringUtils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RequestActList extends BaseRequest {
    /**
     * The key is built once and used for both lookups, so the client and the action always come
     * from the same key. The service's raw response is then mapped to a String by
     * ResponseMapValrorio before subscribers see it.
     */
    private Observable<String> getPostResponse(String api, Object data) {
        String key = StringUtils.wrapStringWithStartLetter(api, "/");

        ActService service = getService(key);
        String action = getAction(key);

        // getToken() is evaluated when this method runs, so each request carries the token current
        // at the time the endpoint method is called, not when this object was built.
        return service.getPostResponse(getToken(), action, data)
                .map(new ResponseMapValrorio());
    }

    // Falls back to the default act api when no client is configured for the key
    private ActService getService(String key) {
        ActService actService;
        // A new service proxy is created from the configured client on every request. Any
        // Exception, whether from the client lookup or from create, selects the fallback.
        try {
            actService = getRetrofit(key)
                    .create(ActService.class);
        } catch (Exception e) {
            // getActApi comes from BaseRequest, and the returned service gives the caller no sign
            // of which of the two was used.
            actService = getActApi();
        }
        return actService;
    }

    private Retrofit getRetrofit(String key) {
        // ApiManager is a singleton, so every RequestActList instance reads the same key-to-client
        // configuration.
        return ApiManager.getInstance().getClient(key);
    }

    // Falls back to the key itself when no action is configured
    private String getAction(String key) {
        String ac = key;
        // If the lookup returns without throwing, its result replaces the key even when that
        // result is null. Only a thrown exception leaves ac equal to the key.
        try {
            ac = ApiManager.getInstance().getAction(key);
        } catch (Exception e) {

        }
        return ac;
    }

    //action/typeList

    // 功能描述:获取活动类型
    public Observable<String> getUserMobileArtFestivalActTypeList() {
        // Endpoints that take no request object send an empty string as the body instead.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalAct/typeList", "");
    }

    // 功能描述:我报名的赛事
    public Observable<String> getUserMobileArtFestivalMatchCommissionList() {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/commissionList", "");
    }

    //arena/info

    // 功能描述:赛场详情
    public Observable<String> getUserMobileArtFestivalArenaInfo(UserMobileReqArtFestivalArenaInfoData data) {
        // Each endpoint path also becomes the ApiManager key after wrapping. Changing a path
        // therefore needs a matching configuration entry, or the call silently falls back to the
        // default service with the key as its action.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalArena/info", data);
    }

    //arena/levelList

    // 功能描述:用户端-赛场-赛场等级-列表
    public Observable<String> getUserMobileArtFestivalArenaLevelList() {
        // Like typeList, this sends an empty string because the method has no parameter.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalArena/levelList", "");
    }

    //arena/list

    // 功能描述:赛场列表
    public Observable<String> getUserMobileArtFestivalArenaList(UserMobileReqArtFestivalArenaListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalArena/list", data);
    }

    //arena/teamList

    // 功能描述:赛场团队列表
    public Observable<String> getUserMobileArtFestivalArenaTeamList(UserMobileReqArtFestivalArenaTeamListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalArena/teamList", data);
    }

    //arena/teamUpList

    // 功能描述:赛场-团队赛模板列表
    public Observable<String> getUserMobileArtFestivalArenaTeamUpList(UserMobileReqArtFestivalArenaTeamUpListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalArena/teamUpList", data);
    }

    //judges/info

    // 功能描述:评委详情
    public Observable<String> getUserMobileArtFestivalJudgesInfo(UserMobileReqArtFestivalJudgesInfoData data) {
        // Info and list calls take separate request types even for the same resource, so each path
        // is paired with its own data class.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalJudges/info", data);
    }

    //judges/list

    // 功能描述:评委列表
    public Observable<String> getUserMobileArtFestivalJudgesList(UserMobileReqArtFestivalJudgesListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalJudges/list", data);
    }

    //match/info

    // 功能描述:比赛详情
    public Observable<String> getUserMobileArtFestivalMatchInfo(UserMobileReqArtFestivalMatchInfoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/info", data);
    }

    //match/list

    // 功能描述:比赛列表
    public Observable<String> getUserMobileArtFestivalMatchList(UserMobileReqArtFestivalMatchListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/list", data);
    }

    //match/matchAchiList

    // 功能描述:开放的选手成就
    public Observable<String> getUserMobileArtFestivalMatchMatchAchiList(UserMobileReqArtFestivalMatchAchiListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/matchAchiList", data);
    }

    //match/matchAchiSearch

    // 功能描述:开放的选手的进度查询
    public Observable<String> getUserMobileArtFestivalMatchMatchAchiSearch(UserMobileReqArtFestivalMatchAchiListData data) {
        // Reuses the MatchAchiListData request type of matchAchiList; only the path differs
        // between the two calls.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/matchAchiSearch", data);
    }

    //match/sign

    // 功能描述:赛事报名
    public Observable<String> getUserMobileArtFestivalMatchSign(UserMobileReqArtFestivalMatchSignData data) {
        // Although this call signs the user up for a match, it takes the same getPostResponse
        // route as the list and info calls, with no extra handling here.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMatch/sign", data);
    }

    //mine/actInfo

    // 功能描述:活动详情 (我的)
    public Observable<String> getUserMobileArtFestivalMineActInfo(UserMobileReqArtFestivalMineActInfoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMine/actInfo", data);
    }

    //mine/actList

    // 功能描述:我参与的活动
    public Observable<String> getUserMobileArtFestivalMineActList(UserMobileReqArtFestivalMineActListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMine/actList", data);
    }

    //mine/modifyAct

    // 功能描述:修改活动
    public Observable<String> getUserMobileArtFestivalMineModifyAct(UserMobileReqArtFestivalMineModifyActData data) {
        // The modification is posted the same way as a query, and the result arrives as the same
        // String Observable.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMine/modifyAct", data);
    }

    //mine/teamList

    // 功能描述:我的团队
    public Observable<String> getUserMobileArtFestivalMineTeamList(UserMobileReqArtFestivalMineTeamListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalMine/teamList", data);
    }

    //news/info

    // 功能描述:新闻资讯详情
    public Observable<String> getUserMobileArtFestivalNewsInfo(UserMobileReqArtFestivalNewsInfoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalNews/info", data);
    }

    //news/list

    // 功能描述:新闻资讯列表
    public Observable<String> getUserMobileArtFestivalNewsList(UserMobileReqArtFestivalNewsListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalNews/list", data);
    }

    //text/infoByType

    // 功能描述:介绍详情-依据类型
    public Observable<String> getUserMobileArtFestivalTextInfoByType(UserMobileReqArtFestivalTextInfoByTypeData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalText/infoByType", data);
    }

    //tidbit/info

    // 功能描述:花絮详情
    public Observable<String> getUserMobileArtFestivalTidbitInfo(UserMobileReqArtFestivalTidbitInfoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalTidbit/info", data);
    }

    //tidbit/list

    // 功能描述:花絮列表
    public Observable<String> getUserMobileArtFestivalTidbitList(UserMobileReqArtFestivalTidbitListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalTidbit/list", data);
    }

    //video/actList

    // 功能描述:播放页面-活动列表
    public Observable<String> getUserMobileArtFestivalVideoActList(UserMobileReqArtFestivalVideoActListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVideo/actList", data);
    }

    //video/homeArena

    // 功能描述:首页活跃赛场列表
    public Observable<String> getUserMobileArtFestivalVideoHomeArena(UserMobileReqArtFestivalVideoHomeArenaData data) {
        // The video calls go to the userMobileArtFestivalVideo paths. They resolve their client
        // and action by key like every other method, so they can be pointed at a different host
        // through ApiManager.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVideo/homeArena", data);
    }

    //video/homeTypeList

    // 功能描述:首页-活动类型列表
    public Observable<String> getUserMobileArtFestivalVideoHomeTypeList(UserMobileReqArtFestivalVideoHomeTypeListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVideo/homeTypeList", data);
    }

    //video/playActVideo

    // 功能描述:播放页面进入-活动视频
    public Observable<String> getUserMobileArtFestivalVideoPlayActVideo(UserMobileReqArtFestivalVideoPlayActVideoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVideo/playActVideo", data);
    }

    //video/playArenaVideo

    // 功能描述:播放页面进入-赛场视频
    public Observable<String> getUserMobileArtFestivalVideoPlayArenaVideo(UserMobileReqArtFestivalVideoPlayArenaVideoData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVideo/playArenaVideo", data);
    }

    //vote/netAwardList

    // 功能描述:获取投票结果
    public Observable<String> getUserMobileArtFestivalVoteNetAwardList(UserMobileReqArtFestivalVoteNetAwardListData data) {
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVote/netAwardList", data);
    }

    //vote/vote

    // 功能描述:让用户投票
    public Observable<String> getUserMobileArtFestivalVoteVote(UserMobileReqArtFestivalVoteData data) {
        // Casting a vote uses the same route and error handling as every other endpoint here. A
        // missing configuration does not fail the call but sends it through the default service.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVote/vote", data);
    }

    //vote/voteList

    // 功能描述:活动投票明细
    public Observable<String> getUserMobileArtFestivalVoteVoteList(UserMobileReqArtFestivalVoteListData data) {
        // The last endpoint follows the same pattern. A new endpoint needs only a path string and
        // a request type passed to getPostResponse.
        return getPostResponse("user-mobile-art-festival/userMobileArtFestivalVote/voteList", data);
    }
}
