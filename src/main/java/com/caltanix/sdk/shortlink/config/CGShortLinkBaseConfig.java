package com.caltanix.sdk.shortlink.config;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;
import com.google.gson.JsonObject;

/**
 * Base of the short-link configs: the request URL and the JSON body that each Builder fills.
 */
public abstract class CGShortLinkBaseConfig {
    protected JsonObject mJsonObject;
    protected String mRequestUrl;

    /**
     * True for null, "" and text that is only whitespace.
     */
    protected boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public abstract String getRequestUrl();

    public abstract String getParamsJson();

    public abstract String getDomain();

    public abstract String getBaseLink();

    public abstract String getPayLoad();

    public abstract String getAppleAppStoreId();

    public abstract String getAndroidPackageName();

    public abstract String getIosBundleId();

    public abstract String getSenderId();

    public abstract boolean isAvailable(StringBuilder lostFields);

    public abstract CGBuildShortLinkType getType();
}
