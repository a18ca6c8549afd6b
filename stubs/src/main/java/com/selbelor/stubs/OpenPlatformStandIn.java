package com.selbelor.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the open platform that the SDK (com.weltetia.open) calls: the platform's server
 * cannot be had here. A small HTTP server on 127.0.0.1, port from weltetia.stub.port, that keeps
 * shops, tokens, orders, users and activities in memory. Shops, orders and users are loaded from
 * the JSON file named by weltetia.stub.orders-file (a path, else a class-path resource). Each
 * answer is worked out from the request and what it holds. Access tokens are not checked.
 */
@Component
public class OpenPlatformStandIn {

    private static final Gson GSON = new Gson();

    private final int port;

    private final String ordersFile;

    private final Map<String, JsonObject> shopsByCode = new LinkedHashMap<>();

    private final Map<String, JsonObject> shopsByRefreshToken = new LinkedHashMap<>();

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    private final Map<String, JsonObject> activities = new LinkedHashMap<>();

    private final Map<String, String> activityIdsByRequestId = new LinkedHashMap<>();

    private final AtomicLong activitySequence = new AtomicLong(7000000000L);

    private JsonArray users = new JsonArray();

    private HttpServer server;

    public OpenPlatformStandIn(@Value("${weltetia.stub.port:18081}") int port,
                               @Value("${weltetia.stub.orders-file:weltetia-stub-orders.json}") String ordersFile) {
        this.port = port;
        this.ordersFile = ordersFile;
    }

