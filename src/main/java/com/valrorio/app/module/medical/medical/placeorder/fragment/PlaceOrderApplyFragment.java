/*
 * Runs a medical appointment form in which the user picks a region, hospital, department, optional
 * expert, disease, date and time, enters phone and card numbers, and for product type 3 attaches
 * an inpatient photo instead of choosing an expert. All choices go into one request object.
 * setDefaultReq first fills it from SaveBaseParams, then the picker callbacks and the submit
 * handler update it. The presenter loads regions and hospitals in the background and answers
 * through setRegionAreaList and setHospitcalResults. Department and doctor lists are rebuilt from
 * the cached hospital response by matching ids. Choices cascade: a new region clears hospital,
 * department and expert; a new hospital clears department and expert; a new department rebuilds
 * the doctor list.
 */
package com.valrorio.app.module.medical.medical.placeorder.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivirix.modules.usermobilemedical.data.request.UserMobileReqMedicalServiceOrderSubmitData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResHospitalListData;
import com.brivirix.modules.usermobilemedical.data.response.UserMobileResMedicalServiceOrderInfoData;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.SingleWheelDialogHelper;
import com.valrorio.app.module.dialog.TakeDateDialog;
import com.valrorio.app.module.dialog.TakeDateDialogHelper;
import com.valrorio.app.module.dialog.TakeTimeDialog;
import com.valrorio.app.module.dialog.TakeTimeDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.contract.Constants;
import com.valrorio.app.module.medical.medical.contract.SaveBaseParams;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.medical.medical.order.OrderIndexActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceImgGrallyActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderSelectDiseaseActivity;
import com.valrorio.app.module.medical.medical.placeorder.PlaceOrderSuccessActivity;
import com.valrorio.app.module.medical.medical.placeorder.bean.HospitcalBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.OfficaBean;
import com.valrorio.app.module.medical.medical.placeorder.bean.PersonBean;
import com.valrorio.app.module.medical.medical.placeorder.contract.PlaceOrderApplyContract;
import com.valrorio.app.module.medical.medical.placeorder.contract.imp.PlaceOrderApplyPresenter;
import com.valrorio.app.module.medical.photo.MakePhotoHelper;
import com.valrorio.app.module.medical.utils.BitmapToBase64;
import com.valrorio.app.module.medical.utils.RegionList;
import com.valrorio.app.module.medical.utils.TakeAddrWheelHelper;
import com.valrorio.app.module.medical.weight.InputSingleWheelDialog;
import com.valrorio.app.module.medical.weight.InputSingleWheelHelper;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.module.weight.TopTitle;
import com.valrorio.app.module.weight.wheel.TakeAddrWheelDialog;
import com.valrorio.app.module.weight.wheel.entity.Region;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请界面
 */
public class PlaceOrderApplyFragment extends BaseFragment implements PlaceOrderApplyContract.View, TakeAddrWheelDialog.OnSelectedComplete {
    /**
     * Shows province, city and county names joined with no separator. The hospital picker refuses
     * to open while this row is empty.
     */
    private LineSelectView mAddressLsv;
    private LineSelectView mDiseaseLsv;
    private LineSelectView mTimeLsv;
    private LineSelectView mHospitcalLsv;
    private LineSelectView mOfficesLsv;
    private TopTitle mTopTitle;
    private LineEditView mExpertLsv;
    private LineSelectView mDateLsv;
    private SingleWheelDialogHelper<HospitcalBean> mSelectHospitcalDialog;
    private SingleWheelDialogHelper<OfficaBean> mSelectOfficesDialog;
    private RelativeLayout mExpertRel;
    private InputSingleWheelHelper mInputExpertDialog;
    /**
     * Id returned by the disease picker in onActivityResult, or -1 when the result Intent carries
     * no id.
     */
    private Long diseaseid = -1l;
    /**
     * Text forms of the last date picked in the date dialog, handed to TakeTimeDialogHelper. The
     * time dialog opens only when the date row has content.
     */
    String yearstr;
    String monthstr;
    String daystr;

    private LineSelectView mIdCardLsv;
    private LineSelectView mNameLsv;

    private TakeAddrWheelHelper mAddressDialogHelper;
    /**
     * Built at field initialisation with this fragment as its view, so the overridden setPresenter
     * has nothing to store. It is detached in onDestroy.
     */
    private PlaceOrderApplyContract.Presenter mPresenter = new PlaceOrderApplyPresenter(this);


