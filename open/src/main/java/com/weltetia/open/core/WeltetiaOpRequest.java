package com.weltetia.open.core;

import com.weltetia.open.utils.JsonUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * A call of the open platform's API. The param type argument sets what is serialized as the
 * request body; getParam creates it on first use.
 */
public abstract class WeltetiaOpRequest<P> {

    /**
     * One client is shared by every request and every thread, and reused across calls.
     */
    private static final HttpClient HTTP_CLIENT = HttpClient.newHttpClient();

    /** Transient, so that toString does not print the app secret. */
    private transient WeltetiaOpConfig config;

    private P param;

    public abstract String getUrlPath();

    public abstract Class<? extends WeltetiaOpResponse<?>> getResponseClass();

    public void setConfig(WeltetiaOpConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public P getParam() {
        if (param == null) {
            // This works only when the concrete class extends WeltetiaOpRequest directly with a
            // concrete type. Otherwise the cast fails. The param class needs a no-argument
            // constructor.
            Class<P> paramClass = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                param = paramClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + paramClass, e);
            }
        }
        return param;
    }

    public void setParam(P param) {
        this.param = param;
    }

    /**
     * Posts the param as JSON to the server address plus getUrlPath(), with the app key and the
     * access token (none when accessToken is null), and reads the reply into getResponseClass().
     * An error reply comes back as the response; only a failed connection throws.
     */
    public <R extends WeltetiaOpResponse<?>> R execute(AccessToken accessToken) {
        // A missing config fails here with NullPointerException, before anything is sent.
        String url = config.getServerAddress() + getUrlPath() + "?app_key=" + encode(config.getAppKey());
        if (accessToken != null) {
            url += "&access_token=" + encode(accessToken.getAccessToken());
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(JsonUtil.toJson(getParam()), StandardCharsets.UTF_8))
                .build();
        try {
            // The body is read whatever the HTTP status, so an error status still yields a parsed
            // response.
            String body = HTTP_CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
            return JsonUtil.fromJson(body, getResponseClass());
        } catch (IOException e) {
            throw new UncheckedIOException(url, e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers further up still see the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(url, e);
        }
    }

    private static String encode(String value) {
        // A null becomes an empty parameter. Spaces become '+' and '&' becomes %26, so "a b&c" is
        // sent as "a+b%26c".
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
