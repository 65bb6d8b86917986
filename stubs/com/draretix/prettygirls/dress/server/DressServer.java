/*
 * Stand-in for the game's server (the real one is not available). A plain stand-in, not the real
 * server: OkHttp's MockWebServer does the HTTP on a loopback port, this dispatcher routes each
 * DressApi path to a handler over the in-memory ServerState, and bodies travel in the app's own
 * envelope (AES through app.tool.AesCipher with DressNativeManager's key and iv). It also serves the
 * images, web page, fittings zip, animation packs and painting templates the catalogue points at,
 * and takes qiniu form uploads (multipart POST) so that the app's uploads land here.
 */
package com.draretix.prettygirls.dress.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draretix.prettygirls.dress.manager.DressNativeManager;

import app.tool.AesCipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static com.draretix.prettygirls.dress.server.ServerState.*;

public final class DressServer extends Dispatcher {

    /** A route handler; it returns the "data" of the answer or throws Fail. */
    interface H {
        Object on(Req r) throws Exception;
    }

    /** One request as a handler sees it: path variables, query, decrypted body and the caller. */
    static final class Req {
        final ServerState s;
        final U user;
        final JsonObject body;
        final HttpUrl url;
        final Map<String, String> vars = new HashMap<>();

        Req(ServerState s, U user, JsonObject body, HttpUrl url) {
            this.s = s;
            this.user = user;
            this.body = body;
            this.url = url;
        }

        U me() {
            if (user == null) throw new Fail(401, "Not logged in");
            return user;
        }

        String v(String k) {
            return vars.get(k);
        }

        long id(String k) {
            try {
                return Long.parseLong(vars.get(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad " + k);
            }
        }

        int cursor() {
            String c = url.queryParameter("cursorId");
            return c == null || c.isEmpty() ? 0 : Integer.parseInt(c);
        }
    }

    private static MockWebServer server;
    private static volatile ServerState state;
    private final List<String[]> patterns = new ArrayList<>();
    private final List<H> handlers = new ArrayList<>();

    private DressServer() {
        UserRoutes.register(this);
        DressRoutes.register(this);
    }

    /** Adds a route; pattern is the DressApi path, with {name} for a path variable. */
    void on(String method, String pattern, H h) {
        patterns.add((method + " " + pattern).split("/", -1));
        handlers.add(h);
    }

    /**
     * Starts the server on 127.0.0.1 (port from dress.server.port, default 8080; a busy port falls
     * back to a free one) and sets dress.server.url (the API base), dress.upload.url (qiniu's
     * upload host) and dress.cdn.url (the fittings pack's host) to its base URL. Returns that URL.
     */
    public static synchronized String start() throws IOException {
        if (server != null) return url();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new DressServer());
        try {
            s.start(loopback, Integer.getInteger("dress.server.port", 8080));
        } catch (IOException busy) {
            s = new MockWebServer();
            s.setDispatcher(new DressServer());
            s.start(loopback, 0);
        }
        server = s;
        fresh();
        return url();
    }

