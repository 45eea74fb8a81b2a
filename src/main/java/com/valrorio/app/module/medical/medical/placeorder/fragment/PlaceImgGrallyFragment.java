/*
 * Shows one image, passed in as a string, in a full-screen ViewPager. instence stores the string
 * in the fragment arguments. initView reads it back and puts it in the backing list before it
 * builds the adapter, which counts and creates its pages from that list. Each page is an
 * ImageGallerPager fragment that receives one list entry. The title bar's back button finishes the
 * holding activity, and onDestroy clears the list and the image.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.weight.ImageGallerPager;
import com.valrorio.app.module.weight.TopTitle;

import java.util.ArrayList;
import java.util.List;

public class PlaceImgGrallyFragment extends BaseFragment {
    private ViewPager mViewPager;
    private ScreenSlidePagerAdapter adapter;
    private TopTitle mToptitle;
    private String imgbase64;
    /**
     * Backing data for the pager; getCount and getItem both read it, so entries must be added
     * before the adapter is queried. Each initView call appends one entry.
     */
    private List<String> list=new ArrayList<>();

    public static PlaceImgGrallyFragment instence(String imgbase64){
        PlaceImgGrallyFragment fragment=new PlaceImgGrallyFragment();
        // The image is also kept in the arguments, so it survives if the system
        // recreates this fragment.
        fragment.imgbase64=imgbase64;
        Bundle args=new Bundle();
        args.putString("imgbase64",imgbase64);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle args=getArguments();
        if(args!=null){
            // The argument wins over the field set in instence; if the key is absent, getString
            // returns null and null is what the page receives.
            imgbase64=args.getString("imgbase64");
        }
        list.add(imgbase64);
        setView(view);
        initData();
        initEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_imgrally;
    }

    @Override
    public void onDestroy() {
        list.clear();
        imgbase64=null;
        super.onDestroy();
    }

    private void setView(View view){
        mToptitle=(TopTitle)view.findViewById(R.id.title_top);
        mViewPager=(ViewPager)view.findViewById(R.id.image_gallery_pager);
        // The child fragment manager keeps the page fragments nested in this fragment, so they
        // follow its lifecycle.
        adapter=new ScreenSlidePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    private void initData(){
    }

    private void initEvent(){
        mToptitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                // Back closes the whole holding activity, not just this fragment.
                getHoldingActivity().finish();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            ImageGallerPager fragment=new ImageGallerPager();
            // arg0 runs from 0 to getCount()-1, so with one image only index 0 is requested.
            fragment.setImage(list.get(arg0));
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
            // existing ones.
            return POSITION_NONE;
        }
    }
}
