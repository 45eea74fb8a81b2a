/*
 * Goods search screen that hosts MallSeachDetailShopFragment as a child. initData adds the child
 * to mall_ph_content and asks the presenter for goods categories, which come back through
 * setSeachTypeResult and are passed to the child. The search box cannot be edited here; tapping it
 * opens MallSearchHistoryFragment. The text chosen there is shown in the box, saved to history and
 * passed to the child's startSeach.
 */
package com.valrorio.app.module.mall.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.contract.MallSeachMainContract;
import com.valrorio.app.module.mall.contract.presenter.MallSeachMainPresenter;
import com.valrorio.app.module.weight.DelEditText;
import com.valrorio.app.util.SaveHisHelper;

import java.util.List;

public class MallPuHuiXiaoFragment extends BaseFragment implements MallSeachMainContract.View {

    @BindView(R.id.mall_ph_seach_detail_edit)
    DelEditText seachEdit;

    FragmentManager manager;
    /**
     * A single instance that is added in initData and later given both the categories and the
     * search text.
     */
    MallSeachDetailShopFragment mallSeachDetailShopFragment = new MallSeachDetailShopFragment();
    private MallSeachMainPresenter presenter = new MallSeachMainPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_phxf;
    }

    @Override
    protected void initData() {
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.mall_ph_content, mallSeachDetailShopFragment);
        transaction.show(mallSeachDetailShopFragment);
        transaction.commit();

        presenter.toRequestSeachTypes();
    }

    @Override
    protected void initView() {
        // With the cursor and focus both disabled, a tap reaches the click listener instead of
        // opening the keyboard.
        seachEdit.setCursorVisible(false);//光标隐藏
        seachEdit.setFocusable(false);
        seachEdit.setFocusableInTouchMode(false);
    }

    @Override
    protected void setEvent() {
        seachEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The same "onlineseachis" key goes to the history screen and to SaveHisHelper, so
                // both use one history list.
                intent.putExtra("seachhiskey", "onlineseachis");

                startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 200);
                // The listener is registered right after the launch. It ignores requestCode and
                // resultCode and acts on any non-null data.
                setResultListener(new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // A null result leaves the box and the current search unchanged.
                        if (data != null) {
                            Log.i("henghengtejia", "onActivityResult");
                            String content = data.getStringExtra("content");

                            seachEdit.setText(content);
                            //保存搜索历史
                            SaveHisHelper.saveOneHis(content, "onlineseachis");
                            // The child runs the search only after the text has been saved to
                            // history.
                            mallSeachDetailShopFragment.startSeach(content);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public void setSeachTypeResult(List<UserMobileResGoodsClassData> results) {
        // Categories are not used by this screen; they go straight to the child.
        mallSeachDetailShopFragment.setTyps(results);
    }


    @OnClick(R.id.mall_ph_seach_detail_tv)
    public void onClickSeach() {
    }
}
