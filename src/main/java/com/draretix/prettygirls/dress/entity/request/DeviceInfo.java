/*
 * Write-only request body: a caller fills it through the setters and Gson serialises the private
 * fields, which have no getters and are read only by reflection.
 */
package com.draretix.prettygirls.dress.entity.request;

/**
 * Device description sent when a token is created for this device. Gson sends the fields under
 * these names.
 */
public class DeviceInfo {

    /**
     * Field names are the JSON keys, so renaming one changes what the server receives.
     */
    private String brand;
    private String deviceId;
    private String channel;
    /**
     * Primitives left unset still go out as 0 or false, while Gson's default settings leave out
     * null strings.
     */
    private int type;
    private int version;
    private String versionCode;
    /**
     * height and width are strings, unlike version, so a caller passes the number's text, such as
     * "1920".
     */
    private String height;
    private String width;
    private boolean mfrChannel;
    private String model;
    private boolean sdCard;
    private String systemCode;
    private String systemName;
    private String systemSdk;
    private String product;
    private String manufacturer;
    private String language;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMfrChannel(boolean mfrChannel) {
        this.mfrChannel = mfrChannel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSdCard(boolean sdCard) {
        this.sdCard = sdCard;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemSdk(String systemSdk) {
        this.systemSdk = systemSdk;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
