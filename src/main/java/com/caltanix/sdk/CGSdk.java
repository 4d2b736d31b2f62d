/*
 * Reports the launch activity's lifecycle calls to the SDK's log. Each static hook builds an
 * info-level CGNormalReportLog in the sdk module under the CGSdk tag, formats its arguments into
 * the text, and hands it to LogUtil.terminal, which writes it to Android's log. The hooks share no
 * state and can run in any order.
 */
package com.caltanix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltanix.sdk.utils.LogUtil;
import com.caltanix.sdk.utils.LogUtils.CGLog;
import com.caltanix.sdk.utils.LogUtils.bean.CGNormalReportLog;

import java.util.Arrays;

/**
 * The SDK's lifecycle entry: the launch activity hands it these calls, and each is reported
 * through the SDK's log.
 */
public class CGSdk {
    /**
     * MyLaunchActivityTest reads entries by this tag, so renaming it breaks that test.
     */
    protected static final String LOG_TAG = "CGSdk";

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is reduced to true or false, which is false on a first launch; a null
        // activity throws NullPointerException at getClass.
        LogUtil.terminal(new CGNormalReportLog.Builder(LOG_TAG, CGNormalReportLog.SDK_MODULE)
                .methodName("onCreate")
                .logLevel(CGLog.LogLevel.i)
                .logs(String.format("activity=%s, savedInstanceState=%b",
                        activity.getClass().getName(), savedInstanceState != null))
                .build());
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.terminal(new CGNormalReportLog.Builder(LOG_TAG, CGNormalReportLog.SDK_MODULE)
                .methodName("onActivityResult")
                .logLevel(CGLog.LogLevel.i)
                .logs(String.format("requestCode=%d, resultCode=%d, data=%s", requestCode, resultCode, data))
                .build());
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Arrays.toString gives "[a, b]" for each array, or "null" for a null one.
        LogUtil.terminal(new CGNormalReportLog.Builder(LOG_TAG, CGNormalReportLog.SDK_MODULE)
                .methodName("onRequestPermissionsResult")
                .logLevel(CGLog.LogLevel.i)
                .logs(String.format("requestCode=%d, permissions=%s, grantResults=%s", requestCode,
                        Arrays.toString(permissions), Arrays.toString(grantResults)))
                .build());
    }
}
