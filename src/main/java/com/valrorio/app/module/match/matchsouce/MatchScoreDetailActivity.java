/*
 * Opens the score detail screen: it reads the score ID and title from the launching intent and
 * passes them to the detail fragment.
 */
package com.valrorio.app.module.match.matchsouce;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.matchsouce.fragment.MatchScoreDetailFragment;

public class MatchScoreDetailActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {

        Long id=-1l;
        String title="";

        if(getIntent()!=null){
             id = getIntent().getLongExtra("scoreid", -1);
             // If the intent exists but lacks "title", this becomes null and replaces the empty
             // default.
             title=getIntent().getStringExtra("title");
        }


        return MatchScoreDetailFragment.newInstance(id,title);
    }
}
