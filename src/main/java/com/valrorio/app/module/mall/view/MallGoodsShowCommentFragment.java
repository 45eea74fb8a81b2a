/*
 * Shows a goods comment list: initData builds the CommentAdapter, and initView finds the list view
 * in the layout, attaches that adapter and hands it the mData list.
 */
package com.valrorio.app.module.mall.view;

import com.androidquery.AQuery;
import com.tellenia.zgph.R;
import com.valrorio.app.lib.view.ChildListView;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.adp.CommentAdapter;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsShowCommentFragment extends BaseFragment {
    private ChildListView commentrecy;
    private CommentAdapter commentAdp;//评论列表

    /**
     * 评论列表数据
     */
    private List<MSSpResEvaluateGoodsListData> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_show_comment;
    }

    @Override
    protected void initData() {
        commentAdp = new CommentAdapter(getHolderActivity(), getUsualFragment());
    }

    @Override
    protected void initView() {
        mQuery = new AQuery(getView());
        // Uses commentAdp, which initData creates.
        commentrecy = (ChildListView)mQuery.id(R.id.common_list_view).getView();
        commentrecy.setAdapter(commentAdp);
        // mData starts empty, so the list shows no rows until items are added to it.
        commentAdp.setDatas(mData);
    }

    @Override
    protected void setEvent() {
    }
}