    @PostConstruct
    public synchronized void start() throws IOException {
        JsonObject file = JsonParser.parseReader(openOrdersFile()).getAsJsonObject();
        file.getAsJsonArray("shops").forEach(shop -> shopsByCode.put(text(shop, "auth_code"), shop.getAsJsonObject()));
        file.getAsJsonArray("orders").forEach(order -> orders.put(text(order, "order_id"), order.getAsJsonObject()));
        users = file.getAsJsonArray("users");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    @PreDestroy
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private Reader openOrdersFile() throws IOException {
        Path path = Path.of(ordersFile);
        InputStream in = Files.exists(path) ? Files.newInputStream(path)
                : OpenPlatformStandIn.class.getClassLoader().getResourceAsStream(ordersFile);
        if (in == null) {
            throw new IOException("orders file not found: " + ordersFile);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = JsonParser.parseReader(body);
            JsonObject param = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath(), param);
            }
        } catch (RuntimeException e) {
            reply = error(40001, "isv.parameter-invalid", "bad request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject param) {
        switch (path) {
            case "/token/create":
                return issueToken(shopsByCode.get(text(param, "code")), "authorization code");
            case "/token/refresh":
                return issueToken(shopsByRefreshToken.remove(text(param, "refresh_token")), "refresh token");
            case "/order/orderDetail":
                JsonObject order = orders.get(text(param, "shop_order_id"));
                if (order == null) {
                    return error(50002, "isv.order-not-exist", "order not found: " + text(param, "shop_order_id"));
                }
                JsonObject detail = new JsonObject();
                detail.add("shop_order_detail", order);
                return success(detail);
            case "/instantShopping/marketing/createLiveMainProductCoupon":
                return createCouponActivity(param);
            case "/superm/pop/listActivity":
                return listActivities(param);
            case "/superm/pop/invalidActivity":
                JsonObject activity = activities.get(text(param, "sd_activity_id"));
                if (activity == null) {
                    return error(50002, "isv.activity-not-exist", "activity not found: " + text(param, "sd_activity_id"));
                }
                activity.addProperty("activity_status", 70);
                return success(new JsonObject());
            case "/instantShopping/marketing/addActivityMainProduct":
                return addMainProducts(param);
            case "/instantShopping/marketing/addActivityProducts":
                return addProducts(param);
            case "/product/liubin_test_doc_002":
                JsonObject echo = new JsonObject();
                for (String key : new String[]{"err_code1", "err_msg1", "err_code2", "err_msg2"}) {
                    echo.add(key, param.get(key));
                }
                return success(echo);
            case "/product/testShopNetLastMiss":
                return pageUsers(param);
            default:
                return error(40004, "isv.api-not-exist", "no such api: " + path);
        }
    }

    private JsonObject issueToken(JsonObject shop, String what) {
        if (shop == null) {
            return error(40003, "isv.token-invalid", "invalid " + what);
        }
        String refreshToken = UUID.randomUUID().toString();
        shopsByRefreshToken.put(refreshToken, shop);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("expires_in", 7 * 24 * 3600L);
        token.addProperty("refresh_token", refreshToken);
        token.add("shop_id", shop.get("shop_id"));
        token.add("shop_name", shop.get("shop_name"));
        return success(token);
    }

    private JsonObject createCouponActivity(JsonObject param) {
        String requestId = text(param, "request_id");
        String activityId = activityIdsByRequestId.get(requestId);
        if (activityId == null) {
            JsonObject coupon = param.getAsJsonObject("activity");
            activityId = String.valueOf(activitySequence.incrementAndGet());
            JsonObject activity = new JsonObject();
            activity.addProperty("sd_activity_id", activityId);
            activity.add("activity_type", coupon.get("activity_type"));
            activity.add("title", coupon.get("activity_title"));
            activity.addProperty("activity_status", 50);
            activity.add("main_products", new JsonArray());
            activities.put(activityId, activity);
            activityIdsByRequestId.put(requestId, activityId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("activity_id", activityId);
        return success(data);
    }

    private JsonObject listActivities(JsonObject param) {
        long page = param.get("page").getAsLong();
        long size = param.get("size").getAsLong();
        JsonArray list = new JsonArray();
        activities.values().stream().skip((page - 1) * size).limit(size).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("activities", list);
        data.addProperty("total", activities.size());
        return success(data);
    }

    private JsonObject addMainProducts(JsonObject param) {
        JsonObject activity = activities.get(text(param, "activity_id"));
        JsonArray succeeded = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement detail : param.getAsJsonArray("create_details")) {
            String productId = text(detail, "main_product_id");
            JsonObject item = new JsonObject();
            item.addProperty("main_product_id", productId);
            String reason = activityProblem(activity);
            if (reason == null && mainProduct(activity, productId) != null) {
                reason = "main product already in the activity";
            }
            if (reason == null) {
                JsonObject product = new JsonObject();
                product.addProperty("product_id", productId);
                product.add("skus", new JsonArray());
                activity.getAsJsonArray("main_products").add(product);
                succeeded.add(item);
            } else {
                item.addProperty("fail_reason", reason);
                failed.add(item);
            }
        }
        return success(outcome(succeeded, failed));
    }

    private JsonObject addProducts(JsonObject param) {
        JsonObject activity = activities.get(text(param, "activity_id"));
        JsonArray succeeded = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : param.getAsJsonArray("create_details")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            String reason = activityProblem(activity);
            JsonObject product = reason == null ? mainProduct(activity, text(item, "main_product_id")) : null;
            if (reason == null && product == null) {
                reason = "main product not in the activity";
            }
            if (reason == null) {
                JsonObject subSku = new JsonObject();
                subSku.add("sku_id", item.get("sub_sku_id"));
                subSku.add("product_id", item.get("sub_product_id"));
                JsonObject sku = new JsonObject();
                sku.add("sku_id", item.get("main_sku_id"));
                sku.add("sub_skus", new JsonArray());
                sku.getAsJsonArray("sub_skus").add(subSku);
                product.getAsJsonArray("skus").add(sku);
                succeeded.add(item);
            } else {
                item.addProperty("fail_reason", reason);
                failed.add(item);
            }
        }
        return success(outcome(succeeded, failed));
    }

    private JsonObject pageUsers(JsonObject param) {
        int page = param.get("page").getAsInt();
        int size = param.get("size").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("total", users.size());
        if (page < 1 || size < 1) {
            JsonObject bizError = new JsonObject();
            bizError.addProperty("err_code", 40001);
            bizError.addProperty("err_msg", "page and size must be at least 1");
            data.add("biz_error", bizError);
            return success(data);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(users.size(), page * size); i++) {
            list.add(users.get(i));
        }
        data.add("user_list", list);
        return success(data);
    }

    private static String activityProblem(JsonObject activity) {
        if (activity == null) {
            return "activity not found";
        }
        return activity.get("activity_status").getAsInt() == 70 ? "activity invalidated" : null;
    }

    private static JsonObject mainProduct(JsonObject activity, String productId) {
        for (JsonElement product : activity.getAsJsonArray("main_products")) {
            if (text(product, "product_id").equals(productId)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject outcome(JsonArray succeeded, JsonArray failed) {
        JsonObject data = new JsonObject();
        data.add("success_detail_list", succeeded);
        data.add("fail_detail_list", failed);
        return data;
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 10000);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String subCode, String subMsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", "business failed");
        reply.addProperty("sub_code", subCode);
        reply.addProperty("sub_msg", subMsg);
        return reply;
    }
}
