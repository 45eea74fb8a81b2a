/*
 * Shows the sign-up landing screen. initView finds the individual row, the group row and the title
 * bar, then calls initEvent. Tapping a row starts the matching sign-up flow through
 * SignUpMatchActivity, and the back button finishes the hosting activity.
 */
package com.valrorio.app.module.match.signup.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.signup.SignUpMatchActivity;
import com.valrorio.app.module.weight.TopTitle;

/**
 * 报名首页
 */

public class SignUpIndexFragment extends BaseFragment {


    private LinearLayout mPersonRaceLin;

    private View mGroupView;

    private TopTitle mTopTitle;

    /**
     * The attached Bundle is empty, so this fragment reads no values from its arguments.
     */
    public static SignUpIndexFragment newInstance() {
        Bundle args = new Bundle();
        SignUpIndexFragment fragment = new SignUpIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mPersonRaceLin = (LinearLayout) rootView.findViewById(R.id.sign_up_index_person_lin);
        mGroupView = rootView.findViewById(R.id.sign_up_index_group_lin);
        mTopTitle = (TopTitle)rootView.findViewById(R.id.common_title);
        // Listeners are attached only after all three views are found, because initEvent uses each
        // of them without a null check.
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup_index;
    }

    private void initEvent() {
        mPersonRaceLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignUpMatchActivity.startSignUpPerson(getHoldingActivity());
            }
        });
        mGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignUpMatchActivity.startSignUpGroup(getHoldingActivity());
            }
        });
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                // Back finishes the whole holding activity instead of removing only this fragment.
                getHoldingActivity().finish();
            }
        });
    }
}
