/*
 * Carries one client report as a Gson-mapped object: device, build and store details, plus the
 * user's description, contact info and screenshot. The constructor sends all eighteen values
 * through the setters, and the getters return them unchanged, so nothing is computed or checked.
 * Each field's @SerializedName fixes its snake_case JSON key. Java field names can therefore
 * change without changing the wire format, but editing an annotation string does change it. Every
 * field also carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still
 * includes all of them.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClientReport {
    /**
     * Boxed Integer, so it can be null. A default Gson skips null fields when serializing, so a
     * missing user id leaves out the user_id key rather than sending zero.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * Nullable like userId, and dropped from the JSON in the same way when null.
     */
    @SerializedName("cart_id")
    @Expose
    private Integer cartId;
    @SerializedName("environment")
    @Expose
    private String environment;
    @SerializedName("sdk_version")
    @Expose
    private String sdkVersion;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("bundle_version")
    @Expose
    private String bundleVersion;
    @SerializedName("operating_system_version")
    @Expose
    private String operatingSystemVersion;
    @SerializedName("device_manufacturer")
    @Expose
    private String deviceManufacturer;
    @SerializedName("device_model")
    @Expose
    private String deviceModel;
    @SerializedName("device_brand")
    @Expose
    private String deviceBrand;
    /**
     * Held as text, not a boolean, so the JSON carries a quoted string such as "true", and any
     * text the caller passes is sent as is.
     */
    @SerializedName("wifi_connected")
    @Expose
    private String wifiConnected;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    /**
     * No date format is enforced, so whatever text the caller supplies becomes installed_at.
     */
    @SerializedName("installed_at")
    @Expose
    private String installedAt;
    @SerializedName("device_locale")
    @Expose
    private String deviceLocale;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The whole screenshot value is one String, so it sits in memory and in the serialized body at
     * full size.
     */
    @SerializedName("screenshot")
    @Expose
    private String screenshot;
    @SerializedName("contact_info")
    @Expose
    private String contactInfo;
    @SerializedName("what_happened")
    @Expose
    private String whatHappened;

    /**
     * Arguments are positional and in a different order from the fields. Sixteen of them are
     * Strings, so swapped arguments still compile. The card_id argument is stored in cartId and
     * sent as cart_id.
     */
    public CreateClientReport(String platform, String environment, String store_name, Integer user_id, Integer card_id, String sdk_version, String installed_at, String bundle_version, String operating_system_version, String device_manufacturer, String device_model, String device_brand, String wifi_connected, String device_locale, String type, String screenshot, String contact_info, String whatHappened) {
        // Values go through the setters, so any logic added to a setter also runs during
        // construction.
        setPlatform(platform);
        setEnvironment(environment);
        setStoreName(store_name);
        // Setter order does not matter because each setter touches only its own field. The Integer
        // parameters pass straight through without unboxing, so null ids cause no exception here.
        setUserId(user_id);
        setCartId(card_id);
        setSdkVersion(sdk_version);
        setInstalledAt(installed_at);
        setBundleVersion(bundle_version);
        setOperatingSystemVersion(operating_system_version);
        setDeviceManufacturer(device_manufacturer);
        setDeviceModel(device_model);
        setDeviceBrand(device_brand);
        setWifiConnected(wifi_connected);
        setDeviceLocale(device_locale);
        setType(type);
        setScreenshot(screenshot);
        setContactInfo(contact_info);
        setWhatHappened(whatHappened);

    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * May return null, and unboxing the result into an int throws NullPointerException, so check
     * it before assigning to a primitive.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCartId() {
        return cartId;
    }

    /**
     * Accepts any Integer, including null and negative values, because no range is enforced.
     */
    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getInstalledAt() {
        return installedAt;
    }

    public void setInstalledAt(String installedAt) {
        this.installedAt = installedAt;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getWifiConnected() {
        return wifiConnected;
    }

    /**
     * Stores the text as passed, so testing it as a flag needs equals, e.g.
     * "true".equals(getWifiConnected()).
     */
    public void setWifiConnected(String wifiConnected) {
        this.wifiConnected = wifiConnected;
    }

    public String getDeviceLocale() {
        return deviceLocale;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getWhatHappened() {
        return whatHappened;
    }

    /**
     * Like every setter here, this only assigns, so a report can still be changed after
     * construction and before serialization.
     */
    public void setWhatHappened(String whatHappened) {
        this.whatHappened = whatHappened;
    }
}
