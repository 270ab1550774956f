// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 with in-memory state that answers the app's paths (api/ApiService.java) in the JSON
// shapes its model classes parse. Every answer is computed from the request and the state.
// There is no SMS: check codes are made here, kept per phone and check type, and printed to the log.
package backend;

import com.alibaba.fastjson.JSON;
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
import java.util.concurrent.Executors;

public class BackendServer {
    /** A path's handler: computes the answer object, written as JSON. */
    public interface Route {
        Object handle(Call call);
    }

    /** One request: its parameters (query and form body) and the session's user. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public String path;
        /** The raw request body (a JSON @Body, a multipart form) and its content type. */
        public byte[] body;
        public String contentType;
        public State.User user;
        String newSession;

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name) {
            String value = get(name);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        /** Starts a session for this user: the answer sets its cookie. */
        public void login(State.User user) {
            this.user = user;
            newSession = UUID.randomUUID().toString();
        }
    }

    /** An answer written as it is (a page, a picture) rather than as JSON. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final State state = new State();
    /** The areas that others (and the tests) read: the home tab lists the goods' products. */
    final Goods goods;
    public final Member member;
    public final Mall mall;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        new Account(this);
        new Home(this);
        new Settings(this);
        member = new Member(this);
        new Cards(this);
        new Credit(this);
        goods = new Goods(this);
        mall = new Mall(this);
        new AfterSale(this);
        new Rewards(this);
        new Offers(this);
        new Pages(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        log("listening on " + backend.url());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Adds a path, written as in ApiService (e.g. "vm.open/mch/login"); a path ending in a slash
     * also answers every path below it (Call.path is the path asked for).
     */
    public void route(String path, Route route) {
        routes.put(path.replaceAll("/+", "/"), route);
    }

    /** The route an earlier area registered for a path: an area that serves part of a path hands the rest on to it. */
    public Route earlier(String path) {
        return routes.get(path.replaceAll("/+", "/"));
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    /** The app's wrapper for most answers: code 200 and the result, or an error code and message. */
    public static JSONObject ok(Object result) {
        JSONObject json = new JSONObject();
        json.put("code", 200);
        json.put("message", "成功");
        json.put("result", result);
        return json;
    }

    public static JSONObject fail(int code, String message) {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("message", message);
        return json;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").substring(1);
        Call call = new Call();
        call.path = path;
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        call.body = State.readAll(exchange.getRequestBody());
        call.contentType = type;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(call.body, StandardCharsets.UTF_8), call.params);
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        Object answer;
        int status = 200;
        synchronized (state) {
            if (cookie != null && cookie.startsWith("SESSION=")) {
                call.user = state.users.get(sessions.get(cookie.substring(8)));
            }
            Route route = routes.get(path);
            for (int slash = path.lastIndexOf('/'); route == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
                route = routes.get(path.substring(0, slash + 1));
            }
            if (route == null) {
                status = 404;
                answer = fail(404, "no such path: " + path);
            } else {
                answer = route.handle(call);
            }
            if (call.newSession != null) {
                sessions.put(call.newSession, call.user.phone);
                exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + call.newSession + "; Path=/");
            }
        }
        log(exchange.getRequestMethod() + " /" + path + " -> " + status);
        boolean raw = answer instanceof Raw;
        byte[] out = raw ? ((Raw) answer).bytes : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", raw ? ((Raw) answer).type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

}
