/*
 * Stand-in for the game's server (the real one is not available): the in-memory state behind
 * DressServer. A plain stand-in, not the real server: users, tokens, blogs, orders and uploads live
 * in memory for the life of the process; the catalogue comes from catalogue.json beside this file.
 */
package com.draretix.prettygirls.dress.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ServerState {

    static final Gson G = new Gson();
    static final int PAGE = 10;
    /** Medium (currency) types as the app reads them: 1 diamonds, 2 coins, 10 tickets; 3 is a fitting. */
    static final int DIAMOND = 1, COIN = 2, FITTING = 3, TICKET = 10;

    /** A failure answered as {retCd, errorMessage}; code 401 is answered as HTTP 401 (not logged in). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One account: a device (guest, state 1) or a logged-in user (state 2). */
    static final class U {
        long uid, birthday, created = System.currentTimeMillis(), lastDraw;
        int state = 1, gender, coins, diamonds, tickets, signDays, draws;
        String deviceId, account, nickname, avatar, intro = "", city = "", poster, inviteCode, invitedBy, signDate;
        JsonObject validate = o("validated", false);
        final Set<Long> owned = new HashSet<>(), following = new LinkedHashSet<>(), blacking = new LinkedHashSet<>();
        final Map<Long, Integer> paid = new HashMap<>();
        final Map<Long, JsonObject> dresses = new LinkedHashMap<>();
        final Map<String, String> configs = new LinkedHashMap<>();
        final Map<String, Integer> counts = new HashMap<>();
        final Map<String, Long> readAt = new HashMap<>();
        final Map<Long, Integer> scores = new HashMap<>();
        final Map<Long, Long> cards = new HashMap<>();
        final Set<String> flags = new HashSet<>();
        final List<JsonObject> mails = new ArrayList<>(), buys = new ArrayList<>(), works = new ArrayList<>(),
                productions = new ArrayList<>(), notices = new ArrayList<>(), popups = new ArrayList<>();
        final Map<Long, JsonObject> rankRewards = new HashMap<>();
    }

    /** A blog post; praisers map uid to the time of the praise, in order. */
    static final class B {
        long id, uid, time = System.currentTimeMillis();
        JsonObject body;
        final Map<Long, Long> praisers = new LinkedHashMap<>();
        final Set<Long> collectors = new LinkedHashSet<>();
        final List<C> comments = new ArrayList<>();
    }

    /** A comment; parent is 0 for a comment on the blog, else the id of the comment it answers. */
    static final class C {
        long id, blogId, uid, parent, time = System.currentTimeMillis();
        String content;
        final Map<Long, Long> praisers = new LinkedHashMap<>();
    }

    final String base;
    final JsonObject cat;
    final Map<Long, U> users = new LinkedHashMap<>();
    final Map<String, U> tokens = new HashMap<>(), accounts = new HashMap<>(), devices = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Long> smsTime = new HashMap<>();
    final Map<Long, B> blogs = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> giftLog = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Long, JsonObject> fittings = new LinkedHashMap<>(), suits = new LinkedHashMap<>(),
            actors = new LinkedHashMap<>(), paintings = new LinkedHashMap<>(), goods = new LinkedHashMap<>(),
            buyItems = new HashMap<>(), buyTargets = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    final byte[] secret = new byte[20];
    final long startedAt = System.currentTimeMillis();
    private long nextId = 1000;

    ServerState(String base) throws IOException {
        this.base = base;
        rnd.nextBytes(secret);
        try (InputStream in = DressServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) {
                throw new IOException("catalogue.json is not on the class path");
            }
            cat = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base))
                    .getAsJsonObject();
        }
        for (JsonObject f : list(cat, "fittings")) index(fittings, f);
        for (JsonObject s : list(cat, "suits")) index(suits, s);
        for (JsonObject a : list(cat, "actors")) index(actors, a);
        for (JsonObject p : list(cat, "paintings")) index(paintings, p);
        for (JsonObject g : list(cat, "goods")) goods.put(l(g, "id"), g);
        for (JsonObject n : list(cat, "npcs")) {
            U u = newUser(null);
            users.remove(u.uid);
            u.uid = l(n, "uid");
            u.nickname = s(n, "nickname");
            u.avatar = s(n, "avatar");
            u.state = 2;
            users.put(u.uid, u);
            for (JsonObject b : list(n, "blogs")) addBlog(u, b.deepCopy());
        }
    }

    private void index(Map<Long, JsonObject> map, JsonObject e) {
        map.put(l(e, "id"), e);
        JsonObject b = obj(e, "buyItem");
        if (b != null) {
            buyItems.put(l(b, "id"), b);
            buyTargets.put(l(b, "id"), e);
        }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
        return o;
    }

    static JsonElement t(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : G.toJsonTree(v);
    }

    static JsonArray a(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(t(v));
        return a;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static long l(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> r = new ArrayList<>();
        if (has(o, k)) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsJsonObject());
        return r;
    }

    static List<Long> ids(JsonObject o, String k) {
        List<Long> r = new ArrayList<>();
        if (has(o, k)) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsLong());
        return r;
    }

    /** One cursor page: the cursor is the offset of the page's first element. */
    static JsonObject page(List<?> all, int cursor) {
        int from = Math.max(0, Math.min(cursor, all.size())), to = Math.min(all.size(), from + PAGE);
        return o("content", a(all.subList(from, to)), "last", to >= all.size(), "cursorId", to);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    long id() {
        return ++nextId;
    }

    String randomToken() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    byte[] hmac(String algorithm, String data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secret, algorithm));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    U newUser(String deviceId) {
        JsonObject n = obj(cat, "newUser");
        U u = new U();
        u.uid = id();
        u.deviceId = deviceId;
        u.coins = i(n, "coins");
        u.diamonds = i(n, "diamonds");
        u.tickets = i(n, "tickets");
        u.nickname = s(n, "nickname") + u.uid;
        u.avatar = cat.getAsJsonArray("avatars").get(0).getAsString();
        do {
            u.inviteCode = Long.toString(100000 + rnd.nextInt(900000), 36).toUpperCase();
        } while (byInviteCode(u.inviteCode) != null);
        for (JsonObject m : list(cat, "mails")) {
            JsonObject mail = m.deepCopy();
            mail.addProperty("id", id());
            mail.addProperty("status", 1);
            mail.addProperty("timeCreate", System.currentTimeMillis());
            mail.addProperty("attachCollected", false);
            u.mails.add(mail);
        }
        for (JsonObject p : list(cat, "popups")) {
            JsonObject load = obj(p, "payLoad").deepCopy();
            if (i(p, "type") == 3) {
                load.addProperty("id", id());
                u.rankRewards.put(l(load, "id"), load);
            }
            u.popups.add(o("type", i(p, "type"), "payLoad", load.toString()));
        }
        users.put(u.uid, u);
        return u;
    }

    U byInviteCode(String code) {
        for (U u : users.values()) if (code.equalsIgnoreCase(u.inviteCode)) return u;
        return null;
    }

    U user(long uid) {
        U u = users.get(uid);
        if (u == null) throw new Fail(404, "No such user");
        return u;
    }

    String issueToken(U u) {
        String token = randomToken();
        tokens.put(token, u);
        return token;
    }

    void dropTokens(U u) {
        tokens.values().removeIf(x -> x == u);
    }

    JsonObject userResponse(U u) {
        return o("user", user(u, u), "token", issueToken(u));
    }

    int followers(U u) {
        int n = 0;
        for (U x : users.values()) if (x.following.contains(u.uid)) n++;
        return n;
    }

    long giftValue(U u, String side) {
        long n = 0;
        for (JsonObject g : giftLog) if (l(g, side) == u.uid) n += l(g, "count");
        return n;
    }

    /** A user in the shape of entity User, with the relation flags seen from viewer v. */
    JsonObject user(U u, U v) {
        int praise = 0;
        for (B b : blogs.values()) if (b.uid == u.uid) praise += b.praisers.size();
        int dressItems = 0;
        for (JsonObject f : fittings.values()) if (got(u, f)) dressItems++;
        // tencentImUserSig here is only a Base64 HMAC-SHA256 of "im:" plus the uid, under a key
        // drawn at random for each process. This differs from a Tencent Cloud IM UserSig, which is
        // a signed ticket made from the app's SDKAppID and secret key and checked by Tencent's IM
        // service. A value from this stub would not log in to that service.
        JsonObject o = o("uid", u.uid, "id", u.uid, "state", u.state, "avatar", u.avatar, "birthday", u.birthday,
                "city", u.city, "coinCount", u.coins, "diamondCount", u.diamonds, "ticketCount", u.tickets,
                "nickname", u.nickname, "gender", u.gender, "intro", u.intro, "inviteCode", u.invitedBy,
                "countFollowed", followers(u), "countFollowing", u.following.size(),
                "countGiftReceive", giftValue(u, "to"), "countGiftSend", giftValue(u, "from"),
                "countPraise", praise, "countDressItem", dressItems, "poster", u.poster, "validateInfo", u.validate,
                "tencentImUserSig", Base64.getEncoder().encodeToString(hmac("HmacSHA256", "im:" + u.uid)),
                "updateAt", System.currentTimeMillis(),
                "userMediums", a(List.of(o("type", DIAMOND, "count", u.diamonds), o("type", COIN, "count", u.coins),
                        o("type", TICKET, "count", u.tickets))));
        relations(o, u, v);
        o.addProperty("followed", v != null && u.following.contains(v.uid));
        return o;
    }

    private void relations(JsonObject o, U u, U v) {
        boolean following = v != null && v.following.contains(u.uid);
        o.addProperty("following", following);
        o.addProperty("blacking", v != null && v.blacking.contains(u.uid));
        o.addProperty("blacked", v != null && u.blacking.contains(v.uid));
        o.addProperty("friend", following && u.following.contains(v.uid));
    }

    /** A user in the shape of entity Author. */
    JsonObject author(U u, U v) {
        JsonObject o = o("id", u.uid, "targetUid", u.uid, "nickname", u.nickname, "avatar", u.avatar,
                "timeCreate", u.created, "countGiftReceive", giftValue(u, "to"), "countGiftSend", giftValue(u, "from"));
        relations(o, u, v);
        return o;
    }

    void notice(U to, U from, int actionType, long blogId, String content) {
        if (to != from) {
            to.notices.add(0, o("id", id(), "actionType", actionType, "author", author(from, to), "blogId", blogId,
                    "content", content, "timeCreate", System.currentTimeMillis(),
                    "title", new String[]{"", "liked your post", "commented on your post", "followed you"}[actionType]));
        }
    }

    // ---- catalogue items as a user sees them ----

    boolean owns(U u, JsonObject buyItem) {
        return buyItem == null || (u != null && u.owned.contains(l(buyItem, "id")));
    }

    boolean got(U u, JsonObject item) {
        return owns(u, obj(item, "buyItem"));
    }

    JsonObject buyItem(JsonObject b, U u) {
        if (b == null) return null;
        JsonObject o = b.deepCopy();
        o.addProperty("got", owns(u, b));
        o.addProperty("pricePaid", u == null ? 0 : u.paid.getOrDefault(l(b, "id"), 0));
        o.addProperty("updateAt", System.currentTimeMillis());
        o.addProperty("coolTimeLeft", 0);
        return o;
    }

    /** A copy of a catalogue item (fitting, suit, actor, painting) with got and buyItem for the user. */
    JsonObject item(JsonObject e, U u) {
        JsonObject o = e.deepCopy();
        o.addProperty("got", got(u, e));
        if (has(e, "buyItem")) o.add("buyItem", buyItem(obj(e, "buyItem"), u));
        return o;
    }

    JsonArray fittings(Collection<Long> ids, U u) {
        JsonArray r = new JsonArray();
        for (Long id : ids) if (fittings.containsKey(id)) r.add(item(fittings.get(id), u));
        return r;
    }

    JsonObject suit(JsonObject s, U u) {
        JsonObject o = item(s, u);
        o.add("dressItems", fittings(ids(s, "items"), u));
        return o;
    }

    /** Effective price: the discount price when the discount is on. */
    static int price(JsonObject b) {
        return b(b, "discountEnable") ? i(b, "discountPrice") : i(b, "price");
    }

    /** Takes count of a medium from the user, or fails with the balance error the app shows. */
    void pay(U u, int medium, int count, String what) {
        if (count <= 0) return;
        int have = medium == DIAMOND ? u.diamonds : medium == COIN ? u.coins : medium == TICKET ? u.tickets : -1;
        if (have < 0) throw new Fail(1, "Unknown currency");
        if (have < count) {
            throw new Fail(2, "Not enough " + (medium == DIAMOND ? "diamonds" : medium == COIN ? "coins" : "tickets")
                    + ": " + count + " needed, " + have + " left");
        }
        if (medium == DIAMOND) u.diamonds -= count;
        else if (medium == COIN) u.coins -= count;
        else u.tickets -= count;
        u.buys.add(0, o("wareName", what, "mediumType", medium, "mediumCount", count,
                "timeCreate", System.currentTimeMillis()));
    }

    /** Gives a reward {type, count[, id]} to the user and returns it in the shape of entity Reward. */
    JsonObject grant(U u, JsonObject r) {
        int type = i(r, "type"), count = i(r, "count");
        if (type == DIAMOND) u.diamonds += count;
        else if (type == COIN) u.coins += count;
        else if (type == TICKET) u.tickets += count;
        else if (type == FITTING) unlock(u, fittings.get(l(r, "id")));
        return r.deepCopy();
    }

    JsonArray grantAll(U u, List<JsonObject> rewards) {
        JsonArray r = new JsonArray();
        for (JsonObject x : rewards) r.add(grant(u, x));
        return r;
    }

    /** Marks an item owned; a suit brings its fittings with it. */
    void unlock(U u, JsonObject item) {
        if (item == null) return;
        JsonObject b = obj(item, "buyItem");
        if (b != null) u.owned.add(l(b, "id"));
        for (Long f : ids(item, "items")) unlock(u, fittings.get(f));
    }

    /** Counts an action for the tasks; daily tasks count per day. */
    void count(U u, String action) {
        u.counts.merge(action, 1, Integer::sum);
        u.counts.merge(action + "@" + today(), 1, Integer::sum);
    }

    // ---- blogs ----

    B addBlog(U u, JsonObject body) {
        B b = new B();
        b.id = id();
        b.uid = u.uid;
        for (String k : List.of("id", "author", "timeCreate", "countPraise", "countComment", "myPraised", "collect",
                "praiseAvatars", "comments")) {
            body.remove(k);
        }
        b.body = body;
        blogs.put(b.id, b);
        return b;
    }

    B blog(long id) {
        B b = blogs.get(id);
        if (b == null) throw new Fail(404, "This post no longer exists");
        return b;
    }

    boolean hidden(long uid, U v) {
        U x = users.get(uid);
        return x == null || (v != null && (v.blacking.contains(uid) || x.blacking.contains(v.uid)));
    }

    JsonObject comment(C c, U v, B b) {
        JsonArray children = new JsonArray();
        if (c.parent == 0) {
            for (C x : b.comments) if (x.parent == c.id && !hidden(x.uid, v)) children.add(comment(x, v, b));
        }
        return o("id", c.id, "blogId", c.blogId, "author", author(users.get(c.uid), v), "content", c.content,
                "timeCreate", c.time, "countPraise", c.praisers.size(),
                "myPraised", v != null && c.praisers.containsKey(v.uid), "children", children);
    }

    /** A blog in the shape of entity Blog as viewer v sees it. */
    JsonObject blog(B b, U v) {
        JsonObject o = b.body.deepCopy();
        List<JsonObject> avatars = new ArrayList<>(), comments = new ArrayList<>();
        for (Long p : b.praisers.keySet()) if (avatars.size() < 5 && users.containsKey(p)) avatars.add(author(users.get(p), v));
        for (C c : b.comments) if (c.parent == 0 && comments.size() < 3 && !hidden(c.uid, v)) comments.add(comment(c, v, b));
        o.addProperty("id", b.id);
        o.add("author", author(users.get(b.uid), v));
        o.addProperty("timeCreate", b.time);
        o.addProperty("countPraise", b.praisers.size());
        o.addProperty("countComment", b.comments.size());
        o.addProperty("myPraised", v != null && b.praisers.containsKey(v.uid));
        o.addProperty("collect", v != null && b.collectors.contains(v.uid));
        o.addProperty("hasDressInfo", has(o, "dressInfo") && o.getAsJsonArray("dressInfo").size() > 0);
        o.add("praiseAvatars", a(avatars));
        o.add("comments", a(comments));
        return o;
    }
}
