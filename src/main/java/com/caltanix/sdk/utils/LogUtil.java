package com.caltanix.sdk.utils;

import android.util.Log;

import com.caltanix.sdk.utils.LogUtils.CGLog;

/**
 * The SDK's log.
 */
public class LogUtil {
    /**
     * Writes the entry to Android's log at its level under its tag, as "[module] method: text".
     */
    public static void terminal(CGLog log) {
        Log.println(log.getLogLevel().priority, log.getTag(),
                String.format("[%s] %s: %s", log.getModule(), log.getMethodName(), log.getLogs()));
    }
}
