/*
 * Shows the user's message categories in a pull-to-refresh list and lets them open one category or
 * act on all messages at once. The presenter fetches the categories, and `setMessageDatas` pushes
 * them into the adapter. Tapping a row opens `UserMessageListFragment` with that row's type and
 * title. The title bar's right button opens a popup with read-all and clear-all actions; when the
 * presenter reports success, the list is reloaded a moment later. The child `PtrListFragment` is
 * looked up in `initView`, so it exists before `onStart` triggers the automatic refresh and before
 * `dismissLoadingDialog` ends the pull indicator.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.user.adapter.MessageCenterAdapter;
import com.valrorio.app.module.user.contract.UserMessageCenterContract;
import com.valrorio.app.module.user.contract.impl.UserMessageCenterPresenterImpl2;
import com.valrorio.app.widget.popwindow.CommonPopupWindow;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 消息中心主界面
 * <p>
 */
public class UserMessageCenterFragment extends BaseFragment implements IPtrInit, IPtrList, CommonPopupWindow.ViewInterface, UserMessageCenterContract.View {

	/**
	 * The adapter is created with the fragment itself and is attached to the list only when the
	 * `PtrListFragment` calls `initRecyclerView`.
	 */
	private MessageCenterAdapter mAdapter = new MessageCenterAdapter(getUsualFragment());
	private PtrListFragment ptrListFragment;
	/**
	 * Built lazily by `getSettingWindow` and reused after that. The click handlers in
	 * `getChildView` close the popup through this field.
	 */
	private CommonPopupWindow mPopWindowSetting;

    /**
     * The presenter reports back through this view and is detached in `onDestroy`.
     */
    private UserMessageCenterContract.Presenter mPresenter = new UserMessageCenterPresenterImpl2(this);
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_user_message_center;
	}

	@Override
	protected TitleView initTitleView() {
		return (TitleView) getViews(R.id.common_title);
	}

	@Override
	protected void initData() {

	}

    /**
     * Single place that asks for the category list; pull-to-refresh and both popup actions reload
     * through it.
     */
    private void takeMessageLoad() {
        mPresenter.getMessage();
    }

	@Override
	protected void initView() {
		// The child fragment comes from this fragment's layout and drives refresh for the whole
		// screen.
		ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list_fragment);
		ptrListFragment.setIPtrInit(this);
        ptrListFragment.setIPtrList(this);
		// The second flag is false and `onLoadMore` is empty, so the categories come from one
		// request with no paging.
		ptrListFragment.setRefreshMode(true, false);
	}

	@Override
	protected void setEvent() {
		mAdapter.setOnItemClickListener(new OnItemClickListener<MessageBean>() {
			@Override
			public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i, MessageBean o) {
				// The row's type and title become the extras that `UserMessageListFragment` reads
				// back to pick its presenter and set its title.
				UserMessageListFragment.start(getUsualFragment(), o.getType(), o.getTitleName());
			}
		});
		getTitleView().setOnRightTextBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSettingDialog();
			}
		});
	}

	public static void start(UsualFragment usualFragment) {
		usualFragment.startFrameActivity(UserMessageCenterFragment.class);
	}

	@Override
	public void onRefresh() {
		// Every pull reloads the complete category list.
		takeMessageLoad();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void initRecyclerView(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
		recyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Refreshing on each `onStart` reloads the categories whenever the screen becomes visible
		// again, for example after returning from a message list.
		ptrListFragment.autoRefresh();
	}

	/**
	 * The popup opens only when it is not already showing. It drops below the title's right
	 * button, shifted up by the `view_margin` dimension.
	 */
	private void showSettingDialog(){
		CommonPopupWindow mPopWindowSetting = getSettingWindow();
		if (!mPopWindowSetting.isShowing() ){
			getSettingWindow().showAsDropDown(getTitleView().getRightTextBtn() , 0 , -(getResources().getDimensionPixelSize(R.dimen.view_margin)));
		}
	}
	/**
	 * Registering this fragment as the popup's view interface is what makes the popup call
	 * `getChildView` to wire its buttons.
	 */
	private CommonPopupWindow getSettingWindow() {
		if ( mPopWindowSetting == null ) {
			mPopWindowSetting = new CommonPopupWindow.Builder(getHolderActivity())
					.setView(R.layout.pop_user_message_center_setting)
					.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
					.setAnimationStyle(R.style.AnimDown)
					.setViewOnclickListener(this)
					.setOutsideTouchable(true)
					.create();
		}
		return mPopWindowSetting;
	}

	@Override
	public void getChildView(View view, int i) {
		view.findViewById(R.id.btn_read_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter to mark every message read and closes the popup; the outcome
                // arrives in `setMessageAllReadResult` or `error`.
                mPresenter.getMessageAllRed();
                mPopWindowSetting.dismiss();
            }
        });
		view.findViewById(R.id.btn_clear_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMessageClean();
                mPopWindowSetting.dismiss();
            }
        });
	}

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserMessageCenterContract.Presenter presenter) {
    }

    @Override
    public void setMessageDatas(List<MessageBean> mMessageDatas) {
        // Replaces the adapter's data wholesale and redraws every row.
        mAdapter.setDatas(mMessageDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMessageAllReadResult() {
        // The reload is posted on the root view with a 16 ms delay instead of running inside the
        // callback.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                takeMessageLoad();
            }
        } , 16);
    }

    @Override
    public void setMessageCleanResult() {
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                takeMessageLoad();
            }
        } , 16);
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class tears down, so its callbacks no longer
        // reach this view.
        mPresenter.detach();
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Ending the loading state also ends the pull-to-refresh indicator, so the spinner stops
        // when the request finishes.
        ptrListFragment.refreshComplete();
    }
}
