/*
 * Screen whose first fragment is a QueryIndexFragment. A QueryIndexPresenterImpl is built with
 * that fragment, and the activity keeps no reference to the presenter.
 */
package com.valrorio.app.module.match.matchquery;

import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.matchquery.contract.impl.QueryIndexPresenterImpl;
import com.valrorio.app.module.match.matchquery.fragment.QueryIndexFragment;

public class QueryIndexActivity extends AppActivity {


    @Override
    protected BaseFragment getFirstFragment() {

        QueryIndexFragment indexFragment = QueryIndexFragment.newInstance();

        new QueryIndexPresenterImpl(indexFragment);

        return indexFragment;
    }
}
