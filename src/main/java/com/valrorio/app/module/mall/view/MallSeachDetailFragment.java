/*
 * Shows mall search results as two swipeable tabs, goods and shops, driven by the keyword, sort
 * type and category id in the launching intent. initData reads those extras and the stored search
 * history, builds the first goods request, creates both child pages and the pager adapter, and
 * then asks the presenter for the category list. initView then attaches the tab strip and the
 * pager to that adapter, so initData must run first. A page-change listener keeps the tab strip
 * and pager in step. Tapping the search box opens the history page, and the keyword it returns
 * restarts the search in both pages.
 */
package com.valrorio.app.module.mall.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.contract.MallSeachMainContract;
import com.valrorio.app.module.mall.contract.presenter.MallSeachMainPresenter;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.SaveHisHelper;
import com.valrorio.app.widget.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 *商城搜索-------商城类型的搜索（跳转）
 */

public class MallSeachDetailFragment extends BaseFragment implements MallSeachMainContract.View {
    @BindView(R.id.mall_seach_detail_edit)
    EditText seachEdit;
    @BindView(R.id.mall_seach_detail_tv)
    TextView mSeachTv;
    @BindView(R.id.mall_seach_detail_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mall_seach_detail_viewpager)
    ViewPager mViewPager;
    /**
     * titleList and fragments are filled in the same order, so tab i names page i; the navigator
     * and FragAdapter both take their counts from these lists.
     */
    private List<String> titleList=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();

    private FragAdapter fragAdapter;

    private MallSeachDetailGoodsFragment mallSeachDetailGoodsFragment;
    private MallSeachDetailShopFragment mallSeachDetailShopFragment;

    /**
     * Parsed search history stored under "onlineseachis"; it stays an empty list when nothing is
     * stored.
     */
    private List<String> mData = new ArrayList<>();
    private String content;

    private int reqSortType;//在综合 销量 价格的基础上在从筛选进入的引入的数据

    /**
     * Category id from the "goodsid" extra; -1 means none was given, and then no category filter
     * goes into the request.
     */
    private long gcId;

    private CommonNavigator  mCommonNavigator;

