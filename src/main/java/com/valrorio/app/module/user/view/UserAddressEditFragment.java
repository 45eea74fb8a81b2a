/*
 * Lets the user add a new delivery address, or edit or delete an existing one. An existing address
 * arrives as a JSON extra and is copied into one shared request object. The form fills from that
 * object, the region picker writes into it and the save path reads it. Saving copies the form into
 * the request object, validates it, geocodes the full address to set latitude and longitude, then
 * hands it to the presenter. The presenter reports back through editSuccess, removeSuccess or
 * error; both success paths post address events on the EventBus and close the screen.
 */
package com.valrorio.app.module.user.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberAddressEditData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.amap.GeoSearchUtil;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.user.UserConstants;
import com.valrorio.app.module.user.contract.UserAddressEditContract;
import com.valrorio.app.module.user.contract.impl.UserAddressEditPresenter;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.wheel.TakeAddrWheelDialog;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.valrorio.app.util.TakeAddrWheelHelper;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UserAddressEditFragment extends BaseFragment implements UserAddressEditContract.View {

    /**
     * The presenter holds this fragment as its view and is detached in onDestroy.
     */
    private UserAddressEditContract.Presenter mContractPresenter = new UserAddressEditPresenter(this);

    private static final String DATA_EDIT_ADDRESS = "editAddress";
    private static final String DATA_IS_FIRST = "isFirst";

    @BindView(R.id.common_title)
    TitleView mTitleView;

    @BindView(R.id.mine_addr_edit_contactor)
    EditText mContacterLine;

    @BindView(R.id.mine_addr_edit_phone)
    EditText mPhoneLine;

    @BindView(R.id.mine_addr_edit_area)
    LineViewText mAreaLine;

    @BindView(R.id.mine_addr_edit_detail_location)
    EditText mAddrLine;

    @BindView(R.id.mine_addr_edit_default_check)
    CheckBox mDefaultCheck;

    @BindView(R.id.mine_addr_edit_delete_btn)
    Button mDeleteBtn;

    @BindView(R.id.layout_as_default)
    ViewGroup mLayoutAddressAsDefault;
    // 请求数据对象
    private UserMobileReqMemberAddressEditData mReEditData = new UserMobileReqMemberAddressEditData();
    /**
     * When true the address is forced to be the default one and the user cannot uncheck it; it
     * comes from the start(sourceFrag, isFirst) extra.
     */
    private boolean isFirst = false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_address_edit;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // Only the edit entry point puts this extra, so an empty value means add mode, and
        // mReEditData stays blank with a null address id.
        String editAddr = intent.getStringExtra(DATA_EDIT_ADDRESS);
        // Falls back to the field's current false value when the extra is absent.
        isFirst = intent.getBooleanExtra(DATA_IS_FIRST,isFirst);
        if (!TextUtils.isEmpty(editAddr)) {
            // Any failure while parsing or copying, including a malformed JSON string, is logged
            // and shown as a toast; fields copied before the failure stay set.
            try {
                UserMobileResMemberAddressData editAddrData = ParseUtil.parseObject(editAddr, UserMobileResMemberAddressData.class);

                mReEditData.setAddr(editAddrData.getAddr());
                mReEditData.setAddrId(editAddrData.getAddrId());
                mReEditData.setContacter(editAddrData.getContacter());
                mReEditData.setMobile(editAddrData.getMobile());

                mReEditData.setProId(editAddrData.getProId());
                mReEditData.setProName(editAddrData.getPro());

                mReEditData.setCityId(editAddrData.getCityId());
                mReEditData.setCityName(editAddrData.getCity());

                mReEditData.setCountyId(editAddrData.getCountyId());
                mReEditData.setCountyName(editAddrData.getCounty());

                // Coordinates are carried over here, but the save path always replaces them with a
                // fresh geocode result.
                mReEditData.setLat(editAddrData.getLat());
                mReEditData.setLng(editAddrData.getLng());

                // 是否是默认地址
                mReEditData.setIsDefaultId(editAddrData.getDefaultId()
                        .equals(editAddrData.getAddrId())
                        ? UserConstants.USER_ADDRES_IS_DEFAULT_YES : UserConstants.USER_ADDRES_IS_DEFAULT_NO);

            }catch (Exception e){
                Logs.json(editAddr);
                showToast("编辑参数错误");
            }

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A null address id marks add mode: the delete button is hidden and the fields keep their
        // empty layout state.
        if (mReEditData.getAddrId() == null) {
            getTitleView().setTitleText(getString(R.string.user_address_text_title_add));
            mDeleteBtn.setVisibility(View.GONE);
        } else {
            getTitleView().setTitleText(getString(R.string.user_address_text_title_edit));
            mDeleteBtn.setVisibility(View.VISIBLE);

            mContacterLine.setText(mReEditData.getContacter());
            mPhoneLine.setText(mReEditData.getMobile());
            mAddrLine.setText(mReEditData.getAddr());
            // The area label is the province, city and county names joined with no separator, e.g.
            // A, B and C give ABC.
            mAreaLine.setText(String.format("%s%s%s",
                    mReEditData.getProName(),
                    mReEditData.getCityName(),
                    mReEditData.getCountyName()));

            boolean isDefault = UserConstants.USER_ADDRES_IS_DEFAULT_YES.equals(mReEditData.getIsDefaultId());
            mDefaultCheck.setChecked(isDefault);
            // An address that is already default hides the set-as-default row, so the check box
            // cannot be cleared from here.
            mLayoutAddressAsDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        }

        // Applied after either branch, so first-address mode overrides what the edit data said:
        // the box is checked, made unclickable and its row hidden.
        if(isFirst){
            mDefaultCheck.setChecked(isFirst);
            mDefaultCheck.setClickable(false);
            mLayoutAddressAsDefault.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setEvent() {
        getTitleView().setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before checkParam, which reads only mReEditData and not the text
                // fields.
                prepareRequestParam();
                // checkParam returns an empty string when everything passes, otherwise the message
                // for the first problem found.
                String checkMsg = checkParam();
                if (!TextUtils.isEmpty(checkMsg)) {
                    showToast(checkMsg);
                } else {
                    // The loading dialog stays up until the geocode callback runs; its finally
                    // block dismisses it.
                    showLoadingDialog();
                    // Geocodes the full address within the selected city to fill latitude and
                    // longitude before saving.
                    GeoSearchUtil.getInstance().geocoderSearchAddress(
                            getFullAddress(), getCityName(),
                            new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult,
                                                                int i) {

                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    try {
                                        // Only the first match is used; a null result or an empty
                                        // list throws here and falls into the catch.
                                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                                        LatLonPoint addrPoint = address.getLatLonPoint();
                                        mReEditData.setLng(addrPoint.getLongitude());
                                        mReEditData.setLat(addrPoint.getLatitude());

                                    } catch (Exception e) {
                                        // When no coordinates can be found the address is still
                                        // saved, with latitude and longitude both 0.0.
                                        mReEditData.setLng(0.0);
                                        mReEditData.setLat(0.0);
                                    } finally {
                                        // Runs on success and failure alike, so a save request is
                                        // always sent once geocoding answers.
                                        mContractPresenter.editAddress(mReEditData);
                                        dismissLoadingDialog();
                                    }
                                }
                            });
                }
            }
        });

        // throttleFirst passes the first click and drops any others within the next second, so
        // quick taps open one picker.
        RxView.clicks(mAreaLine)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The completion listener is reattached on each open, while the helper
                        // itself is created only once.
                        getWheelHelper().setOnSelectedCompleteListener(onTakeAddrComplete).show();

                    }
                });
    }

    /**
     * Checks in a fixed order and reports only the first failure: contact, mobile present, mobile
     * of 11 characters starting with 1, province and city ids chosen, then detail address. A
     * 10-character mobile fails the length test, and the county id is not required.
     */
    private String checkParam() {
        String errMsg = "";

        if (TextUtils.isEmpty(mReEditData.getContacter())) {
            errMsg = "联系人未输入！";
        } else if (TextUtils.isEmpty(mReEditData.getMobile())) {
            errMsg = "手机号未输入！";
        } else if (mReEditData.getMobile().length() != 11 || !mReEditData.getMobile().startsWith("1")) {
            errMsg = "手机号输入错误！";
        } else if (mReEditData.getProId() == null || mReEditData.getCityId() == null) {
            errMsg = "所在地区未选择！";
        } else if (TextUtils.isEmpty(mReEditData.getAddr())) {
            errMsg = "详细地址未输入！";
        }
        return errMsg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter this view is going away.
        mContractPresenter.detach();
    }

    // region 获取省市区弹窗
    @Override
    public void onStop() {
        super.onStop();
        // Forwarded only if the picker helper was ever created.
        if (mAddrWheelHelper != null) mAddrWheelHelper.onStop();
    }

    private TakeAddrWheelHelper mAddrWheelHelper;

    /**
     * Lazily creates the region picker helper. Its initial selection comes from the names present
     * at first creation, with null names turned into empty strings; later changes to the names
     * don't reset it.
     */
    private TakeAddrWheelHelper getWheelHelper() {
        if (mAddrWheelHelper == null) {
            mAddrWheelHelper = new TakeAddrWheelHelper(getChildFragmentManager());
            mAddrWheelHelper.setUsualFragment(getUsualFragment());

            mAddrWheelHelper.setInitDefault(
                    mReEditData.getProName() == null ? "" : mReEditData.getProName(),
                    mReEditData.getCityName() == null ? "" : mReEditData.getCityName(),
                    mReEditData.getCountyName() == null ? "" : mReEditData.getCountyName()
            );
        }
        return mAddrWheelHelper;
    }

    private String getFullAddress() {
        // Built by the request object itself and passed as the geocode query.
        return mReEditData.getFullAddress();
    }

    private String getCityName() {
        // Used to narrow the geocode search; null until a city has been loaded from the edit data
        // or picked.
        return mReEditData.getCityName();
    }

    /**
     * Copies the current text fields and the check box into the request object; region ids and
     * coordinates are set elsewhere.
     */
    private void prepareRequestParam() {
        mReEditData.setContacter(mContacterLine.getText().toString());
        mReEditData.setMobile(mPhoneLine.getText().toString());
        mReEditData.setAddr(mAddrLine.getText().toString());

        // The check box state maps to the yes or no default constant that initView reads back.
        mReEditData.setIsDefaultId(mDefaultCheck.isChecked() ? UserConstants.USER_ADDRES_IS_DEFAULT_YES : UserConstants.USER_ADDRES_IS_DEFAULT_NO);
    }

    /**
     * The picker passes up to three levels. Each missing level sets its name to empty and its id
     * to null, so checkParam then rejects a missing province or city.
     */
    private TakeAddrWheelDialog.OnSelectedComplete onTakeAddrComplete = new TakeAddrWheelDialog.OnSelectedComplete() {

        @Override
        public void selectedDatas(Region value1, Region value2, Region value3) {
            String sProName = "";
            String sCityName = "";
            String sCountyName = "";

            if (value1 != null) {
                sProName = value1.getName();
                mReEditData.setProName(sProName);
                // Area ids arrive as strings and are parsed to Integer; a non-numeric id throws
                // NumberFormatException.
                mReEditData.setProId(Integer.parseInt(value1.getAreaId()));
            }else{
                mReEditData.setProName(sProName);
                mReEditData.setProId(null);
            }
            if (value2 != null) {
                sCityName = value2.getName();
                mReEditData.setCityName(sCityName);
                mReEditData.setCityId(Integer.parseInt(value2.getAreaId()));
            }else{
                mReEditData.setCityName(sCityName);
                mReEditData.setCityId(null);
            }

            if (value3 != null) {
                sCountyName = value3.getName();
                mReEditData.setCountyName(sCountyName);
                mReEditData.setCountyId(Integer.parseInt(value3.getAreaId()));
            }else{
                mReEditData.setCountyName(sCountyName);
                mReEditData.setCountyId(null);
            }

            // The label is rebuilt from the three names, e.g. province A, city B and no county
            // give AB.
            mAreaLine.setText(String.format("%s%s%s", sProName, sCityName, sCountyName));
        }
    };
    // endregion

    // region 界面打开
    public static void start(UsualFragment sourceFrag) {
        // Opens in add mode with no extras.
        sourceFrag.startFrameActivity(UserAddressEditFragment.class);
    }
    /**
     * Opens in add mode; passing true forces the new address to be the default.
     */
    public static void start(UsualFragment sourceFrag,boolean isFirst) {
        Intent intent = new Intent();
        intent.putExtra(DATA_IS_FIRST,isFirst);
        sourceFrag.startFrameActivity(UserAddressEditFragment.class,intent);
    }

    /**
     * Opens in edit mode, passing the address as a JSON string extra that handleIntentData parses.
     * A null address throws IllegalStateException instead of opening.
     */
    public static void start(UsualFragment sourceFrag, UserMobileResMemberAddressData addrData) {
        if (addrData != null) {
            Intent intent = new Intent();
            intent.putExtra(DATA_EDIT_ADDRESS, ParseUtil.toJsonString(addrData));
            sourceFrag.startFrameActivity(UserAddressEditFragment.class, intent);

        } else {
            throw new IllegalStateException("编辑地址时，地址数据不能为null");
        }
    }
    // endregion

    @OnClick(R.id.mine_addr_edit_delete_btn)
    void toDeleteAddress() {
        // Asks for confirmation first; only the dialog's right button triggers removal, and only
        // when an address id exists.
        AlertDialog dialog = new AlertDialog.Builder()
                .setContentText(getString(R.string.user_address_delete_tip))
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mReEditData.getAddrId()!=null){
                            // The id reaches the presenter as a Long built from its int value.
                            mContractPresenter.removeAddress(new Long(mReEditData.getAddrId().intValue()));
                        }
                    }

                }).build();
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAddressEditContract.Presenter presenter) {

    }

    @Override
    public void editSuccess() {
        // Posts the change event before finishing so subscribers learn of the saved address.
        EventBus.getDefault().post(new DataEvent.OnAddressChangedEvent());
        finish();
    }

    @Override
    public void error(final String errorMsg) {
        // Posted through the host activity's UI thread, so error can be called from any thread.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(errorMsg);

            }
        });

    }

    @Override
    public void removeSuccess() {
        // Deletion posts both the general change event and a delete-specific event, then closes
        // the screen.
        EventBus.getDefault().post(new DataEvent.OnAddressChangedEvent());
        EventBus.getDefault().post(new DataEvent.OnAddressDeleteEvent());
        finish();
    }
}
