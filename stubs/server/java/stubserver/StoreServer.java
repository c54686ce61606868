/*
 * Parses each request into a Req, strips the first matching prefix of the three bases and tries
 * the registered Routes in order; the first whose pattern and method both match gets the request,
 * and its result becomes a 200 JSON answer unless it is already a Res. Requests run one at a time
 * on a single-thread executor, and the busy and lastServed fields let tests wait until no answer
 * is being made. A GET with no matching route for a png, jpg, jpeg, gif or webp path goes to
 * Handlers.image. Any other miss gets 405 if some route matched the path under another method, and
 * 404 if none did.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the store's REST API (https://host/store/web/app.php/api/ and .../admin/), the
 * registration platform (https://host/api/) and the media/cdn hosts, which cannot be had here.
 * One HTTPS server on 127.0.0.1 answers every host; routes are matched by method and path.
 * Alone: java -cp <test class path> [-Dstub.port=443] [-Dstub.template=0..5] stubserver.StoreServer (from the project root).
 * The app's JVM reaches it with -Djdk.net.hosts.file=target/stub-tls/hosts
 * -Djavax.net.ssl.trustStore=target/stub-tls/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit (made by certs.sh).
 */
public class StoreServer {
    static final String API = "/store/web/app.php/api/", ADMIN = "/store/web/app.php/admin/", PLATFORM = "/api/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final List<String> names = new ArrayList<>(); final Handler h;
        Route(String method, String path, Handler h) {
            this.method = method; this.h = h;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder(); int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1)); last = m.end();
            }
            re.append(Pattern.quote(path.substring(last))).append("/?");
            pattern = Pattern.compile(re.toString());
        }
    }

    /** An HTTP answer with a status and a body (a model-shaped object, a JsonElement, or bytes). */
    static final class Res {
        final int code; final Object body; String type = "application/json";
        Res(int code, Object body) { this.code = code; this.body = body; }
    }

    /** A parsed request: path parameters, query, form/multipart fields, JSON body, bearer tokens. */
    static final class Req {
        String method, path, host; byte[] raw;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonElement json;
        /** Values of the Authorization and X-Customer-Token headers, without "Bearer ". */
        final List<String> bearers = new ArrayList<>();
        String basicUser, basicPass;
        final Map<String, List<String>> headers = new HashMap<>();

        String p(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }
        String p(String name, String def) { String v = p(name); return v == null || v.isEmpty() ? def : v; }
        int i(String name, int def) {
            try { return Integer.parseInt(p(name, "" + def).trim()); } catch (NumberFormatException e) { return def; }
        }
        /** The first non-empty of several possible field names. */
        String any(String... names) {
            for (String n : names) { String v = p(n); if (v != null && !v.isEmpty()) return v; }
            return null;
        }
        JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        String header(String name) {
            List<String> v = headers.get(name.toLowerCase()); return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    private final HttpsServer server;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StoreServer(int port) throws Exception {
        store = Store.load();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newSingleThreadExecutor()); // one request at a time: the data needs no locks
        Handlers.register(this, store);
    }

    public static StoreServer start(int port) throws Exception {
        StoreServer s = new StoreServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }

    /** Test hooks: the template the identity names (0 default, 1-4 templates one-four, 5 from_egypt), the OTP last sent to a phone, an order's note. */
    public void setTemplate(int template) { store.identity.addProperty("template", template); }

    public String otp(String phone) { return store.otps.get(phone); }

    public String orderNote(String number) { return Store.s(store.order(number), "note"); }

    /** Test hook: the app version that the store identity publishes. */
    public void setAppVersion(String version) { store.identity.addProperty("app_version", version); }

    /** Test hook: a product's picture paths (none for a product without pictures). */
    public void setImages(String code, String... paths) { store.product(code).add("images", GSON.toJsonTree(paths)); }

    private volatile boolean busy;
    private volatile long lastServed = System.nanoTime();

    /** Milliseconds since the last answer went out; 0 while one is being made. */
    public long quietMillis() { return busy ? 0 : (System.nanoTime() - lastServed) / 1_000_000; }

    public static void main(String[] args) throws Exception {
        StoreServer s = start(Integer.getInteger("stub.port", 443));
        System.out.println("store stub listening on https://127.0.0.1:" + s.port());
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("stub.storepass", "changeit").toCharArray();
        String file = System.getProperty("stub.keystore", "target/stub-tls/server.p12");
        if (!new java.io.File(file).exists() && new java.io.File("stubs/server/certs.sh").exists()) // make the TLS files once
            new ProcessBuilder("sh", "stubs/server/certs.sh").inheritIO().start().waitFor();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Registers a route; path is relative to the API base ("store/identity"), {name} marks a parameter. */
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, h)); }

    private void serve(HttpExchange ex) {
        Res res;
        busy = true;
        try {
            Req r = parse(ex);
            res = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = Handlers.error(500, "server error: " + e);
        }
        try {
            byte[] out = res.body instanceof byte[] ? (byte[]) res.body
                    : (res.body instanceof String ? (String) res.body : GSON.toJson(res.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
            lastServed = System.nanoTime();
            busy = false;
        }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (String pre : new String[]{API, ADMIN, PLATFORM})
            if (r.path.startsWith(pre)) { r.path = r.path.substring(pre.length()); break; }
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++)
                r.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            Object o = rt.h.handle(r);
            return o instanceof Res ? (Res) o : new Res(200, o);
        }
        if ("GET".equals(r.method) && r.path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) return Handlers.image(r.path);
        return Handlers.error(pathKnown ? 405 : 404, "Not Found: " + r.method + " " + r.path);
    }

    private static Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        r.host = ex.getRequestHeaders().getFirst("Host");
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v));
        for (String hn : new String[]{"authorization", "x-customer-token"})
            for (String v : r.headers.getOrDefault(hn, List.of())) {
                String t = v.trim();
                if (t.regionMatches(true, 0, "Bearer ", 0, 7)) r.bearers.add(t.substring(7).trim());
                else if (t.regionMatches(true, 0, "Basic ", 0, 6)) {
                    String up = new String(Base64.getDecoder().decode(t.substring(6).trim()), StandardCharsets.UTF_8);
                    int c = up.indexOf(':');
                    r.basicUser = c < 0 ? up : up.substring(0, c);
                    r.basicPass = c < 0 ? "" : up.substring(c + 1);
                } else if (!t.isEmpty()) r.bearers.add(t);
            }
        form(ex.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(r.raw, StandardCharsets.UTF_8);
        if (ct.startsWith("application/x-www-form-urlencoded")) form(text, r.params);
        else if (ct.startsWith("multipart/")) multipart(r.raw, ct, r.params);
        else if (!text.isBlank()) {
            try { r.json = JsonParser.parseString(text); } catch (Exception e) { r.params.putIfAbsent("body", text); }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            String v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Text parts of a multipart body, by their form-data name (file parts are kept as their file name). */
    private static void multipart(byte[] raw, String ct, Map<String, String> into) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(bm.group(1)))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!nm.find()) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String body = part.substring(sep + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            into.put(nm.group(1), fm.find() ? fm.group(1)
                    : new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
