/*
 * Opens the sign-up detail screen in one of several modes and hosts the fragment that does the
 * work. Each static starter puts a mode constant and the programme id into the intent under the
 * same two keys. getFirstFragment reads them back, builds the fragment, and allows person deletion
 * only in sign-up and re-sign-up modes. Saved and restored state is passed to that fragment before
 * the framework's own handling, so the fragment must already exist from getFirstFragment.
 */
package com.valrorio.app.module.act.signin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valrorio.app.module.act.signin.fragment.ActSignInDetailFragment;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;

public class ActSignInDetailActivity extends AppActivity {
    /**
     * The single fragment built in getFirstFragment; the state callbacks below use it directly.
     */
    private ActSignInDetailFragment instence;

    /**
     * 查看活动信息
     */
    public static void startLook(FragmentActivity activity, String _id) {
        Intent intent = new Intent(activity, ActSignInDetailActivity.class);
        intent.putExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_CHECK);
        // Integer.valueOf parses the id string, so a non-numeric id throws NumberFormatException
        // before the activity starts; "12" is stored as int 12.
        intent.putExtra("actsignupprogramid", Integer.valueOf(_id));
        activity.startActivity(intent);
    }

    /**
     * 重新报名
     */
    public static void startReSignUp(Activity activity, String _id) {
        Intent intent = new Intent(activity, ActSignInDetailActivity.class);
        intent.putExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_RE_SIGNUP);
        intent.putExtra("actsignupprogramid", Integer.valueOf(_id));
        activity.startActivity(intent);
    }

    /**
     * 进行报名
     */
    public static void startSignUp(Activity activity, String _id) {
        Intent intent = new Intent(activity, ActSignInDetailActivity.class);
        intent.putExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_SIGNUP);
        intent.putExtra("actsignupprogramid", Integer.valueOf(_id));
        activity.startActivity(intent);
    }

    /**
     * 更新活动信息
     */
    public static void startUpdate(Activity activity, String _id) {
        Intent intent = new Intent(activity, ActSignInDetailActivity.class);
        intent.putExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_UODATE_SIGNUP);
        intent.putExtra("actsignupprogramid", Integer.valueOf(_id));
        activity.startActivity(intent);
    }
    /**
     * 修正错误的活动信息
     */
    public static void startUpdateError(Activity activity, String _id) {
        Intent intent = new Intent(activity, ActSignInDetailActivity.class);
        // Corrections open in the common sign-up mode, which isSign does not count, so person
        // deletion stays off.
        intent.putExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_COMMON_SIGNUP);
        intent.putExtra("actsignupprogramid", Integer.valueOf(_id));
        activity.startActivity(intent);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        int type = ActSignInDetailFragment.TYPE_SIGNUP;
        int _id = -1;
        if (getIntent() != null) {
            // Fallbacks match the field defaults above: a missing mode means TYPE_SIGNUP and a
            // missing id means -1, and the fragment receives that -1 unchanged.
            type = getIntent().getIntExtra("actsingdetailtypekey", ActSignInDetailFragment.TYPE_SIGNUP);
            _id=getIntent().getIntExtra("actsignupprogramid",-1);
        }
         instence = ActSignInDetailFragment.newInstance(type,_id);
        // Must be set on the new instance before it is handed back to the framework to be shown.
        instence.setCanDeletePerson(isSign(type));
        return instence;
    }

    // 报名或重新报名时可删除人员
    private boolean isSign(int type){
        // True only for TYPE_SIGNUP and TYPE_RE_SIGNUP; check, update and common modes all give
        // false.
        return type==ActSignInDetailFragment.TYPE_SIGNUP||type==ActSignInDetailFragment.TYPE_RE_SIGNUP;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Passed on before super, so the fragment writes its own keys into the same bundle the
        // framework saves.
        instence.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        instence.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
