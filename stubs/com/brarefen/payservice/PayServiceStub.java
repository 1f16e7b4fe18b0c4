// Stand-in for the pay service: a loopback-only HTTP server with its product list and order
// creation, read from products.json beside this class (a classpath resource). Orders are only
// strings to hand to the billing stand-in; no money moves and nobody becomes VIP through it.
package com.brarefen.payservice;

import com.brarefen.modulepay.model.PayRepository;
import com.brarefen.modulepay.utils.PayConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PayServiceStub {

    private static final int OK = 10000;
    private final HttpServer server;
    private final JsonObject data;
    private final AtomicLong orderSeq = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private PayServiceStub(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Binds a free port on 127.0.0.1 and points the pay module at it. */
    public static PayServiceStub start() {
        JsonObject data = loadData();
        HttpServer server;
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PayServiceStub stub = new PayServiceStub(server, data);
        server.createContext("/", stub::handle);
        server.start();
        PayConfig.apiUrl = stub.baseUrl();
        PayConfig.payUrl = stub.baseUrl();
        PayRepository.api = null;
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject loadData() {
        InputStream in = PayServiceStub.class.getResourceAsStream("products.json");
        if (in == null) {
            throw new IllegalStateException("com/brarefen/payservice/products.json is not on the classpath");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/productList/") && path.length() > "/productList/".length()) {
                // One catalogue serves every app id / channel.
                JsonObject body = new JsonObject();
                body.add("product_list", data.getAsJsonArray("product_list"));
                send(exchange, 200, answer(OK, null, body));
            } else if ("POST".equals(method) && "/pay/create_orderid".equals(path)) {
                send(exchange, 200, createOrder(exchange.getRequestHeaders().getFirst("token"),
                        query(exchange.getRequestURI())));
            } else {
                send(exchange, 404, answer(404, "not found", null));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject createOrder(String token, Map<String, String> query) {
        if (token == null || !contains(data.getAsJsonArray("accounts"), token)) {
            return answer(1001, "token失效", null);
        }
        JsonObject product = null;
        for (JsonElement item : data.getAsJsonArray("product_list")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(query.get("productId"))) {
                product = item.getAsJsonObject();
            }
        }
        if (product == null) {
            return answer(1003, "商品不存在", null);
        }
        String appid = query.containsKey("appid") ? query.get("appid") : "";
        String orderNo = System.currentTimeMillis() + String.format(Locale.ROOT, "%06d", orderSeq.incrementAndGet());
        String payType = query.get("pay_type");
        if ("0".equals(payType)) {
            String order = "out_trade_no=" + orderNo
                    + "&total_amount=" + product.get("price").getAsString()
                    + "&subject=" + product.get("product_name").getAsString()
                    + "&app_id=" + appid;
            return answer(OK, null, new JsonPrimitive(order));
        }
        if ("1".equals(payType)) {
            String partnerId = data.get("partnerid").getAsString();
            String prepayId = "wx" + orderNo;
            String nonce = hex(randomBytes(16));
            long timestamp = System.currentTimeMillis() / 1000;
            JsonObject order = new JsonObject();
            order.addProperty("appid", appid);
            order.addProperty("partnerid", partnerId);
            order.addProperty("prepayid", prepayId);
            order.addProperty("packagevalue", "Sign=WXPay");
            order.addProperty("noncestr", nonce);
            order.addProperty("timestamp", timestamp);
            // WeChat Pay signs these fields with the merchant's key appended, as upper-case MD5 or
            // HMAC-SHA256; here the sign is a plain SHA-256 of the fields with no key, in
            // lower-case hex.
            order.addProperty("sign", sha256("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay"
                    + "&partnerid=" + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timestamp));
            return answer(OK, null, order);
        }
        return answer(1004, "不支持的支付方式", null);
    }

    private static JsonObject answer(int status, String msg, JsonElement body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (msg != null) {
            answer.addProperty("msg", msg);
        }
        if (body != null) {
            answer.add("data", body);
        }
        return answer;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(URI uri) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
