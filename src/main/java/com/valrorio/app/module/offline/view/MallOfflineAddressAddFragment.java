/*
 * Lets the user pick a province, city and county from a wheel dialog and type a detailed address,
 * then geocodes the combined text and broadcasts the located address. Picker selections land in
 * three name fields, which the title's right-button handler later reads. That handler joins the
 * names with the typed text and hands the result to GeoSearchUtil. The geocode callback takes the
 * first match's coordinates, posts an OnChangedStoreListEvent on the default EventBus and finishes
 * the screen. The wheel helper is built on the first picker request, reused afterwards, and told
 * about onStop.
 */
package com.valrorio.app.module.offline.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.amap.GeoSearchUtil;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.wheel.WheelBaseData;
import com.valrorio.app.module.offline.bean.AddressBean;
import com.valrorio.app.module.weight.wheel.TakeAddrWheelDialog;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.valrorio.app.util.TakeAddrWheelHelper;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MallOfflineAddressAddFragment extends BaseFragment {
    @BindView(R.id.marea_line)
    LineViewText mArea;
    @BindView(R.id.detail_address)
    LineViewEdit mEdit;
    private TakeAddrWheelHelper mAddWheelHelp;
    /**
     * The three names start as empty strings, so the join at save time works even if the picker
     * was never used; the picker resets city and county to "" when they come back empty.
     */
    private String mProName = "";
    private String mCityName = "";
    private String mCountyName = "";
    private List<WheelBaseData> areList;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_address_add;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setEvent() {
        // The title's right text button acts as the save action.
        getTitleView().setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressBean address = new AddressBean();
                address.setPro(mProName);
                address.setCounty(mCountyName);
                address.setCity(mCityName);
                String addres = mEdit.getContentTextView().getText().toString();
                // Only the typed detail is checked here; empty province, city or county names
                // still go through as "".
                if(!TextUtils.isEmpty(addres)){
                    address.setAddress(addres);
                    // The parts are joined with no separator, so picks "A", "B", "C" and typed "D"
                    // give "ABCD".
                    String addres2 = mProName+mCityName+mCountyName+addres;
                    GeoSearchUtil.getInstance().geocoderSearchAddress(addres2, mCityName, new GeocodeSearch
                            .OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                            try {
                                // Only the first geocode match is used; a null result, an empty
                                // match list or a null point all throw and land in the catch
                                // below.
                                LatLonPoint point = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                                address.setLat(point.getLatitude());
                                address.setLng(point.getLongitude());
                                // MallOfflineAddressFragment's @Subscribe method for this event
                                // type saves the address into its history and closes that screen
                                // too.
                                EventBus.getDefault().post(new DataEvent.OnChangedStoreListEvent(address));
                                // Runs only after a successful post, so a failed lookup leaves the
                                // user on this screen to correct the text.
                                finish();
                            }catch (Exception e){
                                // On any failure the user stays here with a hint to check the
                                // address and retry.
                                Toast.makeText(getHolderActivity(), "解析经纬度失败,请检查输入地址是否正确后重试", Toast.LENGTH_SHORT)
                                        .show();
                                Logs.e(e,"onGeocodeSearched");
                            }

                        }
                    });
                } else {
                    // Shown only when the detail text is empty.
                    Toast.makeText(getHolderActivity(), "请将信息输入完整", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * The view binding routes clicks on mArea here.
     */
    @OnClick(R.id.marea_line)
    public void onViewClicked() {
        area();
    }

    /**
     * 启动Activity，支持fragment
     */
    public static void start(UsualFragment usualFragment) {
        usualFragment.startFrameActivity(MallOfflineAddressAddFragment.class);
    }

    private void area() {
        // The first tap opens the picker directly. Later taps open it at most once per second;
        // further taps on mArea within that second are dropped.
        RxView.clicks(mArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showAddAddress();
            }
        });
        // Opens the picker at once for the tap that led here, rather than waiting for the
        // throttled stream.
        showAddAddress();
    }


    private void showAddAddress() {
        // The helper, its empty defaults and its listener are set up only once; later calls just
        // show the existing dialog again.
        if (mAddWheelHelp == null) {
            mAddWheelHelp = new TakeAddrWheelHelper(getChildFragmentManager());
            mAddWheelHelp.setUsualFragment(getUsualFragment());
            mAddWheelHelp.setInitDefault("", "", "");
            mAddWheelHelp.setOnSelectedCompleteListener(new TakeAddrWheelDialog.OnSelectedComplete() {
                /**
                 * @param value1   省
                 * @param value2  市
                 * @param value3 区县
                 */
                @Override
                public void selectedDatas(Region value1, Region value2, Region value3) {
                    // value1 is read without a null check, while value3 is checked, so only the
                    // county level may be missing.
                    mProName = value1.getName();
                    if (!TextUtils.isEmpty(value2.getName())) {
                        mCityName = value2.getName();
                    } else {
                        mCityName = "";
                    }
                    // A missing or unnamed county becomes "", so picking province "P" and city "C"
                    // with no county labels the line "PC".
                    if (value3 != null && !TextUtils.isEmpty(value3.getName())) {
                        mCountyName = value3.getName();
                    } else {
                        mCountyName = "";
                    }
                    // The label repeats the same unseparated join later used for geocoding.
                    mArea.setText(mProName + mCityName + mCountyName);
                }
            });
        }
        mAddWheelHelp.show();
    }


    @Override
    public void onStop() {
        super.onStop();
        // The helper is null if the picker was never opened, so there is nothing to stop.
        if (mAddWheelHelp != null) {
            mAddWheelHelp.onStop();
        }
    }
}
