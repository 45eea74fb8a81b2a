/*
 * Builds a two-level goods category screen: a row of top-level category tabs above a content area
 * that shows the sub-categories of the selected tab. initData shows a loading dialog and asks
 * MallClassListPresenter for the top-level classes, which return through setTotalClassResult; that
 * fills the tab navigator and shows the recommend list for the first tab. Tapping another tab
 * either reuses a list cached in childMap or asks the presenter for children, which return through
 * setChildClass. curenttype ties each child request to its later response. Tapping a sub-category
 * opens MallSeachDetailFragment, and the search box goes through MallSearchHistoryFragment first.
 */
package com.valrorio.app.module.mall.view;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.ClassTypeBean;
import com.valrorio.app.module.mall.bean.MallIndexBean;
import com.valrorio.app.module.mall.contract.MallClassListContract;
import com.valrorio.app.module.mall.contract.presenter.MallClassListPresenter;
import com.valrorio.app.module.mall.utils.TextStyleTransitionPagerTitleView;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 分类列表页面（左侧-当前要展示页面；右侧分类详情页面，展示二级和三级
 */
public class MallClassListFragment extends BaseFragment implements MallClassListContract.View {
    /**
     * 标题栏状态栏背景
     */
    @BindView(R.id.title_status_bar_view)
    View mStatusBar;
    /**
     * 搜索按钮
     */
    @BindView(R.id.class_search_edit)
    TextView mSearchBtn;
    @BindView(R.id.category_main_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * 一级分类栏目数据
     */
    private List<ClassTypeBean> mData = new ArrayList<>();
    private List<MallIndexBean> detaildata = new ArrayList<>();
    private List<MallIndexBean> otherdata = new ArrayList<>();
    private List<MallIndexBean> otherdata2 = new ArrayList<>();
    private List<ClassTypeBean> mChildData = new ArrayList<>();
    @BindView(R.id.category_main_content_layout)
    LinearLayout mContentLayout;
    /**
     * 导航栏及其标题适配器
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Recreated on each setTotalClassResult; the tab click handler calls notifyDataSetChanged on
     * it so the titles redraw with the new selection.
     */
    private IndicatorAdapter mNavigatorAdapter;
    private MallClassListPresenter mallClassListPresenter;
    @BindView(R.id.category_main_banner_img)
    ImageView mBannerImage;

    /**
     * Progress dialog owned by this fragment, separate from the base class loading dialog; it may
     * be null, so every use checks for null first.
     */
    private CustomProgressDialog dialg;
    /**
     * Cache of child class lists keyed by top-level class name, not by gcid; only setChildClass
     * writes it, and only for non-empty results.
     */
    private Map<String, List<ClassTypeBean>> childMap;
    private List<ClassTypeBean> recomodlist;
    /**
     * Name of the most recently tapped tab; setChildClass stores its response under whatever name
     * this holds when the response arrives.
     */
    private String curenttype;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_class_list;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    public MallClassListFragment() {
        // Created here and detached in onDestroy, so it lives as long as the fragment.
        mallClassListPresenter = new MallClassListPresenter(this);
        childMap = new HashMap<>();
        recomodlist = new ArrayList<>();
        curenttype = "";
    }

    @Override
    protected void initData() {
        // The loading dialog stays up until setTotalClassResult dismisses it.
        showLoadingDialog();
        mallClassListPresenter.toRequestTotalClass();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySeachTvClick();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mallClassListPresenter.detach();
    }

    @Override
    public void setTotalClassResult(List<ClassTypeBean> types, List<ClassTypeBean> recommendList, List<UserMobileResGoodsClassData> firstGoodsClassList) {
        Logs.d("tydwqddpes", "::" + types.get(0).getName());
        // The dialog is closed before any rendering, so it also goes away when the error page is
        // shown.
        dismissLoadingDialog();
        mData.clear();
        mData.addAll(types);
        // A fresh navigator and adapter are built on every result; the adapter is given the
        // fragment's own mData list, not a copy.
        mCommonNavigator = new CommonNavigator(getContext());
        mNavigatorAdapter = new IndicatorAdapter();
        mCommonNavigator.setAdapter(mNavigatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        mNavigatorAdapter.setData(mData);
        // The recommend list is the content for tab 0; an empty list shows the error page instead.
        if (recommendList.size() > 0) {
            recomodlist.addAll(recommendList);
            showFenleiInfo(recommendList);
            Logs.d("setChildClass", "请求分类详情");


        } else {
            showErrorPage();
        }


    }

    @Override
    public void setChildClass(List<ClassTypeBean> childdatas) {
        Logs.d("setChildClass", "setChildClass," + childdatas.size());
        // Empty results are not cached, so the tab's next tap finds no entry and requests again.
        if (childdatas.size() != 0) {
            childMap.put(curenttype, childdatas);
            showFenleiInfo(childdatas);
        } else {
            showErrorPage();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(MallClassListContract.Presenter presenter) {

    }

    /**
     * 设置显示分类详情
     */
    private void showFenleiInfo(List<ClassTypeBean> mData2) {
        mContentLayout.removeAllViews();
        CategoryView catView = new CategoryView(getContext(), mData2);
        catView.setCategoryItemListener(new CategoryView.CategoryItemListener() {
            @Override
            public void nornalclick(ClassTypeBean bean) {
                Intent it = new Intent();
                it.putExtra("content", bean.getName());
                it.putExtra("goodsid",bean.getGcid());
                startFrameActivity(MallSeachDetailFragment.class, it);
            }

            @Override
            public void bannerclick() {
            }
        });
        mContentLayout.addView(catView);
        dismissdialog();

    }


    /**
     * 展示无分类界面
     */
    private void showErrorPage() {
        mContentLayout.removeAllViews();
        ErrorFrameLayout mError = new ErrorFrameLayout(getHoldActivity());
        mError.showErrorPage(ErrorFrameLayout.NULLERROR);
        mContentLayout.addView(mError);
    }


    /**
     * Opens the search history page with key "onlineClassList" and request code 203. Any result
     * carrying an Intent is passed on unchanged to the search detail page. A null Intent, for
     * example when the user backs out, does nothing, and neither the request code nor the result
     * code is checked.
     */
    private void mySeachTvClick() {
        Intent intent = new Intent();
        intent.putExtra("seachhiskey", "onlineClassList");
        startFrameActivityForResult(MallSearchHistoryFragment.class, intent, 203);
        setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

                if (data != null) {
                    startFrameActivity(MallSeachDetailFragment.class, data);
                }
            }
        });
    }

    /**
     * Extends the base dismissal so that the fragment's own progress dialog closes as well.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        Logs.d("showdialogw", "dismissLoadingDialog");
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        Logs.d("showdialogw", "class,showDialog");
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        }
        if (dialg.isShowing()) {
            dialg.dismiss();
        }
        dialg.show();
    }

    private void dismissdialog() {
        if (dialg != null && dialg.isShowing()) {
            dialg.dismiss();
        }
    }

    /**
     * 导航栏状态使用
     */
    private class IndicatorAdapter extends CommonNavigatorAdapter {
        /**
         * Shadows the fragment's mData field but, after setData, refers to the same list object.
         */
        private List<ClassTypeBean> mData;

        @Override
        public int getCount() {
            // Returns 0 until setData has been called, so the navigator draws no tabs.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            // Each title is gray when unselected and red when selected, with its pixel size taken
            // from the text_28 dimension.
            final ClassTypeBean data = mData.get(position);
            TextStyleTransitionPagerTitleView simplePagerTitleView = new TextStyleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(data.getName());
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_28));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No pager drives the indicator, so the click marks the tab selected itself
                    // and then rebuilds the titles.
                    mMagicIndicator.onPageSelected(position);
                    mNavigatorAdapter.notifyDataSetChanged();
                    // The request is only sent on a cache miss; its parent id is the tapped
                    // class's gcid.
                    UserMobileReqGoodsClassData req = new UserMobileReqGoodsClassData();
                    Logs.i("hengtejia", "position:" + mData.get(position).getGcid());
                    req.setParentId(mData.get(position).getGcid());
                    List<ClassTypeBean> mDatachild;
                    // Set before the request goes out so that setChildClass can file the response
                    // under this tab's name.
                    curenttype = mData.get(position).getName();
                    mDatachild = childMap.get(curenttype);

                    // Position 0 is the recommend tab; it is never requested and always renders
                    // recomodlist.
                    if (position == 0) {

                        if (recomodlist.size() != 0) {
                            showFenleiInfo(recomodlist);
                        } else {
                            showErrorPage();
                        }

                    } else {
                        // A missing or empty cache entry leads to a request, and the result
                        // arrives through setChildClass; otherwise the cached list is rendered at
                        // once.
                        if (mDatachild == null || mDatachild.size() == 0) {
                            showLoadingDialog();
                            mallClassListPresenter.toRequestChildClass(req);

                        } else {
                            showFenleiInfo(mDatachild);
                        }
                    }

                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The indicator line is drawn in red and is as wide as the tab text.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.text_red));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            return indicator;
        }

        /**
         * Stores the list reference without copying it, then redraws the navigator.
         */
        public void setData(List<ClassTypeBean> mData) {
            this.mData = mData;
            notifyDataSetChanged();
        }
    }


}
