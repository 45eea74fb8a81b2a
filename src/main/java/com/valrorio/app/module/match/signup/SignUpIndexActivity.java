/*
 * Hosts the sign-up entry screen: the activity hands the AppActivity framework a new
 * SignUpIndexFragment as its first fragment through the getFirstFragment hook.
 */
package com.valrorio.app.module.match.signup;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.signup.constract.SignUpMainContract;
import com.valrorio.app.module.match.signup.fragment.SignUpIndexFragment;

/**
 * <b>Description:</b> 报名Activity<br>
 */
public class SignUpIndexActivity extends AppActivity {

    private SignUpMainContract.Presenter mContractPresenter;

    @Override
    protected BaseFragment getFirstFragment() {
        return SignUpIndexFragment.newInstance();
    }
}
