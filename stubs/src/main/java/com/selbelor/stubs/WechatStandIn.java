package com.selbelor.stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the WeChat sign-in API (a sign-in service, not rebuilt): a plain HTTP server on 127.0.0.1, port from
 * wechat.stub.port, answering the two calls of the OAuth web sign-in. /sns/oauth2/access_token swaps a code for an
 * access token of the user that the code names (the code is the nickname; the openId follows from app id and code);
 * /sns/userinfo answers that user for a token it issued, and WeChat's error reply for any other. HttpClientUtil sends
 * the calls here when wechat.api.address points at this server.
 */
@Component
public class WechatStandIn {

    private final int port;

    /** issued access token -> the user's openId and nickname */
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>();

    private HttpServer server;

    public WechatStandIn(@Value("${wechat.stub.port:18084}") int port) {
        this.port = port;
    }

    @PostConstruct
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sns/oauth2/access_token", exchange -> answer(exchange, accessToken(query(exchange))));
        server.createContext("/sns/userinfo", exchange -> answer(exchange, userInfo(query(exchange))));
        server.start();
    }

    @PreDestroy
    public void stop() {
        server.stop(0);
    }

    private JSONObject accessToken(Map<String, String> query) {
        String appid = query.get("appid");
        String code = query.get("code");
        // The secret parameter is never checked, and a code may be used more than once, unlike
        // WeChat, which rejects a wrong secret and accepts each code only once.
        if (appid == null || code == null || code.isEmpty() || !"authorization_code".equals(query.get("grant_type"))) {
            return error(40029, "invalid code");
        }
        String openId = "o" + UUID.nameUUIDFromBytes((appid + ":" + code).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens stay valid as long as the server runs, even though the reply gives expires_in
        // 7200; WeChat rejects a token after that time.
        tokens.put(token, new String[]{openId, code});
        JSONObject reply = new JSONObject(true);
        reply.put("access_token", token);
        reply.put("expires_in", 7200);
        reply.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        reply.put("openid", openId);
        reply.put("scope", "snsapi_userinfo");
        return reply;
    }

    private JSONObject userInfo(Map<String, String> query) {
        String[] user = tokens.get(String.valueOf(query.get("access_token")));
        if (user == null || !user[0].equals(query.get("openid"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("openid", user[0]);
        reply.put("nickname", user[1]);
        reply.put("sex", 0);
        reply.put("province", "");
        reply.put("city", "");
        reply.put("country", "");
        reply.put("headimgurl", "");
        reply.put("privilege", new String[0]);
        return reply;
    }

    private static JSONObject error(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", message);
        return reply;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
