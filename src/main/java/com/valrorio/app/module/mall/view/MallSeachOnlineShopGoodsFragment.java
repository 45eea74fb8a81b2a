/*
 * Runs a goods search screen. initData reads the "content" extra and builds a first-page request:
 * start 0, size 20, with that keyword if it is non-empty. It embeds a MallSeachDetailGoodsFragment
 * in mall_ph_content and then asks the presenter for the search categories. The categories arrive
 * in setSeachTypeResult and are passed to the embedded fragment. A tap on the search text sends a
 * new search with the edited keyword to that same embedded fragment. The presenter is bound to
 * this fragment from construction until onDestroy calls detach.
 */
package com.valrorio.app.module.mall.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.contract.MallSeachMainContract;
import com.valrorio.app.module.mall.contract.presenter.MallSeachMainPresenter;
import com.valrorio.app.module.weight.DelEditText;

import java.util.List;

public class MallSeachOnlineShopGoodsFragment extends BaseFragment implements MallSeachMainContract.View {

    @BindView(R.id.mall_ph_seach_detail_edit)
    DelEditText mEdit;

    /**
     * Created at field initialisation with this fragment as its view, so it exists before initData
     * sends the category request.
     */
    private MallSeachMainPresenter presenter = new MallSeachMainPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_phxf;
    }

    @Override
    protected void initView() {

    }

    /**
     * Keyword from the launching intent; onClickSeach reads the edit box into its own local
     * instead of this field.
     */
    String content;

    /**
     * Created once in initData and reused; setSeachTypeResult and onClickSeach both dereference
     * it, so they depend on initData having run first.
     */
    MallSeachDetailGoodsFragment mallSeachDetailGoodsFragment;
    FragmentManager manager;

    @Override
    protected void initData() {
        //传递参数
        content = getIntent().getStringExtra("content");
        UserMobileReqGoodsListData reqGoodsData = new UserMobileReqGoodsListData();
        // A missing or empty extra leaves the search key unset, so the first request still loads
        // page 0 of 20, just without a keyword.
        if (!TextUtils.isEmpty(content)) {
            reqGoodsData.setSearchKey(content);
            mEdit.setText(content);
        }
        // First page: offset 0, 20 items; onClickSeach uses the same values so each new search
        // restarts paging.
        reqGoodsData.setStart((long)0);
        reqGoodsData.setSize((long)20);


        mallSeachDetailGoodsFragment = MallSeachDetailGoodsFragment.create(reqGoodsData,-1L);

        // Using the child manager ties the embedded fragment's lifecycle to this fragment; commit
        // only schedules the add, it does not run it at once.
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.mall_ph_content, mallSeachDetailGoodsFragment);
        transaction.show(mallSeachDetailGoodsFragment);
        transaction.commit();


        //查询搜索分类
        presenter.toRequestSeachTypes();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this view once the fragment is
        // destroyed.
        presenter.detach();
    }

    @OnClick(R.id.back)
    public void finishCurrent() {
        finish();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallSeachMainContract.Presenter presenter) {

    }

    //查询分类回调
    @Override
    public void setSeachTypeResult(List<UserMobileResGoodsClassData> results) {
        Toast.makeText(getHolderActivity(),"获取分类成功",Toast.LENGTH_SHORT).show();
        // The categories are not kept here; the embedded fragment owns them.
        mallSeachDetailGoodsFragment.setTypes(results);
    }




    @OnClick(R.id.mall_ph_seach_detail_tv)
    public void onClickSeach() {
        String content = mEdit.getText().toString();
        // An empty box, e.g. "", shows a toast and sends no request, so the current results stay
        // on screen.
        if(!TextUtils.isEmpty(content)) {
            UserMobileReqGoodsListData reqGoodsData = new UserMobileReqGoodsListData();
            reqGoodsData.setSearchKey(content);
            reqGoodsData.setStart((long)0);
            reqGoodsData.setSize((long)20);
            // A fresh request object, not the initial one, so the keyword from the intent is
            // replaced rather than merged.
            mallSeachDetailGoodsFragment.startSeach(reqGoodsData);

        }else{
            Toast.makeText(getHolderActivity(),"搜索关键字不能为空",Toast.LENGTH_SHORT).show();
        }
    }


}
