package com.weltetia.open.core;

/**
 * The app's key and secret on the open platform and the platform's server address, for example
 * http://127.0.0.1:18081.
 */
public class WeltetiaOpConfig {

    private String appKey;

    private String appSecret;

    /**
     * getUrlPath is appended right after this value, and every path starts with '/'.
     */
    private String serverAddress;

    /**
     * Set all three fields before execute. It reads them on each call and none has a default.
     */
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }
}
