/*
 * Runs one screen for entering, viewing, resubmitting or editing an art-festival programme entry.
 * The mode comes from the type argument that initData reads, and checkType applies it. Server data
 * arrives through the presenter's View callbacks, which fill the form through setSignInfoData, and
 * every submission leaves through toRequest as either a sign-up or a modify request. The submit
 * button works only while a combineLatest stream over the text fields, the member count, the video
 * path and the protocol check reports every input present. Three emitter fields feed the non-text
 * parts of that stream, so they stay null until an observe method subscribes. A picked video is
 * kept as a local path in currentPath and uploaded on submit, and the remote URL it produces is
 * stored in uploadPath and sent with the request.
 */
package com.valrorio.app.module.act.signin.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalCommissionListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActInfoData;
import com.valrorio.app.lib.util.TextGetter2;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.mine.activity.ActMineIndexActivity;
import com.valrorio.app.module.act.signin.adpter.AddPersonAdp;
import com.valrorio.app.module.act.signin.contract.ActSignInDetailContract;
import com.valrorio.app.module.act.signin.contract.impl.ActSignInDetailPresenter;
import com.valrorio.app.module.act.signin.entity.FinishOther;
import com.valrorio.app.module.act.signin.entity.LicensesEntity;
import com.valrorio.app.module.act.signin.entity.TypeEntity;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.act.utils.dialog.AddPersonDialog;
import com.valrorio.app.module.act.utils.dialog.TakeTypeDialog;
import com.valrorio.app.module.commonlib.Utils.IDCardUtils;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.SingleWheelDialogHelper;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.netrequest.api.Request;
import com.valrorio.app.module.netrequest.bean.OssPolicyBean;
import com.valrorio.app.module.netrequest.upload.FileUploadObserver;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.utils.TimeUtils;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.module.weight.TopTitle;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function9;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ActSignInDetailFragment extends BaseFragment implements ActSignInDetailContract.View {
    /**
     * Argument keys written by both newInstance overloads and read back in initData; the writer
     * and the reader must use the same key for the mode and the id to arrive.
     */
    private static final String KEY_TYPE = "actsingdetailtypekey";
    private static final String Action_Program_Id = "actsignupprogramid";
    //报名
    public static final int TYPE_SIGNUP = 69;
    //查看节目
    public static final int TYPE_CHECK = 71;
    //重新报名
    public static final int TYPE_RE_SIGNUP = 70;
    //更改节目
    public static final int TYPE_UODATE_SIGNUP = 72;
    //更改节目
    public static final int TYPE_COMMON_SIGNUP = 73;

    /**
     * One of the TYPE_ constants, read from the arguments with TYPE_SIGNUP as the default. The
     * mode decides which views show, which observe method subscribes the submit stream and which
     * request toRequest sends.
     */
    private int type;
    /**
     * Small type id sent with a sign-up. It is set by the type dialog, by the loaded info in
     * re-signup, or copied from programid by toRequest in sign-up mode.
     */
    private int mActTypeId;

    /**
     * Act id from the arguments, -1 when none was passed. It is sent with the info and modify
     * requests, and setReSignInfo replaces it with the actId from the server.
     */
    private int programid;
    /**
     * Collects the thumbnail subscriptions so that onDestroy can cancel them together.
     */
    private CompositeDisposable mBitmapDisposables = new CompositeDisposable();
    /**
     * Request code for the gallery video picker; onActivityResult ignores results that carry any
     * other code.
     */
    private final int REQUEST_CODE = 597;

    private RecyclerView mRecyView;
    private LineEditView mProgramNameLev;
    private LineEditView mTimeLev;
    private LineEditView mContractsNameLev;
    private LineEditView mContractsPhoneLev;
    private EditText mDesEdit;
    private AddPersonAdp mAdp;
    private LineEditView mGroupNameLev;
    private LineEditView mMatchNumLev;
    private LineSelectView mUnionLev;
    private LineSelectView mTypeLsv;
    private LineEditView mIdCardLev;
    private LineEditView mUnitLev;
    private LineEditView mProfessionLev;
    private TopTitle mTopTitle;
    private TextView mSubmitTv;
    private TextView mSignUpProtocolTv;
    private CheckBox mProtocalCheck;
    private LinearLayout mProtocolLin;
    private LinearLayout mMorePersonLin;
    private TextView mAddTv;
    private ImageView mVideoIm;
    private ImageView mDeleteIm;
    private ImageView mPlayIm;
    private LinearLayout mNoPassLin;
    private TextView mNoPassResonTv;
    private TextView mDesNumTipTv;
    private TextView mProgramTipTv;

    //rx监听
    private ObservableEmitter<Integer> observableEmitterSignInCount;
    /**
     * These emitters are captured only when getRecyContent, getCurrenPathContent and
     * getCheckProtocal are subscribed inside an observe method. Before that, and for the whole of
     * TYPE_CHECK mode where no observe method runs, they are null, which is why some onNext calls
     * sit in try blocks.
     */
    private ObservableEmitter<String> observableEmitterVideoPath;
    private ObservableEmitter<Boolean> observableEmitterProtocal;

    /**
     * currentPath is a local file picked from the gallery; uploadPath is a remote URL, loaded from
     * the server or returned by the upload. While uploadPath is non-empty, submit sends the
     * request without uploading.
     */
    private String currentPath = "";
    private String uploadPath = "";
    /**
     * Read only in initView, so setCanDeletePerson takes effect only if it is called before the
     * view is created.
     */
    private boolean canDeletePerson = true;
    /**
     * Built when the field is initialised, with this fragment as its view; setPresenter ignores
     * any presenter passed to it.
     */
    private ActSignInDetailContract.Presenter mPresenter = new ActSignInDetailPresenter(this);
    private ProgressDialog dialog;
    private TakeTypeDialog typeDialog;

    /**
     * Created from the first commission-list result and reused on later taps, so the list is
     * requested once.
     */
    private SingleWheelDialogHelper<UserMobileResArtFestivalCommissionListData> mSelectUnionDialog;
    /**
     * Video size limit in kilobytes, set by setMaxSize. Until that callback runs it stays -1, so
     * any existing file is rejected as too large, because even a file under 1 KB counts as 0 and 0
     * > -1.
     */
    private long maxSize = -1;


    /**
     * Creates the fragment for a mode without an id, so initData reads programid as -1.
     */
    public static ActSignInDetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        ActSignInDetailFragment fragment = new ActSignInDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores an id. Most modes use it as the act id, but in TYPE_SIGNUP toRequest moves it
     * into mActTypeId.
     */
    public static ActSignInDetailFragment newInstance(int type, int _id) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(Action_Program_Id, _id);
        ActSignInDetailFragment fragment = new ActSignInDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setCanDeletePerson(boolean canDeletePerson) {
        this.canDeletePerson = canDeletePerson;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_act_sign_in_detail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mAdp = new AddPersonAdp();
        mAdp.setShowDeleteBtn(canDeletePerson);
        List<String> mData = new ArrayList<>();
        mAdp.setNewData(mData);
        mTopTitle = (TopTitle) view.findViewById(R.id.top_title);
        mProgramTipTv = (TextView) view.findViewById(R.id.signin_program_tip_tv);
        mProgramNameLev = (LineEditView) view.findViewById(R.id.signin_program_lev);
        mMatchNumLev = (LineEditView) view.findViewById(R.id.signin_num_lev);
        mNoPassLin = (LinearLayout) view.findViewById(R.id.singup_no_pass_reson_lin);
        mNoPassResonTv = (TextView) view.findViewById(R.id.singup_no_pass_reson_tv);
        mTypeLsv = (LineSelectView) view.findViewById(R.id.signin_program_type_lsv);
        mGroupNameLev = (LineEditView) view.findViewById(R.id.signin_group_name_lev);
        mUnionLev = (LineSelectView) view.findViewById(R.id.signin_union_lev);
        mTimeLev = (LineEditView) view.findViewById(R.id.signin_program_time_lev);
        // Numeric input keeps the duration parseable by the Integer.valueOf and Long.valueOf calls
        // in the request builders.
        mTimeLev.getContentView().setInputType(InputType.TYPE_CLASS_NUMBER);
        mDesEdit = (EditText) view.findViewById(R.id.signin_des_edit);
        mUnitLev = (LineEditView) view.findViewById(R.id.signin_unit_lev);
        mProfessionLev = (LineEditView) view.findViewById(R.id.signin_profession_lev);
        mDesNumTipTv = (TextView) view.findViewById(R.id.signin_num_tip_edit);
        mVideoIm = (ImageView) view.findViewById(R.id.signin_program_im);
        mDeleteIm = (ImageView) view.findViewById(R.id.signin_program_delete_im);
        mPlayIm = (ImageView) view.findViewById(R.id.signin_program_delete_plya_im);
        mContractsNameLev = (LineEditView) view.findViewById(R.id.signin_contracts_name_lev);
        mContractsPhoneLev = (LineEditView) view.findViewById(R.id.signin_contracts_phone_lev);
        mIdCardLev = (LineEditView) view.findViewById(R.id.signin_idcard_lev);
        mSubmitTv = (TextView) view.findViewById(R.id.signin_submit_tv);
        mSignUpProtocolTv = (TextView) view.findViewById(R.id.singup_match_protocol_tv);
        mProtocalCheck = (CheckBox) view.findViewById(R.id.singup_check);
        mProtocolLin = (LinearLayout) view.findViewById(R.id.singup_match_protocol_lin);
        mAddTv = (TextView) view.findViewById(R.id.singup_more_person_tv);
        mRecyView = (RecyclerView) view.findViewById(R.id.singup_more_person_recy);
        mRecyView.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRecyView.setAdapter(mAdp);
        mMorePersonLin = (LinearLayout) view.findViewById(R.id.singup_more_person_lin);
        mContractsPhoneLev.getContentView().setInputType(InputType.TYPE_CLASS_NUMBER);
        // These limits match the submit checks: exactly 11 digits for the phone, and 18 characters
        // for the longer id-card form.
        mContractsPhoneLev.getContentView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mIdCardLev.getContentView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initData applies the mode and, in editable modes, subscribes the submit stream, which
        // assigns the emitters. setEvent runs after it and wires listeners that push into those
        // emitters.
        super.onActivityCreated(savedInstanceState);
        initData();
        setEvent();
    }

    @Override
    public void setPresenter(ActSignInDetailContract.Presenter presenter) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedVideo = data.getData();
            String[] filePathColumn = {MediaStore.Video.Media.DATA};
            Cursor cursor = getHoldingActivity().getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String path = cursor.getString(columnIndex);
            cursor.close();
            File file = new File(path);
            if (file.exists()) {
                Logs.d("dwqdwqdwqdq", "大小:" + file.length());
                // Integer division truncates, so 1500 bytes counts as 1 KB.
                long filelength = file.length() / 1024;
                if (filelength > maxSize) {
                    showToast("视频大小超过限制");
                } else {
                    currentPath = path;
                    // Feeds the new path into the submit check and shows the delete button.
                    // uploadPath is cleared so that the newly chosen video is uploaded on submit.
                    uploadPath = "";
                    observableEmitterVideoPath.onNext(currentPath);
                    // Builds the thumbnail from the new currentPath.
                    createBitmap();
                    mDeleteIm.setVisibility(View.VISIBLE);


                }
            }
        }
    }

    private void initData() {
        // The count starts from the adapter size, which is 0 here, and the field is made
        // read-only. After this, only the add and delete handlers change it.
        mMatchNumLev.setContent(String.valueOf(mAdp.getData().size()));
        setEditEnable(mMatchNumLev.getContentView());
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE, TYPE_SIGNUP);
            programid = getArguments().getInt(Action_Program_Id, -1);
            checkType(this.type);
        }
        // The limit comes back through setMaxSize, which also sets the size hint text.
        mPresenter.toRequestMaxSize();
        initProgressDialog();
    }

    private void initProgressDialog() {
        // Horizontal progress dialog from 0 to 100, driven by onProgress in actallUploadFile.
        // Touching outside it does not close it.
        dialog = new ProgressDialog(getHoldingActivity());
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("上传参赛作品中");
    }

    private void setEvent() {
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                removeFragment();
            }
        });
        mAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddPerson();
            }
        });
        mAdp.setAddPersonListener(new AddPersonAdp.AddPersonListener() {
            @Override
            public void deletePerson() {
                if (!TextUtils.isEmpty(mMatchNumLev.getContent())) {
                    int num = Integer.valueOf(mMatchNumLev.getContent());
                    if (num == 1) {
                        mMatchNumLev.setContent(String.valueOf(0));
                    } else {
                        num--;
                        mMatchNumLev.setContent(String.valueOf(num));
                    }
                }
                // The emitter is null in modes where no observe method has subscribed, and this
                // try keeps the handler from failing there.
                try {
                    observableEmitterSignInCount.onNext(mAdp.getData().size());
                } catch (Exception e) {

                }
                if (mAdp.getData().size() <= 1) {
                    if (mAdp.getData().size() == 1) {
                        mGroupNameLev.setContent(mAdp.getData().get(0));
                    }
                    mGroupNameLev.setVisibility(View.GONE);
                }
            }
        });
        mProtocalCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap sends the new checked state to the protocol source of the submit
                // stream, so unticking disables submit.
                observableEmitterProtocal.onNext(mProtocalCheck.isChecked());
            }
        });
        mSignUpProtocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter loads the licence text, and setLicenses opens it.
                mPresenter.loadLicenses();
            }
        });
        setTypeLsvEvent();
    }

    private void showAddPerson() {
        // The left button confirms. With a non-empty name it closes the dialog, raises the count
        // (an empty count becomes "1"), adds the name through addView and pushes the new list
        // size. An empty name leaves the dialog open and shows a toast. The right button has no
        // action here.
        AddPersonDialog dialog = new AddPersonDialog();
        dialog.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dialog.getContent())) {
                    dialog.dismiss();
                    if (TextUtils.isEmpty(mMatchNumLev.getContent())) {
                        mMatchNumLev.setContent("1");
                    } else {
                        int num = Integer.valueOf(mMatchNumLev.getContent());
                        num++;
                        mMatchNumLev.setContent(String.valueOf(num));
                    }
                    addView(dialog.getContent());
                    observableEmitterSignInCount.onNext(mAdp.getData().size());
                } else {
                    showToast("请输入表演人员姓名");
                }
            }
        });
        dialog.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        dialog.show(getChildFragmentManager(), "增加人员");
    }

    private boolean checkIdCard() {
        // A 15-character value passes only if it is all digits, an 18-character value only if
        // IDCardUtils.verify accepts it, and any other length fails. Example: "123456789012345"
        // passes, and a 17-character value fails without any further check.
        String idCard = mIdCardLev.getContent();
        if (idCard.length() == 15) {
            return java.util.regex.Pattern.matches("\\d+", idCard);
        } else if (idCard.length() == 18) {
            return IDCardUtils.verify(idCard);
        } else {
            return false;
        }
    }

    private void setSubmitTvEvent() {

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update and common modes hide the contact and id-card fields, so these checks run
                // only in sign-up and re-signup. Check mode also passes this test, but its submit
                // button is hidden.
                if ((type != TYPE_UODATE_SIGNUP) && (type != TYPE_COMMON_SIGNUP)) {
                    if (!checkIdCard()) {
                        showToast("请输入正确的身份证号码！");
                        return;
                    }
                    String phone = mContractsPhoneLev.getContent();
                    // Example: "13800000000" passes; "23800000000" and any 10-digit number fail.
                    if (!(phone.length() == 11 && phone.startsWith("1"))) {
                        showToast("请输入正确的手机号码！");
                        return;
                    }
                }

                // When a remote URL already exists, the only requirement left is the protocol tick
                // before the request goes out. Otherwise the local file must be uploaded first,
                // and uploadfile ends by calling toRequest.
                if (!TextUtils.isEmpty(uploadPath)) {
                    if (!mProtocalCheck.isChecked()) {
                        showToast("请先同意参赛协议！");
                        return;
                    }
                    toRequest();
                } else {
                    if (mProtocalCheck.isChecked()) {
                        // This is a case-sensitive substring test on the path: "/sdcard/a.mp4"
                        // uploads, while "/sdcard/a.MP4" shows the format toast.
                        if (currentPath.contains(".mp4")) {
                            uploadfile();
                        } else {
                            showToast("请上传后缀为MP4的视频文件");
                        }
                    } else {
                        showToast("请先同意参赛协议！");
                    }
                }
            }
        });
    }

    private void addView(String content) {
        // The group name is asked for only when there are two or more performers. It is cleared
        // once, when the field goes from hidden to shown, so a copied solo name is not kept. While
        // it is hidden it holds the only member's name, so the fill check still passes. Example:
        // after adding "A" the field holds "A" and is hidden; after adding "B" it is cleared and
        // shown.
        mAdp.addData(content);
        if (mAdp.getData().size() >= 2) {
            if (mGroupNameLev.getVisibility() == View.GONE) {
                mGroupNameLev.setContent("");
                mGroupNameLev.setVisibility(View.VISIBLE);
            }
        } else {
            if (mAdp.getData().size() == 1) {
                mGroupNameLev.setContent(mAdp.getData().get(0));
            }
            mGroupNameLev.setVisibility(View.GONE);
        }
    }


    private void checkType(int type) {
        // Sign-up starts from a blank form. Every other mode also asks for the saved entry by
        // programid, and the answer returns through setMineInfoResults.
        switch (type) {
            case TYPE_SIGNUP:
                checksignup();
                break;
            case TYPE_RE_SIGNUP:
                checkresignup();
                requestBaseInfo();
                break;
            case TYPE_CHECK:
                checkLook();
                requestBaseInfo();
                break;

            case TYPE_UODATE_SIGNUP:
                updateSiguup();
                requestBaseInfo();
                break;
            case TYPE_COMMON_SIGNUP:
                updateSiguup();
                requestBaseInfo();
                break;
            default:
                break;


        }
    }


    private void checkLook() {
        // Read-only mode. Tapping the video plays currentPath, or uploadPath when no local file
        // exists, after the storage permission is granted. Every input is made unfocusable and
        // submit, protocol, type and add controls are hidden. No observe method subscribes in this
        // mode.
        mVideoIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.getPermissionManager(getHoldingActivity(), new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        String path = "";
                        if (!TextUtils.isEmpty(currentPath)) {
                            path = currentPath;
                        } else if (!TextUtils.isEmpty(uploadPath)) {
                            path = uploadPath;
                        }
                        addFragment(ActSignVideoFragment.newInstance(path));
                    }

                    @Override
                    public void onPermissionsDenied() {

                    }

                    @Override
                    public void forbiddenPermissionsRequest() {

                    }
                }).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
        mDeleteIm.setVisibility(View.INVISIBLE);
        mSubmitTv.setVisibility(View.GONE);
        mProtocolLin.setVisibility(View.GONE);
        mTypeLsv.setVisibility(View.GONE);
        mNoPassLin.setVisibility(View.GONE);
        mAddTv.setVisibility(View.GONE);
        mTopTitle.setCenterText("节目信息");
        setEditEnable(mProgramNameLev.getContentView());
        setEditEnable(mGroupNameLev.getContentView());
        // This no-op listener is the only click handling the union field gets, because
        // setUnionLevClick never runs in this mode.
        mUnionLev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setEditEnable(mTimeLev.getContentView());
        setEditEnable(mDesEdit);
        setEditEnable(mContractsNameLev.getContentView());
        setEditEnable(mContractsPhoneLev.getContentView());
        setEditEnable(mIdCardLev.getContentView());
        setEditEnable(mUnitLev.getContentView());
        setEditEnable(mProfessionLev.getContentView());

    }


    private void updateSiguup() {

        mTypeLsv.setVisibility(View.GONE);
        mNoPassLin.setVisibility(View.GONE);
        mTopTitle.setCenterText("更改节目");
        mSubmitTv.setText("更改节目");
        mUnionLev.setVisibility(View.GONE);
        mAddTv.setVisibility(View.GONE);
        mGroupNameLev.setVisibility(View.GONE);
        mContractsPhoneLev.setVisibility(View.GONE);
        mContractsNameLev.setVisibility(View.GONE);
        mIdCardLev.setVisibility(View.GONE);
        mMorePersonLin.setVisibility(View.GONE);
        mRecyView.setVisibility(View.GONE);
        mMatchNumLev.setVisibility(View.GONE);
        mProfessionLev.setVisibility(View.GONE);
        mUnitLev.setVisibility(View.GONE);
        setDeleteEvent();
        setVideoIm();
        observieContentViewChangeUpdate();
    }

    private void checksignup() {
        // The description gets a 60-character limit with a live counter; the programme and group
        // names get a limit of 10 characters.
        mTopTitle.setCenterText("报名信息");
        mTypeLsv.setVisibility(View.GONE);
        mNoPassLin.setVisibility(View.GONE);
        setVideoIm();
        setDeleteEvent();
        mDesEdit.addTextChangedListener(new CommentEditChangedListener(60, mDesEdit, true));
        mProgramNameLev.getContentView().addTextChangedListener(new CommentEditChangedListener(10, mProgramNameLev.getContentView()));
        mGroupNameLev.getContentView().addTextChangedListener(new CommentEditChangedListener(10, mGroupNameLev.getContentView()));
        observieContentViewChange();
        setUnionLevClick();
    }

    private void checkresignup() {

        mTypeLsv.setVisibility(View.VISIBLE);
        mNoPassLin.setVisibility(View.VISIBLE);
        mTopTitle.setCenterText("重新报名");
        mSubmitTv.setText("重新报名");
        mAddTv.setVisibility(View.VISIBLE);
        setVideoIm();
        setDeleteEvent();
        mDesEdit.addTextChangedListener(new CommentEditChangedListener(60, mDesEdit, true));
        mProgramNameLev.getContentView().addTextChangedListener(new CommentEditChangedListener(10, mProgramNameLev.getContentView()));
        mGroupNameLev.getContentView().addTextChangedListener(new CommentEditChangedListener(10, mGroupNameLev.getContentView()));
        observieContentViewChange();
        setUnionLevClick();

    }


    private void setEditEnable(EditText editText) {
        // Makes the field read-only by removing focus and the cursor; setContent and setText can
        // still change its text.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    private void setDeleteEvent() {
        // Clears both paths, so the next submit needs a new video picked and uploaded. Pushing ""
        // makes the path source false, which disables submit.
        mDeleteIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeleteIm.setVisibility(View.INVISIBLE);
                mVideoIm.setImageResource(R.drawable.act_public_add_photos);
                currentPath = "";
                uploadPath = "";
                observableEmitterVideoPath.onNext(currentPath);
            }
        });
    }

    private void setVideoIm() {
        // With a local file chosen, a tap plays it; without one, a tap opens the gallery video
        // picker, whose result returns to onActivityResult with REQUEST_CODE. A video loaded from
        // the server sets only uploadPath, so in that case a tap opens the picker.
        mVideoIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper.getPermissionManager(getHoldingActivity(), new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        if (!TextUtils.isEmpty(currentPath)) {
                            addFragment(ActSignVideoFragment.newInstance(currentPath));
                        } else {
                            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(i, REQUEST_CODE);
                        }

                    }

                    @Override
                    public void onPermissionsDenied() {

                    }

                    @Override
                    public void forbiddenPermissionsRequest() {

                    }
                }).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        saveInfo(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads back the values saveInfo wrote, under the same keys.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        putInfo(savedInstanceState);
    }

    @Override
    public void setMineInfoResults(UserMobileResArtFestivalMineActInfoData results) {
        setSignInfoData(results);
    }

    @Override
    public void setModifyInfoResults(UserMobileResArtFestivalMineActInfoData results) {
        showToast("更新报名信息成功");
        postEvent();
        Intent intent = new Intent(getHoldingActivity(), ActMineIndexActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setMatchSginResults(UserMobileResArtFestivalMatchSignData results) {
        showToast("报名成功");
        postEvent();
        Intent intent = new Intent(getHoldingActivity(), ActMineIndexActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void setTypeListResults(List<UserMobileResArtFestivalActTypeListData> results) {

        typeDialog = TakeTypeDialog.getInstence(results);
        typeDialog.setOnTakeTypeListener(new TakeTypeDialog.OnTakeTypeListener() {
            @Override
            public void takeType(TypeEntity data1, TypeEntity data2) {
                // The label reads "parent" or "parent-child", and the id kept is the deepest level
                // chosen. Example: parent id 3 with child id 12 stores 12; parent id 3 alone
                // stores 3.
                StringBuilder sBuilder = new StringBuilder();
                sBuilder.append(data1.getName());
                mActTypeId = (int) data1.getId();
                if (data2 != null) {
                    sBuilder.append("-").append(data2.getName());
                    mActTypeId = (int) data2.getId();
                }
                mTypeLsv.setContent(sBuilder.toString());
            }
        });
        typeDialog.show(getChildFragmentManager(), "类型选择");

    }

    @Override
    public void setLicenses(LicensesEntity licenses) {
        ARouter.getInstance()
                .build("/main/commonWeb")
                .withString("title", licenses.getTitle())
                .withString("url", licenses.getContent())
                .withBoolean("isContent", true)
                .navigation();
    }

    @Override
    public void setUserMobileArtFestivalMatchCommissionList(List<UserMobileResArtFestivalCommissionListData> results) {
        mSelectUnionDialog = createSelectDialog(results);
        mSelectUnionDialog.show();
    }

    @Override
    public void setMaxSize(long maxSize) {
        long maxSizeMB = maxSize / 1024;
        mProgramTipTv.setText("节目视频(请上传不超过" + String.valueOf(maxSizeMB) + "MB的MP4类型视频)");
        this.maxSize = maxSize;
    }


    private Bitmap createVideoThumbnail(String url, int width, int height) {
        // Reads one frame with MediaMetadataRetriever and returns null when the source cannot be
        // read. The retriever is released on every path through the try block.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // On API 14 and later the data source is set together with an empty header map.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }

        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    private void createVideoBitmap(String currenvideopath) {
        //异步获取视频截图
        mBitmapDisposables.add(CreateBitmap.getInstence(getHoldingActivity()).createBitmap(currenvideopath)
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap s) throws Exception {
                        if (s == null) {
                            throw new IllegalStateException();
                        }
                        return s;
                    }
                })
                .compose(RxSchedulerHelper.<Bitmap>transMain())
                .subscribe(new Consumer<Bitmap>() {
                               @Override
                               public void accept(Bitmap s) throws Exception {
                                   mVideoIm.setImageBitmap(s);
                                   if (type == TYPE_CHECK) {
                                       mDeleteIm.setVisibility(View.INVISIBLE);
                                       mPlayIm.setVisibility(View.VISIBLE);
                                   } else {
                                       mDeleteIm.setVisibility(View.VISIBLE);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoadingDialog();
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissLoadingDialog();
                            }
                        }));

    }

    @Override
    public void onDestroy() {
        mBitmapDisposables.clear();
        super.onDestroy();
    }


    private void setSignInfoData(UserMobileResArtFestivalMineActInfoData resutls) {
        // TYPE_SIGNUP has no branch because that mode never requests saved info.
        if (type == TYPE_CHECK) {
            setCheckSignInfo(resutls);
        } else if (type == TYPE_RE_SIGNUP) {
            setReSignInfo(resutls);
        } else if (type == TYPE_UODATE_SIGNUP) {
            setUpdateInfo(resutls);
        } else if (type == TYPE_COMMON_SIGNUP) {
            setUpdateInfo(resutls);
        }

    }

    private void setCheckSignInfo(UserMobileResArtFestivalMineActInfoData results) {
        setBaseInfo(results);
    }

    private void setReSignInfo(UserMobileResArtFestivalMineActInfoData results) {
        // Takes the act id and type id from the response so the resubmitted sign-up carries both.
        // Integer.valueOf throws if the server sends a value that is not a number.
        programid = Integer.valueOf(results.getActId());
        mActTypeId = Integer.valueOf(results.getActSmallTypeId());
        mNoPassResonTv.setText(results.getCheckReason());
        mTypeLsv.setContent(results.getActSmallTypeName());
        setBaseInfo(results);
    }

    private void setUpdateInfo(UserMobileResArtFestivalMineActInfoData results) {
        // Fills only the fields that update mode shows. uploadPath is set to the server URL, so
        // submitting without a new video sends the existing URL and skips the upload. The stream
        // is already subscribed in this mode, so the path emitter is set.
        mTimeLev.setContent(String.valueOf(TimeUtils.getRemaindMinute(Long.valueOf(results.getTimeLong()))));
        mProgramNameLev.setContent(results.getActName());
        mDesEdit.setText(results.getActDesc());
        uploadPath = results.getActVideoUrl();
        createVideoBitmap(results.getActVideoUrl());
        observableEmitterVideoPath.onNext(results.getActVideoUrl());
        if (!TextUtils.isEmpty(results.getCheckReason())) {
            mNoPassLin.setVisibility(View.VISIBLE);
            mNoPassResonTv.setText(results.getCheckReason());
        } else {
            mNoPassLin.setVisibility(View.GONE);
        }
    }

    private void setBaseInfo(UserMobileResArtFestivalMineActInfoData results) {
        // The reason panel opens only in COMMON and RE_SIGNUP modes. In check mode with a reason,
        // the panel keeps the hidden state that checkLook gave it.
        if (!TextUtils.isEmpty(results.getCheckReason())) {
            if (type == TYPE_COMMON_SIGNUP) {
                mNoPassLin.setVisibility(View.VISIBLE);
                mNoPassResonTv.setText(results.getCheckReason());
            }
            if (type == TYPE_RE_SIGNUP) {
                mNoPassLin.setVisibility(View.VISIBLE);
                mNoPassResonTv.setText(results.getCheckReason());

            }
        } else {
            mNoPassLin.setVisibility(View.GONE);
        }
        mProgramNameLev.setContent(results.getActName());
        // The member list and the count text come from separate response fields, so the two are
        // set separately.
        mAdp.setNewData(results.getMemberList());
        mMatchNumLev.setContent(results.getMemberCount());
        mGroupNameLev.setContent(results.getTeamName());
        mUnionLev.setContent(results.getBelongTo());
        mTimeLev.setContent(String.format("%d", TimeUtils.getRemaindMinute(Long.valueOf(results.getTimeLong()))));
        mDesEdit.setText(results.getActDesc());
        // Starts the description counter in the same "/60" form that CommentEditChangedListener
        // uses.
        mDesNumTipTv.setText(String.valueOf(results.getActDesc().length()) + "/60");
        // A server URL in uploadPath lets an unchanged submit skip the upload.
        uploadPath = results.getActVideoUrl();
        createVideoBitmap(results.getActVideoUrl());
        // Hides delete for now; a successful thumbnail in createVideoBitmap shows it again outside
        // check mode.
        mDeleteIm.setVisibility(View.INVISIBLE);
        mContractsNameLev.setContent(results.getContactName());
        mContractsPhoneLev.setContent(results.getContactPhone());
        mIdCardLev.setContent(results.getContactCarId());
        mUnitLev.setContent(results.getUnit());
        mProfessionLev.setContent(results.getOccupation());
        mIdCardLev.setContent(results.getContactCarId());

        // In TYPE_CHECK the emitters were never assigned, and this try keeps the method from
        // failing there.
        try {
            observableEmitterVideoPath.onNext(results.getActVideoUrl());
            observableEmitterSignInCount.onNext(mAdp.getData().size());
        } catch (Exception e) {

        }

    }


    private void requestBaseInfo() {
        // Asks for the entry by programid, which is -1 when no id was passed.
        UserMobileReqArtFestivalMineActInfoData req = new UserMobileReqArtFestivalMineActInfoData();
        req.setActId(String.valueOf(programid));
        mPresenter.toRequestMineActInfo(req);
    }

    private void toRequest() {
        // In sign-up mode a passed id is moved into mActTypeId and programid is reset, so no act
        // id is sent and a second submit keeps the same type id. Re-signup sends a sign-up that
        // carries the act id, and update and common modes send a modify request.
        if (type == TYPE_SIGNUP) {
            if (programid != -1) {
                mActTypeId = programid;
                programid = -1;
            }
            toRequestSignUp();
        } else if (type == TYPE_RE_SIGNUP) {
            toRequestSignUp();
        } else if (type == TYPE_UODATE_SIGNUP) {
            toRequestReSignUp();
        } else if (type == TYPE_COMMON_SIGNUP) {
            toRequestReSignUp();
        }
    }

    private void toRequestReSignUp() {
        // The duration field holds minutes and is sent multiplied by 60: 5 becomes "300". The
        // submit stream enables the button only while this field is non-empty.
        UserMobileReqArtFestivalMineModifyActData req = new UserMobileReqArtFestivalMineModifyActData();
        req.setActDesc(mDesEdit.getText().toString());
        req.setActId(String.valueOf(programid));
        req.setActName(mProgramNameLev.getContent());
        req.setActVideoUrl(uploadPath);
        Long time = (Long.valueOf(mTimeLev.getContent())) * 60;
        req.setTimeLong(String.valueOf(time));
        mPresenter.toRequestMineModifyInfo(req);
    }

    private void toRequestSignUp() {
        // Collects every form field into one sign-up request. The act id is added only when
        // programid is not -1.
        UserMobileReqArtFestivalMatchSignData req = new UserMobileReqArtFestivalMatchSignData();
        req.setMatchId(String.valueOf(Constants.MATCHID));
        if (programid != -1) {
            req.setActId(String.valueOf(programid));
        }
        req.setActSmallTypeId(String.valueOf(mActTypeId));
        req.setActName(mProgramNameLev.getContent());
        req.setMemberList(mAdp.getData());
        req.setMemberCount(mMatchNumLev.getContent());
        req.setTeamName(mGroupNameLev.getContent());
        // Same conversion from minutes as in toRequestReSignUp, using int: 12 becomes "720".
        int time = (Integer.valueOf(mTimeLev.getContent())) * 60;
        req.setTimeLong(String.valueOf(time));
        req.setActDesc(mDesEdit.getText().toString());
        req.setActVideoUrl(uploadPath);
        req.setBelongTo(mUnionLev.getContent());
        req.setContactName(mContractsNameLev.getContent());
        req.setContactPhone(mContractsPhoneLev.getContent());
        req.setContactCarId(mIdCardLev.getContent());
        req.setOccupation(mProfessionLev.getContent());
        req.setUnit(mUnitLev.getContent());
        mPresenter.toReuqestMatchSign(req);
    }

    private Observable<Boolean> isContentViewFilled(TextView tv) {
        return isEditTextInputTextObservable(tv);
    }

    private Observable<Boolean> isEditTextInputTextObservable(TextView tv) {
        // Maps each after-text-change event to whether the view's text is non-empty. RxBinding
        // emits the current text state when subscribed, so every field gives combineLatest a first
        // value at once.
        return RxTextView.afterTextChangeEvents(tv).map(new Function<TextViewAfterTextChangeEvent, Boolean>() {
            @Override
            public Boolean apply(TextViewAfterTextChangeEvent event) throws Exception {
                return !TextUtils.isEmpty(event.view().getText());
            }
        });
    }

    private Observable<Boolean> getRecyContent() {
        // Stores the emitter when subscribed and maps a member count to count > 0: 0 gives false,
        // 2 gives true.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                observableEmitterSignInCount = observableEmitter;
            }
        }).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                Logs.d("dwdwqdwqdqdqw", "integer:" + integer);
                return integer > 0;
            }
        });
    }

    private Observable<Boolean> getCurrenPathContent() {
        // Stores the emitter when subscribed; any non-empty local path or URL counts as present.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                observableEmitterVideoPath = observableEmitter;
            }
        }).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                return !TextUtils.isEmpty(s);
            }
        });
    }

    private Observable<Boolean> getCheckProtocal() {
        // Passes the raw checkbox states through without mapping them.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                observableEmitterProtocal = observableEmitter;
            }
        });
    }


    private void observieContentViewChangeUpdate() {

        Observable<Boolean> observable1 = Observable.combineLatest(isContentViewFilled(mProgramNameLev.getContentView()),
                isContentViewFilled(mTimeLev.getContentView()),
                isContentViewFilled(mDesEdit),
                new Function3<Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean mBoolean, @NonNull Boolean mBoolean2, @NonNull Boolean mBoolean3) throws Exception {
                        return mBoolean && mBoolean2 && mBoolean3;
                    }
                });
        Observable.combineLatest(observable1,
                getRecyContent(), getCurrenPathContent(), getCheckProtocal(), new Function4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) throws Exception {
                        return aBoolean && aBoolean2 && aBoolean3 && aBoolean4;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean mBoolean) throws Exception {
                // True registers the click listener again and turns the button red; false removes
                // the listener and turns it gray, so taps do nothing.
                if (mBoolean) {
                    mSubmitTv.setClickable(true);
                    setSubmitTvEvent();
                    mSubmitTv.setBackgroundColor(getHoldingActivity().getResources().getColor(R.color.text_red));
                } else {
                    mSubmitTv.setClickable(false);
                    mSubmitTv.setOnClickListener(null);
                    mSubmitTv.setBackgroundColor(getHoldingActivity().getResources().getColor(R.color.text_light_gray));
                }
            }
        });

        // Seeds the non-text sources once subscription has set the emitters: protocol true, the
        // current path (often "" until the saved entry loads), and count 2 because the member list
        // is hidden in this mode.
        observableEmitterProtocal.onNext(true);
        observableEmitterVideoPath.onNext(currentPath);
        observableEmitterSignInCount.onNext(2);
    }

    private void observieContentViewChange() {
        // Requires nine text fields to be non-empty: phone, programme name, member count, group
        // name, union, duration, description, contact name and id card.
        Observable<Boolean> observable1 = Observable.combineLatest(isContentViewFilled(mContractsPhoneLev.getContentView()),
                isContentViewFilled(mProgramNameLev.getContentView()),
                isContentViewFilled(mMatchNumLev.getContentView()),
                isContentViewFilled(mGroupNameLev.getContentView()),
                isContentViewFilled(mUnionLev.getContentView()),
                isContentViewFilled(mTimeLev.getContentView()),
                isContentViewFilled(mDesEdit),
                isContentViewFilled(mContractsNameLev.getContentView()),
                isContentViewFilled(mIdCardLev.getContentView()), new Function9<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean mBoolean, @NonNull Boolean mBoolean2, @NonNull Boolean
                            mBoolean3, @NonNull Boolean mBoolean4, @NonNull Boolean mBoolean5, @NonNull Boolean
                                                 mBoolean6, @NonNull Boolean mBoolean7, @NonNull Boolean mBoolean8, @NonNull Boolean mBoolean9) throws Exception {
                        return mBoolean && mBoolean2 && mBoolean3 && mBoolean4 && mBoolean5 && mBoolean6 && mBoolean7 && mBoolean8 && mBoolean9;

                    }
                });
        // The value from Observable.just(true) is ignored, so this result depends only on the unit
        // and profession fields.
        Observable<Boolean> observable2 = Observable.combineLatest(Observable.just(true),
                isContentViewFilled(mUnitLev.getContentView()), isContentViewFilled(mProfessionLev.getContentView()),
                new Function3<Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean1, Boolean aBoolean2) throws Exception {
                        return aBoolean1 && aBoolean2;
                    }
                });


        // The final gate combines both text groups with a member count above zero, a present video
        // path and the protocol state.
        Observable.combineLatest(observable1,
                observable2,
                getRecyContent(), getCurrenPathContent(), getCheckProtocal(), new Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4, Boolean aBoolean5) throws Exception {
                        return aBoolean && aBoolean2 && aBoolean3 && aBoolean4 && aBoolean5;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean mBoolean) throws Exception {
                if (mBoolean) {
                    mSubmitTv.setClickable(true);
                    setSubmitTvEvent();
                    mSubmitTv.setBackgroundColor(getHoldingActivity().getResources().getColor(R.color.text_red));
                } else {
                    mSubmitTv.setClickable(false);
                    mSubmitTv.setOnClickListener(null);
                    mSubmitTv.setBackgroundColor(getHoldingActivity().getResources().getColor(R.color.text_light_gray));
                }
            }
        });


        // Seeds the non-text sources. The count is the adapter size, which is 0 on a fresh
        // sign-up, so submit stays disabled until a member is added.
        observableEmitterProtocal.onNext(true);
        observableEmitterVideoPath.onNext(currentPath);
        observableEmitterSignInCount.onNext(mAdp.getData().size());
    }


    private void setUnionLevClick() {
        // throttleFirst ignores repeat taps within one second, so a quick double tap does not
        // request the list twice.
        RxView.clicks(mUnionLev).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mO) throws Exception {
                        showUnionListDialog();
                    }
                });

    }


    private void showUnionListDialog() {
        // The first tap requests the list, and the result builds the dialog in
        // setUserMobileArtFestivalMatchCommissionList; later taps show the saved dialog.
        if (mSelectUnionDialog == null) {
            mPresenter.getUserMobileArtFestivalMatchCommissionList();
        } else {
            mSelectUnionDialog.show();
        }
    }

    private SingleWheelDialogHelper<UserMobileResArtFestivalCommissionListData> createSelectDialog
            (List<UserMobileResArtFestivalCommissionListData> datas) {
        SingleWheelDialogHelper<UserMobileResArtFestivalCommissionListData> dialogHelper = new SingleWheelDialogHelper<>(getFragmentManager());
        dialogHelper.setDataList(datas);
        dialogHelper.setTextGetter2(new TextGetter2<UserMobileResArtFestivalCommissionListData>() {
            @Override
            public String getText(UserMobileResArtFestivalCommissionListData data) {
                return data.getIndustrialCommissionName();
            }
        });
        dialogHelper.setListener(new WheelDialogHelper.OnWheelSelectedListener<UserMobileResArtFestivalCommissionListData>() {
            @Override
            public void onSelected(int index, String showText, UserMobileResArtFestivalCommissionListData data) {
                mUnionLev.setContent(data.getIndustrialCommissionName());
            }
        });
        return dialogHelper;
    }


    private void uploadfile() {
        // Fetches the upload policy behind the loading dialog and passes it to actallUploadFile.
        // The loading dialog closes when the policy stream ends, and the progress dialog takes
        // over from there.
        showLoadingDialog();
        Request.upload().getCdnWebUploadPolicy()
                .compose(RxSchedulerHelper.<OssPolicyBean>transMain())
                .subscribe(new Observer<OssPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OssPolicyBean ossPolicyBean) {
                        actallUploadFile(ossPolicyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    private void actallUploadFile(OssPolicyBean ossPolicyBean) {
        // Uploads the file at currentPath with the policy, and the progress callback moves the
        // dialog. The returned string becomes uploadPath and triggers toRequest, so if the request
        // fails afterwards a retry sends the same URL without uploading again.
        dialog.show();
        FileUploadObserver<ResponseBody> fileUploadObserver = new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                dialog.dismiss();
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                Logs.d("dwdqwdqwdqwdqwdq", "progress:" + progress);
                dialog.setProgress(progress);
            }
        };
        Request.upload().uploadFile(new File(currentPath), ossPolicyBean, fileUploadObserver)
                .compose(RxSchedulerHelper.<String>transMain())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        uploadPath = s;
                        toRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // The toast includes the exception message.
                        showToast("上传视频失败,请稍后再试:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }


    private void setTypeLsvEvent() {
        // Same one-second throttle as the union field, so the type list is not requested twice.
        RxView.clicks(mTypeLsv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object mO) throws Exception {
                        showTypeDialog();
                    }
                });
    }


    private void showTypeDialog() {
        // The first tap requests the type list, which builds the dialog in setTypeListResults;
        // later taps reuse it.
        if (typeDialog == null) {
            mPresenter.toRequestTypeList();
        } else {
            typeDialog.show(getChildFragmentManager(), "类型选择");
        }
    }

    private void saveInfo(Bundle bundle) {
        // Stores only non-empty values, under keys that putInfo reads. Unit, profession, group
        // name, type and uploadPath are not saved.
        if (!TextUtils.isEmpty(mProgramNameLev.getContent())) {
            bundle.putString("programname", mProgramNameLev.getContent());
        }

        if (mAdp.getData().size() != 0) {
            ArrayList<String> data = new ArrayList<>();
            data.addAll(mAdp.getData());
            bundle.putStringArrayList("matchpersons", data);
        }

        if (!TextUtils.isEmpty(mMatchNumLev.getContent())) {
            bundle.putString("matchnum", mMatchNumLev.getContent());
        }

        if (!TextUtils.isEmpty(mUnionLev.getContent())) {
            bundle.putString("union", mUnionLev.getContent());
        }

        if (!TextUtils.isEmpty(mTimeLev.getContent())) {
            bundle.putString("matchtime", mTimeLev.getContent());
        }

        if (!TextUtils.isEmpty(mDesEdit.getText().toString())) {
            bundle.putString("des", mDesEdit.getText().toString());
        }

        if (!TextUtils.isEmpty(currentPath)) {
            bundle.putString("videopath", currentPath);
        }


        if (!TextUtils.isEmpty(mContractsNameLev.getContent())) {
            bundle.putString("contractname", mContractsNameLev.getContent());
        }

        if (!TextUtils.isEmpty(mContractsPhoneLev.getContent())) {
            bundle.putString("contractphone", mContractsPhoneLev.getContent());
        }


        if (!TextUtils.isEmpty(mIdCardLev.getContent())) {
            bundle.putString("idcard", mIdCardLev.getContent());
        }
    }

    /**
     * Does nothing for a null bundle; a missing key restores as an empty string.
     */
    private void putInfo(Bundle bundle) {
        if (bundle != null) {
            mProgramNameLev.setContent(bundle.getString("programname", ""));
            ArrayList<String> data = bundle.getStringArrayList("matchpersons");
            if (data != null) {
                mAdp.setNewData(data);
            }

            mMatchNumLev.setContent(bundle.getString("matchnum", ""));
            mUnionLev.setContent(bundle.getString("union", ""));
            mTimeLev.setContent(bundle.getString("matchtime", ""));
            mDesEdit.setText(bundle.getString("des", ""));
            currentPath = bundle.getString("videopath", "");
            // The thumbnail is rebuilt from the restored local path.
            if (!TextUtils.isEmpty(currentPath)) {
                createBitmap();
                mDeleteIm.setVisibility(View.VISIBLE);
            } else {
                mDeleteIm.setVisibility(View.INVISIBLE);
            }
            mContractsNameLev.setContent(bundle.getString("contractname", ""));
            mContractsPhoneLev.setContent(bundle.getString("contractphone", ""));
            mIdCardLev.setContent(bundle.getString("idcard", ""));
        }
    }


    public void postEvent() {
        // Posts FinishOther.OnFinishSignInCategoryEvent on the default EventBus for its
        // subscribers; both success callbacks call it before they open the mine index.
        EventBus.getDefault().post(new FinishOther.OnFinishSignInCategoryEvent());
    }


    /**
     * TextWatcher that enforces charMaxNum on one EditText. The description variant also updates
     * the counter on every change.
     */
    class CommentEditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        /**
         * Both constructors overwrite this default of 60.
         */
        private int charMaxNum = 60;
        private boolean isDesc = false;
        private EditText mEditText;

        public CommentEditChangedListener(int maxnnum, EditText editText) {
            charMaxNum = maxnnum;
            mEditText = editText;
        }

        public CommentEditChangedListener(int maxnnum, EditText editText, boolean isDesc) {
            charMaxNum = maxnnum;
            mEditText = editText;
            this.isDesc = isDesc;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (isDesc) {
                // The counter always shows "/60" whatever charMaxNum is, and it is used only for
                // the 60-character description.
                mDesNumTipTv.setText(s.length() + "/60");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

            /** 得到光标开始和光标结尾值 */
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();

            // When the text is over the limit it shows a toast and deletes from one character
            // before the selection start up to the selection end, which is the character just
            // typed when nothing is selected. It then sets the text again and puts the cursor
            // back.
            if (temp.length() > charMaxNum) {
                showToast("你输入的字数已经超过了限制");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);

            }
        }
    }

    private void createBitmap() {
        // Loads the thumbnail for currentPath. The Disposable is added in onSubscribe so that
        // onDestroy can cancel it, and an error leaves the previous image in place.
        CreateBitmap.getInstence(getHoldingActivity()).createBitmap(currentPath)
                .compose(RxSchedulerHelper.<Bitmap>transMain())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBitmapDisposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        mVideoIm.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
