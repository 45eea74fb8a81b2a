/*
 * Runs the launch screen. It shows three guide pages when no launch has been recorded, or else one
 * splash page, then checks the network, starts the config requests, opens the frame hosting
 * HomeMainFragment and finishes. onActivityCreated fills the page list and builds the pager and
 * indicator. Each onStart checks the network, and that check reaches configStartStep once.
 * tryToMain reads two flags: mCanLaunchApp, set by a two-second timer or by the last guide page,
 * and mIsConfigLoading, which stays true while a region request runs.
 */
package com.valrorio.app.module.home.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.contract.ConfigContract;
import com.valrorio.app.framework.contract.impl.ConfigContractPresenterImpl;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.config.RegionPresenter;
import com.valrorio.app.module.config.RegionPresenterImpl;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.home.contract.ApiActionConfigContract;
import com.valrorio.app.module.home.contract.impl.ApiActionConfigPresenterImpl;
import com.valrorio.app.module.user.utils.ComConfigHelper;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.widget.view.magicindecator.ScaleCircleNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class WelcomeFragment extends UsualFragment
        implements ApiActionConfigContract.View {

    private MagicIndicator mIndicator;
    private ViewPager mWelcomViewPager;
    /**
     * Holds the page views shown by the pager and counted by the indicator; initData must fill it
     * before initView reads its size.
     */
    private List<View> mWelcomImages;
    private AQuery mQuery;
    /**
     * Cached in initData. It is true until ComConfigHelper records a launch, and it picks the page
     * set and whether toNext records the launch.
     */
    private boolean mIsFirstUse;
    /**
     * Set true by the two-second timer, by a tap on the last guide page or by scrolling onto that
     * page; tryToMain does nothing until then.
     */
    private boolean mCanLaunchApp = false;
    /**
     * True only from subscription to completion of the region request in getRegion, and while it
     * is true tryToMain is held back.
     */
    private boolean mIsConfigLoading;
    /**
     * Guard that lets repeated onStart network checks start the config requests and the launch
     * trigger only once.
     */
    private boolean mStartStepDone;

    private ConfigContract.Presenter mConfigContractPresenter = new ConfigContractPresenterImpl();

    /**
     * Constructed with this fragment as its view, so its results arrive through loadSuccess;
     * setPresenter leaves this field unchanged.
     */
    private ApiActionConfigContract.Presenter mWelcomePresenter = new ApiActionConfigPresenterImpl(this);


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Location updates start here alongside the welcome flow, and nothing in this class waits
        // for them.
        ALocationManager.getInstence().startLocation(getActivity());
        // The order matters: initData sets mQuery and fills mWelcomImages, and initView then sizes
        // the adapter and indicator from that list and finds views through mQuery.
        initData();
        initView();
        setEvent();
    }

    private void initData() {
        // Wraps the inflated root, so later id lookups search this fragment's layout.
        this.mQuery = new AQuery(this.getView());
        this.mIsFirstUse = this.isFirstUse();
        if (this.mWelcomImages == null) {
            this.mWelcomImages = new ArrayList<>();
        }

        // Cleared first, so running initData again on a recreated view does not add duplicate
        // pages.
        this.mWelcomImages.clear();
        // A first launch gets three guide pages; otherwise there is a single splash page, and
        // initView hides the indicator for it.
        if (this.mIsFirstUse) {
            this.mWelcomImages.add(this.getImageViewById(R.drawable.welcome_1));
            this.mWelcomImages.add(this.getImageViewById(R.drawable.welcome_2));
            this.mWelcomImages.add(this.getImageViewById(R.drawable.welcome_3));
        } else {
            this.mWelcomImages.add(this.getImageViewById(R.drawable.picture_qidongye3));
        }
        loadConfigData();
    }

    private RegionPresenter mRegionPresenter = new RegionPresenterImpl();

    private void loadConfigData() {
    }

    private void initView() {
        View statusBar = this.mQuery.id(R.id.status_bar).getView();
        StatusBarUtil.setStatusBarVisible(getView(), statusBar, this.getContext(), true);
        this.mIndicator = (MagicIndicator) this.mQuery.id(R.id.indicator).getView();
        this.mWelcomViewPager = (ViewPager) this.mQuery.id(R.id.welcome_vp).getView();
        // The adapter returns the page views themselves as keys, so isViewFromObject is an
        // identity check and destroyItem removes the same instance it added.
        this.mWelcomViewPager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return WelcomeFragment.this.mWelcomImages.size();
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(WelcomeFragment.this.mWelcomImages.get(position));
            }

            public Object instantiateItem(ViewGroup container, int position) {
                // Views come from the list rather than being inflated per position, so each one
                // must be detached in destroyItem before it can be added again.
                container.addView(WelcomeFragment.this.mWelcomImages.get(position), 0);
                return WelcomeFragment.this.mWelcomImages.get(position);
            }
        });
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this.getHoldActivity());
        circleNavigator.setCircleCount(this.mWelcomImages.size());
        circleNavigator.setNormalCircleColor(Color.parseColor("#FFFFFF"));
        circleNavigator.setSelectedCircleColor(Color.parseColor("#76797C"));
        // The dots vary between a 3 dp and a 4 dp radius, converted to pixels for the screen
        // density.
        circleNavigator.setMinRadius(DpUtils.dp2px(this.getHoldActivity(), 3));
        circleNavigator.setMaxRadius(DpUtils.dp2px(this.getHoldActivity(), 4));
        this.mIndicator.setNavigator(circleNavigator);
        // Forwards pager scroll events to the indicator so the highlighted dot follows the page.
        ViewPagerHelper.bind(this.mIndicator, this.mWelcomViewPager);
        // With one page the indicator would show a lone dot, so it is hidden.
        if (this.mWelcomImages.size() <= 1) {
            this.mIndicator.setVisibility(View.GONE);
        }

    }

    private void setEvent() {
    }

    /**
     * The first launch is recorded before navigation is tried, so the mark stays saved even if
     * tryToMain declines because a flag is not ready.
     */
    private void toNext() {
        this.saveAppLoginInfo();
        this.tryToMain();
    }

    private void saveAppLoginInfo() {
        if (this.mIsFirstUse) {
            ComConfigHelper.getInstance().launched();
        }

    }

    /**
     * Navigates only when a launch trigger has fired and no region request is running; otherwise
     * it returns and a later trigger must call it again.
     */
    private void tryToMain() {
        if (this.mCanLaunchApp && !this.mIsConfigLoading) {
            // Opens the frame with HomeMainFragment, then finishes this screen so that going back
            // does not return here.
            this.startFrameActivity(HomeMainFragment.class);
            this.finish();
        }
    }

    /**
     * Inflates one welcome_item page and loads the drawable id into its ImageView in two passes:
     * the first decodes a bitmap only to read its size, and the second reloads it at two-thirds of
     * that size, so a 1080x1920 image is requested at 720x1280.
     */
    private View getImageViewById(final int id) {
        View view = View.inflate(this.getContext(), R.layout.welcome_item, null);
        final ImageView iv = new AQuery(view).id(R.id.login_welcome_iv).getImageView();
        Glide.with(this.getContext()).load(id).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap image, GlideAnimation<? super Bitmap> glideAnimation) {
                // The int cast truncates, so a width of 1000 px becomes 666.
                Glide.with(WelcomeFragment.this.getContext()).load(id).override((int) ((float) image.getWidth() / 1.5F), (int) ((float) image.getHeight() / 1.5F)).into(iv);
            }
        });
        return view;
    }

    /**
     * Reads the stored flag each time, while mIsFirstUse keeps the value taken in initData.
     */
    private boolean isFirstUse() {
        return !ComConfigHelper.getInstance().isLaunched();
    }

    public void onResume() {
        super.onResume();
        this.registerForResult();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the screen repeats the network check; the start
        // step runs only once.
        this.checkNetwork();
    }

    /**
     * When connected this goes on to configStartStep. When offline it shows a dialog that an
     * outside tap cannot dismiss and that has no close button, so the user must choose the left
     * button, which finishes, or the right one, which runs this check again.
     */
    private void checkNetwork() {
        if (NetworkUtils.isConnected()) {
            this.configStartStep();
        } else {
            (new AlertDialog.Builder()).setContentText(this.getString(R.string.check_network_is_connected)).setLeftText("取消").setLeftClick(new View.OnClickListener() {
                public void onClick(View v) {
                    WelcomeFragment.this.finish();
                }
            }).setRightText("重试").setRightClick(new View.OnClickListener() {
                public void onClick(View v) {
                    WelcomeFragment.this.checkNetwork();
                }
            }).setCancelTouchOutside(false).setCloseBtnVisible(false).build().show(this.getFragmentManager(), "");
        }

    }

    /**
     * Runs at most once per fragment instance. It fires both config requests, then sets up the
     * guide-page triggers on a first launch, or else schedules the launch for 2000 ms later.
     */
    private void configStartStep() {
        if (this.mStartStepDone) {
            return;
        }
        this.mStartStepDone = true;
        this.mConfigContractPresenter.getConfig();
        this.mWelcomePresenter.loadConfig();
        if (this.isFirstUse()) {
            this.firstStart();
        } else {
            // The splash page stays for 2000 ms before tryToMain runs; the runnable is posted on
            // the fragment's root view.
            this.getView().postDelayed(new Runnable() {
                public void run() {
                    WelcomeFragment.this.mCanLaunchApp = true;
                    WelcomeFragment.this.tryToMain();
                }
            }, 2000L);
        }
    }

    /**
     * Fetches regions on the io scheduler and delivers results on the main thread. Empty lists are
     * filtered out, so onNext only ever gets true, and onComplete still runs when the filter drops
     * every list.
     */
    private void getRegion() {
        mRegionPresenter.getRegion()
                .filter(new Predicate<List<Region>>() {
                    @Override
                    public boolean test(List<Region> regions) throws Exception {
                        return regions != null && !regions.isEmpty();
                    }
                })
                .map(new Function<List<Region>, Boolean>() {
                    @Override
                    public Boolean apply(List<Region> regions) throws Exception {
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Set on subscription, so tryToMain stays blocked for the whole request.
                mIsConfigLoading = true;
            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {
                // The error dialog's left button finishes the screen and its right button starts a
                // new request through getRegion.
                new AlertDialog.Builder()
                        .setContentText("服务器异常！")
                        .setLeftClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .setRightClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getRegion();
                            }
                        })
                        .build()
                        .show(getFragmentManager(), "");
            }

            @Override
            public void onComplete() {
                // Cleared before toNext so that the loading check in tryToMain can pass.
                mIsConfigLoading = false;
                toNext();
            }
        });
    }

    /**
     * Gives a first launch two ways past the last guide page: tapping it, or scrolling onto it,
     * which launches after 1000 ms.
     */
    private void firstStart() {
        // The last page is at index size - 1, which is 2 with the three first-launch pages.
        View view = mWelcomImages.get(mWelcomImages.size() - 1);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCanLaunchApp = true;
                toNext();
            }
        });
        mWelcomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean mLaunchPosted;

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so this matches once the last
                // page is that page; mLaunchPosted limits this listener to one delayed post.
                if (position == WelcomeFragment.this.mWelcomImages.size() - 1 && !mLaunchPosted) {
                    mLaunchPosted = true;
                    WelcomeFragment.this.getView().postDelayed(new Runnable() {
                        public void run() {
                            WelcomeFragment.this.mCanLaunchApp = true;
                            WelcomeFragment.this.toNext();
                        }
                    }, 1000L);
                }

            }

            public void onPageSelected(int position) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns null, so this fragment gives no UsualViewOperator to its base class.
     */
    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void setPresenter(ApiActionConfigContract.Presenter presenter) {
    }

    /**
     * Callback for the presenter's loadConfig; a success changes no launch flag here.
     */
    @Override
    public void loadSuccess() {

    }
}
