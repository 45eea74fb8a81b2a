/*
 * Shows the paged messages of one category, chosen by the type and title that `start` puts into
 * the launching intent. `initData` reads those extras and maps types 1 to 6 onto presenter
 * implementations; 3, 5 and 6 share one presenter class with different message constants.
 * `onRefresh` and `onLoadMore` ask the presenter for a page, and `setMessageList` replaces or
 * appends rows. It then switches load-more on or off depending on whether a full page came back.
 * Tapping a row marks it read locally before the presenter handles it.
 */
package com.valrorio.app.module.user.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.user.MessageConstants;
import com.valrorio.app.module.user.adapter.MessageListAdapter;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.app.module.user.contract.UserMessageListContract;
import com.valrorio.app.module.user.contract.impl.UserMessageListPresenterImplOrder;
import com.valrorio.app.module.user.contract.impl.UserMessageListPresenterImplShop;
import com.valrorio.app.module.user.contract.impl.UserMessageListPresenterImplShopActive;
import com.valrorio.app.module.user.contract.impl.UserMessageListPresenterImplUnion;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

/**
 * 消息类表界面
 * <p>
 */
public class UserMessageListFragment extends BaseFragment implements IPtrInit, IPtrList, UserMessageListContract.View {

    private MessageListAdapter mAdapter = new MessageListAdapter();
    private PtrListFragment ptrListFragment;

    /**
     * Extra keys shared by `start`, which writes them, and `initData`, which reads them.
     */
    private static final String DATA_MESSAGE_TYPE = "type";
    private static final String DATA_MESSAGE_TYPE_NAME = "titleName";

    private UserMessageListContract.Presenter mPresenter;

    private String titleName;
    /**
     * Boxed `Long`. `getLongExtra` yields 0 when the extra is missing, and 0 matches none of the
     * branches below.
     */
    private Long type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_message_list;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        type = getIntent().getLongExtra(DATA_MESSAGE_TYPE, 0);
        titleName = getIntent().getStringExtra(DATA_MESSAGE_TYPE_NAME);
        getTitleView().setTitleText(titleName);
        // Each comparison unboxes `type` against a long literal. For example, type 3 selects the
        // shop presenter with `MESSAGE_TYPE_SKILL_MATCH`, and type 6 selects the same class with
        // `MESSAGE_TYPE_ACT`.
        if (type == 1l) {
            mPresenter = new UserMessageListPresenterImplOrder(this);
        } else if (type == 2l) {
            mPresenter = new UserMessageListPresenterImplShopActive(this);
        } else if (type == 3l) {
            mPresenter = new UserMessageListPresenterImplShop(this, MessageConstants.MESSAGE_TYPE_SKILL_MATCH);
        } else if (type == 4l) {
            mPresenter = new UserMessageListPresenterImplUnion(this);
        } else if (type == 5l) {
            mPresenter = new UserMessageListPresenterImplShop(this, MessageConstants.MESSAGE_TYPE_ACTIVITY_COLA);
        } else if (type == 6l) {
            mPresenter = new UserMessageListPresenterImplShop(this, MessageConstants.MESSAGE_TYPE_ACT);
        }
    }

    @Override
    protected void initView() {
        // Child list fragment from the layout; `onResume`, `setMessageList` and the completion
        // callbacks all go through it.
        ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list_fragment);
        ptrListFragment.setIPtrInit(this);
        ptrListFragment.setIPtrList(this);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener<MsgBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i, MsgBean o) {
                readMessage(o);
            }
        });
    }

    private void readMessage(MsgBean msg) {
        // The row is flagged read and redrawn at once, before the presenter's own handling of the
        // message.
        msg.read();
        mAdapter.notifyDataSetChanged();
        mPresenter.readMessage(getUsualFragment(), msg);
    }

    public static void start(UsualFragment usualFragment, Long type, String title) {
        // With a null fragment nothing is started.
        if (usualFragment != null) {
            Intent intent = new Intent();
            intent.putExtra(DATA_MESSAGE_TYPE, type);
            intent.putExtra(DATA_MESSAGE_TYPE_NAME, title);
            usualFragment.startFrameActivity(UserMessageListFragment.class, intent);
        }
    }

    @Override
    public void onRefresh() {
        // The first page starts at offset 0. Passing `false` makes `setMessageList` replace the
        // current rows rather than append.
        mPresenter.getMessageList(0, MessageConstants.LIST_SIZE_PER_PAGE, false);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown, so each load-more continues right after
        // the last loaded message. Passing `true` makes the result append.
        mPresenter.getMessageList(mAdapter.getItemCount(), MessageConstants.LIST_SIZE_PER_PAGE, true);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserMessageListContract.Presenter presenter) {
    }

    @Override
    public void setMessageList(List<MsgBean> messageList, boolean isMore) {
        if (isMore) {
            mAdapter.addDatas(messageList);
        } else {
            mAdapter.setDatas(messageList);
        }
        // A page shorter than `LIST_SIZE_PER_PAGE` is treated as the last one and turns load-more
        // off. A full page keeps it on.
        if (messageList.size() < MessageConstants.LIST_SIZE_PER_PAGE) {
            ptrListFragment.setRefreshMode(true, false);
        } else {
            ptrListFragment.setRefreshMode(true, true);
        }
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so rows read elsewhere show their new state on
        // return.
        ptrListFragment.autoRefresh();
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
        // Both indicators are stopped because the same callback ends refreshes and load-mores
        // alike.
        ptrListFragment.refreshComplete();
        ptrListFragment.loadMoreComplete();
    }

    @Override
    public void complete() {
        ptrListFragment.refreshComplete();
        ptrListFragment.loadMoreComplete();
        // This repeats the two completion calls above through `dismissLoadingDialog`.
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }

}
