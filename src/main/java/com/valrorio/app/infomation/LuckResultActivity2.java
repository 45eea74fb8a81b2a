/*
 * Shows a lucky-draw prize result through a fragment chosen by prize type. start puts the result
 * entity into the intent as a JSON string, and handleIntent parses it back, finishing the screen
 * on failure and filling in a missing uid from the logged-in user. getFirstFragment then picks the
 * fragment for the entity's type and hands it the entity.
 */
package com.valrorio.app.infomation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.fragment.BaseLuckResultFragment;
import com.valrorio.app.infomation.fragment.ResultNotWinningFragment;
import com.valrorio.app.infomation.fragment.ResultWinningColaAndUmbrella;
import com.valrorio.app.infomation.fragment.ResultWinningColaCouponFragment;
import com.valrorio.app.infomation.fragment.ResultWinningColaFragment2;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;

public class LuckResultActivity2 extends AppActivity {

    private static final String INTENT_KEY_DRAW_PRIZE_RESULT = "drawResult";

    private LuckResultEntity mLuckResultEntity;

    /**
     * A null context returns silently, and a null entity only shows a toast, so neither case
     * throws to the caller.
     */
    public static void start(Context context, LuckResultEntity entity) {
        if (context == null) {
            // 没有Context无法弹出提示
            return;
        }
        if (entity == null) {
            Toast.makeText(context, "LuckResultEntity must not be null!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent starter = new Intent(context, LuckResultActivity2.class);
        starter.putExtra(INTENT_KEY_DRAW_PRIZE_RESULT, ParseUtil.toJsonString(entity));
        context.startActivity(starter);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String drawResultJson = intent.getStringExtra(INTENT_KEY_DRAW_PRIZE_RESULT);
        try {
            // A missing or malformed extra leads to the catch, which shows a toast and finishes
            // the screen instead of going on without an entity.
            mLuckResultEntity = ParseUtil.parseObject(drawResultJson, LuckResultEntity.class);
            if (mLuckResultEntity == null)
                throw new IllegalStateException("LuckResultEntity is null");
            // The uid is filled only when it is empty and a user is logged in; a uid that is
            // already present is kept.
            if (TextUtils.isEmpty(mLuckResultEntity.getUid()) && UserModel.getInstance().isLogin()) {
                mLuckResultEntity.setUid(UserHelper.getInstance().getUserInfo().getUid());
            }
        } catch (Exception e) {
            showToast("参数错误！");
            finish();
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Dereferences mLuckResultEntity, so handleIntent must already have set it; a null entity
        // would throw here.
        BaseLuckResultFragment fragment = getFragmentByPrizeType(mLuckResultEntity.getType());
        fragment.setResultEntity(mLuckResultEntity);
        return fragment;
    }

    private BaseLuckResultFragment getFragmentByPrizeType(int prizeType) {
        // Example: type 5 gives the cola-and-umbrella fragment, while 3, 0 or any other unlisted
        // value falls through to the not-winning fragment.
        return prizeType == 1 ?
                ResultWinningColaCouponFragment.newInstance() :
                prizeType == 2 ?
                        ResultWinningColaFragment2.newInstance() :
                        prizeType == 5 ?
                                ResultWinningColaAndUmbrella.newInstance() :
                                ResultNotWinningFragment.newInstance();
    }


    public static int count = 0;

}
