/*
 * Collects the request parameters for a Firebase-type short link in a Gson JsonObject and checks
 * them before use. Builder presets "os" and a "type" of "firebase" and stores the request URL.
 * Each setter always writes its key, storing "" for null and, for the link fields, for any value
 * the base isEmpty rejects. Getters read keys back and return "" for absent ones. isAvailable
 * checks nine of them and prints the names of empty ones, and getParamsJson returns the object as
 * JSON text.
 */
package com.caltanix.sdk.shortlink.config;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;
import com.google.gson.JsonObject;

/**
 * Config for the Firebase link type; all its fields sit in the inherited mJsonObject under literal
 * key names.
 */
public class CGSLFirebaseConfig extends CGShortLinkBaseConfig {

    protected static final String LOG_TAG = "CGSLFirebaseConfig";

    public static class Builder {
        private CGSLFirebaseConfig currentConfig;

        /**
         * The request URL is stored as given, and isAvailable does not examine it.
         */
        public Builder(String requestUrl) {
            this.currentConfig = new CGSLFirebaseConfig();
            this.currentConfig.mJsonObject = new JsonObject();
            this.currentConfig.mJsonObject.addProperty("os","android");
            this.currentConfig.mJsonObject.addProperty("type","firebase");
            this.currentConfig.mRequestUrl = requestUrl;
        }

        /**
         * A null app id, data version, game id or sender id is stored as "".
         */
        public Builder appId(String appId) {
            this.currentConfig.mJsonObject.addProperty("app_id", appId == null ? "" : appId);
            return this;
        }

        public Builder dataVersion(String dataVersion) {
            this.currentConfig.mJsonObject.addProperty("data_version", dataVersion == null ? "" : dataVersion);
            return this;
        }

        public Builder gameId(String gameId) {
            this.currentConfig.mJsonObject.addProperty("game_id", gameId == null ? "" : gameId);
            return this;
        }

        /**
         * The link setters map their value through the base isEmpty rather than a plain null
         * check, so whatever that method treats as empty is stored as "". This keeps every stored
         * value a JSON string.
         */
        public Builder domain(String domain){
            this.currentConfig.mJsonObject.addProperty("host",this.currentConfig.isEmpty(domain) ? "" : domain);
            return this;
        }

        public Builder baseLink(String baseLink){
            this.currentConfig.mJsonObject.addProperty("deep_link",this.currentConfig.isEmpty(baseLink) ? "" : baseLink);
            return this;
        }

        public Builder payload(String payload){
            this.currentConfig.mJsonObject.addProperty("payload",this.currentConfig.isEmpty(payload) ? "" : payload);
            return this;
        }

        public Builder appStoreId(String appStoreId) {
            this.currentConfig.mJsonObject.addProperty("app_store_id", this.currentConfig.isEmpty(appStoreId) ? "" : appStoreId);
            return this;
        }

        public Builder androidPackageName(String androidPackageName){
            this.currentConfig.mJsonObject.addProperty("package_name",this.currentConfig.isEmpty(androidPackageName) ? "" : androidPackageName);
            return this;
        }

        public Builder iosBundleId(String iosBundleId){
            this.currentConfig.mJsonObject.addProperty("ios_bundle_id",this.currentConfig.isEmpty(iosBundleId) ? "" : iosBundleId);
            return this;
        }
        public Builder senderId(String senderId) {
            this.currentConfig.mJsonObject.addProperty("sender_id", senderId == null ? "" : senderId);
            return this;
        }

        /**
         * Returns the builder's own instance without validation; later setter calls still change
         * it.
         */
        public CGSLFirebaseConfig build() {
            return this.currentConfig;
        }
    }

    /**
     * With a private constructor, instances come only from Builder, which sets mJsonObject before
     * any getter can run.
     */
    private CGSLFirebaseConfig() {
    }

    @Override
    public String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * Needs no null check, because every instance is created through Builder.
     */
    @Override
    public String getParamsJson() {
        return mJsonObject.toString();
    }

    /**
     * Every key the Builder writes holds a string, so getAsString reads it back; a key that was
     * never set gives "".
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
     * Checks nine required fields in a fixed order: domain, BaseLink, AppleAppStoreId,
     * AndroidPackageName, IosBundleId, SenderId, AppId, DataVersion, GameId; payload is not
     * required. Each empty one appends "Name,". For example, a config built without baseLink or
     * gameId gives "BaseLink,GameId,are lost!" and returns false.
     */
    @Override
    public boolean isAvailable(StringBuilder lostFields) {
        // A null argument gets a local builder, so the caller learns only the boolean.
        if(lostFields == null){
            lostFields = new StringBuilder();
        }
        boolean result = true;
        if(isEmpty(getDomain())){
            lostFields.append("domain").append(",");
            result = false;
        }
        if(isEmpty(getBaseLink())){
            lostFields.append("BaseLink").append(",");
            result = false;
        }
        if(isEmpty(getAppleAppStoreId())){
            lostFields.append("AppleAppStoreId").append(",");
            result = false;
        }
        if(isEmpty(getAndroidPackageName())){
            lostFields.append("AndroidPackageName").append(",");
            result = false;
        }
        if(isEmpty(getIosBundleId())){
            lostFields.append("IosBundleId").append(",");
            result = false;
        }
        if(isEmpty(getSenderId())){
            lostFields.append("SenderId").append(",");
            result = false;
        }
        if(isEmpty(getAppId())){
            lostFields.append("AppId").append(",");
            result = false;
        }
        if(isEmpty(getDataVersion())){
            lostFields.append("DataVersion").append(",");
            result = false;
        }
        if(isEmpty(getGameId())){
            lostFields.append("GameId").append(",");
            result = false;
        }
        // The list is printed to System.out with no tag or log level.
        if(!result){
            lostFields.append("are lost!");
            System.out.println(lostFields.toString());
        }
        return result;
    }

    @Override
    public CGBuildShortLinkType getType() {
        return CGBuildShortLinkType.CGBuildShortLinkTypeFirebase;
    }
}
