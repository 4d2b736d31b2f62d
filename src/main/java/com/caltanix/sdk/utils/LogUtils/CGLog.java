/*
 * Holds one entry for LogUtil.terminal. The constructor fixes the tag and module, while the method
 * name, level and text stay null until a subclass sets them, as CGNormalReportLog's Builder does.
 */
package com.caltanix.sdk.utils.LogUtils;

import android.util.Log;

/**
 * One entry of the SDK's log: tag, module, method name, level and text.
 */
public class CGLog {
    /**
     * Android's log levels.
     */
    public enum LogLevel {
        v(Log.VERBOSE), d(Log.DEBUG), i(Log.INFO), w(Log.WARN), e(Log.ERROR);

        /**
         * Android's numeric priority, which LogUtil.terminal passes straight to Log.println. An
         * entry with no level makes that call throw NullPointerException.
         */
        public final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    protected String mTag;
    protected String mModule;
    protected String mMethodName;
    protected LogLevel mLogLevel;
    protected String mLogs;

    protected CGLog(String tag, String module) {
        this.mTag = tag;
        this.mModule = module;
    }

    public String getTag() {
        return mTag;
    }

    public String getModule() {
        return mModule;
    }

    public String getMethodName() {
        return mMethodName;
    }

    public LogLevel getLogLevel() {
        return mLogLevel;
    }

    public String getLogs() {
        return mLogs;
    }
}
