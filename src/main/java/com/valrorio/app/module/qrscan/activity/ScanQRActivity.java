/*
 * QR scanning screen. It places a CaptureFragment in the camera container and limits the scan area
 * to the frame image's bounds. A scan line moves up and down the scan area. When a code is
 * decoded, the text is returned under RESULT_DATA with RESULT_OK and the screen closes. The back
 * button only finishes, so no result data is set. Subclasses may change getLayout, but that layout
 * must keep the same view ids.
 */
package com.valrorio.app.module.qrscan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrorio.app.module.qrscan.R;
import com.valrorio.app.module.qrscan.capture.CaptureFragment;
import com.valrorio.app.module.qrscan.capture.QRCodeHelper;

/**
 * 二维码扫描界面
 *
 */
public class ScanQRActivity extends AppCompatActivity implements QRCodeHelper.CaptureQRCodeListener {

    /** 传出扫描结果数据名称. */
    public static final String RESULT_DATA = "resultData";

    /** “闪光”图片. */
    private ImageView mScanLineView;

    /** Fragment布局. */
    private FrameLayout mCameraLayout;

    /** 扫描区域布局. */
    private FrameLayout mScanImgLayout;

    private CaptureFragment mScanFragment;

    /** 扫描框. */
    private ImageView mScanFrameImg;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

        mCameraLayout = (FrameLayout) findViewById(R.id.index_scan_camera_layout);
        mScanImgLayout = (FrameLayout) findViewById(R.id.index_scan_scan_img_layout);
        mScanFrameImg = (ImageView) findViewById(R.id.index_scan_scan_frame_img);
        mScanLineView = (ImageView) findViewById(R.id.index_scan_scan_move_img);

        // 布局加载完成后, 再执行下列操作
        mScanImgLayout.post(new Runnable() {
            @Override
            public void run() {
                // 获取布局的高度
                int layoutHeight = mScanImgLayout.getMeasuredHeight();
                int imageHeight = mScanLineView.getMeasuredHeight();

                // Moves the line from half its height above its start to a fraction of its
                // parent's height. With a 400px layout as the parent and a 20px line, it goes from
                // -10px to 0.975 × 400 = 390px, so the line's centre sweeps from edge to edge. The
                // integer division rounds odd heights down: 21 gives -10.
                TranslateAnimation animation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, - imageHeight / 2,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1f - ((imageHeight * 0.5f) / layoutHeight)
                );

                // Each sweep takes 4 seconds, and REVERSE repeats make the line travel back and
                // forth.
                animation.setDuration(4000);
                animation.setStartTime(0);
                animation.setRepeatCount(Integer.MAX_VALUE);
                animation.setRepeatMode(TranslateAnimation.REVERSE);
                mScanLineView.startAnimation(animation);
            }
        });

        // This activity is the capture listener, so decoded text arrives in onResult.
        mScanFragment = new CaptureFragment(this);
        // 配置预览View边框, 扫描区域会顺着该View的边框截取
        mScanFragment.setPreViewFrame(mScanFrameImg);

        // Replaces whatever the camera container holds, so the scanner preview fills it.
        getSupportFragmentManager().beginTransaction().replace(R.id.index_scan_camera_layout, mScanFragment, "扫描框").commit();

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 二维码扫描页面布局ID.
     *
     * @return  布局ID
     */
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void onResult(String result) {
        Log.d("qrqscan", "onResult");
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, result);
        setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult delivers the text to the caller.
        finish();
    }
}
