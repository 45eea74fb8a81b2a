package org.afinal.simplecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for ASimpleCache (org.afinal.simplecache.ACache), written from this app's calls: a key/value
 * cache with one file per key in a directory, so values outlive the instance. Each file holds the expiry
 * time (ms, 0 = never) followed by the value's bytes; an expired entry reads as null and is deleted.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File mDir;

    private ACache(File dir) {
        if (!dir.exists() && !dir.mkdirs()) throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        mDir = dir;
    }

    /** The cache under the app's cache dir. */
    public static ACache get(Context ctx) {
        return get(new File(ctx.getCacheDir(), "ACache"));
    }

    public static ACache get(File cacheDir) {
        return new ACache(cacheDir);
    }

    public void put(String key, String value) {
        write(key, value.getBytes(UTF8), 0);
    }

    /** saveTime: lifetime in seconds. */
    public void put(String key, String value, int saveTime) {
        write(key, value.getBytes(UTF8), System.currentTimeMillis() + saveTime * 1000L);
    }

    public void put(String key, Bitmap value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        value.compress(Bitmap.CompressFormat.PNG, 100, out);
        write(key, out.toByteArray(), 0);
    }

    public void put(String key, byte[] value) {
        write(key, value, 0);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF8);
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public byte[] getAsBinary(String key) {
        return read(key);
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    /** The entry's file: named by the MD5 of the key. */
    private File file(String key) {
        try {
            return new File(mDir, new BigInteger(1, MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8))).toString(16));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(String key, byte[] data, long expireAt) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expireAt);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            long expireAt = in.readLong();
            if (expireAt != 0 && System.currentTimeMillis() > expireAt) {
                f.delete();
                return null;
            }
            byte[] data = new byte[(int) f.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
