/*
 * Shows a camera preview with a framing overlay and scans for QR codes. Surface creation opens the
 * camera and starts a decode HandlerThread. Each one-shot preview frame is posted to that thread,
 * rotated and cropped to the frame area, and decoded by zxing. The outcome returns to the main
 * thread, which either asks for another frame or, once, hands the text to the listener. Surface
 * destruction stops the preview and quits the thread.
 */
package com.valrorio.app.module.qrscan.capture;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * 二维码扫描Fragment：相机预览 + 取景框，预览帧在后台线程用 zxing 解码，
 * 识别成功后在主线程把结果交给 CaptureQRCodeListener（只回调一次）。
 */
public class CaptureFragment extends Fragment {

    /**
     * Null when the no-argument constructor ran, in which case a found code stops scanning but is
     * not reported.
     */
    private final QRCodeHelper.CaptureQRCodeListener mListener;
    private ImageView mPreViewFrame;

    /** 系统重建Fragment时使用；此时没有监听器，识别结果不回调 */
    public CaptureFragment() {
        this(null);
    }

    public CaptureFragment(QRCodeHelper.CaptureQRCodeListener listener) {
        mListener = listener;
    }

    /** 配置预览View边框，扫描区域取该View在屏幕上的区域 */
    public void setPreViewFrame(ImageView frame) {
        // Must be called before onCreateView, because the view is passed to the viewfinder only
        // there.
        mPreViewFrame = frame;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // A new viewfinder and Scanner are built for every view creation, so each recreated view
        // scans from a clean state.
        CaptureViewfinderView viewfinder = new CaptureViewfinderView(context, null);
        viewfinder.setFrameView(mPreViewFrame);
        FrameLayout root = new FrameLayout(context);
        // The preview is added first so that the viewfinder, added next, draws on top of it in the
        // FrameLayout.
        root.addView(new Scanner(viewfinder, mListener).createPreview(context));
        root.addView(viewfinder);
        return root;
    }

    /**
     * 相机与解码：Surface 可用时打开相机并开始预览，每次取一帧交给解码线程，
     * 解码失败取下一帧，成功后停止取帧并回调；Surface 销毁时释放相机。
     */
    public static class Scanner implements SurfaceHolder.Callback, Camera.PreviewCallback {

        private static final String TAG = "CaptureScanner";
        private final CaptureViewfinderView mViewfinder;
        private final QRCodeHelper.CaptureQRCodeListener mListener;
        /**
         * One reader is reused for every frame; the hints are set once and reset runs after each
         * decode.
         */
        private final MultiFormatReader mReader = new MultiFormatReader();
        /**
         * Posts decode outcomes back to the main thread, where the camera calls and listener
         * dispatch happen.
         */
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private HandlerThread mDecodeThread;
        private Handler mDecodeHandler;
        private Camera mCamera;
        /**
         * Becomes true on the first decoded text and stops further frame requests; surfaceCreated
         * sets it back to false.
         */
        private boolean mDone;

        public Scanner(CaptureViewfinderView viewfinder, QRCodeHelper.CaptureQRCodeListener listener) {
            mViewfinder = viewfinder;
            mListener = listener;
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // Limiting formats to QR_CODE keeps zxing from trying other barcode readers on every
            // frame.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            // zxing calls this hint's callback with candidate points found while decoding a frame.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(viewfinder));
            mReader.setHints(hints);
        }

