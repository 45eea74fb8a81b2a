/*
 * Lets the user look up match scores by ID card number. The select button checks that the input is
 * non-empty and passes IDCardUtils.verify, then asks MatchScoreListPresenter for the first 10
 * results. The presenter answers through setMatchScoreInfoList, which either toasts that nothing
 * was found or opens MatchSelectScoreActivity with the ID number and the results as JSON. A text
 * watcher keeps a tip icon visible only while the field is empty.
 */
package com.valrorio.app.module.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.valrorio.app.module.commonlib.Utils.IDCardUtils;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.match.matchsouce.MatchSelectScoreActivity;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;
import com.valrorio.app.module.match.matchsouce.contract.MatchScoreListContract;
import com.valrorio.app.module.match.matchsouce.contract.impl.MatchScoreListPresenter;
import com.valrorio.app.module.utils.EditViewInputUtils;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.TopTitle;

import java.util.List;

/**
 * 成绩查询
 */
public class MatchScoreActivity extends AppActivity implements MatchScoreListContract.View {

    private TopTitle mTopTitle;
    private EditText inputEdit;
    private ImageView tipIm;
    private TextView mSelectTv;
    /**
     * Created at field initialization with this activity as its view, before onCreate runs, so it
     * exists before any listener can use it.
     */
    private MatchScoreListContract.Presenter mPresenter = new MatchScoreListPresenter(this);

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_score);
        initData();
        initView();
        initEvent();
    }


    public void initView() {
        mTopTitle = findViewById(R.id.common_title);
        inputEdit = findViewById(R.id.match_score_edit);
        tipIm = findViewById(R.id.match_score_tip_img);
        mSelectTv = findViewById(R.id.match_score_select_tv);
    }

    public void initData() {

    }

    public void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                MatchScoreActivity.this.finish();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions, so the tip icon tracks the field's
                // current content.
                setDrawable();
            }
        });
        EditViewInputUtils.inputIdCard(inputEdit);
        mSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input gets a prompt toast and a failed check an invalid-ID toast; neither
                // sends a request.
                if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                    if (IDCardUtils.verify(inputEdit.getText().toString())) {
                        UserMobileReqScoreQueryData req = new UserMobileReqScoreQueryData();
                        // Only the first page, 10 items from offset 0, is requested here.
                        req.setSize(10);
                        req.setStart(0);
                        req.setIdCardNo(inputEdit.getText().toString());
                        mPresenter.toRequestMatchScoreList(req);
                    } else {
                        showToast("身份证输入不正确");
                    }
                } else {
                    showToast("请输入身份证号码！");
                }

            }
        });
    }

    private void setDrawable() {
        // Example: typing one character hides the tip; deleting back to empty shows it again.
        if (inputEdit.getText().toString().length() > 0) {
            tipIm.setVisibility(View.INVISIBLE);
        } else {
            tipIm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(MatchScoreListContract.Presenter presenter) {

    }

    @Override
    public void setMatchScoreInfoList(List<ScoreBean> results) {
        if(results.size()==0){
            showToast("对不起，暂时没有查询到您的成绩。");
        }else{
            Intent mIntent=new Intent(this, MatchSelectScoreActivity.class);
            // The ID is read from the field again when the answer arrives, not taken from the
            // request, so any edit made in the meantime is what gets passed on under cartid.
            mIntent.putExtra("cartid",inputEdit.getText().toString());
            // Results are passed as one JSON string built by ParseUtil rather than as objects.
            mIntent.putExtra("dataarry", ParseUtil.toJsonString(results));
            startActivity(mIntent);
        }
    }
}