    /**
     * The single submit payload for this screen. It is seeded from saved parameters, updated by
     * each picker and completed from the editable rows when submit is tapped.
     */
    private UserMobileReqMedicalServiceOrderSubmitData request = new UserMobileReqMedicalServiceOrderSubmitData();
    /**
     * Hospitals for the current region. It is filled in place by setHospitcalResults and emptied
     * when the region changes. While it is empty, a tap on the hospital row asks the presenter for
     * a fresh list.
     */
    private List<HospitcalBean> hospitcalBeans = new ArrayList<>();


    /**
     * Doctors of the selected department, rebuilt on each department choice and handed to the
     * expert dialog.
     */
    private List<PersonBean> personBeans = new ArrayList<>();
    /**
     * Departments of the selected hospital, rebuilt from resHospitalListData each time the
     * department row is tapped.
     */
    private List<OfficaBean> officaBeans = new ArrayList<>();

    private int currentKey = 0;
    private String idcard;
    private String name;
    /**
     * Hospital id used to find departments and doctors in resHospitalListData. It stays -1 until a
     * hospital is picked or a saved provider id is applied.
     */
    private int currentHospitid = -1;
    /**
     * Department id used to find doctors, set by the department dialog or by a saved department
     * id.
     */
    private int currentDeptid = -1;

    private TextView mSubmitTv;

    /**
     * Area id of the deepest region level chosen, for example the county when one exists. It is
     * sent as the hospital area id, used to request hospitals, and compared in selectedDatas to
     * detect a region change.
     */
    private String mSelectRegionId;

    /**
     * The three names start as empty strings so String.format prints nothing, not "null", for
     * levels never chosen.
     */
    private String proName = "";
    private String cityName = "";
    private String countyName = "";

    private Map<String, String> ragionMap = new HashMap<>();
    private LineEditView mPhoneLev;

    private LinearLayout mHiddenLin;

    /**
     * Raw hospital response. Departments and doctors are looked up here by hospId and deptId, not
     * fetched again.
     */
    private List<UserMobileResHospitalListData> resHospitalListData;
    private LineEditView mCardLev;

    private String diseasestr = "";
    /**
     * Base64 text of the attached inpatient photo. An empty value means no photo, and hasEmpty
     * rejects that for product type 3.
     */
    private String imgBase = "";
    private LinearLayout mInpatientLin;
    private LineEditView mInpatientLev;
    private ImageView mInpatientIm;
    private ImageView mDeleteIm;


    /**
     * Stores the id card and name in the arguments under the keys "idcardkey" and "namekey".
     */
    public static PlaceOrderApplyFragment newInstance(String idcard, String name) {

        Bundle args = new Bundle();

        args.putString("idcardkey", idcard);
        args.putString("namekey", name);

        PlaceOrderApplyFragment fragment = new PlaceOrderApplyFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before initData and initEvent use them. setDefaultData runs after
        // initData, so saved id card and name values replace what initData put in those rows.
        // setDefaultReq goes last because it ends with SaveBaseParams.clear(), and every earlier
        // step reads saved values before that call.
        initView(view);
        initData();
        initEvent();
        toRequestHospitcal();
        setDefaultData();
        setDefaultReq();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the disease request code is handled. resultCode is not checked, so a non-null data
        // Intent is enough to update the disease.
        switch (requestCode) {
            case Constants.DISEASECODE:
                if (data != null) {
                    // Falls back to -1 when the picker returned no "diseasekey" extra. The same
                    // key carries the disease text on the way in and a long id on the way back.
                    diseaseid = data.getLongExtra("diseasekey", -1L);
                    diseasestr = data.getStringExtra("diseasestrkey");
                    request.setDiseaseName(diseasestr);
                    mDiseaseLsv.setContent(diseasestr);
                }

                break;

        }
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the possibly large Base64 string when the view goes away.
        // TextUtils.isEmpty treats the null as no photo.
        imgBase = null;
        super.onDestroyView();
    }

