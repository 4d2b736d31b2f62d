/*
 * Collects the request parameters for a Facebook-share short link in a Gson JsonObject and
 * validates them before use. Builder seeds the object with "os", a "type" of "fbshare", a data
 * version of "2.0" and empty title, content and payload. Each setter then writes its key,
 * replacing any earlier value. Getters read keys back as strings and return "" for a missing key.
 * isAvailable walks thirteen of the getters, collects the names of empty ones and prints the list
 * to standard output, and getParamsJson returns the whole object as JSON text.
 */
package com.caltanix.sdk.shortlink.config;

import com.caltanix.sdk.shortlink.CGBuildShortLinkType;
import com.google.gson.JsonObject;

/**
 * Key constants naming the JSON fields specific to a share link: the Facebook app id, Android
 * activity class, iOS URL, title, content and image URL.
 */
public class CGSLFacebookConfig extends CGShortLinkBaseConfig {
    public static final String FACEBOOK_APP_ID = "facebook_app_id";
    public static final String ANDROID_MAIN_ACTIVITY = "android_class";
    public static final String IOS_SCHEMA_URL = "ios_url";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String IMAGE_URL = "img_url";

    public static class Builder {
        private CGSLFacebookConfig currentConfig;

        /**
         * Because "data_version" starts as "2.0", DataVersion passes isAvailable unless
         * dataVersion is called with null or "", both of which store "". Title, content and
         * payload start as "", so those keys appear in the JSON even when they are never set.
         */
        public Builder(String requestUrl) {
            this.currentConfig = new CGSLFacebookConfig();
            this.currentConfig.mJsonObject = new JsonObject();
            this.currentConfig.mJsonObject.addProperty("os","android");
            this.currentConfig.mJsonObject.addProperty("type","fbshare");
            this.currentConfig.mJsonObject.addProperty("data_version","2.0");
            this.currentConfig.mJsonObject.addProperty(TITLE, "");
            this.currentConfig.mJsonObject.addProperty(CONTENT, "");
            this.currentConfig.mJsonObject.addProperty("payload", "");
            this.currentConfig.mRequestUrl = requestUrl;

        }

        /**
         * Setters that have a getter store a null as "", which isAvailable reports as missing.
         */
        public Builder domain(String domain){
            // Each setter always writes its key, so calling one with "" clears an earlier value
            // instead of keeping it.
            this.currentConfig.mJsonObject.addProperty("host",domain == null ? "" : domain);
            return this;
        }
        public Builder baseLink(String baseLink){

            this.currentConfig.mJsonObject.addProperty("deep_link",baseLink == null ? "" : baseLink);
            return this;
        }
        public Builder payload(String payload){
            this.currentConfig.mJsonObject.addProperty("payload",payload == null ? "" : payload);
            return this;
        }

        public Builder appStoreId(String appStoreId) {
            this.currentConfig.mJsonObject.addProperty("app_store_id", appStoreId == null ? "" : appStoreId);
            return this;
        }

        public Builder androidPackageName(String androidPackageName){
            this.currentConfig.mJsonObject.addProperty("package_name",androidPackageName == null ? "" : androidPackageName);
            return this;
        }
        public Builder iosBundleId(String iosBundleId){
            this.currentConfig.mJsonObject.addProperty("ios_bundle_id",iosBundleId == null ? "" : iosBundleId);
            return this;
        }
        public Builder senderId(String senderId) {
            this.currentConfig.mJsonObject.addProperty("sender_id", senderId == null ? "" : senderId);
            return this;
        }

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

        public Builder imageUrl(String imageUrl) {
            this.currentConfig.mJsonObject.addProperty(IMAGE_URL, imageUrl == null ? "" : imageUrl);
            return this;
        }

        /**
         * Title and content pass their argument straight to addProperty with no null mapping, so
         * Gson stores a null here as JSON null rather than "". Neither field has a getter or an
         * isAvailable check.
         */
        public Builder title(String title) {
            this.currentConfig.mJsonObject.addProperty(TITLE, title);
            return this;
        }

