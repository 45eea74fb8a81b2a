/*
 * Shows only the shop-list search results for one scid, without tabs. initData reads scid from the
 * intent. initView places a MallOfflineSeachDetailFragment with an empty keyword into
 * framgent_only_detail_content. The search box is made non-focusable and acts as a button that
 * opens the search-history screen. The keyword returned from there is written into the box and
 * handed to the child's seachShop.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.view.MallSearchHistoryFragment;

/**
 * 线下查找店铺fragment
 */

public class MallOfflineSeachOnlyDetailFragment extends BaseFragment {

    @BindView(R.id.mall_offline_seach_detail_edit)
    EditText delEditTv;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.mall_offline_seach_detail_tv)
    TextView mSeachTv;

    /**
     * Set in initView and used by the result listener, so a search can reach it only after
     * initView has run.
     */
    MallOfflineSeachDetailFragment fragment;
    private Long scid;

    @Override
    public int getLayoutId() {
        return R.layout.framgent_seach_only_detail;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // scid stays null when there is no intent, and becomes -1 when the intent has no scid;
            // either value is passed to the child.
            scid = getIntent().getLongExtra("scid", -1);
        }
    }

    @Override
    protected void initView() {
        // Starts with an empty keyword; the child gets its first keyword only through seachShop
        // after a history pick.
        fragment = MallOfflineSeachDetailFragment.getInstance("", scid);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.framgent_only_detail_content, fragment);
        // commit is asynchronous, so the child is attached on a later pass of the main thread, not
        // by the end of this method.
        transaction.commit();

        // Without focus, a tap on the box reaches the click listener in setEvent instead of
        // raising the keyboard.
        delEditTv.setCursorVisible(false);//隐藏搜索输入框光标
        delEditTv.setFocusable(false);//使其不成为焦点
        delEditTv.setFocusableInTouchMode(false);//触摸时也不获取焦点
    }

    @Override
    protected void setEvent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSeachTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

           }
       });

       delEditTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent();
               intent.putExtra("seachhiskey", "offlineshopseachhis");
               startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 100);
               setResultListener(new UsualFragment.OnActivityResultListener() {
                   @Override
                   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                       // When no data comes back, the box and the list keep their current keyword.
                       if (intent != null) {
                           String key = intent.getStringExtra("content");
                           delEditTv.setText(key);
                           // Unlike the tabbed screen, only the shop list is searched here.
                           fragment.seachShop(key);
                       }
                   }
               });
           }
       });

    }

}
