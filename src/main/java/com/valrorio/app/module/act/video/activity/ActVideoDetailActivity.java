package com.valrorio.app.module.act.video.activity;

import android.content.Context;
import android.content.Intent;

import com.valrorio.app.module.act.video.entity.VideoDetailInfo;
import com.valrorio.app.module.act.video.fragment.ActVideoDetailFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * Hosts ActVideoDetailFragment, built from the intent extras that the start methods below write.
 */
public class ActVideoDetailActivity extends AppActivity {

    /**
     * Passes no extras, so the fragment receives a null info and isVote true.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ActVideoDetailActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, String title, String des, String url, String arcid, String teamid, String arcname, boolean isVote) {
        VideoDetailInfo info = new VideoDetailInfo(title, des, url, arcid, teamid, arcname);
        start(context, info, isVote);
    }

    /**
     * @param context
     * @param arcid   赛区id
     * @param arcname 标题
     * @param url     视频地址
     */
    public static void start(Context context, String arcid, String arcname, String url) {
        // The name is used as the title, and the description and ids are empty. The id goes in as
        // the arena id rather than the arcid field, and isVote is false.
        VideoDetailInfo info = new VideoDetailInfo(arcname, "", url, "", "", "");
        info.setArenaId(arcid);
        start(context, info, false);
    }

    /**
     * The extra keys here must match the ones read in getFirstFragment.
     */
    private static void start(Context context, VideoDetailInfo info, boolean isVote) {
        Intent starter = new Intent(context, ActVideoDetailActivity.class);
        starter.putExtra("videodetailkey", info);
        starter.putExtra("videodetailisvideo", isVote);
        context.startActivity(starter);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // These defaults apply when there is no intent or no extras: null info and isVote true.
        VideoDetailInfo info = null;
        boolean isVote = true;
        if (null != getIntent()){
            info = (VideoDetailInfo) getIntent().getSerializableExtra("videodetailkey");
            isVote = getIntent().getBooleanExtra("videodetailisvideo", true);
        }
        return ActVideoDetailFragment.newInstance(info, isVote);
    }
}
