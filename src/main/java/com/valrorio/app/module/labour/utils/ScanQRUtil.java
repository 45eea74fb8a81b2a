/*
 * Runs a QR-scan flow for a hosting fragment and acts on the scanned text. Once the ID-card audit
 * observable emits and camera permission is granted, it opens the scanner and reads the returned
 * string. JSON whose type is "activeOffline" is sent to the server, with the stored location if
 * one was set, and the response is shown in a confirmation dialog that can open the activity info
 * screen. Plain text without "type" opens as a web page, a "type=1" query has its first parameter
 * decrypted to a store id for the payment screen, and anything else shows a failure toast. onDetch
 * and onReset toggle a flag that suppresses the error toast and the dialog.
 */
package com.valrorio.app.module.labour.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivirix.modules.usermobilegoods.data.request.MobileActiveOfflineBean;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqActiveOfflineData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveOfflineData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.LabourShopActivityInfoFragment;
import com.valrorio.app.module.labour.view.LabourUnionPayFragment;
import com.valrorio.app.module.permissionlib.PermissionCallback;
import com.valrorio.app.module.permissionlib.PermissionHelper;
import com.valrorio.app.module.qrscan.activity.ScanQRActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.util.AES128Utils;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.dialog.ActivityDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ScanQRUtil {
    private UsualFragment mForm;
    /**
     * -1 means "no location yet"; getLocationInfo only tests lat against it, so lng and address
     * are sent only when lat was set.
     */
    private double lat = -1;
    private double lng = -1;
    private String address = "";
    /**
     * Set by onDetch and cleared by onReset; it is read only before the request-error toast and
     * before the dialog is shown.
     */
    private boolean isOnDetch = false;

    public ScanQRUtil(UsualFragment fragment) {
        mForm = fragment;
    }

    public void setLocation(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public void clickqr() {
            // The emitted Boolean is never inspected, so any emitted value, false included, leads
            // on to the camera permission request.
            UserHelper.getInstance().requestIdCardAudit(mForm).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean mBoolean) throws Exception {
                    // Only the granted callback continues to the scanner; denial and a blocked
                    // request end the flow silently.
                    PermissionHelper.getPermissionManager(mForm.getHoldActivity(), new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted() {
                            toScan();
                        }

                        @Override
                        public void onPermissionsDenied() {

                        }

                        @Override
                        public void forbiddenPermissionsRequest() {

                        }
                    }).requestPermissions(Manifest.permission.CAMERA);
                }
            });
    }

    private void toScan() {
        Logs.d("qrqscan", "toScan");
        Intent intent = new Intent(mForm.getHoldActivity(), ScanQRActivity.class);
        // Request code 1 is not checked in the listener below, so whatever result reaches this
        // listener is treated as the scan result.
        mForm.startActivityForResult(intent, 1);
        mForm.setResultListener(new UsualFragment.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Logs.d("qrqscan", "onActivityResult");
                if (resultCode == Activity.RESULT_OK) {
                    Logs.d("qrqscan", "Activity.RESULT_OK");
                    if (data != null) {
                        String result = data.getStringExtra("resultData");
                        try {
                            // If parsing throws, including a NullPointerException when the bean's
                            // type is null, the catch swallows it and the text falls through to
                            // plain-text handling; a parsed bean of another type returns with no
                            // toast.
                            MobileActiveOfflineBean bean = ParseUtil.parseObject(result, MobileActiveOfflineBean.class);
                            if (bean != null) {
                                if (bean.getType().equals("activeOffline")) {
                                    getLocationInfo(bean);
                                }
                                return;
                            }
                        } catch (Exception e) {

                        }
                        Logs.d("qrqscan", "msg:" + result);
                        // An empty or null result skips every branch and ends at the failure
                        // toast.
                        if (!TextUtils.isEmpty(result)) {
                            // Text with no "type" substring is taken as a web address and opened
                            // directly.
                            if (!result.contains("type")) {
                                FragmentJumpUtil.toWeb(mForm, "详情", result);
                                return;
                            }
                            if (result.contains("?")) {
                                if (result.contains("type=1")) {
                                    // Trace for "x?s=ABC&type=1": substring from "?" gives
                                    // "?s=ABC&type=1", splitting on "&" gives ["?s=ABC",
                                    // "type=1"], and splitting the first piece on "=" gives ["?s",
                                    // "ABC"], so the encrypted store id is the value of the first
                                    // query parameter.
                                    String[] storexml = result.substring(result.indexOf("?")).split("&");
                                    String[] encryptid = storexml[0].split("=");
                                    if (encryptid.length >= 2) {
                                        try {
                                            String storeidpwd = encryptid[1];
                                            Logs.d("qrqscan", "加密,storedid:" + storeidpwd);
                                            // A decrypt failure or a non-numeric plaintext throws
                                            // into the catch, which shows the failure toast and
                                            // returns.
                                            String storid = AES128Utils.decrypt(storeidpwd);
                                            Logs.d("qrqscan", "解密,storedid:" + storid);
                                            Long storidl = Long.valueOf(storid);
                                            Intent intent = new Intent();
                                            intent.putExtra("storid", storidl);
                                            mForm.startFrameActivity(LabourUnionPayFragment.class, intent);
                                            return;
                                        } catch (Exception e) {
                                            Toast.makeText(mForm.getHoldActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for empty text, text containing "type" but no "?", no "type=1",
                        // or a first parameter without "=".
                        Toast.makeText(mForm.getHoldActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mForm.getHoldActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A cancelled or failed scan is only logged; the user sees nothing.
                    Logs.d("qrqscan", "results,扫码失败,请重试");
                }
            }
        });
    }

    private void getLocationInfo(MobileActiveOfflineBean bean) {
        // Without a location the request carries only the activity and store ids; address, lat and
        // lng stay unset.
        if (lat != -1) {
            UserMobileReqActiveOfflineData data = new UserMobileReqActiveOfflineData();
            data.setActiveId(bean.getActiveId());
            data.setStoreId(bean.getStoreId());
            data.setAddr(address);
            data.setLat(lat);
            data.setLng(lng);
            getActivityOffline(data);
        } else {
            UserMobileReqActiveOfflineData data = new UserMobileReqActiveOfflineData();
            data.setActiveId(bean.getActiveId());
            data.setStoreId(bean.getStoreId());
            getActivityOffline(data);
        }
    }

    private void getActivityOffline(UserMobileReqActiveOfflineData data) {
        // The loading dialog is dismissed in onError and onComplete, not in onNext, so it can
        // still be visible while the result dialog is built.
        mForm.showLoadingDialog();
        Request.shop().getUserMobileActiveOfflineScan(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                Observer<UserMobileResActiveOfflineData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserMobileResActiveOfflineData userMobileResActiveOfflineData) {
                        showActivityDialog(userMobileResActiveOfflineData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mForm.dismissLoadingDialog();
                        // The loading dialog is always dismissed, but the toast is skipped once
                        // the host has called onDetch.
                        if (!isOnDetch) {
                            Toast.makeText(mForm.getHoldActivity(), "扫码失败,请重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        mForm.dismissLoadingDialog();
                    }
                });

    }

    private void showActivityDialog(UserMobileResActiveOfflineData data) {
        ActivityDialog dialog = ActivityDialog.create(mForm.getHoldActivity(),
                data.getNickname(), data.getPhone());
        dialog.setOnConfirmClickListener(new ActivityDialog.OnConfirmClickListener() {
            @Override
            public void onClick() {
                // A null or negative activeId means the store has no activity and zero means it
                // has ended; only a positive id opens the info screen, which reads the whole
                // response back from the "OfflineData" extra. The dialog is dismissed on every
                // branch.
                if (data.getActiveId() == null){
                    Toast.makeText(mForm.getHoldActivity(), "非常抱歉，此商家没有活动！", Toast.LENGTH_SHORT).show();
                }else if(data.getActiveId()<0){
                    Toast.makeText(mForm.getHoldActivity(), "非常抱歉，此商家没有活动!", Toast.LENGTH_SHORT).show();
                }else if(data.getActiveId()==0){
                    Toast.makeText(mForm.getHoldActivity(), "非常抱歉，活动已结束!", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("OfflineData", data);
                    mForm.startFrameActivity(LabourShopActivityInfoFragment.class, intent);
                }
                dialog.dismiss();
            }
        });
        // The listener is attached either way, but the dialog is only shown while not detached.
        if (!isOnDetch) {
            dialog.show();
        }
    }

    public void onDetch() {
        isOnDetch = true;
    }

    public void onReset() {
        isOnDetch = false;
    }
}