    private void initView(View view) {
        mTopTitle = (TopTitle) view.findViewById(R.id.tt_title);
        mAddressLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_address);
        mTimeLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_time);
        mExpertLsv = (LineEditView) view.findViewById(R.id.apply_lev_expert);
        mExpertRel = (RelativeLayout) view.findViewById(R.id.apply_export_rel);

        mHiddenLin = (LinearLayout) view.findViewById(R.id.apply_hidden_expert);

        mOfficesLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_offices);
        mHospitcalLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_hospital);
        mDateLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_date);
        mIdCardLsv = (LineSelectView) view.findViewById(R.id.apply_les_idcard);
        mNameLsv = (LineSelectView) view.findViewById(R.id.apply_les_name);
        mDiseaseLsv = (LineSelectView) view.findViewById(R.id.apply_lsv_disease);
        mCardLev = (LineEditView) view.findViewById(R.id.apply_lev_card);
        mSubmitTv = (TextView) view.findViewById(R.id.placeorder_apply_submit_tv);
        mPhoneLev = (LineEditView) view.findViewById(R.id.apply_lev_phone);
        // Sets the keyboard to a phone layout for the contact number row.
        mPhoneLev.getContentView().setInputType(InputType.TYPE_CLASS_PHONE);

        mInpatientLin = (LinearLayout) view.findViewById(R.id.apply_inpatient_lin);
        mInpatientLev = (LineEditView) view.findViewById(R.id.apply_lev_inpatient_card);
        mInpatientIm = (ImageView) view.findViewById(R.id.apply_inpatient_im);
        mDeleteIm = (ImageView) view.findViewById(R.id.apply_img_delete);


    }

    private void initData() {
        mIdCardLsv.setContent(idcard);
        mNameLsv.setContent(name);
        mPhoneLev.setContent(UserModel.getInstance().getMobile());
        // Product type 3 shows the inpatient number and photo section and hides the expert
        // section. The submit handler later uses this visibility to decide whether to send the
        // photo.
        if (SaveBaseParams.getRequestProductType() == 3) {
            mInpatientLin.setVisibility(View.VISIBLE);
            mExpertRel.setVisibility(View.GONE);
        } else {
            mExpertRel.setVisibility(View.VISIBLE);
            mInpatientLin.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                getHoldingActivity().finish();
            }
        });

        mTopTitle.setRightLisener(new TopTitle.RigthListener() {
            @Override
            public void onClick() {
                //进入订单查询。
                Intent intent = new Intent(getHoldingActivity(), OrderIndexActivity.class);
                getHoldingActivity().startActivity(intent);
            }
        });


        // Removing the photo restores the placeholder and hides the delete icon. That icon's
        // visibility is the flag the image tap checks, so the next tap opens the photo picker
        // again.
        mDeleteIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgBase = "";
                mInpatientIm.setImageResource(R.drawable.medical_public_add_photos);
                mDeleteIm.setVisibility(View.GONE);

            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交订单
                if (hasEmpty()) {
                    return;
                }
                // Editable rows are read only at submit time, so typing done after a picker was
                // used is still sent.
                request.setContactMobile(mPhoneLev.getContent());
                request.setMedicalCard(mCardLev.getContent());
                request.setIdNo(mIdCardLsv.getContent());
                // Sends the area id of the deepest region level chosen.
                request.setHospitalAreaId(mSelectRegionId);
                request.setDocName(mExpertLsv.getContent());

                // Names are joined with commas here, unlike the unseparated display text. For
                // example, "P", "C" and an empty county give "P,C,".
                String comAdr = String.format("%s,%s,%s",proName,cityName,countyName);
                request.setHospitalAreaName(comAdr);

                // Only product type 3 shows this section, so only that type sends the photo and
                // the inpatient number.
                if (mInpatientLin.getVisibility() == View.VISIBLE){
                    //说明是入院卡
                    request.setVistorPic(imgBase);
                    request.setInpatientId(mInpatientLev.getContent());
                }

                // The outcome comes back through setOrderSubmitSuccessResults or
                // setOrderSubmitFailResults.
                mPresenter.toReuqestSubmitOrder(request);
            }
        });
        mInpatientIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A visible delete icon means a photo is attached, so a tap opens the gallery
                // view. Otherwise the tap starts photo capture.
                if (mDeleteIm.getVisibility() == View.VISIBLE){
                    //查看大图
                    PlaceImgGrallyActivity.start(getHoldingActivity(),imgBase);
                }else {
                    //上传图片
                    showTakePhoto();
                }
            }
        });

        setAddressEvent();
        setDiseaseLsvEvent();
        setDateLsvEvent();
        setHospitcasLsvEvent();
        setOfficesLsvEvent();
        setTimeLsvEvent();
        setExpertLsvEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply;
    }

    private void setAddressEvent() {

        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // cannot open two address dialogs.
        RxView.clicks(mAddressLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {
                showSelectAddressDialog();
            }
        });

    }

    private void setDiseaseLsvEvent() {

        RxView.clicks(mDiseaseLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {
                // Passes the current disease text to the picker; the choice returns through
                // onActivityResult under Constants.DISEASECODE.
                Intent intent = new Intent(getHoldingActivity(), PlaceOrderSelectDiseaseActivity.class);
                intent.putExtra("diseasekey", diseasestr);
                startActivityForResult(intent, Constants.DISEASECODE);
            }
        });

    }

    /**
     * 选择日期
     */
    private void setDateLsvEvent() {

        // The date dialog is bound to the row and its content view. The callback pads the month
        // and day to two digits to build a yyyy-MM-dd string.
        new TakeDateDialogHelper(getChildFragmentManager())
                .setListener(new TakeDateDialog.OnTakeDateListener() {
                    @Override
                    public void takeTime(int year, int month, int day) {
                        yearstr = String.valueOf(year);
                        monthstr = String.valueOf(month);
                        daystr = String.valueOf(day);
                        String datestr = String.format("%04d-%02d-%02d", year, month, day);
                        request.setReservationDate(datestr);
                        mDateLsv.setContent(datestr);
                        // The time was chosen for the earlier date, so it is cleared. hasEmpty
                        // then makes the user pick a time again.
                        mTimeLsv.setContent("");
                    }
                })
                .bind(mDateLsv, mDateLsv.getContentView())
                .showStartNow();

    }

    private void setHospitcasLsvEvent() {

        RxView.clicks(mHospitcalLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {

                // A region must be chosen first. The first tap requests hospitals for
                // mSelectRegionId, and setHospitcalResults opens the dialog when they arrive.
                // Later taps reuse the cached list until a region change empties it.
                if (TextUtils.isEmpty(mAddressLsv.getContent())) {
                    showToast("请选择地区");
                } else {
                    currentKey = Constants.HOSPITCALKEY;
                    if (hospitcalBeans.size() == 0) {
                        mPresenter.toRequestHospitalList(mSelectRegionId);
                    } else {
                        showSelectHospitcal(hospitcalBeans);
                    }
                }

            }
        });

    }

    private void setOfficesLsvEvent() {

        RxView.clicks(mOfficesLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {

                // The department list is rebuilt from scratch on every tap. If the response is
                // missing or no hospital matches currentHospitid, an empty list is shown.
                officaBeans.clear();
                if (!TextUtils.isEmpty(mHospitcalLsv.getContent())) {
                    if (resHospitalListData != null) {
                        for (int i = 0; i < resHospitalListData.size(); i++) {
                            // Stops at the first hospital whose id matches and copies each of its
                            // departments into an OfficaBean.
                            if (resHospitalListData.get(i).getHospId() == currentHospitid) {
                                List<UserMobileResHospitalListData.DeptsBean> results = resHospitalListData.get(i).getDepts();
                                for (int j = 0; j < results.size(); j++) {
                                    UserMobileResHospitalListData.DeptsBean bean = results.get(j);
                                    OfficaBean officaBean = new OfficaBean();
                                    officaBean.set_id(bean.getDeptId());
                                    officaBean.setName(bean.getDeptName());
                                    officaBeans.add(officaBean);
                                }
                                break;
                            }
                        }
                    }

                    showSelectOffices(officaBeans);
                } else {
                    showToast("请选择医院");
                }

            }
        });

    }

    private void setTimeLsvEvent() {

        RxView.clicks(mTimeLsv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {
                // The time dialog needs a date, because it is built from yearstr, monthstr and
                // daystr.
                if (!TextUtils.isEmpty(mDateLsv.getContent())) {
                    showSelectTimeDialog();
                } else {
                    showToast("请先选择日期");
                }

            }
        });

    }

    private void setExpertLsvEvent() {

        // Taps are taken on the container around the expert row, not the edit row itself, and need
        // a department to be chosen first.
        RxView.clicks(mHiddenLin).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object mO) throws Exception {
                if (!TextUtils.isEmpty(mOfficesLsv.getContent())) {

                    showSelectExpertDialog();
                } else {
                    showToast("请选择科室");
                }

            }
        });

    }


    private void showSelectExpertDialog() {
        Logs.d("dwqdwqwdwqwqdwq", "presonsize:" + personBeans.size());
        // A new helper is created on each open and given the personBeans field, which holds the
        // doctors of the current department.
        mInputExpertDialog = new InputSingleWheelHelper(getFragmentManager(), personBeans)
                .setListener(new InputSingleWheelDialog.OnInputPersonListener() {
                    @Override
                    public void takePeson(PersonBean person) {
                        // Picking a listed doctor sets both the name and the id in the request.
                        request.setDocName(person.getName());
                        request.setDocId(person.getId());
                        mExpertLsv.setContent(person.getName());
                    }

                    @Override
                    public void inputPerson() {
                        Logs.d("dwqdwqdwqdwq", "inputPerson");
                        // Choosing to type a name clears the picked doctor. The typed text reaches
                        // the request as the doctor name at submit time, and the id stays null.
                        request.setDocName("");
                        request.setDocId(null);
                        mExpertLsv.setContent("");
                        // The expert field is focused and the keyboard forced open 200 ms later
                        // instead of at once.
                        getView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showSoftInput();
                            }
                        }, 200);
                    }
                });

        mInputExpertDialog.showDialog();
    }


    private void showSelectTimeDialog() {

        // Builds the dialog from the last picked date parts. The callback fixes seconds at "00",
        // so hour "09" and minute "30" give "09:30:00". The row shows the date text, two spaces,
        // then that time.
        TakeTimeDialogHelper takeTimeDialogHelper = new TakeTimeDialogHelper(getFragmentManager(), yearstr, monthstr, daystr)
                .setListener(new TakeTimeDialog.OnTakeTimeListener() {
                    @Override
                    public void takeTime(String date, String hour, String minute) {
                        String timestr = String.format("%s:%s:%s", hour, minute, "00");
                        request.setReservationTime(timestr);
                        mTimeLsv.setContent(date + "  " + timestr);
                    }
                });
        takeTimeDialogHelper.showDialog();

    }


    private void showSelectHospitcal(List<HospitcalBean> datas) {

        // The helper is created only on the first call. Later calls show the same helper and
        // ignore the datas argument.
        if (mSelectHospitcalDialog == null)

            mSelectHospitcalDialog = createHospitcalDialog(datas);

        mSelectHospitcalDialog.show();

    }

    private SingleWheelDialogHelper<HospitcalBean> createHospitcalDialog(List<HospitcalBean> datas) {

        SingleWheelDialogHelper<HospitcalBean> dialogHelper = new SingleWheelDialogHelper<>(getFragmentManager());

        dialogHelper.setDataList(datas);

        dialogHelper.setTextGetter2(new TextGetter2<HospitcalBean>() {
            @Override
            public String getText(HospitcalBean item) {
                return item.getName();
            }
        });

        dialogHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<HospitcalBean>() {
            @Override
            public void onSelected(int index, String showText, HospitcalBean data) {
                // A new hospital makes the old department and expert invalid, so both are cleared
                // on screen. The doctor fields in the request are reset as well.
                currentHospitid = data.get_id();
                mExpertLsv.setContent("");
                request.setDocId(null);
                request.setDocName("");
                mOfficesLsv.setContent("");
                request.setProviderId(data.get_id());
                request.setProviderName(data.getName());
                mHospitcalLsv.setContent(data.getName());

                // Shows the expert container again, because an earlier department with no doctors
                // may have hidden it.
                mHiddenLin.setVisibility(View.VISIBLE);

            }
        });

        return dialogHelper;
    }


    private void showSelectOffices(List<OfficaBean> datas) {

        // A new helper is built on each call, because the department list depends on the hospital
        // picked at that moment.
        mSelectOfficesDialog = createOfficesDialog(datas);
        mSelectOfficesDialog.show();

    }

    private SingleWheelDialogHelper<OfficaBean> createOfficesDialog(List<OfficaBean> datas) {

        SingleWheelDialogHelper<OfficaBean> dialogHelper = new SingleWheelDialogHelper<>(getFragmentManager());

        dialogHelper.setDataList(datas);

        dialogHelper.setTextGetter2(new TextGetter2<OfficaBean>() {
            @Override
            public String getText(OfficaBean item) {
                return item.getName();
            }
        });

        dialogHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<OfficaBean>() {
            @Override
            public void onSelected(int index, String showText, OfficaBean data) {
                // A new department clears any chosen expert. The doctor list is then rebuilt by
                // finding the hospital by currentHospitid and the department by currentDeptid.
                currentDeptid = data.get_id();
                mExpertLsv.setContent("");
                request.setDocId(null);
                request.setDocName("");
                request.setDept(data.getName());
                request.setDeptId(data.get_id());

                mOfficesLsv.setContent(data.getName());
                personBeans.clear();
                if (resHospitalListData != null) {
                    if (personBeans.size() == 0) {
                        for (int i = 0; i < resHospitalListData.size(); i++) {
                            if (currentHospitid == resHospitalListData.get(i).getHospId()) {
                                List<UserMobileResHospitalListData.DeptsBean> deptsBeans = resHospitalListData.get(i).getDepts();
                                for (int j = 0; j < deptsBeans.size(); j++) {

                                    UserMobileResHospitalListData.DeptsBean deptsBean = deptsBeans.get(j);
                                    if (deptsBean.getDeptId() == currentDeptid) {
                                        for (int n = 0; n < deptsBean.getDoctors().size(); n++) {
                                            UserMobileResHospitalListData.DeptsBean.DoctorsBean doctorsBean = deptsBean.getDoctors().get(n);

                                            PersonBean personBean = new PersonBean();
                                            personBean.setId(doctorsBean.getDoctorId());
                                            personBean.setName(doctorsBean.getDoctorName());
                                            personBeans.add(personBean);

                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The expert container becomes INVISIBLE, keeping its space in the layout, when
                // the department has no doctors.
                if (personBeans.size() == 0) {

                    mHiddenLin.setVisibility(View.INVISIBLE);
                } else {

                    mHiddenLin.setVisibility(View.VISIBLE);
                }
            }
        });


        return dialogHelper;
    }

    /**
     * The checks run in a fixed order and only the first failure shows a toast. For example, a
     * filled disease with an empty phone shows only the phone message. The photo rule reads the
     * product type from SaveBaseParams.
     */
    private boolean hasEmpty() {
        if (TextUtils.isEmpty(mDiseaseLsv.getContent())) {
            showToast("请选择病种");
        } else if (TextUtils.isEmpty(mPhoneLev.getContent())) {
            showToast("请输入联系电话");
        } else if (TextUtils.isEmpty(mHospitcalLsv.getContent())) {
            showToast("请选择医院");
        } else if (TextUtils.isEmpty(mOfficesLsv.getContent())) {
            showToast("请选择科室");
        } else if (TextUtils.isEmpty(mDateLsv.getContent())) {
            showToast("请选择预约日期");
        } else if (TextUtils.isEmpty(mTimeLsv.getContent())) {
            showToast("请选择时间");
        } else if (TextUtils.isEmpty(mCardLev.getContent())) {
            showToast("请输入就诊卡号");
        } else if (SaveBaseParams.getRequestProductType() == 3 && TextUtils.isEmpty(imgBase)) {
            showToast("请上传入院证照片");
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void setPresenter(PlaceOrderApplyContract.Presenter presenter) {

    }

    /**
     * Presenter callback for the region list. It builds the address dialog and shows it at once,
     * so the first tap on the address row ends with the dialog open.
     */
    @Override
    public void setRegionAreaList(List<Region> regionList) {
        //赋值给dialog
        createAddressDialog(regionList);
        showSelectAddressDialog();
    }

    private void createAddressDialog(List<Region> regionList) {
        mAddressDialogHelper = new TakeAddrWheelHelper(getFragmentManager());
        // The number of wheels follows the depth of the region tree. The first selection is set
        // from the current province, city and county names.
        int deep = RegionList.getRegionDeep(regionList);
        mAddressDialogHelper.setWheelCount(deep);
        mAddressDialogHelper.setInitDefault(proName, cityName, countyName);
        mAddressDialogHelper.setAreas(regionList);
        mAddressDialogHelper.setOnSelectedCompleteListener(this);
    }

    @Override
    public void setHospitcalResults(List<HospitcalBean> hospitcalBeans, List<OfficaBean> officaBeans, List<PersonBean> personBeans, List<UserMobileResHospitalListData> results) {
        // The hospital and department lists are refilled in place, so references held elsewhere
        // stay valid. The person list passed in is only logged. this.personBeans is filled again
        // below only when a saved department id exists.
        resHospitalListData = results;

        this.hospitcalBeans.clear();
        this.hospitcalBeans.addAll(hospitcalBeans);

        this.officaBeans.clear();
        this.officaBeans.addAll(officaBeans);

        this.personBeans.clear();
        for (int i = 0; i < personBeans.size(); i++) {
            Logs.d("dwqdqdqdqw", ":" + personBeans.get(i).getName());
        }
        // The hospital dialog opens on its own only when no hospital is shown yet. This covers a
        // fresh request after a tap, but not a form already filled from saved values.
        if (TextUtils.isEmpty(mHospitcalLsv.getContent())) {
            showSelectHospitcal(this.hospitcalBeans);
        }

        // A saved provider id becomes the current hospital, and its departments are added after
        // those already copied into this.officaBeans.
        if (SaveBaseParams.providerId != -1){
            currentHospitid = SaveBaseParams.providerId.intValue();
            if (resHospitalListData != null) {
                for (int i = 0; i < resHospitalListData.size(); i++) {
                    if (resHospitalListData.get(i).getHospId() == currentHospitid) {
                        List<UserMobileResHospitalListData.DeptsBean> results2 = resHospitalListData.get(i).getDepts();
                        for (int j = 0; j < results2.size(); j++) {
                            UserMobileResHospitalListData.DeptsBean bean = results2.get(j);
                            OfficaBean officaBean = new OfficaBean();
                            officaBean.set_id(bean.getDeptId());
                            officaBean.setName(bean.getDeptName());
                            this.officaBeans.add(officaBean);
                        }
                        break;
                    }
                }
            }
        }

        //是否有默认科室
        if (SaveBaseParams.deptid != -1) {
            currentDeptid = SaveBaseParams.deptid.intValue();
            for (int i = 0; i < resHospitalListData.size(); i++) {
                if (currentHospitid == resHospitalListData.get(i).getHospId()) {
                    List<UserMobileResHospitalListData.DeptsBean> deptsBeans = resHospitalListData.get(i).getDepts();
                    for (int j = 0; j < deptsBeans.size(); j++) {

                        UserMobileResHospitalListData.DeptsBean deptsBean = deptsBeans.get(j);
                        if (deptsBean.getDeptId() == currentDeptid) {
                            for (int n = 0; n < deptsBean.getDoctors().size(); n++) {
                                UserMobileResHospitalListData.DeptsBean.DoctorsBean doctorsBean = deptsBean.getDoctors().get(n);

                                PersonBean personBean = new PersonBean();
                                personBean.setId(doctorsBean.getDoctorId());
                                personBean.setName(doctorsBean.getDoctorName());
                                this.personBeans.add(personBean);

                            }
                            break;
                        }
                    }
                }
            }



            if (this.personBeans.size() == 0) {

                mHiddenLin.setVisibility(View.INVISIBLE);
            } else {

                mHiddenLin.setVisibility(View.VISIBLE);
            }
        }



    }

    @Override
    public void setHospitcalError() {

    }

    @Override
    public void setOrderSubmitSuccessResults(UserMobileResMedicalServiceOrderInfoData response) {
        // Clears the saved parameters and posts MedicalPlaceOrderApplySuccess on the default
        // EventBus for any subscribers, then opens the success screen with the returned order id.
        SaveBaseParams.clear();
        SaveBaseParams.clearEnterInfo();//清除添加就诊人
        EventBus.getDefault().post(new Event.MedicalPlaceOrderApplySuccess());


        Intent intent = new Intent(getHoldingActivity(), PlaceOrderSuccessActivity.class);
        intent.putExtra(Constants.ORDER_ID_KEY, response.getOrderId());
        getHoldingActivity().startActivity(intent);

        try {
            // Finishing is posted 16 ms later on the view. If getView() returns null, the
            // exception is caught and printed, and the activity is not finished here.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {

                    getHoldingActivity().finish();

                }
            }, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOrderSubmitFailResults() {

    }

    /**
     * Copies the saved values into the rows. Each guard leaves a row as it is when its saved value
     * is empty. The address row shows the three names joined, which is empty when none were saved.
     */
    private void setDefaultData() {
        mIdCardLsv.setContent(SaveBaseParams.getRequestIdNo());
        mNameLsv.setContent(SaveBaseParams.getRequestName());

        if (!TextUtils.isEmpty(SaveBaseParams.disease)) {
            mDiseaseLsv.setContent(SaveBaseParams.disease);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.hospitcal)) {
            mHospitcalLsv.setContent(SaveBaseParams.hospitcal);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.expert)) {
            mExpertLsv.setContent(SaveBaseParams.expert);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.department)) {
            mOfficesLsv.setContent(SaveBaseParams.department);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.phone)) {
            mPhoneLev.setContent(SaveBaseParams.phone);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.medicalcard)) {
            mCardLev.setContent(SaveBaseParams.medicalcard);
        }
        if (!TextUtils.isEmpty(SaveBaseParams.proName)){
            proName = SaveBaseParams.proName;
        }
        if (!TextUtils.isEmpty(SaveBaseParams.cityName)){
            cityName = SaveBaseParams.cityName;
        }
        if (!TextUtils.isEmpty(SaveBaseParams.countyName)){
            countyName = SaveBaseParams.countyName;
        }
        if (!TextUtils.isEmpty(SaveBaseParams.areaId)){
            mSelectRegionId = SaveBaseParams.areaId;
        }
        String adr = String.format("%s%s%s",proName,cityName,countyName);
        mAddressLsv.setContent(adr);
    }

    private void setDefaultReq() {
        // Sets the shared Constants.PRODUCT_TYPE, then copies saved ids, names and contact fields
        // into the request before SaveBaseParams.clear() at the end.
        Constants.PRODUCT_TYPE = SaveBaseParams.producttype;
        request.setIdCard(SaveBaseParams.getRequestIdNo());
        request.setContactName(SaveBaseParams.getRequestName());
        request.setProductId(SaveBaseParams.getRequestProductId());
        request.setProductName(SaveBaseParams.getRequestProductName());
        request.setProductType(SaveBaseParams.getRequestProductType());
        request.setMedicalCard(SaveBaseParams.medicalcard);
        request.setDocName(SaveBaseParams.expert);
        request.setDept(SaveBaseParams.department);
        request.setDiseaseName(SaveBaseParams.disease);
        request.setContactMobile(SaveBaseParams.phone);
        request.setMedicalCard(SaveBaseParams.medicalcard);
        request.setIdNo(SaveBaseParams.idcard);
        request.setDocId(SaveBaseParams.docid);
        request.setDeptId(SaveBaseParams.deptid);
        request.setProviderId(SaveBaseParams.providerId);
        request.setProviderName(SaveBaseParams.hospitcal);
        SaveBaseParams.clear();
    }

    private void showSoftInput() {

        // Makes the expert edit field focusable, focuses it and forces the soft keyboard open.
        // hiddenSoftInput undoes both steps.
        mExpertLsv.getContentView().setFocusable(true);
        mExpertLsv.getContentView().setFocusableInTouchMode(true);
        mExpertLsv.getContentView().requestFocus();
        InputMethodManager imm = (InputMethodManager) getHoldingActivity().getSystemService(getHoldingActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(mExpertLsv.getContentView(), InputMethodManager.SHOW_FORCED);


    }

    public void hiddenSoftInput() {
        mExpertLsv.getContentView().setFocusable(false);
        mExpertLsv.getContentView().setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getHoldingActivity().getSystemService(getHoldingActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mExpertLsv.getContentView().getWindowToken(), 0); //隐藏键盘
    }

    private void hiddSoftInput() {

    }


    private void showSelectAddressDialog() {
        // The address helper is created lazily. With no helper yet, the presenter fetches regions
        // and setRegionAreaList creates and shows it. After that, the same helper is shown and
        // keeps its wheel state.
        if (mAddressDialogHelper == null) {
            //请求地址支持的列表
            mPresenter.toRequestAreaList();
        } else {
            //直接显示地址选择
            mAddressDialogHelper.show();
        }
    }

    /**
     * The deepest non-null level sets the area id. For example, a province and city with no county
     * give the city's id and names "P", "C" and "". selectRegionId is never null, so the equals
     * call is safe even when mSelectRegionId is unset.
     */
    @Override
    public void selectedDatas(Region province, Region city, Region county) {

        proName = "";
        cityName = "";
        countyName = "";

        String selectRegionId = "";

        if (province != null) {
            proName = province.getName();
            selectRegionId = province.getAreaId();
        }
        if (city != null) {
            cityName = city.getName();
            selectRegionId = city.getAreaId();
        }
        if (county != null) {
            countyName = county.getName();
            selectRegionId = county.getAreaId();
        }

        String comAdr = String.format("%s%s%s", proName, cityName, countyName);
        mAddressLsv.setContent(comAdr);

        // Picking the same region again keeps the hospital, department and expert already chosen.
        if (!selectRegionId.equals(mSelectRegionId)) {
            //如果地址发生了改变
            mSelectRegionId = selectRegionId;
            // Emptying the cached hospitals makes the next hospital tap request the list for the
            // new region.
            hospitcalBeans.clear();
            officaBeans.clear();
            personBeans.clear();

            mHospitcalLsv.setContent("");
            mOfficesLsv.setContent("");
            mExpertLsv.setContent("");
            request.setDocId(null);
            request.setDocName("");



        }

    }

    /**
     * Only a saved area id starts a hospital request during setup. Its result arrives in
     * setHospitcalResults.
     */
    private void toRequestHospitcal() {
        if (!TextUtils.isEmpty(SaveBaseParams.areaId)) {
            mPresenter.toRequestHospitalList(SaveBaseParams.areaId);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached and the saved parameters are cleared before the fragment
        // finishes tearing down.
        mPresenter.detach();
        SaveBaseParams.clear();
        super.onDestroy();
    }

    /**
     * 显示选择照片
     */
    private void showTakePhoto() {
        MakePhotoHelper.makePhoto(getChildFragmentManager(), new MakePhotoHelper.MakePhotoCallback() {
            @Override
            public void makePhotoBack(List<String> filePaths) {
                // Only the first returned path is used, so the callback must deliver at least one.
                String path = filePaths.get(0);
                Logs.d("dwqdwqdqw","path:" + path);
                //赋值给ImageView


                Glide.with(getHoldingActivity())
                        .load(path)
                        .into(mInpatientIm);

                // Glide shows the preview while the file is also decoded in full and encoded to
                // Base64. The stream is closed in the finally block. The delete icon appears only
                // if the file opened. On FileNotFoundException the stack trace is printed and
                // imgBase keeps its previous value.
                try {
                    FileInputStream fis = new FileInputStream(path);
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        imgBase = BitmapToBase64.bitmapToBase64(bitmap);
                    } finally {
                        try {
                            fis.close();
                        } catch (IOException ignored) {
                        }
                    }

                    mDeleteIm.setVisibility(View.VISIBLE);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
