/*
 * Shows a non-cancelable dialog with a member uid, a barcode image and a QR code image, or a
 * network-error panel in their place. Values and listeners must be set through the setters or the
 * nested Builder before the dialog is shown, because initView reads them only once, from
 * onActivityCreated, after ButterKnife has bound the views in onCreateView. The host switches
 * panels with switchContentPanel. Tapping the error panel returns to the code panel and asks the
 * host to retry through OnRetryListener. Closing goes through dismiss, which then notifies
 * OnDialogDismissListener.
 */
package com.valrorio.app.module.offlinepay.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.util.GlideUtil;

/**
 * 商品条码，会员二维码对话框
 */
public class QrCodeDialog extends DialogFragment {

    @BindView(R.id.tv_user_uid)
    TextView mTvUid;
    @BindView(R.id.img_bar_code)
    ImageView mImgBarCode;
    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.layout_code_info)
    ViewGroup mLayoutCodeInfo;
    @BindView(R.id.layout_net_error)
    ViewGroup mLayoutNetError;

    private OnDialogDismissListener mDismissListener;
    private OnRetryListener mRetryListener;

    /**
     * Each display value is applied only when non-empty, so a null or empty value leaves the
     * matching view as the layout defines it.
     */
    private String uid;
    private String barCode;
    private String qrCode;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setDismissListener(OnDialogDismissListener listener) {
        this.mDismissListener = listener;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_qr_code, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to run before super.onCreateDialog, because the base dialog is created with
        // the theme that setStyle stores.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.alert_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when initView fills them.
        initView();
    }

    private void initView() {
        // Back presses and outside touches do not close the dialog; only the close button's
        // cancel, which calls dismiss, does.
        setCancelable(false);

        if (!TextUtils.isEmpty(barCode)) {
            GlideUtil.loadImage(getContext(), barCode, mImgBarCode);
        }
        if (!TextUtils.isEmpty(qrCode)) {
            GlideUtil.loadImage(getContext(), qrCode, mImgQrCode);
        }
        if (!TextUtils.isEmpty(uid)) {
            mTvUid.setText(formatUid(uid));
        }
        
        //默认显示二维码信息
        mLayoutCodeInfo.setVisibility(View.VISIBLE);
        mLayoutNetError.setVisibility(View.GONE);
        // A tap on the error panel first restores the code panel and then asks the host to retry;
        // a new failure has to be shown again with switchContentPanel(true).
        mLayoutNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchContentPanel(false);
                if (mRetryListener != null) {
                    mRetryListener.onRetry();
                }
            }
        });
    }

    /**
     * 前三组每4位加一个分隔符，剩余部分原样追加
     */
    private String formatUid(String uid) {
        // While more than 4 characters remain, splits off at most three 4-character groups, each
        // followed by U+2000 (en quad). For example, "1234567890123456789" becomes "1234 5678 9012
        // 3456789" with U+2000 in place of each space, and "12345678" gives "1234", U+2000,
        // "5678". A uid of 4 or fewer characters comes back unchanged.
        String origin = uid;
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; origin.length() > 4; i++) {
            if (i < 3) {
                String hand = origin.substring(0, 4);
                sBuilder.append(hand).append("\u2000");
                origin = origin.substring(4);
            } else {
                break;
            }
        }
        sBuilder.append(origin);

        return sBuilder.toString();
    }

    @OnClick(R.id.img_btn_delete)
    void cancel() {
        // Bound to img_btn_delete by the view binding; it goes through the overridden dismiss so
        // that the dismiss listener fires.
        dismiss();
    }

    /**
     * 切换网络异常或二维码界面
     *
     * @param error 是否发送网络请求异常
     */
    public void switchContentPanel(boolean error) {
        // true shows the error panel and false the code panel; call it only after the views are
        // bound, since both panels are dereferenced.
        if (error) {
            showNetError();
        } else {
            showQrCode();
        }
    }

    private void showNetError() {
        mLayoutNetError.setVisibility(View.VISIBLE);
        mLayoutCodeInfo.setVisibility(View.GONE);
    }

    private void showQrCode() {
        mLayoutNetError.setVisibility(View.GONE);
        mLayoutCodeInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismiss() {
        // The listener runs after the base dismiss, and only for calls that reach this method.
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    /**
     * Collects the same values and listeners and copies them into a fresh dialog in build, so each
     * build call yields a new dialog.
     */
    public static class Builder {
        private String uid;
        private String barCode;
        private String qrCode;
        private OnDialogDismissListener mDismissListener;
        private OnRetryListener mRetryListener;

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setBarCode(String barCode) {
            this.barCode = barCode;
            return this;
        }

        public Builder setQrCode(String qrCode) {
            this.qrCode = qrCode;
            return this;
        }

        public Builder setOnDismissListener(OnDialogDismissListener listener) {
            this.mDismissListener = listener;
            return this;
        }

        public Builder setOnRetryListener(OnRetryListener listener) {
            this.mRetryListener = listener;
            return this;
        }

        public QrCodeDialog build() {
            QrCodeDialog dialog = new QrCodeDialog();
            dialog.setUid(uid);
            dialog.setBarCode(barCode);
            dialog.setQrCode(qrCode);
            dialog.setDismissListener(mDismissListener);
            dialog.setOnRetryListener(mRetryListener);
            return dialog;
        }

    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
