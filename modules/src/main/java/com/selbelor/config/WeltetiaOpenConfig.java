package com.selbelor.config;

import com.weltetia.open.core.WeltetiaOpConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The open platform's app key, secret and server address for the SDK's requests (settings weltetia.open.*).
 */
@Configuration
public class WeltetiaOpenConfig {

    /**
     * Spring binds every weltetia.open.* setting onto the new object after this method returns, so
     * an empty instance is all that is needed here.
     */
    @Bean
    @ConfigurationProperties(prefix = "weltetia.open")
    public WeltetiaOpConfig weltetiaOpConfig() {
        return new WeltetiaOpConfig();
    }
}
