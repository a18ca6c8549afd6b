/*
 * Runs an in-memory merchant platform behind one JDK HttpServer context on the loopback address.
 * handle reads the body and answer dispatches by path; any exception becomes result 0 with
 * errorMsg, and every reply goes out as HTTP 200. The /stub paths need no credentials, while every
 * other path first requires appKey and appSecret in the body to equal the configured values. A
 * code from authorize is removed when /oauth2/access_token exchanges it, so it works once; the new
 * access token then maps to the seller that /order/list and /bill/list resolve. /stub/event
 * answers the bare Base64 string, not a JSON object.
 */
package com.selbelor.stubs;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.IdUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the Kuaishou merchant open platform (a server that cannot be had here). It listens on
 * 127.0.0.1:${kuaishou.stub.port} and keeps sellers, codes, tokens, orders, bills and item
 * categories in memory. Platform paths (answered as the merchant SDK stand-in reads them):
 * /oauth2/access_token, /order/list, /bill/list, /item/category. Paths that play the seller and
 * the platform's side: /stub/authorize {sellerId, sellerName} gives a one-time code,
 * /stub/orders, /stub/bills {sellerId, ...} add a seller's order or bill, /stub/categories adds a
 * category, /stub/event encrypts an event with the message secret as the platform pushes it.
 */
@Component
public class KuaishouPlatformStandIn {

    @Value("${kuaishou.stub.port:18083}")
    private int port;
    @Value("${kuaishou.app-key:}")
    private String appKey;
    @Value("${kuaishou.app-secret:}")
    private String appSecret;
    @Value("${kuaishou.msg-secret:}")
    private String msgSecret;

    private HttpServer server;
    private final Map<String, JSONObject> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> orders = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> bills = new ConcurrentHashMap<>();
    private final List<JSONObject> categories = new CopyOnWriteArrayList<>();

    @PostConstruct
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    @PreDestroy
    public void stop() {
        server.stop(0);
    }

    /** A seller grants the app access: the platform hands a one-time code to the callback. */
    public String authorize(String sellerId, String sellerName) {
        String code = IdUtil.fastSimpleUUID();
        codes.put(code, new JSONObject().fluentPut("sellerId", sellerId).fluentPut("sellerName", sellerName));
        return code;
    }

    public void addOrder(String sellerId, JSONObject order) {
        orders.computeIfAbsent(sellerId, k -> new CopyOnWriteArrayList<>()).add(order);
    }

    public void addBill(String sellerId, JSONObject bill) {
        bills.computeIfAbsent(sellerId, k -> new CopyOnWriteArrayList<>()).add(bill);
    }

    public void addCategory(JSONObject category) {
        categories.add(category);
    }

    /** Encrypts an event as the platform pushes it: Base64 of IV and AES/CBC cipher text. */
    public String encryptEvent(String event) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(msgSecret), "AES"), new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(event.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + text.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(text, 0, all, 16, text.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = IoUtil.read(exchange.getRequestBody(), StandardCharsets.UTF_8);
        Object answer;
        try {
            answer = answer(path, body);
        } catch (Exception e) {
            answer = new JSONObject().fluentPut("result", 0).fluentPut("errorMsg", e.getMessage());
        }
        byte[] bytes = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, String body) throws Exception {
        if ("/stub/event".equals(path)) {
            return encryptEvent(body);
        }
        JSONObject in = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        JSONObject ok = new JSONObject().fluentPut("result", 1);
        switch (path) {
            case "/stub/authorize":
                return ok.fluentPut("code", authorize(in.getString("sellerId"), in.getString("sellerName")));
            case "/stub/orders":
                addOrder(in.getString("sellerId"), in);
                return ok;
            case "/stub/bills":
                addBill(in.getString("sellerId"), in);
                return ok;
            case "/stub/categories":
                addCategory(in);
                return ok;
            default:
        }
        if (!appKey.equals(in.getString("appKey")) || !appSecret.equals(in.getString("appSecret"))) {
            throw new IllegalArgumentException("invalid app credentials");
        }
        switch (path) {
            case "/oauth2/access_token":
                JSONObject seller = codes.remove(String.valueOf(in.getString("code")));
                if (seller == null) {
                    throw new IllegalArgumentException("invalid code");
                }
                String accessToken = IdUtil.fastSimpleUUID();
                tokens.put(accessToken, seller.getString("sellerId"));
                return ok.fluentPut("accessToken", accessToken).fluentPut("refreshToken", IdUtil.fastSimpleUUID())
                        .fluentPut("expiresIn", 172800L).fluentPut("refreshTokenExpiresIn", 15552000L).fluentPutAll(seller);
            case "/order/list":
                return ok.fluentPut("orders", orders.getOrDefault(seller(in), new ArrayList<>()));
            case "/bill/list":
                return ok.fluentPut("bills", bills.getOrDefault(seller(in), new ArrayList<>()));
            case "/item/category":
                return ok.fluentPut("categories", categories);
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    private String seller(JSONObject in) {
        String sellerId = tokens.get(String.valueOf(in.getString("accessToken")));
        if (sellerId == null) {
            throw new IllegalArgumentException("invalid access token");
        }
        return sellerId;
    }
}
