/*
 * Hosts the shared news detail screen and supplies the intent extras it reads. Callers use one of
 * the static starters, which put the news id and a kind constant under the detail fragment's keys.
 * getFirstFragment reads both back and passes them to the fragment, which picks the request and
 * title from the kind.
 */
package com.valrorio.app.module.act.news.activity;

import android.app.Activity;
import android.content.Intent;

import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.news.fragment.ActMatchCommonNewsDetailFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

/**
 * 通用详情Activity
 */

public class ActMatchNewsCommonDetailActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        //传进来的新闻类型，目前有评委风采，幕后花絮，通用新闻三种，但是新闻的布局是一样的
        int type = Constants.NEWSDETAIL;
        //传进来的新闻ID
        String newsId = "";
        // Without an intent the defaults stay: the general news kind and an empty id. With an
        // intent but no id extra, getStringExtra gives null, and the fragment's Bundle lookup then
        // falls back to "1".
        if (getIntent() != null) {
            type = getIntent().getIntExtra(ActMatchCommonNewsDetailFragment.TAG_COMMONNEWTYPE, Constants.NEWSDETAIL);
            newsId = getIntent().getStringExtra(ActMatchCommonNewsDetailFragment.TAG_NEWSDETAILID);
        }
        return ActMatchCommonNewsDetailFragment.newInstance(newsId, type);
    }

    /**
     * 通用资讯详情(0x303)   0x303：int  771
     *
     * @param newId  资讯详情的newsid
     */
    public static   void  startDetailInfo(Activity activity,String newId){
            // The three starters differ only in the kind constant they store; the id always
            // travels as a string.
            Intent intent=new Intent(activity,ActMatchNewsCommonDetailActivity.class);
            intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_NEWSDETAILID,newId);
            intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_COMMONNEWTYPE,Constants.NEWSDETAIL);
            activity.startActivity(intent);
    }


    /**
     * 评委(0x302)   0x302：int  770
     *
     * @param newId  资讯详情的newsid
     */
    public static   void  startRaterInfo (Activity activity,String newId){
        Intent intent=new Intent(activity,ActMatchNewsCommonDetailActivity.class);
        intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_NEWSDETAILID,newId);
        intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_COMMONNEWTYPE,Constants.NEWSRATER);
        activity.startActivity(intent);
    }


    /**
     * 幕后花絮(0x301)    0x301：int  769
     *
     * @param newId  资讯详情的newsid
     */
    public static   void  startBackStageInfo(Activity activity,String newId){
        Intent intent=new Intent(activity,ActMatchNewsCommonDetailActivity.class);
        intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_NEWSDETAILID,newId);
        intent.putExtra(ActMatchCommonNewsDetailFragment.TAG_COMMONNEWTYPE,Constants.NEWSBACKSTAGE);
        activity.startActivity(intent);
    }

}
