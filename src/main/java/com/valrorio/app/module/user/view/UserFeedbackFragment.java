/*
 * Collects a feedback message and submits it through the presenter. Tapping the button checks that
 * the trimmed text is not empty. It then builds a FeedbackInfo from that text plus the cached
 * user's nickname and phone number and sends it. On success the screen shows a toast and closes;
 * on error it shows the presenter's message.
 */
package com.valrorio.app.module.user.view;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.FeedbackInfo;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserFeedBackContract;
import com.valrorio.app.module.user.contract.impl.UserFeedBackPresenter;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.appbase.view.title.TitleView;

public class UserFeedbackFragment extends BaseFragment implements UserFeedBackContract.View {

    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    /**
     * Created when the fragment is constructed with this view attached, and detached in onDestroy
     * so that later callbacks do not reach a destroyed view.
     */
    private UserFeedBackContract.Presenter mPresenter = new UserFeedBackPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_feedback;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserFeedbackFragment.class);
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        // The request is sent only when the check passes; an empty form just shows a toast.
        if (isAccess()) {
            FeedbackInfo feedbackInfo = new FeedbackInfo();
            feedbackInfo.setContent(getFeedBackContent());
            UserInfoBean userInfoBean = getUserInfo();
            feedbackInfo.setUserName(userInfoBean.getNickName());
            feedbackInfo.setUserPhone(userInfoBean.getPhoneNumber());
            mPresenter.getFeedBackInfo(feedbackInfo);
        }
    }

    /**
     * When no user is cached, this returns a new empty bean, so the request carries whatever
     * default name and phone that bean holds. Otherwise the cached user is parsed into a
     * UserInfoBean.
     */
    private UserInfoBean getUserInfo() {
        UserInfoBean bean = new UserInfoBean();
        if (UserModel.getInstance().getUser() != null) {
            bean = ParseUtil.parseObject(UserModel.getInstance().getUser(), UserInfoBean.class);
        }
        return bean;
    }

    private boolean isAccess() {
        boolean isAccess = false;
        // The content is trimmed first, so a message of only spaces or newlines counts as empty.
        if (TextUtils.isEmpty(getFeedBackContent())) {
            showToast("内容未填写！");
        } else {
            isAccess = true;
        }
        return isAccess;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserFeedBackContract.Presenter presenter) {

    }

    @Override
    public void setFeedBackInfoResult(String result) {
        showToast("操作成功！");
        // Closes the screen only after the success toast; on error the screen stays open with the
        // text kept for a retry.
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    private String getFeedBackContent() {
        return mEdtContent.getText().toString().trim();
    }
}
