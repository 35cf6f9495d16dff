package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's server, for running and testing the app here: a small HTTP server on
 * 127.0.0.1 that answers every path the app calls (the Retrofit services and the legacy OkHttp
 * paths, all under /portal/rest/...) with the envelope the app reads, {code, message, msg, data}.
 * Goods, categories, shops and contents come from stubs/server/seed.json; what the app posts
 * (users and tokens, cart, addresses, orders, after-sales, ...) is kept in memory by {@link Shop}.
 * Pictures under /pic/** are one plain placeholder PNG; pages under /web/** a plain HTML page.
 *
 * Tests: {@code ShopServer s = ShopServer.start(Integer.getInteger("shop.port", 18080)); ...
 * s.stop();}. Alone: {@code java -cp target/test-classes:<gson jar> stubserver.ShopServer [port]}.
 */
@SuppressWarnings("unchecked")
public final class ShopServer {

    /** Answer of a handler that is not 200: the code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A route: returns the envelope's data, or throws {@link Fail}. */
    interface Route {
        Object handle(Req r);
    }

    /** One request: its path, its parameters (query, JSON, form or multipart merged) and headers. */
    final class Req {
        final String path;
        final Map<String, Object> p = new LinkedHashMap<>();
        /** The body when it is a JSON array (checkOrderPostAndPick). */
        List<Object> list = new ArrayList<>();
        final String token;
        final String shopId;
        /** The Host header: where the app reached this server. */
        String host;
        /** The envelope's message when the route answers 200. */
        String msg = "操作成功";

        Req(String path, String token, String shopId) {
            this.path = path;
            this.token = token;
            this.shopId = shopId;
        }

        Object o(String k) {
            return p.get(k);
        }

        String s(String k) {
            return Shop.str(p.get(k));
        }

        int i(String k, int def) {
            return Shop.num(p.get(k), def);
        }

        double d(String k) {
            return Shop.dbl(p.get(k));
        }

        /** The logged-in user, or a -2 / -4 answer (login expired) when the token is not valid. */
        Map<String, Object> user() {
            return shop.userByToken(token);
        }

        /** The logged-in user, or null for a guest (paths that also serve guests). */
        Map<String, Object> userOrNull() {
            try {
                return user();
            } catch (Fail f) {
                return null;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The shop's state; tests read it to check what the app's calls left there. */
    public final Shop shop;
    private final HttpServer http;
    private final ExecutorService pool;
    private final byte[] png;
    /** Serves update packages, see {@link #packageUrl}. */
    private final java.net.ServerSocket packages;

    private ShopServer(int port, String seedPath) throws IOException {
        shop = new Shop(toJava(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8))));
        png = placeholderPng();
        shop.poster = java.util.Base64.getEncoder().encodeToString(png);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        packages = new java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::servePackages, "shop-packages");
        t.setDaemon(true);
        t.start();
    }

    /**
     * The address of an update package: plain bytes (256 KB), not an APK signed like the app, sent
     * in four parts a third of a second apart so a download shows its progress. A plain socket
     * answers it, since the JDK's HttpServer sends "Content-length" and the app's downloader (Aria)
     * looks up "Content-Length" in the header map, which only Android's client matches in any case.
     */
    public String packageUrl(String name) {
        return "http://127.0.0.1:" + packages.getLocalPort() + "/apk/" + name;
    }

