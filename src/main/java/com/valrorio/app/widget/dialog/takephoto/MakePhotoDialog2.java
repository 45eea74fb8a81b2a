/*
 * Bottom-sheet chooser that gets an image from the camera or the gallery, optionally crops and
 * compresses it, and reports the resulting file path. The labels given to createDialog become
 * rows: row 0 starts the camera, every later row starts the album picker, and a last row cancels.
 * While the other app is open the dialog is only hidden; onActivityResult picks the source file,
 * copying gallery content into the cache first, runs process, hands the listener a one-element
 * list and dismisses. Crop and compress settings are read only when a result arrives, so set them
 * before the user picks.
 */
package com.valrorio.app.widget.dialog.takephoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * 拍照/相册选择对话框：底部列出 createDialog 传入的选项（第一项拍照，第二项从相册选择）与“取消”。
 * 取得图片后按裁剪配置居中裁剪并缩放到输出大小，按压缩配置限制宽高与文件大小，
 * 结果保存到缓存目录，通过 MakePhotoListener.onComplete 返回文件路径。
 */
public class MakePhotoDialog2 extends DialogFragment implements IGetPhoto {

    /**
     * Argument key for the row labels; onCreateDialog reads the array's length, so it must be
     * present.
     */
    protected static final String KEY_ITEMS = "items";
    private static final int REQUEST_CAMERA = 0x2101;
    private static final int REQUEST_ALBUM = 0x2102;

    /**
     * Optional; without a listener the processed file is still written, but no one is told its
     * path.
     */
    private MakePhotoListener mListener;
    /** aspectX, aspectY, outputX, outputY */
    private int[] mCropConfig;
    /** maxSize(字节), maxWidth, maxHeight */
    private int[] mCompressConfig;
    /**
     * Set just before the camera starts and read back when its result arrives.
     */
    private File mCameraFile;

    public static MakePhotoDialog2 createDialog(String... items) {
        MakePhotoDialog2 dialog = new MakePhotoDialog2();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle so the labels survive the fragment being recreated.
        args.putStringArray(KEY_ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setOnMakePhotoListener(MakePhotoListener listener) {
        mListener = listener;
    }

    @Override
    public void setCropConfig(int aspectX, int aspectY, int outputX, int outputY) {
        // aspectX and aspectY must be nonzero, because process divides by both.
        mCropConfig = new int[]{aspectX, aspectY, outputX, outputY};
    }

    @Override
    public void setCompressConfig(int maxSize, int maxWidth, int maxHeight) {
        // maxSize limits the JPEG size in bytes; the two dimensions bound the long and short
        // sides, in either order, since process takes their max and min.
        mCompressConfig = new int[]{maxSize, maxWidth, maxHeight};
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Null arguments make this line throw, so create the dialog through createDialog; an empty
        // array leaves only the cancel row.
        String[] items = getArguments().getStringArray(KEY_ITEMS);
        for (int i = 0; i < items.length; i++) {
            // Only index 0 opens the camera; with three labels, rows 1 and 2 both open the album.
            final boolean camera = i == 0;
            addItem(layout, items[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (camera) {
                        toCamera();
                    } else {
                        toAlbum();
                    }
                }
            });
        }
        addItem(layout, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // Bottom gravity plus full width makes the dialog sit along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void addItem(LinearLayout layout, String text, View.OnClickListener l) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 50 dp in pixels for each row.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        item.setOnClickListener(l);
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    private File newCacheFile(String prefix) {
        // Uses the internal cache when external storage is not available.
        File dir = getActivity().getExternalCacheDir() != null ? getActivity().getExternalCacheDir() : getActivity().getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private void toCamera() {
        mCameraFile = newCacheFile("camera_");
        // The authority is the package name plus .fileProvider; it must match a FileProvider
        // declared for this app that exposes the cache directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the capture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 等待结果时只隐藏对话框，Fragment 保留以接收 onActivityResult
        getDialog().hide();
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void toAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        getDialog().hide();
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File source = null;
        try {
            // If the camera reports OK but wrote nothing, the length check below skips the empty
            // file.
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA) {
                source = mCameraFile;
            } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
                // Gallery content may come from any provider, so it is copied into a local file
                // that process can decode by path.
                source = newCacheFile("album_");
                InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                try {
                    OutputStream out = new FileOutputStream(source);
                    try {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
            // Canceled results, missing data and empty files skip the callback and go straight to
            // the dismiss.
            if (source != null && source.length() > 0) {
                String path = process(source).getAbsolutePath();
                if (mListener != null) {
                    mListener.onComplete(Collections.singletonList(path));
                }
            }
        } catch (IOException e) {
            // A failed copy or process is only printed; the listener is not called, but the dialog
            // still dismisses.
            e.printStackTrace();
        }
        // The state-loss variant, because a result can arrive after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }

    /** 依次按裁剪、压缩配置处理图片；都未配置时原样返回 */
    private File process(File source) throws IOException {
        // With neither config set, the source is returned unchanged: the capture itself, or the
        // gallery copy.
        if (mCropConfig == null && mCompressConfig == null) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Decode limit: the longer compress bound, or 2048 when only cropping is set.
        int maxLong = mCompressConfig != null ? Math.max(mCompressConfig[1], mCompressConfig[2]) : 2048;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved image would still reach maxLong: a 4000 px side
        // with maxLong 1280 goes from 1 to 2 (2000 ≥ 1280) and stops, since 1000 < 1280, so it
        // decodes at 2000.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxLong) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Files that cannot be decoded are passed back unprocessed.
        if (bitmap == null) {
            return source;
        }
        if (mCropConfig != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // Largest centered rectangle with the target aspect: for 2000x1500 at 1:1, cropW =
            // min(2000, 1500) = 1500 and cropH = 1500, taken at offset (250, 0).
            int cropW = Math.min(w, h * mCropConfig[0] / mCropConfig[1]);
            int cropH = cropW * mCropConfig[1] / mCropConfig[0];
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            // The crop is then scaled to exactly outputX by outputY, whatever its own aspect.
            bitmap = Bitmap.createScaledBitmap(cropped, mCropConfig[2], mCropConfig[3], true);
        }
        if (mCompressConfig != null) {
            int longSide = Math.max(mCompressConfig[1], mCompressConfig[2]);
            int shortSide = Math.min(mCompressConfig[1], mCompressConfig[2]);
            // Picks one scale that fits both sides and never enlarges: 2000x1000 with bounds 1000
            // and 800 gives min(0.5, 0.8) = 0.5, so 1000x500.
            float scale = Math.min(1f, Math.min(longSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()),
                    shortSide / (float) Math.min(bitmap.getWidth(), bitmap.getHeight())));
            if (scale < 1f) {
                // Math.max(1, …) keeps a side of a very thin image from truncating to zero.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        // The output is always JPEG, even for a PNG source, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Tries quality 90, 80 and so on down to 10 until the bytes fit maxSize; if quality 10 is
        // still too big, that result is kept anyway.
        while (mCompressConfig != null && bytes.size() > mCompressConfig[0] && quality > 10) {
            bytes.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The result goes to a new photo_ file, and the camera or album source file stays in the
        // cache.
        File result = newCacheFile("photo_");
        FileOutputStream out = new FileOutputStream(result);
        try {
            bytes.writeTo(out);
        } finally {
            out.close();
        }
        return result;
    }
}
