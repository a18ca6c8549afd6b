package com.selbelor.modules.enterpriseresource.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Plain HTTP calls to outside servers. Calls to the WeChat API host go to the address of the setting
 * wechat.api.address, so that a run can point them at a stand-in; the callers' URLs stay as written.
 */
@Component
public class HttpClientUtil {

    private static final String WECHAT_API_HOST = "https://api.weixin.qq.com";

    /**
     * Holds the real host until Spring calls the setter, so a static doGet made before the bean
     * exists is not rerouted.
     */
    private static String wechatApiAddress = WECHAT_API_HOST;

    /**
     * The injected value goes into a static field so that the static doGet can use it.
     */
    @Value("${wechat.api.address:" + WECHAT_API_HOST + "}")
    public void setWechatApiAddress(String address) {
        HttpClientUtil.wechatApiAddress = address;
    }

    /**
     * Sends a GET request and returns the response body as UTF-8 text.
     */
    public static String doGet(String url) throws IOException {
        // Only URLs that start with this exact host string are rewritten; the path and query after
        // the host are kept.
        if (url.startsWith(WECHAT_API_HOST)) {
            url = wechatApiAddress + url.substring(WECHAT_API_HOST.length());
        }
        // For a 4xx or 5xx status, getInputStream throws IOException, so error bodies are never
        // returned.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
