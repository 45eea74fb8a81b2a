/*
 * Produces a preview bitmap for a video path, wrapped in an RxJava Observable. One shared instance
 * holds a Context, which it uses only to load a fallback drawable when no frame can be read.
 * createBitmap defers to createVideoBitmap, which emits one value and maps it through
 * createVideoThumbnail, so frame extraction runs only when someone subscribes, on whatever
 * scheduler the caller applies. detch clears both the Context and the shared instance, so the next
 * getInstence call builds a new one from its argument.
 */
package com.valrorio.app.module.act.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.commonlib.Utils.Logs;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

public class CreateBitmap {
    private static CreateBitmap instence;
    private Context mContext;
    private CreateBitmap(Context context){
        this.mContext = context;
    }

    /**
     * Lazy singleton: the Context passed on the first call, or on the first call after detch, is
     * kept, and later arguments are ignored.
     */
    public static CreateBitmap getInstence(Context context){
        if(instence==null){
            instence = new CreateBitmap(context);
        }
        return instence;
    }
    public Observable<Bitmap> createBitmap(String currenvideopath){
        return createVideoBitmap(currenvideopath);
    }


    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // From API 14 the header-map overload is used; the map is empty, so no extra
                // request headers are sent.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // With no time argument, getFrameAtTime picks a representative frame; any failure
            // leaves bitmap null so the fallback below applies.
            bitmap = retriever.getFrameAtTime();
        }
        catch (IllegalArgumentException ex) {
            Logs.d("dwqdqdqdwqdwqdwq","error:"+ex.getMessage());
            ex.printStackTrace();
        }
        catch (RuntimeException ex) {
            Logs.d("dwqdqdqdwqdwqdwq","error:"+ex.getMessage());
            ex.printStackTrace();
        }
        finally {
            // release runs whether or not extraction failed, and its own exceptions are swallowed
            // so they cannot replace the result.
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
        // A null frame falls back to the bundled home_art_bg1 image, so subscribers still get a
        // bitmap when the video can't be read.
        if(bitmap == null){
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.home_art_bg1);
        }
        return bitmap;
    }

    private Observable<Bitmap> createVideoBitmap(final String currenvideopath){
        // just(true) is a one-item trigger whose value is ignored; an exception thrown inside map
        // reaches the subscriber's onError.
        return Observable.just(true)
                .map(new Function<Boolean, Bitmap>() {
                    @Override
                    public Bitmap apply(Boolean aBoolean) throws Exception {
                        return createVideoThumbnail(currenvideopath, 800, 400);
                    }
                });
    }

    public void detch() {
        this.mContext = null;
        this.instence = null;
    }
}
