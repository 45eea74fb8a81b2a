package com.valrorio.app.lib.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * File helpers for the cache screen: size of a directory tree, deletion of a path, readable sizes.
 */
public class FileHelper {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Deletes the file, or the directory with everything below it. Returns false when something could
     * not be deleted (a missing path counts as deleted).
     */
    public static boolean deletePath(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return (file.delete() || !file.exists()) && ok;
    }

    /**
     * Bytes of the file, or of all files below the directory; 0 for a missing path.
     */
    public static long getDirSize(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return dir.length();
        }
        long size = 0;
        for (File child : children) {
            size += getDirSize(child);
        }
        return size;
    }

    /**
     * Size in the largest unit (1024 steps) that keeps the number at 1 or more, with scale decimals,
     * e.g. formatSize(1536, 2) gives "1.50KB"; bytes are shown without decimals ("512B").
     */
    public static String formatSize(long size, int scale) {
        if (size < 1024) {
            return size + UNITS[0];
        }
        BigDecimal value = new BigDecimal(size);
        int unit = 0;
        while (unit < UNITS.length - 1 && value.compareTo(BigDecimal.valueOf(1024)) >= 0) {
            value = value.divide(BigDecimal.valueOf(1024));
            unit++;
        }
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + UNITS[unit];
    }
}
