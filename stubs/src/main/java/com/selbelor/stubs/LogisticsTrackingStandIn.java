/*
 * Two JDK HttpServer contexts share one map from express number to the last parcel posted under
 * it, so a repeat post replaces the earlier parcel whole. query reads the number from the raw
 * query string and answers a copy of the parcel with a copied traces list, sorted by comparing
 * time strings as text, newest first, so the stored order stays as posted. Every reply is HTTP
 * 200, and the outcome sits in the body's code field.
 */
package com.selbelor.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the outside logistics-tracking service that the sample-send bills ask for the
 * tracking of a parcel (SampleTopMainHeadService.selectExpress). A small HTTP server on 127.0.0.1,
 * port from logistics.stub.port, holding the parcels the carriers report in memory:
 * <pre>
 * POST /express/parcels   {"expressNumber","companyName","state","traces":[{"time","context"}]}  adds or replaces a parcel
 * GET  /express/query?number=N   {"code":"200","data":parcel with its traces newest first}, or code "404" and no data
 * </pre>
 */
@Component
public class LogisticsTrackingStandIn {

    private final int port;

    private final Map<String, JSONObject> parcels = new ConcurrentHashMap<>();

    private HttpServer server;

    public LogisticsTrackingStandIn(@Value("${logistics.stub.port:18082}") int port) {
        this.port = port;
    }

    @PostConstruct
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/express/parcels", this::addParcel);
        server.createContext("/express/query", this::query);
        server.start();
    }

    @PreDestroy
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void addParcel(HttpExchange exchange) throws IOException {
        JSONObject parcel = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String number = parcel.getString("expressNumber");
        if (number == null || !"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 400, "expressNumber required", null);
            return;
        }
        parcels.put(number, parcel);
        answer(exchange, 200, "ok", parcel);
    }

    private void query(HttpExchange exchange) throws IOException {
        String number = null;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("number=")) {
                number = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
        }
        JSONObject parcel = number == null ? null : parcels.get(number);
        if (parcel == null) {
            answer(exchange, 404, "no such parcel: " + number, null);
            return;
        }
        JSONObject data = (JSONObject) parcel.clone();
        JSONArray traces = parcel.getJSONArray("traces") == null ? new JSONArray() : (JSONArray) parcel.getJSONArray("traces").clone();
        traces.sort(Comparator.comparing((Object trace) -> ((JSONObject) trace).getString("time")).reversed());
        data.put("traces", traces);
        answer(exchange, 200, "ok", data);
    }

    private void answer(HttpExchange exchange, int code, String message, Object data) throws IOException {
        JSONObject body = new JSONObject();
        body.put("code", String.valueOf(code));
        body.put("message", message);
        body.put("data", data);
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
