/*
 * Opens the score selection screen: it reads a card ID and a data string from the launching intent
 * and hands both to the selection fragment.
 */
package com.valrorio.app.module.match.matchsouce;

import android.content.Intent;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.matchsouce.fragment.MatchSelectScoreFragment;

public class MatchSelectScoreActivity extends AppActivity {

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        String card = "";
        // "[]" is the fallback only when there is no intent at all; an intent without the extra
        // yields null instead.
        String dataarry = "[]";
        if (getIntent() != null) {
            card = getIntent().getStringExtra("cartid");
            // A missing "cartid" extra is normalised to "" so the fragment never receives a null
            // card.
            if (card == null) {
                card = "";
            }
            dataarry = getIntent().getStringExtra("dataarry");
        }
        return MatchSelectScoreFragment.newInstance(card, dataarry);
    }
}