    /**
     * The presenter reports back through setSeachTypeResult on this fragment.
     */
    private MallSeachMainPresenter presenter=new MallSeachMainPresenter(this);
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_seach_detail;
    }

    @Override
    protected void initData() {
        String hiskey=getIntent().getStringExtra("seachhiskey");
        Logs.i("hentic","hiskey:"+hiskey);
        String data = HistoryModel.getInstance().getHistroy("onlineseachis");
        // History is parsed only when something is stored; otherwise the empty list from the field
        // initializer is kept.
        if(!TextUtils.isEmpty(data)){
            mData = ParseUtil.parseArray(data, String.class);
        }


        content = getIntent().getStringExtra("content");

        // Defaults to 1 when the intent has no "sorttype" extra.
        reqSortType=getIntent().getIntExtra("sorttype",1);

        gcId=getIntent().getLongExtra("goodsid",-1);
        Log.i("henghengtejia","MallSeachDetailFragment:"+reqSortType);

        UserMobileReqGoodsListData reqData=new UserMobileReqGoodsListData();

        // A missing or empty keyword leaves the search key unset and the box blank, so a request
        // can filter by category alone.
        if(!TextUtils.isEmpty(content)){
            seachEdit.setText(content);
            reqData.setSearchKey(content);
        }
        // For example, goodsid 57 gives a category list of [57]; without the extra the request
        // carries no category list.
        if(gcId!=-1){
            List<Long> gcIdList=new ArrayList<Long>();
            gcIdList.add(gcId);
            reqData.setGcIdList(gcIdList);
        }
        reqData.setSortType(reqSortType);

        // Starts at the first page: offset 0, 20 items.
        reqData.setSize(20);
        reqData.setStart(0);

        // The goods page gets the whole request, while the shop page gets only the keyword and
        // category id.
        mallSeachDetailGoodsFragment=MallSeachDetailGoodsFragment.create(reqData,gcId);
        mallSeachDetailShopFragment=MallSeachDetailShopFragment.create(content,gcId);

        titleList.add("商品");
        titleList.add("店铺");

        fragments.add(mallSeachDetailGoodsFragment);
        fragments.add(mallSeachDetailShopFragment);

        fragAdapter=new FragAdapter(getChildFragmentManager(),fragments);

        // The answer arrives in setSeachTypeResult, which uses both child pages, so they must
        // already exist at this point.
        presenter.toRequestSeachTypes();

    }



    @Override
    protected void initView() {
        // The box cannot be edited in place; taps reach the click listener in setEvent, which
        // opens the history page instead.
        seachEdit.setCursorVisible(false);
        seachEdit.setFocusable(false);
        seachEdit.setFocusableInTouchMode(false);

        mCommonNavigator = new CommonNavigator(getHolderActivity());
        // Adjust mode spreads the titles evenly across the strip's width.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(mShopOrGoodsAdp);
        mMagicIndicator.setNavigator(mCommonNavigator);

        // fragAdapter is built in initData, so that must have run before this line.
        mViewPager.setAdapter(fragAdapter);

    }

    /**
     * Supplies one title per entry in titleList; tapping a title moves the pager, and setEvent
     * forwards pager scrolling back here, which keeps the two in sync.
     */
    CommonNavigatorAdapter mShopOrGoodsAdp=new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setText(titleList.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_red));
            // Unselected titles are drawn scaled down to this fraction, and the selected title at
            // full size.
            simplePagerTitleView.setMinScale(0.7777778f);
            // The dimension is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_30));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.text_red));
            // In wrap-content mode the underline is as wide as the title text rather than the
            // whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            return indicator;
        }
    };
    @Override
    protected void setEvent() {
       // All three callbacks are forwarded so the indicator follows swipes; without this, only
       // taps on titles would move the strip.
       mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
           }

           @Override
           public void onPageSelected(int position) {
               mCommonNavigator.onPageSelected(position);
               // Rebuilds the title views after each selection.
               mShopOrGoodsAdp.notifyDataSetChanged();
           }

           @Override
           public void onPageScrollStateChanged(int state) {
               mCommonNavigator.onPageScrollStateChanged(state);
           }
       });

        //点击编辑框进入搜索历史页，返回后重新搜索
        seachEdit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Passes the same history key that initData and saveOneHis use, so all three work
                // on one stored list.
                intent.putExtra("seachhiskey","onlineseachis");
                startFrameActivityForResult(MallSearchHistoryFragment.class,intent, 200);

                // The listener is registered on each tap, before the history page returns its
                // result.
                setResultListener(new UsualFragment.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // Only a null result is screened out, and then the current results are
                        // kept; the request and result codes are not checked.
                        if (data != null) {
                                Log.i("henghengtejia","onActivityResult");
                                String content = data.getStringExtra("content");
                                seachEdit.setText(content);

                                // Saves the chosen keyword to the same history before the new
                                // search starts.
                                SaveHisHelper.saveOneHis(content,"onlineseachis");
                                // The new request carries only the keyword and the first page; the
                                // sort type and category id from the launching intent are not set
                                // on it.
                                UserMobileReqGoodsListData reqGoodsData=new UserMobileReqGoodsListData();
                                reqGoodsData.setSearchKey(content);
                                reqGoodsData.setStart(0);
                                reqGoodsData.setSize(20);
                                mallSeachDetailGoodsFragment.startSeach(reqGoodsData);
                                mallSeachDetailShopFragment.startSeach(content);
                        }
                    }
                });
            }
        });
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }


    /**
     * Holds the same list object as the fragment, so page order matches titleList; each page is
     * taken from that list by position.
     */
    class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @OnClick(R.id.back)
    public void finishCurrent(){
        finish();
    }
    @OnClick(R.id.mall_seach_detail_tv)
    public void onClickSeachTv(){
    }



    @Override
    public void setPresenter(MallSeachMainContract.Presenter presenter) {
    }

    @Override
    public void setSeachTypeResult(List<UserMobileResGoodsClassData> results) {
        // Both child pages receive the same category list.
        mallSeachDetailGoodsFragment.setTypes(results);
        mallSeachDetailShopFragment.setTyps(results);
    }
}