        /** 相机预览的 SurfaceView，Surface 的创建与销毁决定相机的打开与释放 */
        public SurfaceView createPreview(Context context) {
            SurfaceView surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(this);
            return surfaceView;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Camera.open opens the first back-facing camera and returns null if there is
                // none; the next line then throws NullPointerException, which the RuntimeException
                // catch handles.
                mCamera = Camera.open();
                // Only the on-screen preview is turned 90 degrees for portrait; the frame data
                // stays landscape, which is why decode rotates it.
                mCamera.setDisplayOrientation(90);
                Camera.Parameters parameters = mCamera.getParameters();
                List<String> focusModes = parameters.getSupportedFocusModes();
                // Continuous autofocus is used only where the device lists it; otherwise the
                // camera keeps its default focus mode.
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.setParameters(parameters);
                }
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                // 没有相机或没有相机权限：不扫描
                Log.w(TAG, "open camera failed", e);
                // Releases a camera that opened but failed later. No decode thread exists yet, so
                // only the camera part runs.
                surfaceDestroyed(holder);
                return;
            }
            // The decode thread is started only after preview has begun, so a failed open leaves
            // no thread running.
            mDecodeThread = new HandlerThread("decode");
            mDecodeThread.start();
            mDecodeHandler = new Handler(mDecodeThread.getLooper());
            mDone = false;
            // Starts the frame-decode-request loop with the first one-shot frame.
            requestFrame();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCamera != null) {
                // The callback is cleared before stopping, so no further frame is delivered to a
                // camera that is being released.
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            if (mDecodeThread != null) {
                // Quitting drops decode tasks still queued; a decode that is already running
                // finishes, and its result post then calls requestFrame, which does nothing
                // because mCamera is null.
                mDecodeThread.quit();
                mDecodeThread = null;
            }
        }

        private void requestFrame() {
            if (mCamera != null && !mDone) {
                // A one-shot callback delivers exactly one frame, so at most one frame is being
                // decoded at a time and the next is requested only after a miss.
                mCamera.setOneShotPreviewCallback(this);
            }
        }

        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            // The preview size is read here because the Runnable needs the frame's dimensions and
            // has no access to the camera.
            final Camera.Size size = camera.getParameters().getPreviewSize();
            // Null before the first successful surfaceCreated, in which case the frame is dropped.
            if (mDecodeHandler != null) {
                mDecodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decode(data, size.width, size.height);
                    }
                });
            }
        }

        private void decode(byte[] data, int width, int height) {
            int viewWidth = mViewfinder.getWidth(), viewHeight = mViewfinder.getHeight();
            // 竖屏显示时预览帧是横向的：把亮度平面顺时针旋转 90°
            if (viewHeight > viewWidth && width > height) {
                // Only the first width*height bytes, the luminance plane, are copied; the colour
                // data is dropped because the luminance source reads only luminance.
                byte[] rotated = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Source (x, y) goes to row x, column height-1-y of the new image. With a
                        // 4x3 frame, pixel (0,0) lands at index 2, the top-right of the 3-wide
                        // result, which makes the rotation clockwise.
                        rotated[x * height + height - 1 - y] = data[y * width + x];
                    }
                }
                data = rotated;
                // After rotating, width and height swap so they describe the new image.
                int tmp = width;
                width = height;
                height = tmp;
            }
            // 扫描区域换算到图像坐标；取景框还没有区域时解码整帧
            Rect frame = mViewfinder.getFramingRect();
            Rect crop = new Rect(0, 0, width, height);
            if (!frame.isEmpty() && viewWidth > 0 && viewHeight > 0) {
                // For example, a 720x1280 rotated frame under a 1080x1920 view gives sx = sy =
                // 0.667. The default frame (216, 636)-(864, 1284) then maps to the crop (144,
                // 424)-(576, 856).
                float sx = width / (float) viewWidth, sy = height / (float) viewHeight;
                crop.set((int) (frame.left * sx), (int) (frame.top * sy), (int) (frame.right * sx), (int) (frame.bottom * sy));
                // This clamps the crop inside the image. If there is no overlap the Rect is left
                // unchanged, and the luminance source then throws IllegalArgumentException, which
                // the catch below treats as a miss.
                crop.intersect(0, 0, width, height);
                // Published so the viewfinder can map result points from crop-image coordinates
                // back to view coordinates.
                mViewfinder.mScaleX = sx;
                mViewfinder.mScaleY = sy;
            }
            Result result = null;
            try {
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        data, width, height, crop.left, crop.top, crop.width(), crop.height(), false))));
            } catch (ReaderException | IllegalArgumentException e) {
                // 本帧没有识别到，继续下一帧
            } finally {
                // Reset after every attempt, successful or not, so that state kept by
                // decodeWithState does not carry into the next frame.
                mReader.reset();
            }
            final String text = result == null ? null : result.getText();
            // All outcomes go through the main thread, so mDone and requestFrame are touched only
            // there.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (text == null) {
                        // A miss asks for the next frame; requestFrame does nothing if the camera
                        // has already been released or a result was already delivered.
                        requestFrame();
                    } else if (!mDone) {
                        mDone = true;
                        if (mListener != null) {
                            mListener.onResult(text);
                        }
                    }
                }
            });
        }
    }
}
