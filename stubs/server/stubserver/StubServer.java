/*
 * Stand-in for the app's backend (its servers cannot be had here). Plain JDK HTTP server with
 * fastjson: one address answers every family of paths, wraps each answer in the envelope of the
 * path's family, keeps its state in memory on top of seed.json, and computes every answer from
 * the request and that state. Start: java stubserver.StubServer PORT
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class StubServer {

    /** The answer of a path; returns the envelope's data, or throws ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A handler's answer for an envelope without data; a null answer sends an empty object. */
    static final Object NO_DATA = new Object();

    /** A failed call: the envelope carries this code and message. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request, with the user its token names. */
    public class Call {
        public final String method, path;
        public final Map<String, String> query;
        public final byte[] raw;
        public final String token;
        private JSONObject body;

        Call(String method, String path, Map<String, String> query, byte[] raw, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.token = token;
        }

        /** The JSON object the app posted; empty for "" or no body. */
        public JSONObject body() {
            if (body == null) {
                Object parsed = raw.length == 0 ? null : JSON.parse(new String(raw, StandardCharsets.UTF_8));
                body = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
            }
            return body;
        }

        /** The logged-in user's account, or code 100 when the token is missing or unknown. */
        public JSONObject user() {
            String phone = token == null ? null : state.sessions.get(token);
            if (phone == null) throw new ApiError(100, "请先登录");
            return state.accounts.get(phone);
        }

        /** The last segment of a path registered with a trailing "/*". */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        public String baseUrl() {
            return StubServer.this.baseUrl();
        }
    }

    public final State state;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        state = new State(this);
        UserApi.register(this);
        ShopApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        OfflineApi.register(this);
        MemberApi.register(this);
        AccountApi.register(this);
        LabourApi.register(this);
        ArtApi.register(this);
        SkillMedicalApi.register(this);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Every path a handler is registered for. */
    public Set<String> paths() {
        return handlers.keySet();
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's base URLs are pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("//+", "/");
        byte[] raw = read(ex.getRequestBody());
        try {
            if (path.startsWith("oss")) {
                oss(ex, path, raw);
                return;
            }
            if (path.startsWith("page/")) {
                send(ex, 200, "text/html; charset=UTF-8", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), raw,
                    ex.getRequestHeaders().getFirst("token"));
            Handler handler = handlers.get(path);
            if (handler == null) handler = handlers.get(path.substring(0, Math.max(0, path.lastIndexOf('/'))) + "/*");
            JSONObject envelope;
            if (handler == null) {
                envelope = envelope(path, 404, "no such path: " + path, new JSONObject());
            } else {
                try {
                    Object data;
                    synchronized (state) {
                        served.merge(path, 1, Integer::sum);
                        data = handler.handle(call);
                    }
                    envelope = envelope(path, 0, "成功", data == NO_DATA ? null : data == null ? new JSONObject() : data);
                } catch (ApiError e) {
                    envelope = envelope(path, e.code, e.getMessage(), new JSONObject());
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** labor-* answers {code, message, data}; activity/wechat {code: 200, msg, data}; the rest {errCode, errMsg, data}. */
    static JSONObject envelope(String path, int code, String message, Object data) {
        JSONObject e = new JSONObject(true);
        if (path.startsWith("labor-")) {
            e.put("code", code);
            e.put("message", message);
        } else if (path.startsWith("activity/wechat")) {
            e.put("code", code == 0 ? 200 : code);
            e.put("msg", message);
            e.put("total", data instanceof JSONArray ? ((JSONArray) data).size() : 0);
        } else {
            e.put("errCode", code);
            e.put("errMsg", message);
        }
        e.put("data", data);
        return e;
    }

    /** The upload host of the policy: a multipart POST stores the file under its key, a GET serves it. */
    private void oss(HttpExchange ex, String path, byte[] raw) throws IOException {
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, Object> parts = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), raw);
            Object key = parts.get("key");
            Object file = parts.get("file");
            if (key == null || !(file instanceof byte[])) {
                send(ex, 400, "text/plain", "key and file are needed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (files) {
                files.put(key.toString(), (byte[]) file);
            }
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            byte[] data;
            synchronized (files) {
                data = files.get(path.substring("oss/".length()));
            }
            if (data == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/octet-stream", data);
        }
    }

    /** How many requests of this path the server has answered. */
    public int served(String path) {
        synchronized (state) {
            return served.getOrDefault(path, 0);
        }
    }

    /** Serves the bytes at baseUrl() + "oss/" + key (a file the server itself offers, e.g. an APK). */
    public void putFile(String key, byte[] data) {
        synchronized (files) {
            files.put(key, data);
        }
    }

    public byte[] file(String key) {
        synchronized (files) {
            return files.get(key);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in backend at " + server.baseUrl());
    }
}
