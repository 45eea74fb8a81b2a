/*
 * Shows a paged list of group-buy goods with pull-to-refresh and load-more, fetching pages through
 * MallTuanGouMainPresenter. initData starts a refresh and requests the first page. After that, the
 * refresh and load-more callbacks move the start offset and call getData, which fills the shared
 * request and passes it to the presenter. Results arrive in setMallTuanGouMainResult, which
 * replaces or extends mData depending on which loading state is active. The adapter reads that
 * same list. Tapping an item opens the goods page, and the collect text opens the collection list
 * or the login flow.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqFightGoodsListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.adp.MallTuanGouAdp;
import com.valrorio.app.module.mall.bean.MallTuanPinBean;
import com.valrorio.app.module.mall.contract.MallTuanGouMainContract;
import com.valrorio.app.module.mall.contract.presenter.MallTuanGouMainPresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.user.view.UserCollectListFragment;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MallTuanGouMainFragment extends BaseFragment implements MallTuanGouAdp.MallTuanGouListener, MallTuanGouMainContract.View {

  /**
   * Shared with the adapter: changing this list and then calling notifyDataSetChanged is how the
   * screen updates.
   */
  private List<MallTuanPinBean> mData = new ArrayList<>();

  private MallTuanGouAdp mallTuanGouAdp;

  @BindView(R.id.mall_tuangou_recy) EmptyRecyclerView tuangourecy;
  @BindView(R.id.mall_tuangou_smart) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.mall_tuangou_collect_tv) TextView mCollectTv;

  private MallTuanGouMainPresenter presenter = new MallTuanGouMainPresenter(this);

  /**
   * A single request object is reused, and getData overwrites its start and size before every
   * call.
   */
  private UserMobileReqFightGoodsListData reqData;

  /**
   * start is the offset of the next page and size is the page length; after two load-mores start
   * is 0 + 20 + 20 = 40.
   */
  private Long start=0l,size=20l;

  @Override public int getLayoutId() {
    return R.layout.fragment_mall_tuangou;
  }

  @Override protected void initData() {

    smartRefreshLayout.autoRefresh();
    reqData = new UserMobileReqFightGoodsListData();
    mallTuanGouAdp = new MallTuanGouAdp(getHolderActivity(), mData);
    mallTuanGouAdp.setMallTuanGouListener(this);

    getData(start,size);
  }

  private void getData(Long start,Long size) {
    reqData.setSize(size);
    reqData.setStart(start);
    presenter.toRequestMallTuanGouMainData(reqData);
  }

  @Override protected void initView() {
    tuangourecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
    tuangourecy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
    tuangourecy.setAdapter(mallTuanGouAdp);
    ListViewUtils.setDefaultEmpty(tuangourecy);
  }

  @Override protected void setEvent() {

    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances by one page before requesting, so the first load-more after a refresh asks for
        // start 20, size 20.
        start = start+size;
        getData(start,size);
      }

      @Override public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the offset makes the next load-more continue from 20 rather than from an older
        // position.
        start = 0l;
        getData(0l,size);
      }
    });

    mCollectTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The collection list is only opened for logged-in users; everyone else is sent to login.
        if (isLogin()) {
          UserCollectListFragment.start(getUsualFragment());
        } else {
          onToLogin();
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  /**
   * Passes the tapped item's goods and spu ids together with fixed labels for the store and the
   * two purchase buttons.
   */
  @Override public void clickitem(MallTuanPinBean data) {
    Intent intent = new Intent();
    intent.putExtra("shop","店铺");
    intent.putExtra("content1","单独购买");
    intent.putExtra("content2","一键团拼");

    intent.putExtra("goodsid",data.getGoodid());
    intent.putExtra("spuid",data.getSpuid());

    startFrameActivity(MallGoodsMainFragment.class,intent);
  }


  @Override public void clicktuanpin(MallTuanPinBean data) {

  }

  @OnClick(R.id.back) public void finishCurrent() {
    finish();
  }

  @Override public FragmentListener.UsualViewOperator getUsualViewOperator() {
    return this;
  }

  @Override public void setPresenter(MallTuanGouMainContract.Prestener presenter) {

  }

  @Override public void setError() {

  }

  @Override public void setMallTuanGouMainResult(List<MallTuanPinBean> data) {

    // A refresh replaces the list; a null result leaves it empty.
    if (smartRefreshLayout.isRefreshing()){
      mData.clear();
      if (data != null) {
        mData.addAll(data);
      }
      smartRefreshLayout.finishRefresh();
    }

    // A load-more appends to the list. A result that arrives while neither state is active is not
    // added, although the adapter is still notified.
    if (smartRefreshLayout.isLoading()){
      if (data != null) {
        mData.addAll(data);
      }
      smartRefreshLayout.finishLoadmore();
    }

    mallTuanGouAdp.notifyDataSetChanged();


  }

  @Override public void onComplete() {

  }
}
