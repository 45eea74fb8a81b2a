/*
 * Description screen that shows presenter-supplied HTML text and a button that opens
 * InformationIndexActivity. The presenter, set through setPresenter, loads the text once in
 * onActivityCreated and again on each later onStart, and is detached in onDestroy. isFirstIn stays
 * true until the first onStop, which stops the first onStart from loading a second time on top of
 * onActivityCreated.
 */
package com.valrorio.app.infomation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.InformationIndexActivity;
import com.valrorio.app.infomation.contract.InformationDescriptionContract;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.framework.BaseFragment;

public class InformationDescriptionFragment extends BaseFragment implements View.OnClickListener, InformationDescriptionContract.View {
    private TextView descriptionTv;
    /**
     * True only until the first onStop; after that, each return to the foreground reloads the
     * description.
     */
    private boolean isFirstIn = true;
    private WebView mDesWeb;
    private InformationDescriptionContract.Presenter mPresenter;

    public static InformationDescriptionFragment newInstance() {
        Bundle args = new Bundle();
        InformationDescriptionFragment fragment = new InformationDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initView(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_information_collect).setOnClickListener(this);
        this.descriptionTv = (TextView) view.findViewById(R.id.tv_information_description);
        StatusBarUtil.setKeepStatusBar(view, view.findViewById(R.id.stats_view), getHoldingActivity(), true);
        view.findViewById(R.id.img_back).setOnClickListener(this);
    }

    protected int getLayoutId() {
        return R.layout.fragment_information_description;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_information_collect:
                // Starts the next activity without finishing this one, so this fragment stops and
                // later reloads its text in onStart when the user returns.
                Intent intent = new Intent(getHoldingActivity(), InformationIndexActivity.class);
                startActivity(intent);
                return;
            case R.id.img_back:
                finish();
                return;
            default:
                return;
        }
    }

    public void setDescription(String desc) {
        // Html.fromHtml renders the markup into styled text, so desc is expected as HTML rather
        // than plain text.
        this.descriptionTv.setText(Html.fromHtml(desc));
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; the onStart reload is skipped at this point because isFirstIn is still true.
        this.mPresenter.loadDescription();
    }

    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    public void setPresenter(InformationDescriptionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void onStart() {
        super.onStart();
        // Example: the screen opens and loads once in onActivityCreated. Opening
        // InformationIndexActivity triggers onStop, which sets isFirstIn to false. Coming back
        // runs onStart, which reloads the text.
        if (!this.isFirstIn) {
            this.mPresenter.loadDescription();
        }
    }

    public void onStop() {
        super.onStop();
        this.isFirstIn = false;
    }

    public void onDestroy() {
        // Detaches the presenter first, before the base class tears the fragment down.
        this.mPresenter.detach();
        super.onDestroy();
    }
}
