package com.weltebex.souzanweb.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend (the server behind {@code @HttpServer("https://api.example/interfaces/")},
 * which can't be had): a small HTTP server on 127.0.0.1 that answers POST /interfaces/&lt;inlet&gt; for every
 * request class of {@code conn/}, form-urlencoded or multipart, with the envelope
 * {@code {"code":200,"message":..,"data":..}}. Its state lives in memory per instance and is seeded from
 * {@code backend/seed.json} on the class path at start. This file holds the HTTP side: parsing, routing,
 * uploads served back by GET /uploads/&lt;name&gt;, the seed's pictures by GET /img/&lt;name&gt;, and the
 * helpers the handlers share.
 */
public class Backend {

    /** One inlet: reads the request's fields, answers the whole envelope. */
    interface Inlet {
        JsonObject call(Req r) throws Exception;
    }

    /** Wrong input: answered as {@code {code, message, data}} with the code and data given. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        Fail(int code, String message) {
            this(code, message, null);
        }
    }

    /** An uploaded file part. */
    static class Upload {
        String name;
        String type;
        byte[] bytes;
    }

    /** The fields of one request (query string, form body or multipart text parts) and its file parts. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String s(String k) {
            String v = fields.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Pages start at 1; 0 or less (guesslike always sends 0) means the first page. */
        int page() {
            return Math.max(1, i("page", 1));
        }

        String need(String k, String message) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(400, message);
            return v;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    /** Inlets by lower-cased path ("member/login", "area/all_area_list"). */
    final Map<String, Inlet> inlets = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    /** "http://127.0.0.1:&lt;port&gt;/" */
    final String base;
    final JsonObject seed;
    final int pageSize;
    final Members members;
    final Catalogue catalogue;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        seed = new JsonParser().parse(readSeed().replace("{host}", base)).getAsJsonObject();
        pageSize = seed.get("page_size").getAsInt();
        catalogue = new Catalogue(this);
        members = new Members(this);
        server.createContext("/", this::serve);
        // Each exchange on its own thread: a client that never sends its request (an https picture
        // fetched from this plain-http server) must not hold up the others.
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Binds 127.0.0.1 on the port given (0 = a free one) and starts serving. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getServerUrl() {
        return base + "interfaces/";
    }

    public void stop() {
        server.stop(0);
    }

    /** For manual runs: starts on the port given (default 0) and prints the API address. */
    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.getServerUrl());
    }

    private static String readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IOException("backend/seed.json is not on the class path");
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Upload u = uploads.get(path.substring("/uploads/".length()));
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.bytes);
                return;
            }
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", picture(path.substring("/img/".length())));
                return;
            }
            int at = path.indexOf("/interfaces/");
            String inlet = at < 0 ? "" : path.substring(at + "/interfaces/".length()).toLowerCase(Locale.ROOT);
            Req r = parse(ex);
            String html;
            synchronized (this) {
                html = inlet.equals("member/taobao_authorization") ? members.authorize(r)
                        : inlet.startsWith("information/") ? catalogue.page(inlet, r) : null;
            }
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Inlet h = inlets.get(inlet);
            if (h == null) {
                json(ex, 404, reply(404, "接口不存在: " + path, null));
                return;
            }
            JsonObject res;
            synchronized (this) {
                try {
                    res = h.call(r);
                } catch (Fail f) {
                    res = reply(f.code, f.getMessage(), f.data);
                }
            }
            json(ex, 200, res);
        } catch (Exception e) {
            json(ex, 500, reply(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static void json(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Query string, then the body: form-urlencoded or multipart/form-data, plain or gzip. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] body = readAll(in);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void form(String s, Req r) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!k.isEmpty()) r.fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits the body on the boundary; Latin-1 keeps one char per byte, so file bytes come back unchanged. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = all.indexOf(sep); at >= 0; ) {
            int start = at + sep.length();
            int next = all.indexOf("\r\n" + sep, start);
            if (next < 0 || all.startsWith("--", start)) break;
            String part = all.substring(start + 2, next);
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? part : part.substring(0, split);
            byte[] content = (split < 0 ? "" : part.substring(split + 4)).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null && file != null) {
                Upload u = new Upload();
                u.name = new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                u.bytes = content;
                u.type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) u.type = line.substring(13).trim();
                }
                r.files.put(name, u);
            } else if (name != null) {
                r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    /** Keeps an uploaded file and answers the URL it is served back at. */
    String store(String prefix, Upload u) {
        int dot = u.name.lastIndexOf('.');
        String name = prefix + "_" + (uploads.size() + 1) + (dot < 0 ? "" : u.name.substring(dot).toLowerCase(Locale.ROOT));
        if ("application/octet-stream".equals(u.type) && (name.endsWith(".jpg") || name.endsWith(".jpeg"))) u.type = "image/jpeg";
        if ("application/octet-stream".equals(u.type) && name.endsWith(".png")) u.type = "image/png";
        uploads.put(name, u);
        return base + "uploads/" + name;
    }

    /** Draws a QR picture of the text and answers the URL it is served at. */
    String qrcode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            Upload u = new Upload();
            u.name = "qrcode.png";
            u.type = "image/png";
            u.bytes = png(image);
            return store("qr", u);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A picture the seed names ({host}img/&lt;name&gt;): a small PNG of one colour taken from the name. */
    static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ---- helpers shared by the handlers ----

    static JsonObject reply(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    static JsonObject ok(String message, Object data) {
        return reply(200, message, data);
    }

    /** Builds a JSON object from key, value, key, value… */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** A stored record as the client sees it: keys starting with "_" are the server's own. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> list(JsonObject seed, String key) {
        return list(seed.getAsJsonArray(key));
    }

    /** Page&lt;T&gt;: {total, per_page, current_page, last_page, data}. */
    JsonObject page(List<JsonObject> all, int page, int size) {
        int last = Math.max(1, (all.size() + size - 1) / size);
        return obj("total", all.size(), "per_page", size, "current_page", page, "last_page", last,
                "data", flat(all, page, size));
    }

    JsonObject page(List<JsonObject> all, Req r) {
        return page(all, r.page(), pageSize);
    }

    /** A flat list: just the rows of the page asked for ([] past the end). */
    static JsonArray flat(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) a.add(pub(all.get(i)));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String k) {
        return num(str(o, k));
    }

    /** A decimal, or zero when it is not one. */
    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long ts, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ts * 1000));
    }

    static String time(long ts) {
        return time(ts, "yyyy-MM-dd HH:mm:ss");
    }

    /** Seed times are given as "_days" before (or, negative, after) now. */
    static long ago(JsonObject o) {
        return now() - (o.has("_days") ? o.get("_days").getAsLong() : 0) * 86400;
    }
}
