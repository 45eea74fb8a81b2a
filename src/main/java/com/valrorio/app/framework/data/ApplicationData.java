package com.valrorio.app.framework.data;

import com.tellenia.zgph.BuildConfig;

/**
 * 应用级配置
 */
public class ApplicationData {

    /**
     * Debug builds turn on the request and log output (LaunchUtil).
     */
    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
}
