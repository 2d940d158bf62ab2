package net.welbedex.backend;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the project's backend server, on the host and port of the settings' ServerURL.
 * Each answer is computed from the request: init, third-party login and preorder.
 */
public class StubBackend {
    private static HttpServer server;
    private static final Map<String, String> uids = new HashMap<>();
    private static int orders;

    public static synchronized void start(String url) throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", exchange -> {
            Map<String, Object> answer;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = answer(exchange.getRequestURI().getPath(), new JSONObject(body));
            } catch (Exception e) {
                answer = refuse(400, e.toString());
            }
            byte[] response = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
        server.start();
    }

    private static Map<String, Object> answer(String path, JSONObject request) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 200);
        switch (path) {
            case "/init":
                return answer;
            case "/3rdlogin":
                String channelUid = request.optString("channelUid");
                if (channelUid.isEmpty() || request.optString("channelToken").isEmpty()) {
                    return refuse(401, "channel uid and token are required");
                }
                answer.put("uid", uids.computeIfAbsent(channelUid, k -> String.valueOf(10001 + uids.size())));
                answer.put("token", UUID.randomUUID().toString());
                return answer;
            case "/preorder":
                String productId = request.optString("productId");
                int price = request.optInt("price");
                if (productId.isEmpty() || price <= 0) {
                    return refuse(402, "商品或价格无效");
                }
                answer.put("orderId", "LS" + System.currentTimeMillis() + (++orders));
                answer.put("productName", request.optString("productName"));
                answer.put("content", productId + "|" + price + "|" + request.optString("extendsParam1"));
                return answer;
            default:
                return refuse(404, "unknown action " + path);
        }
    }

    private static Map<String, Object> refuse(int code, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }
}
