/*
 * Opens the match sign-up screen in personal or group mode. Callers use one of the two static
 * starters, which put the sign-up type into the intent; handleIntent reads it back into type, and
 * getFirstFragment then builds a SignUpMainFragment titled for that type and links a
 * SignUpMainPresenterImpl to it, whose constructor registers itself as the fragment's presenter.
 * type must be set before getFirstFragment runs, or the personal default is used.
 */
package com.valrorio.app.module.match.signup;

import android.content.Context;
import android.content.Intent;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.Constants;
import com.valrorio.app.module.match.signup.constract.impl.SignUpMainPresenterImpl;
import com.valrorio.app.module.match.signup.fragment.SignUpMainFragment;

/**
 * <b>Description:</b> 个人，集体报名Activity<br>
 */
public class SignUpMatchActivity extends AppActivity {

    /**
     * Intent extra key shared by both starters and handleIntent, so all three must use the same
     * key.
     */
    private static final String SIGN_UP_TYPE = "signUpType";
    
    /**
     * Personal sign-up is the default and stays in effect when the intent carries no type extra.
     */
    private int type = Constants.SIGN_UP_TYPE_PERSON;

    public static void startSignUpPerson(Context context) {
        Intent intent = new Intent(context, SignUpMatchActivity.class);
        intent.putExtra(SIGN_UP_TYPE, Constants.SIGN_UP_TYPE_PERSON);
        context.startActivity(intent);
    }

    public static void startSignUpGroup(Context context) {
        Intent intent = new Intent(context, SignUpMatchActivity.class);
        intent.putExtra(SIGN_UP_TYPE, Constants.SIGN_UP_TYPE_GROUP);
        context.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The current value is the fallback, so a missing extra keeps personal sign-up.
        type = intent.getIntExtra(SIGN_UP_TYPE, type);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        SignUpMainFragment fragment = null;
        if (type == Constants.SIGN_UP_TYPE_PERSON) {
            fragment = SignUpMainFragment.newInstance("个人报名", Constants.SIGN_UP_TYPE_PERSON);
        } else if (type == Constants.SIGN_UP_TYPE_GROUP) {
            fragment = SignUpMainFragment.newInstance("集体报名", Constants.SIGN_UP_TYPE_GROUP);
        } else {
            // Any type other than the two constants finishes the activity and leaves fragment
            // null.
            this.finish();
        }
        //建立关联
        new SignUpMainPresenterImpl(fragment);
        return fragment;
    }
}
