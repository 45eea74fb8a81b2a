/*
 * Builds the home menu entries from three parallel tables: titles from a string-array resource,
 * icon drawables, and the activity class each entry opens. No request is made; the list is emitted
 * after a 16 ms delay.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActMenuEntity;
import com.valrorio.app.module.act.grades.activity.ActGradesResultActivity;
import com.valrorio.app.module.act.matchinfo.activity.ActMatchInfoListActivity;
import com.valrorio.app.module.act.mine.activity.ActMineIndexActivity;
import com.valrorio.app.module.act.model.ActMenuModel;
import com.valrorio.app.module.act.news.activity.ActMatchNewsIndexActivity;
import com.valrorio.app.module.act.query.activity.ActQueryIndexActivity;
import com.valrorio.app.module.act.signin.activity.ActSignInIndexActivity;
import com.valrorio.app.module.act.video.activity.ActVideoMainActivity;
import com.valrorio.app.module.act.vote.activity.ActVoteCategoryActivity;
import com.valrorio.app.module.baseframework.BaseApplication;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActMenuModelImplNet implements ActMenuModel {
    /**
     * This runs in a field initializer, so the application instance must exist before the model is
     * constructed.
     */
    private String[] mMenuTitles = BaseApplication.getInstance().getResources().getStringArray(R.array.act_menu_title_arrays);
    /**
     * Icons and classes are matched to titles by position: entry i pairs the i-th title, icon and
     * activity. Reordering one table without the others links the menu to the wrong screens.
     */
    private int[] mMenuIcons= new int[]{
            R.drawable.home_art_icon,
            R.drawable.home_art_icon2,
            R.drawable.home_art_icon3,
            R.drawable.home_art_icon4,
            R.drawable.home_art_icon5,
            R.drawable.home_art_icon6,
            R.drawable.home_art_icon7,
            R.drawable.home_art_icon8
    };
    private Class[] mMenuClasses = new Class[]{
            ActSignInIndexActivity.class,
            ActVoteCategoryActivity.class,
            ActVideoMainActivity.class,
            ActMatchInfoListActivity.class,
            ActGradesResultActivity.class,
            ActQueryIndexActivity.class,
            ActMatchNewsIndexActivity.class,
            ActMineIndexActivity.class,
    };

    @Override
    public Observable<List<ActMenuEntity>> getMenuEntity() {
        List<ActMenuEntity> result = new ArrayList<>();
        // The loop is bounded by the title count, so the resource must list at most eight titles.
        // More would run past the icon and class tables; fewer simply drop the trailing icons and
        // classes.
        for (int i = 0; i < mMenuTitles.length; i++) {
            ActMenuEntity tmp = new ActMenuEntity();
            tmp.setName(mMenuTitles[i]);
            tmp.setIconRes(mMenuIcons[i]);
            tmp.setClazz(mMenuClasses[i]);
            result.add(tmp);
        }

        // 这里可以进行网络请求获取数据————————start
        return Observable
                .just(result)
                .delay(16, TimeUnit.MILLISECONDS);
        // 这里可以进行网络请求获取数据————————end
    }
}
