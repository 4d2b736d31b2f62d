/*
 * Assembles the request parameters for an Adjust-type short link in a Gson JsonObject and checks
 * that the fields the request needs are present. Builder creates the config, presets "os" and
 * "type" and stores the request URL. Each setter then adds one JSON key only when its argument is
 * non-empty, so a field that was never set is simply absent. Getters read those keys back and fall
 * back to "" when a key is missing. isAvailable runs over the getters to list what is missing and
 * logs an error, and getParamsJson serializes every key added so far, presets included.
 */
package com.caltanix.sdk.shortlink.config;

import android.text.TextUtils;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;
import com.caltanix.sdk.utils.LogUtil;
import com.caltanix.sdk.utils.LogUtils.CGLog;
import com.caltanix.sdk.utils.LogUtils.bean.CGNormalReportLog;
import com.google.gson.JsonObject;

/**
 * Short-link config that keeps all its parameters in the inherited mJsonObject; the public key
 * constants are the JSON names for the tracker, campaign, ad group, scene and creative fields.
 */
public class CGSLAdjustConfig extends CGShortLinkBaseConfig {
    protected static final String LOG_TAG = "CGSLAdjustConfig";
    public static final String TRACKING_CODE_IOS = "adjust_trace_code_ios";
    public static final String TRACKING_CODE_ANDROID = "adjust_trace_code_android";
    public static final String CAMPAIGN = "campaign";
    public static final String ADGROUP = "adgroup";
    public static final String SCENE = "scene";
    public static final String CREATIVE = "creative";

    /**
     * Fluent builder around one config instance. build returns that same instance, so setter calls
     * made after build still change the config already handed out.
     */
    public static class Builder {
        private CGSLAdjustConfig currentConfig;

        /**
         * The request URL is stored as given, with no check here; isAvailable later tests it
         * through the base isEmpty.
         */
        public Builder(String requestUrl) {
            this.currentConfig = new CGSLAdjustConfig();
            this.currentConfig.mJsonObject = new JsonObject();
            this.currentConfig.mJsonObject.addProperty("os","android");
            this.currentConfig.mJsonObject.addProperty("type","adjust");
            this.currentConfig.mRequestUrl = requestUrl;
        }

        public Builder setAppId(String appId) {
            // TextUtils.isEmpty is true for null and "", so such input skips addProperty and
            // leaves any earlier value for the key in place. A second non-empty call overwrites
            // the first, because JsonObject keeps one value per key.
            if (!TextUtils.isEmpty(appId)) {
                this.currentConfig.mJsonObject.addProperty("app_id", appId);
            }
            return this;
        }

        public Builder setDataVersion(String dataVersion) {
            if (!TextUtils.isEmpty(dataVersion)) {
                this.currentConfig.mJsonObject.addProperty("data_version", dataVersion);
            }
            return this;
        }

        public Builder setGameId(String gameId) {
            if (!TextUtils.isEmpty(gameId)) {
                this.currentConfig.mJsonObject.addProperty("game_id", gameId);
            }
            return this;
        }

        public Builder setTrackerIOS(String trackerIOS) {
            if (!TextUtils.isEmpty(trackerIOS)) {
                this.currentConfig.mJsonObject.addProperty(TRACKING_CODE_IOS, trackerIOS);
            }
            return this;
        }

        public Builder setTrackerAndroid(String trackerAndroid) {
            if (!TextUtils.isEmpty(trackerAndroid)) {
                this.currentConfig.mJsonObject.addProperty(TRACKING_CODE_ANDROID, trackerAndroid);
            }
            return this;
        }

        public Builder setCampaign(String campaign) {
            if (!TextUtils.isEmpty(campaign)) {
                this.currentConfig.mJsonObject.addProperty(CAMPAIGN, campaign);
            }
            return this;
        }

        /**
         * As with the other setters, an empty payload leaves the "payload" key out, and getPayLoad
         * then returns "".
         */
        public Builder setPayload(String payload){
            if(!TextUtils.isEmpty(payload)){
                this.currentConfig.mJsonObject.addProperty("payload", this.currentConfig.isEmpty(payload) ? "" : payload);
            }
            return this;
        }

        public Builder setAdgroup(String adgroup) {
            if (!TextUtils.isEmpty(adgroup)) {
                this.currentConfig.mJsonObject.addProperty(ADGROUP, adgroup);
            }
            return this;
        }

        public Builder setCreative(String creative) {
            if (!TextUtils.isEmpty(creative)) {
                this.currentConfig.mJsonObject.addProperty(CREATIVE, creative);
            }
            return this;
        }

        public Builder setScene(String scene) {
            if (!TextUtils.isEmpty(scene)) {
                this.currentConfig.mJsonObject.addProperty(SCENE, scene);
            }
            return this;
        }

        /**
         * Follows the same skip-if-empty rule as the set-prefixed methods; sender_id is one of the
         * values isAvailable requires.
         */
        public Builder senderId(String senderId){
            if (!TextUtils.isEmpty(senderId)){
                this.currentConfig.mJsonObject.addProperty("sender_id",senderId);
            }
            return this;
        }

        /**
         * No validation happens here; required fields are checked only by isAvailable.
         */
        public CGSLAdjustConfig build() {
            return this.currentConfig;
        }
    }