        public Builder content(String content) {
            this.currentConfig.mJsonObject.addProperty(CONTENT,content);
            return this;
        }
        public Builder androidMainActivity(String androidMainActivity){
            this.currentConfig.mJsonObject.addProperty(ANDROID_MAIN_ACTIVITY,androidMainActivity == null ? "" : androidMainActivity);
            return this;
        }
        public Builder fbAppId(String fbAppId){
            this.currentConfig.mJsonObject.addProperty(FACEBOOK_APP_ID,fbAppId == null ? "" : fbAppId);
            return this;
        }

        public Builder iosSchemaUrl(String iosSchemaUrl){
            this.currentConfig.mJsonObject.addProperty(IOS_SCHEMA_URL,iosSchemaUrl == null ? "" : iosSchemaUrl);
            return this;
        }

        /**
         * Returns the builder's own instance without checks; validation is left to isAvailable.
         */
        public CGSLFacebookConfig build() {
            return this.currentConfig;
        }
    }

    @Override
    public String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * The null guard yields "" for an instance whose mJsonObject was never set; an instance made
     * by Builder always has one.
     */
    @Override
    public String getParamsJson() {
        return (mJsonObject != null) ? mJsonObject.toString() : "";
    }

    /**
     * The getters below share one pattern: a present key gives its string value and an absent key
     * gives "". Every key they read is written by a setter that maps null to "", so the stored
     * value is always a string.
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
     * Private; within this class these getters are read only by isAvailable.
     */
    private String getAppId() {
        if(mJsonObject.has("app_id")){
            return mJsonObject.get("app_id").getAsString();
        }else{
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
        if(mJsonObject.has("game_id")){
            return mJsonObject.get("game_id").getAsString();
        }else{
            return "";
        }
    }

    private String getImageUrl() {
        if (mJsonObject.has(IMAGE_URL)) {
            return mJsonObject.get(IMAGE_URL).getAsString();
        } else {
            return "";
        }
    }

    private String getFacebookAppId() {
        if(mJsonObject.has(FACEBOOK_APP_ID)){
            return mJsonObject.get(FACEBOOK_APP_ID).getAsString();
        }else{
            return "";
        }
    }

    private String getAndroidMainActivity() {
        if(mJsonObject.has(ANDROID_MAIN_ACTIVITY)){
            return mJsonObject.get(ANDROID_MAIN_ACTIVITY).getAsString();
        }else{
            return "";
        }
    }

    private String getIosSchemaUrl(){
        if(mJsonObject.has(IOS_SCHEMA_URL)){
            return mJsonObject.get(IOS_SCHEMA_URL).getAsString();
        }else{
            return "";
        }
    }

    /**
     * Checks thirteen fields in a fixed order, from domain through IosSchemaUrl. For each empty
     * one it appends "Name,", then appends "are lost!" once; payload, title and content are not
     * checked. For example, if every setter except imageUrl and fbAppId was called with a
     * non-empty value, the result is false and lostFields reads "ImageUrl,FacebookAppId,are
     * lost!".
     */
    @Override
    public boolean isAvailable(StringBuilder lostFields) {
        // A null argument gets a local builder, so the missing names are printed but not returned
        // to the caller.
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
        if (isEmpty(getImageUrl())) {
            lostFields.append("ImageUrl").append(",");
            result = false;
        }
        if(isEmpty(getAndroidMainActivity())){
            lostFields.append("AndroidMainActivity").append(",");
            result = false;
        }
        if(isEmpty(getFacebookAppId())){
            lostFields.append("FacebookAppId").append(",");
            result = false;
        }
        if(isEmpty(getIosSchemaUrl())){
            lostFields.append("IosSchemaUrl").append(",");
            result = false;
        }
        // Output goes to System.out as the bare list, with no tag or log level.
        if(!result){
            lostFields.append("are lost!");
            System.out.println(lostFields.toString());
        }
        return result;
    }

    @Override
    public CGBuildShortLinkType getType() {
        // Tag that marks this config as a Facebook link.
        return CGBuildShortLinkType.CGBuildShortLinkTypeFacebook;
    }
}
