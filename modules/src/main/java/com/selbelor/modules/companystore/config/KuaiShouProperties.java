/*
 * Spring binds the kuaishou.* settings into this bean, and client() turns the address, app key and
 * secret into a Kuaishou merchant API client.
 */
package com.selbelor.modules.companystore.config;

import com.kuaishou.merchant.open.api.client.KsMerchantClient;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 快手开放平台配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "kuaishou")
public class KuaiShouProperties {

    /**
     * 开放平台地址
     */
    private String serverAddress;

    private String appKey;

    private String appSecret;

    /**
     * 消息推送解密密钥
     */
    private String msgSecret;

    /**
     * Builds a new client on every call from the current field values; msgSecret is not passed to
     * it.
     */
    public KsMerchantClient client() {
        return new KsMerchantClient(serverAddress, appKey, appSecret);
    }
}