    private CGSLAdjustConfig() {
    }

    @Override
    public String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * Serializes the whole object. For example, after setAppId("a1") and setGameId("g1") the
     * result is {"os":"android","type":"adjust","app_id":"a1","game_id":"g1"}, with keys in
     * insertion order.
     */
    @Override
    public String getParamsJson() {
        return mJsonObject.toString();
    }

    /**
     * The Builder in this class never writes "host", so a config built by it gets "" here. The
     * same holds for deep_link, app_store_id, package_name and ios_bundle_id below.
     */
    @Override
    public String getDomain() {
        if(mJsonObject.has("host")){
            return mJsonObject.get("host").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getBaseLink() {
        if(mJsonObject.has("deep_link")){
            return mJsonObject.get("deep_link").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getPayLoad() {
        if(mJsonObject.has("payload")){
            return mJsonObject.get("payload").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getAppleAppStoreId() {
        if(mJsonObject.has("app_store_id")){
            return mJsonObject.get("app_store_id").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getAndroidPackageName() {
        if(mJsonObject.has("package_name")){
            return mJsonObject.get("package_name").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getIosBundleId() {
        if(mJsonObject.has("ios_bundle_id")){
            return mJsonObject.get("ios_bundle_id").getAsString();
        }else{
            return "";
        }
    }

    @Override
    public String getSenderId() {
        if(mJsonObject.has("sender_id")){
            return mJsonObject.get("sender_id").getAsString();
        }else{
            return "";
        }
    }

    /**
     * Private; within this class the app id, data version and game id getters are read only by
     * isAvailable.
     */
    private String getAppId() {
        if (mJsonObject.has("app_id")) {
            return mJsonObject.get("app_id").getAsString();
        } else {
            return "";
        }
    }

    private String getDataVersion() {
        if (mJsonObject.has("data_version")) {
            return mJsonObject.get("data_version").getAsString();
        } else {
            return "";
        }
    }

    private String getGameId() {
        if (mJsonObject.has("game_id")) {
            return mJsonObject.get("game_id").getAsString();
        } else {
            return "";
        }
    }

    /**
     * The tracker, campaign, ad group, creative and scene getters are not checked by isAvailable,
     * so any of them may return "".
     */
    public String getTrackerIOS() {
        if (mJsonObject.has(TRACKING_CODE_IOS)) {
            return mJsonObject.get(TRACKING_CODE_IOS).getAsString();
        } else {
            return "";
        }
    }

    public String getTrackerAndroid() {
        if (mJsonObject.has(TRACKING_CODE_ANDROID)) {
            return mJsonObject.get(TRACKING_CODE_ANDROID).getAsString();
        } else {
            return "";
        }
    }

    public String getCampaign() {
        if (mJsonObject.has(CAMPAIGN)) {
            return mJsonObject.get(CAMPAIGN).getAsString();
        } else {
            return "";
        }
    }

    public String getAdgroup() {
        if (mJsonObject.has(ADGROUP)) {
            return mJsonObject.get(ADGROUP).getAsString();
        } else {
            return "";
        }
    }

    public String getCreative() {
        if (mJsonObject.has(CREATIVE)) {
            return mJsonObject.get(CREATIVE).getAsString();
        } else {
            return "";
        }
    }

    public String getScene() {
        if (mJsonObject.has(SCENE)) {
            return mJsonObject.get(SCENE).getAsString();
        } else {
            return "";
        }
    }

    /**
     * Checks five required values in a fixed order: request URL, sender id, app id, data version,
     * game id. Each missing one appends its name and a comma to lostFields, and a single "are
     * lost!" ends the list. For example, with sender id and game id unset, lostFields becomes
     * "SenderId,GameId,are lost!" and the result is false.
     */
    @Override
    public boolean isAvailable(StringBuilder lostFields) {
        // With a null argument the names still go into a local builder for the log, but the caller
        // gets only the boolean.
        if (lostFields == null) lostFields = new StringBuilder();
        boolean result = true;
        if (isEmpty(getRequestUrl())) {
            lostFields.append("RequestUrl").append(",");
            result = false;
        }
        if (isEmpty(getSenderId())) {
            lostFields.append("SenderId").append(",");
            result = false;
        }
        if (isEmpty(getAppId())) {
            lostFields.append("AppId").append(",");
            result = false;
        }
        if (isEmpty(getDataVersion())) {
            lostFields.append("DataVersion").append(",");
            result = false;
        }
        if (isEmpty(getGameId())) {
            lostFields.append("GameId").append(",");
            result = false;
        }
        // Logs once per failing call, at error level. The message is the fixed prefix joined
        // directly to the list, giving "Missing required parametersSenderId,GameId,are lost!" for
        // the example above.
        if (!result) {
            lostFields.append("are lost!");
            LogUtil.terminal(new CGNormalReportLog.Builder(LOG_TAG, CGNormalReportLog.TOOLS_MODULE)
                    .methodName("isAvailable")
                    .logLevel(CGLog.LogLevel.e)
                    .logs(String.format("Missing required parameters%s", lostFields))
                    .build());
        }
        return result;
    }


    @Override
    public CGBuildShortLinkType getType() {
        // Tag that tells the short-link code this config describes an Adjust link.
        return CGBuildShortLinkType.CGBuildShortLinkTypeAdjust;
    }
}
