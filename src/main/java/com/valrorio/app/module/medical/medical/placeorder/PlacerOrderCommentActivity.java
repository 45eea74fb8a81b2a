/*
 * Collects a rating and review for an order and submits them through the presenter. startForResult
 * passes the person, service, hospital and order id as extras with request code 1. onCreate reads
 * them, builds the views, fills both label lists and wires the events, in that order. On submit,
 * the two star ratings, the checked labels and the free text are copied into one request object. A
 * successful publish returns RESULT_OK and closes the screen; a failure only shows a toast.
 */
package com.valrorio.app.module.medical.medical.placeorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalPublishData;
import com.valrorio.app.module.framework.AppActivity;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.placeorder.adpter.CommentLabelAdp;
import com.valrorio.app.module.medical.medical.placeorder.bean.CommentLabel;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderCommentContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderCommentPresenter;
import com.valrorio.app.module.medical.utils.FlowLayoutManager;
import com.valrorio.app.module.weight.TopTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论页面
 */
public class PlacerOrderCommentActivity extends AppActivity implements PlaceOrderCommentContract.View {
    private TopTitle mTopTitle;
    private TextView mPersonTv;
    private TextView mSocureTv;
    private TextView mServiceTv;
    private TextView mOrderTv;
    private RatingBar mServiceRating;
    private RatingBar mTotalRating;
    private EditText mInputEdit;
    private RecyclerView mRecy;
    private RecyclerView mServiceRecy;
    private CommentLabelAdp mCommentLabelAdp;
    private CommentLabelAdp mServiceAdp;
    private TextView mSubmitTv;
    /**
     * Fixed labels for the service review; each label's position becomes its id in initData.
     */
    String[] labels = {"服务专业", "效率高", "态度好", "说话好听", "非常满意", "准时准点", "服务质量好", "认真负责"};
    /**
     * Fixed labels for the order-type review. They live in a separate adapter, so their ids, which
     * also start at 0, do not clash with the ones above.
     */
    String[] servicelabels = {"预约便捷", "服务高效", "服务质量好", "响应快速"};
    /**
     * Reused for every submit; each press overwrites all five fields before sending.
     */
    private UserMobileReqMedicalPublishData reqData;
    /**
     * Built with this view at field initialisation and detached in onDestroy, so setPresenter has
     * nothing to do.
     */
    private PlaceOrderCommentContract.Presenter mPresenter = new PlaceOrderCommentPresenter(this);
    private String withperson = "";
    private String withhospitcal = "";
    private String withservice = "";
    private Long orderid = -1L;

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }


    /**
     * The caller sees request code 1 in onActivityResult, with RESULT_OK after a successful
     * publish or after the title back button.
     */
    public static void startForResult(Activity mActivity,String withperson,String withhospitcal,String withservice,Long orderid) {
        Intent intent = new Intent(mActivity,PlacerOrderCommentActivity.class);
        intent.putExtra(Constants.ORDER_ID_KEY,orderid);
        intent.putExtra(Constants.ORDER_SERVICE_KEY,withservice);
        intent.putExtra(Constants.ORDER_HOSPITCAL_KEY,withhospitcal);
        intent.putExtra(Constants.ORDER_WITH_KEY,withperson);
        mActivity.startActivityForResult(intent,1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Missing string extras come back as null and replace the empty defaults; a missing order
        // id stays -1.
        if (getIntent() != null) {
            withperson = getIntent().getStringExtra(Constants.ORDER_WITH_KEY);
            withhospitcal = getIntent().getStringExtra(Constants.ORDER_HOSPITCAL_KEY);
            withservice = getIntent().getStringExtra(Constants.ORDER_SERVICE_KEY);
            orderid = getIntent().getLongExtra(Constants.ORDER_ID_KEY, -1);
        }
        // initView must come first, because initData writes into the text views and adapters it
        // creates and initEvent attaches listeners to them.
        initView();
        initData();
        initEvent();
    }

    private void initView() {

        mCommentLabelAdp = new CommentLabelAdp(this);
        mServiceAdp = new CommentLabelAdp(this);
        mTopTitle = (TopTitle) findViewById(R.id.tt_title);
        mPersonTv = (TextView) findViewById(R.id.comment_person_tv);
        mSocureTv = (TextView) findViewById(R.id.comment_soucre_tv);
        mServiceTv = (TextView) findViewById(R.id.comment_service_tv);
        mOrderTv = (TextView) findViewById(R.id.comment_order_tv);
        mServiceRating = (RatingBar) findViewById(R.id.comment_rating_service);
        mTotalRating = (RatingBar) findViewById(R.id.comment_rating_total);
        mRecy = (RecyclerView) findViewById(R.id.comment_label_recy);
        mRecy.setLayoutManager(new FlowLayoutManager());
        mRecy.setAdapter(mCommentLabelAdp);
        mServiceRecy = (RecyclerView) findViewById(R.id.comment_service_recy);
        mServiceRecy.setLayoutManager(new FlowLayoutManager());
        mServiceRecy.setAdapter(mServiceAdp);
        mSubmitTv = (TextView) findViewById(R.id.comment_submit_tv);
        mInputEdit = (EditText) findViewById(R.id.comment_input_edit);
    }

    private void initData() {
        reqData = new UserMobileReqMedicalPublishData();
        mPersonTv.setText(withperson);
        mServiceTv.setText(withservice);
        List<CommentLabel> data = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            CommentLabel commentLabel = new CommentLabel();
            // The label's position serves as its id; for example, the third label gets id 2.
            commentLabel.set_id((long) i);
            commentLabel.setLabel(labels[i]);
            data.add(commentLabel);
        }
        mCommentLabelAdp.setDatas(data);
        List<CommentLabel> datas = new ArrayList<>();
        for (int i = 0; i < servicelabels.length; i++) {
            CommentLabel commentLabel = new CommentLabel();
            commentLabel.set_id((long) i);
            commentLabel.setLabel(servicelabels[i]);
            datas.add(commentLabel);
        }
        mServiceAdp.setDatas(datas);
    }

    private void initEvent() {
        mTotalRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 0) {
                    mTotalRating.setRating(1);
                }
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ratings are floats and the cast truncates, so 3.5 stars is sent as 3.
                int stars = (int) mTotalRating.getRating();
                int orderstars = (int) mServiceRating.getRating();

                List<CommentLabel> data = mCommentLabelAdp.getCheckDatas();
                // Each checked label is followed by a full-width semicolon and the free text goes
                // last. For example, checked 效率高 and 态度好 with the text 很好 gives 效率高；态度好；很好.
                StringBuffer buffer = new StringBuffer("");
                for (int i = 0; i < data.size(); i++) {
                    buffer.append(data.get(i).getLabel() + "；");
                }
                if (!TextUtils.isEmpty(mInputEdit.getText().toString())) {
                    buffer.append(mInputEdit.getText().toString());
                }
                // 类型评价
                List<CommentLabel> service = mServiceAdp.getCheckDatas();
                // The order-type labels are joined the same way but without free text, and they go
                // into orderContent with the order-type stars.
                StringBuffer serbuffer = new StringBuffer("");
                for (int i = 0; i < service.size(); i++) {
                    serbuffer.append(service.get(i).getLabel() + "；");
                }
                reqData.setOrderContent(serbuffer.toString());
                reqData.setOrderId(orderid);
                reqData.setOrderStarts((long) orderstars);
                reqData.setContent(buffer.toString());
                reqData.setStarts((long) stars);
                // The presenter answers through setSuccessResults or setFailResults.
                mPresenter.toReuqestPublish(reqData);
            }
        });
        mOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller receives RESULT_CANCELED, unlike
                // the back button below.
                finish();
            }
        });
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                setResult(RESULT_OK);
                finish();
            }
        });
        mInputEdit.addTextChangedListener(new CommentEditChangedListener());
        mCommentLabelAdp.setCommentLabelListener(new CommentLabelAdp.CommentLabelListener() {
            @Override
            public void onItemClick() {

            }
        });
        // Keeps the overall rating at 1 or more and shows it as a whole number, so 4.0 becomes 4分.
        // A 0 is raised to 1, and the method returns before the score text is updated.
        mTotalRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0) {
                    mTotalRating.setRating(1);
                    return;
                }
                int rate = (int) rating;
                mSocureTv.setText(String.valueOf(rate) + "分");
            }
        });
    }

    @Override
    public void setPresenter(PlaceOrderCommentContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void setSuccessResults() {
        showToast("发表评论成功");
        // The caller receives RESULT_OK, the same code the title back button sends.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setFailResults() {
        // The screen stays open with all input kept, so the user can submit again.
        showToast("发表评论失败请稍后再试");
    }

    /**
     * Caps the review text at 69 characters by removing the character that pushes it over.
     */
    class CommentEditChangedListener implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 69;

        CommentEditChangedListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // temp holds the text object the watcher is given; its length is checked after the
            // change.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mInputEdit.getSelectionStart();
            editEnd = mInputEdit.getSelectionEnd();
            // Removes the character before the cursor. For example, typing a 70th character at the
            // end puts the cursor at 70, so positions 69 to 70 are deleted and the cursor is set
            // back to 69.
            if (temp.length() > charMaxNum) {
                showToast("你输入的字数已经超过了限制");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart - 1;
                // Setting the text again fires this watcher once more, but the length is now 69,
                // so nothing further is removed.
                mInputEdit.setText(s);
                mInputEdit.setSelection(tempSelection);
            }
        }
    }
}
