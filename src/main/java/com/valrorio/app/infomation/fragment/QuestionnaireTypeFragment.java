/*
 * Lets the user pick a questionnaire type from two tappable rows. The base questionnaire row
 * starts BaseQuestionnaireActivity. The union sample row opens UnionSampleFragment through
 * FragmentJumpUtil. The title bar's back action finishes the screen.
 */
package com.valrorio.app.infomation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.infomation.BaseQuestionnaireActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.weight.TopTitle;
import com.valrorio.app.util.FragmentJumpUtil;

/**
 * Descriptions:问卷类型选择
 */
public class QuestionnaireTypeFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Attaches an empty argument Bundle; nothing is read from it here.
     */
    public static QuestionnaireTypeFragment newInstance() {
        Bundle args = new Bundle();
        QuestionnaireTypeFragment fragment = new QuestionnaireTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both rows share this fragment as their click listener. onClick tells them apart by view
        // id.
        view.findViewById(R.id.union_base_questionnaire_lin).setOnClickListener(this);
        view.findViewById(R.id.union_sample_info_lin).setOnClickListener(this);

        TopTitle title = (TopTitle) view.findViewById(R.id.common_title);
        title.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_questionnaire_type;
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through to default and does nothing. A new clickable row needs both a
        // listener here and a case below.
        switch (v.getId()){
            case R.id.union_base_questionnaire_lin:
                // The base questionnaire opens as a separate activity, while the sample info goes
                // through FragmentJumpUtil.
                Intent intent = new Intent(getHoldingActivity() , BaseQuestionnaireActivity.class);
                startActivity(intent);
                break;
            case R.id.union_sample_info_lin:

                FragmentJumpUtil.toFragment(getHoldingActivity(), UnionSampleFragment.class);
                break;
            default:
                break;
        }
    }
}