    private void servePackages() {
        while (!packages.isClosed()) {
            try (java.net.Socket c = packages.accept()) {
                java.io.BufferedReader in = new java.io.BufferedReader(
                        new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
                String request = in.readLine();
                int len = 256 * 1024;
                int from = 0;
                for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                    if (h.toLowerCase().startsWith("range: bytes=")) {
                        from = Integer.parseInt(h.substring(13, h.indexOf('-')).trim());
                    }
                }
                OutputStream out = c.getOutputStream();
                out.write(("HTTP/1.1 206 Partial Content\r\nContent-Type: application/vnd.android.package-archive\r\n"
                        + "Content-Range: bytes " + from + "-" + (len - 1) + "/" + len + "\r\nContent-Length: "
                        + (len - from) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                for (int i = from; request != null && !request.startsWith("HEAD") && i < len; i += len / 4) {
                    out.write(new byte[Math.min(len / 4, len - i)]);
                    out.flush();
                    Thread.sleep(330);
                }
            } catch (IOException | InterruptedException | RuntimeException e) {
                // closed, or the client went away
            }
        }
    }

    /** Starts the server on 127.0.0.1:port with the seed in stubs/server/seed.json (or -Dshop.seed). */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port, System.getProperty("shop.seed", "stubs/server/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("shop server: " + e, e);
        }
    }

    /** The port it listens on (given, or chosen by the system for 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            packages.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
    }

    /** The last SMS code sent to a mobile number, or null. */
    public String lastAuthCode(String mobile) {
        synchronized (shop) {
            return shop.codes.get(mobile);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 18080);
        start(port);
        System.out.println("shop server on http://127.0.0.1:" + port + "/portal/ (Ctrl-C stops it)");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/pic/")) {
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/web/")) {
                send(ex, 200, "text/html;charset=utf-8", ("<html><body><p>Stand-in page " + path
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/portal/")) {
                send(ex, 200, "application/json;charset=utf-8", answer(ex, path.substring(8), body));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] answer(HttpExchange ex, String path, byte[] body) {
        Req r = new Req(path, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("shopId"));
        shop.lastShopIdHeader = r.shopId;
        r.host = ex.getRequestHeaders().getFirst("Host");
        query(r.p, ex.getRequestURI().getRawQuery());
        parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), body);
        Map<String, Object> env = new LinkedHashMap<>();
        Route route = shop.routes.get(path);
        int code = 200;
        String message;
        Object data = null;
        if (route == null) {
            code = 404;
            message = "no such path: " + path;
            System.err.println("shop server: " + message);
        } else {
            try {
                synchronized (shop) {
                    data = route.handle(r);
                }
                message = r.msg;
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
            } catch (RuntimeException e) {
                // A fault of this stand-in, not of the app: reported as a server error.
                e.printStackTrace();
                code = 500;
                message = "服务器错误: " + e;
            }
        }
        env.put("code", code);
        env.put("message", message);
        env.put("msg", message);
        env.put("data", data);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private static void parseBody(Req r, String type, byte[] body) {
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) {
            int b = t.indexOf("boundary=");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                java.util.regex.Matcher m = java.util.regex.Pattern
                        .compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(part);
                if (m.find()) {
                    r.p.put(m.group(1), m.group(2) != null ? m.group(2)
                            : part.substring(part.indexOf("\r\n\r\n") + 4).replaceAll("\r\n$", ""));
                }
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return;
        }
        if (text.startsWith("{") || text.startsWith("[")) {
            Object v = toJava(JsonParser.parseString(text));
            if (v instanceof List) {
                r.list = (List<Object>) v;
                return;
            }
            Map<String, Object> m = (Map<String, Object>) v;
            r.p.putAll(m);
            // A wrapper such as {"params": {...}} or {"params": "{...}"} is unwrapped too.
            for (String k : new String[] {"params", "data", "body"}) {
                Object inner = m.get(k);
                if (inner instanceof String && ((String) inner).trim().startsWith("{")) {
                    inner = toJavaOrText((String) inner);
                }
                if (inner instanceof Map) {
                    r.p.putAll((Map<String, Object>) inner);
                }
            }
        } else {
            query(r.p, text);
        }
    }

    private static void query(Map<String, Object> p, String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            try {
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
                String v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8");
                p.put(k, v.startsWith("[") || v.startsWith("{") ? toJavaOrText(v) : v);
            } catch (java.io.UnsupportedEncodingException ignored) {
                // UTF-8 is always there.
            }
        }
    }

    private static Object toJavaOrText(String v) {
        try {
            return toJava(JsonParser.parseString(v));
        } catch (RuntimeException e) {
            return v;
        }
    }

    /** JSON to plain Java: maps, lists, strings, booleans, Long for whole numbers, else Double. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                m.put(en.getKey(), toJava(en.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(toJava(x));
            }
            return l;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One plain light-grey 64x64 PNG, made once. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
