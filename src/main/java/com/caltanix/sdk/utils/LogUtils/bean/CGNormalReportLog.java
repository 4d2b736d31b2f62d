/*
 * Offers one way to make an entry: the private constructor is reached only through Builder, whose
 * setters write straight into the entry's protected fields and return the builder for chaining.
 */
package com.caltanix.sdk.utils.LogUtils.bean;

import com.caltanix.sdk.utils.LogUtils.CGLog;

/**
 * A plain log entry, made with its Builder.
 */
public class CGNormalReportLog extends CGLog {
    public static final String TOOLS_MODULE = "tools";
    public static final String SDK_MODULE = "sdk";

    public static class Builder {
        private CGNormalReportLog currentLog;

        public Builder(String tag, String module) {
            this.currentLog = new CGNormalReportLog(tag, module);
        }

        public Builder methodName(String methodName) {
            this.currentLog.mMethodName = methodName;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            this.currentLog.mLogLevel = logLevel;
            return this;
        }

        public Builder logs(String logs) {
            this.currentLog.mLogs = logs;
            return this;
        }

        /**
         * Returns the same object every time, so a setter called after build still changes the
         * entry already built.
         */
        public CGNormalReportLog build() {
            return this.currentLog;
        }
    }

    private CGNormalReportLog(String tag, String module) {
        super(tag, module);
    }
}
