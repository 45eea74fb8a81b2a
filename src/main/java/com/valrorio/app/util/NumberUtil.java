/*
 * Converts strings and boxed numbers into primitives or strings with fallbacks. The parse methods
 * catch any exception, print its stack trace and return the default or null. The unboxing methods
 * map null to zero or an empty string.
 */
package com.valrorio.app.util;

public class NumberUtil {

	/**
	 * A null or malformed val makes Integer.valueOf throw, so the untouched defaultVal is
	 * returned; for example getInt("12a", 5) gives 5 and getInt("42", 5) gives 42.
	 */
	public static int getInt(String val, int defaultVal) {
		try {
			defaultVal = Integer.valueOf(val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}
	
	/**
	 * Returns null instead of a default when val can't be parsed.
	 */
	public static Integer getIntClass(String val) {
		Integer reVal = null;
		try {
			reVal = new Integer(Integer.valueOf(val));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reVal;
	}

	public static long getLong(String val, long defaultVal) {
		try {
			defaultVal = Long.valueOf(val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}

	public static long getLong(Long val, long defaultVal) {
		return val != null ? val.longValue() : defaultVal;
	}

	public static Long getLongClass(String val) {
		Long l = null;
		try {
			l = new Long(Long.valueOf(val));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l;
	}

	public static float getFloat(String val, float defaultVal) {
		try {
			defaultVal = Float.valueOf(val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}

	public static double getDouble(String val, double defaultVal) {
		try {
			defaultVal = Double.valueOf(val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultVal;
	}

	public static Double getDoubleClass(String val) {
		Double reVal = null;
		try {
			reVal = new Double(Double.valueOf(val));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reVal;
	}

	public static int getInt(Integer val) {
		return val == null ? 0 : val.intValue();
	}

	public static String getIntString(Integer val) {
		return val == null ? "" : val.toString();
	}

	public static double getDouble(Double val) {
		return val == null ? 0D : val.doubleValue();
	}

	public static String getDoubleString(Double val) {
		return val == null ? "" : val.toString();
	}


	public static long getLong(Long val) {
		return val == null ? 0L : val.longValue();
	}

	public static String getLongString(Long val) {
		return val == null ? "" : val.toString();
	}

    /**
     * Two nulls compare as unequal here: the result is true only when both are non-null and hold
     * the same long value.
     */
    public static boolean equals(Long val1, Long val2) {
		return val1 != null && val2 != null && getLong(val1) == getLong(val2);
    }
}