    /** Forgets every user, blog and order: the server as it first started, on the same address (set again). */
    public static synchronized void reset() {
        try {
            fresh();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A new state for the running server, and its base URL in the settings the app reads. */
    private static void fresh() throws IOException {
        String url = url();
        state = new ServerState(url.substring(0, url.length() - 1));
        System.setProperty("dress.server.url", url);
        System.setProperty("dress.upload.url", url);
        System.setProperty("dress.cdn.url", url);
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.shutdown();
        server = null;
        state = null;
    }

    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The code last sent to the phone by nftcode/api/sendSmsCode (the stand-in sends no SMS). */
    public static String smsCode(String phone) {
        synchronized (state) {
            return state.sms.get(phone);
        }
    }

    /**
     * The payment notice WeChat Pay would send for a paid order (also served as POST /pay/notify
     * with out_trade_no). Returns false for an unknown or already paid order.
     */
    public static boolean notifyPaid(String outTradeNo) {
        synchronized (state) {
            return UserRoutes.paid(state, outTradeNo);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest req) {
        ServerState s = state;
        if (s == null) return new MockResponse().setResponseCode(503);
        HttpUrl url = req.getRequestUrl();
        String path = url.encodedPath();
        try {
            synchronized (s) {
                if ("POST".equals(req.getMethod()) && String.valueOf(req.getHeader("Content-Type")).startsWith("multipart/")) {
                    return upload(s, req);
                }
                if ("POST".equals(req.getMethod()) && path.equals("/pay/notify")) {
                    String no = url.queryParameter("out_trade_no");
                    return text(UserRoutes.paid(s, no) ? 200 : 404, "text/plain", no == null ? "" : no);
                }
                if ("GET".equals(req.getMethod())) {
                    MockResponse asset = asset(s, path);
                    if (asset != null) return asset;
                }
                return route(s, req, url);
            }
        } catch (Exception e) {
            return text(500, "text/plain", String.valueOf(e));
        }
    }

    private MockResponse route(ServerState s, RecordedRequest req, HttpUrl url) throws Exception {
        List<String> segments = new ArrayList<>(url.pathSegments());
        segments.set(0, req.getMethod() + " " + segments.get(0));
        int best = -1, bestLiterals = -1;
        Map<String, String> vars = new HashMap<>();
        for (int k = 0; k < patterns.size(); k++) {
            String[] p = patterns.get(k);
            if (p.length != segments.size()) continue;
            Map<String, String> found = new HashMap<>();
            int literals = 0;
            boolean match = true;
            for (int j = 0; j < p.length && match; j++) {
                if (p[j].startsWith("{") && p[j].endsWith("}") && !segments.get(j).isEmpty()) {
                    found.put(p[j].substring(1, p[j].length() - 1), segments.get(j));
                } else {
                    match = p[j].equals(segments.get(j));
                    literals++;
                }
            }
            // a literal segment beats a variable: blog/cursor/{uid} wins over blog/{blogUid}/{blogId}
            if (match && literals > bestLiterals) {
                best = k;
                bestLiterals = literals;
                vars = found;
            }
        }
        if (best >= 0) {
            JsonObject reply;
            String token = req.getHeader("Authorization"), uid = req.getHeader("uid");
            U user = token == null ? null : s.tokens.get(token);
            if (user != null && uid != null && !uid.equals(String.valueOf(user.uid))) user = null;
            try {
                Req r = new Req(s, user, body(req), url);
                r.vars.putAll(vars);
                reply = o("retCd", 0, "data", handlers.get(best).on(r));
            } catch (Fail f) {
                if (f.code == 401) {
                    return text(401, "application/json", o("retCd", 401, "errorMessage", f.getMessage()).toString());
                }
                reply = o("retCd", f.code, "errorMessage", f.getMessage());
            }
            return text(200, "application/json; charset=utf-8", AesCipher.encryptWithEncodedKeys(reply.toString(),
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                    DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV")));
        }
        return text(404, "text/plain", "No route " + req.getMethod() + " " + url.encodedPath());
    }

    private static JsonObject body(RecordedRequest req) throws Exception {
        String raw = req.getBody().readUtf8().trim();
        if (raw.isEmpty()) return new JsonObject();
        String json = AesCipher.decryptWithEncodedKeys(raw,
                DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_KEY"),
                DressNativeManager.getInstance().getEncryptByKey("AES_PKCS7_IV"));
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static MockResponse text(int code, String type, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body);
    }

    private static MockResponse bytes(String type, byte[] data) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    // ---- files the catalogue points at ----

    private static MockResponse asset(ServerState s, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/")) return bytes("image/png", png(name));
        if (path.startsWith("/file/")) {
            byte[] f = s.files.get(path.substring("/file/".length()));
            return f == null ? text(404, "text/plain", "No file") : bytes("application/octet-stream", f);
        }
        if (path.startsWith("/web/")) {
            return text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>Dress</title></head><body><h1>Dress</h1><p>Page served by the local server stand-in.</p>"
                    + "</body></html>");
        }
        if (path.startsWith("/anim/") && path.endsWith(".zip")) return bytes("application/zip", animation(name.substring(0, name.length() - 4)));
        if (path.endsWith(".zip")) return bytes("application/zip", zip(s));
        if (path.startsWith("/svg/") && name.endsWith(".svg")) {
            // stroked paths are the lines to trace; unstroked ones are the regions to colour, their fills the palette
            // (styles written in the usual forms: spaces, short hex, rgb())
            return text(200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 400 400\">"
                    + "<path d=\"M50 50 L350 50 L350 350 L50 350 Z\" style=\"fill: none; stroke: #000\"/>"
                    + "<path d=\"M200 50 L200 350\" style=\"fill:none;stroke:rgb(0, 0, 0)\"/>"
                    + "<path d=\"M50 50 L200 50 L200 350 L50 350 Z\" style=\"fill: #8fd3fe;\"/>"
                    + "<path d=\"M200 50 L350 50 L350 350 L200 350 Z\" style=\"fill:rgb(244,167,185)\"/></svg>");
        }
        if (path.startsWith("/svg/") && name.endsWith(".json")) {
            return text(200, "application/json", "[[{\"x\":50,\"y\":50},{\"x\":350,\"y\":50},{\"x\":350,\"y\":350},"
                    + "{\"x\":50,\"y\":350},{\"x\":50,\"y\":50}],[{\"x\":200,\"y\":50},{\"x\":200,\"y\":350}]]");
        }
        return null;
    }

    /** An 8x8 PNG in one colour taken from the name, so different names give different images. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0xffffff;
        byte[] raw = new byte[8 * (1 + 8 * 3)];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int at = y * 25 + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[512];
        int n = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(z, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        Buffer b = new Buffer().writeInt(data.length).writeUtf8(type).write(data);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(b.writeInt((int) crc.getValue()).readByteArray());
    }

    /**
     * The fittings pack: one png per catalogue fitting, named as FittingRenderer looks it up (the
     * path of the source url without slashes).
     */
    private static byte[] zip(ServerState s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (JsonObject f : s.fittings.values()) {
                String source = ServerState.s(f, "source");
                if (source == null) continue;
                String p = HttpUrl.get(source).encodedPath().replace("/", "");
                zip.putNextEntry(new ZipEntry(p.substring(0, p.lastIndexOf('.')) + ".png"));
                zip.write(png(p));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * An item's animation pack (a fitting's animateConfig.sourceUrl): the Spine atlas and skeleton
     * JSON named after the animation, and the atlas page, as FittingRenderer looks them up.
     */
    private static byte[] animation(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name + ".atlas"));
            zip.write((name + ".png\nsize: 8,8\nformat: RGBA8888\nfilter: Linear,Linear\nrepeat: none\nbody\n  rotate: false\n"
                    + "  xy: 0, 0\n  size: 8, 8\n  orig: 8, 8\n  offset: 0, 0\n  index: -1\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(name + ".json"));
            zip.write(("{\"skeleton\":{\"width\":660,\"height\":660},\"bones\":[{\"name\":\"root\"}],"
                    + "\"animations\":{\"sway\":{\"bones\":{\"root\":{\"rotate\":[{\"time\":0,\"angle\":0},"
                    + "{\"time\":0.5,\"angle\":8},{\"time\":1,\"angle\":0}]}}}}}").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(name + ".png"));
            zip.write(png(name));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- qiniu form upload ----

    /** The upload token qiniu's SDK parses: access key, signature and the encoded put policy. */
    static String uploadToken(ServerState s, String key) {
        String policy = Base64.getUrlEncoder().encodeToString(o("scope", "dress:" + key,
                "deadline", System.currentTimeMillis() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8));
        return "local:" + Base64.getUrlEncoder().encodeToString(s.hmac("HmacSHA1", policy)) + ":" + policy;
    }

    /** Takes a qiniu form upload (fields token, key, file, crc32), checks token and crc and keeps the file. */
    private static MockResponse upload(ServerState s, RecordedRequest req) throws IOException {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        ResponseBody all = ResponseBody.create(req.getBody().readByteArray(), MediaType.get(req.getHeader("Content-Type")));
        try (MultipartReader reader = new MultipartReader(all)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                String name = m.find() ? m.group(1) : "";
                byte[] data = part.body().readByteArray();
                if (name.equals("file")) file = data;
                else fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
        String token = fields.getOrDefault("token", ""), key = fields.get("key");
        String[] t = token.split(":");
        String error = null;
        if (t.length != 3 || !t[1].equals(Base64.getUrlEncoder().encodeToString(s.hmac("HmacSHA1", t[2])))) {
            error = "bad token";
        } else {
            JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            String scope = ServerState.s(policy, "scope");
            if (l(policy, "deadline") < System.currentTimeMillis() / 1000) error = "expired token";
            else if (key == null || !scope.equals("dress:" + key)) error = "key does not match token";
        }
        if (error == null && file == null) error = "file not specified";
        if (error == null && fields.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(file);
            if (crc.getValue() != Long.parseLong(fields.get("crc32"))) error = "crc32 not match";
        }
        String reqId = s.randomToken();
        if (error != null) {
            return text(401, "application/json", o("error", error).toString()).setHeader("X-Reqid", reqId);
        }
        s.files.put(key, file);
        String hash = Base64.getUrlEncoder().withoutPadding().encodeToString(s.hmac("HmacSHA1", key + ":" + file.length));
        return text(200, "application/json", o("key", key, "hash", hash).toString()).setHeader("X-Reqid", reqId);
    }
}
