/*
 * Stand-in for the game's server (the real one is not available): the account, activity, social,
 * gift, order, lucky-draw, task, mail, message, feedback and upload-token endpoints of DressApi.
 * A plain stand-in, not the real server; the state is ServerState's, in memory.
 */
package com.draretix.prettygirls.dress.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draretix.prettygirls.dress.manager.DressNativeManager;
import com.draretix.prettygirls.dress.server.DressServer.Req;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.draretix.prettygirls.dress.server.ServerState.*;

final class UserRoutes {

    private static final long DAY = 86_400_000L;

    private UserRoutes() {
    }

    static void register(DressServer d) {
        // ---- account ----
        d.on("POST", "nftcode/api/sendSmsCode", r -> {
            String phone = s(r.body, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(1, "Please enter a valid phone number");
            String code = String.format("%06d", r.s.rnd.nextInt(1_000_000));
            r.s.sms.put(phone, code);
            r.s.smsTime.put(phone, System.currentTimeMillis());
            // The code only goes to this server's console; this stub sends no text message to the
            // phone.
            System.out.println("[DressServer] SMS code for " + phone + ": " + code);
            return null;
        });
        d.on("POST", "dressuser/v1/token/bind/{code}/", UserRoutes::login);
        d.on("POST", "dressuser/v1/token/newer", r -> {
            String device = s(r.body, "deviceId");
            U u = device == null ? null : r.s.devices.get(device);
            return u != null && u.state == 1 && r.s.users.containsKey(u.uid) ? r.s.userResponse(u) : guest(r.s, device);
        });
        d.on("GET", "dressuser/v1/token/refresh", r -> r.s.userResponse(r.me()));
        d.on("GET", "dressuser/v1/token/logout", r -> {
            r.s.dropTokens(r.me());
            return guest(r.s, r.user.deviceId);
        });
        d.on("GET", "dressuser/v1/token/logoff", r -> {
            remove(r.s, r.me());
            return guest(r.s, r.user.deviceId);
        });
        d.on("GET", "dressuser/v1/user/get/my", r -> r.s.user(r.me(), r.user));
        d.on("GET", "dressuser/v1/user/get/{id}", r -> r.s.user(r.s.user(r.id("id")), r.user));
        d.on("PUT", "dressuser/v1/user/", r -> {
            U u = r.me();
            if (has(r.body, "nickname")) {
                String n = s(r.body, "nickname").trim();
                if (n.isEmpty() || n.length() > 20) throw new Fail(1, "A nickname has 1 to 20 characters");
                u.nickname = n;
            }
            if (has(r.body, "avatar")) u.avatar = s(r.body, "avatar");
            if (has(r.body, "intro")) u.intro = s(r.body, "intro");
            if (has(r.body, "city")) u.city = s(r.body, "city");
            if (has(r.body, "poster")) u.poster = s(r.body, "poster");
            if (has(r.body, "gender")) u.gender = i(r.body, "gender");
            if (has(r.body, "birthday")) u.birthday = l(r.body, "birthday");
            return r.s.user(u, u);
        });
        d.on("GET", "dressuser/v1/inviteCode/acceptInvite/{code}", r -> {
            U u = r.me(), from = r.s.byInviteCode(r.v("code"));
            if (from == null || from == u) return o("status", 1, "message", "This invite code is not valid");
            if (u.invitedBy != null) return o("status", 2, "message", "An invite code has already been accepted");
            u.invitedBy = from.inviteCode;
            r.s.grantAll(u, list(r.s.cat, "inviteRewards"));
            r.s.grantAll(from, list(r.s.cat, "inviteRewards"));
            return o("status", 0, "message", "");
        });
        d.on("GET", "dressuser/dto/avatar/list", r -> r.s.cat.get("avatars"));
        d.on("GET", "dressuser/dto/config/get", r -> {
            List<JsonObject> items = new ArrayList<>();
            r.me().configs.forEach((k, v) -> items.add(o("name", k, "value", v)));
            return o("id", r.user.uid, "configItems", a(items));
        });
        d.on("POST", "dressuser/dto/config/add", r -> {
            if (s(r.body, "name") == null) throw new Fail(1, "A setting needs a name");
            r.me().configs.put(s(r.body, "name"), s(r.body, "value"));
            return null;
        });
        d.on("POST", "dressuser/dto/userInfo/search/", r -> {
            String q = s(r.body, "content");
            if (q == null || q.trim().isEmpty()) throw new Fail(1, "Enter a nickname or id");
            List<JsonObject> found = new ArrayList<>();
            for (U x : r.s.users.values()) {
                if (x != r.user && !r.s.hidden(x.uid, r.user) && found.size() < 20
                        && (String.valueOf(x.uid).equals(q.trim()) || x.nickname.toLowerCase().contains(q.trim().toLowerCase()))) {
                    found.add(r.s.user(x, r.user));
                }
            }
            // a search that matches nobody answers no data, which the search screen shows as "no users found"
            return found.isEmpty() ? null : a(found);
        });
        d.on("POST", "dressjurisdiction/api/validate/submit", UserRoutes::validate);

        // ---- activity ----
        d.on("GET", "dressactivity/v1/sign_in/list", r -> {
            U u = r.me();
            List<JsonObject> days = list(r.s.cat, "signInDays");
            boolean signed = today().equals(u.signDate);
            int next = streak(u) % days.size(), at = signed ? (next + days.size() - 1) % days.size() : next;
            JsonArray out = new JsonArray();
            for (int k = 0; k < days.size(); k++) {
                JsonObject day = days.get(k).deepCopy();
                day.addProperty("date", LocalDate.now().plusDays(k - at).toString());
                if (!signed && k == next) day.addProperty("prizeType", 2);
                out.add(day);
            }
            return out;
        });
        d.on("GET", "dressactivity/v1/sign_in/sign", r -> {
            U u = r.me();
            if (today().equals(u.signDate)) throw new Fail(1, "Already signed in today");
            List<JsonObject> days = list(r.s.cat, "signInDays");
            int streak = streak(u);
            List<JsonObject> prizes = list(days.get(streak % days.size()), "prizes");
            for (JsonObject g : prizes) r.s.grant(u, o("type", i(g, "mediumType"), "count", i(g, "num"), "id", l(g, "id")));
            u.signDays = streak + 1;
            u.signDate = today();
            r.s.count(u, "signIn");
            return a(prizes);
        });
        d.on("GET", "dressactivity/v1/new_user_gift/list", r -> {
            U u = r.me();
            JsonObject gift = obj(r.s.cat, "newUserGift");
            // the list always shows the gifts; they are granted the first time only
            if (u.flags.add("newUserGift")) {
                for (JsonObject g : list(gift, "gifts")) r.s.grant(u, o("type", i(g, "mediumType"), "count", i(g, "num")));
                for (Long f : ids(gift, "dressItems")) r.s.unlock(u, r.s.fittings.get(f));
            }
            return o("gifts", gift.get("gifts"), "dressItems", r.s.fittings(ids(gift, "dressItems"), u));
        });
        d.on("GET", "dressactivity/v1/entry/main", r -> {
            U u = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject e : list(r.s.cat, "entries")) {
                int type = i(e, "type");
                if ((type == 0 && today().equals(u.signDate)) || (type == 1 && u.flags.contains("newUserGift"))) continue;
                out.add(e);
            }
            return out;
        });
        d.on("POST", "dressactivity/dto/share/", r -> {
            U u = r.me();
            long pid = l(r.body, "pid");
            JsonObject bi = r.s.buyItems.get(pid);
            if (bi != null && i(r.body, "shareType") == 1 && i(bi, "priceType") == 6) DressRoutes.progress(r.s, u, bi);
            else if (bi != null) u.counts.merge("share:" + pid, 1, Integer::sum);
            r.s.count(u, "share");
            JsonObject sh = obj(r.s.cat, "share").deepCopy();
            sh.addProperty("id", r.s.id());
            sh.addProperty("pid", pid);
            sh.addProperty("shareType", i(r.body, "shareType"));
            sh.addProperty("materialType", i(r.body, "materialType"));
            sh.addProperty("count", u.counts.get("share"));
            sh.addProperty("inviteCode", u.inviteCode);
            sh.addProperty("url", r.s.base + "/web/index.html?invite=" + u.inviteCode);
            return sh;
        });

        // ---- social ----
        d.on("GET", "dresssocial/dto/userInfo/followed", r -> {
            List<JsonObject> fans = new ArrayList<>();
            for (U x : r.s.users.values()) if (x.following.contains(r.me().uid)) fans.add(r.s.author(x, r.user));
            return page(fans, r.cursor());
        });
        d.on("GET", "dresssocial/dto/userInfo/following", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Long id : r.me().following) if (r.s.users.containsKey(id)) list.add(r.s.author(r.s.users.get(id), r.user));
            return page(list, r.cursor());
        });
        d.on("GET", "dresssocial/dto/following/{targetUid}", r -> {
            U u = r.me(), t = r.s.user(r.id("targetUid"));
            if (t == u) throw new Fail(1, "You cannot follow yourself");
            if (r.s.hidden(t.uid, u)) throw new Fail(1, "You cannot follow this user");
            if (u.following.add(t.uid)) {
                r.s.notice(t, u, 3, 0, null);
                r.s.count(u, "follow");
            }
            return r.s.author(t, u);
        });
        d.on("GET", "dresssocial/dto/following/cancel/{targetUid}", r -> {
            r.me().following.remove(r.id("targetUid"));
            return r.s.author(r.s.user(r.id("targetUid")), r.user);
        });
        d.on("GET", "dresssocial/dto/blacking/{targetUid}", r -> {
            U u = r.me(), t = r.s.user(r.id("targetUid"));
            if (t == u) throw new Fail(1, "You cannot block yourself");
            u.blacking.add(t.uid);
            u.following.remove(t.uid);
            t.following.remove(u.uid);
            return r.s.author(t, u);
        });
        d.on("GET", "dresssocial/dto/blacking/cancel/{targetUid}", r -> {
            r.me().blacking.remove(r.id("targetUid"));
            return r.s.author(r.s.user(r.id("targetUid")), r.user);
        });

        // ---- gifts ----
        d.on("GET", "dressgift/api/gift/group", r -> r.s.cat.get("presentGroups"));
        d.on("POST", "dressgift/api/gift/send", r -> {
            U u = r.me(), to = r.s.user(l(r.body, "receiveUid"));
            if (i(r.body, "giftPosition") == 2) return storeGift(r, u, to);
            JsonObject p = present(r.s, l(r.body, "giftId"));
            int count = Math.max(1, i(r.body, "count"));
            if (to == u) throw new Fail(1, "You cannot send a gift to yourself");
            if (r.s.hidden(to.uid, u)) throw new Fail(1, "You cannot send a gift to this user");
            JsonObject consume = obj(p, "consume");
            r.s.pay(u, i(consume, "type"), i(consume, "count") * count, s(p, "name") + " x" + count);
            r.s.giftLog.add(0, o("from", u.uid, "to", to.uid, "giftId", l(p, "id"), "count", count,
                    "value", i(consume, "count") * count, "time", System.currentTimeMillis()));
            r.s.count(u, "gift");
            return p;
        });
        d.on("GET", "dressgift/api/gift/received/{uid}", r -> {
            long uid = r.s.user(r.id("uid")).uid;
            Map<Long, JsonObject> wall = new LinkedHashMap<>();
            for (JsonObject g : r.s.giftLog) {
                if (l(g, "to") != uid) continue;
                JsonObject p = present(r.s, l(g, "giftId"));
                wall.computeIfAbsent(l(p, "id"), k -> o("type", l(p, "id"), "count", 0, "name", s(p, "name"), "icon", s(p, "icon")))
                        .addProperty("count", i(wall.get(l(p, "id")), "count") + i(g, "count"));
            }
            return a(wall.values());
        });
        d.on("GET", "dressgift/api/gift/received/detail", r -> {
            U u = r.me();
            long read = u.readAt.getOrDefault("gift", 0L);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject g : r.s.giftLog) {
                U from = r.s.users.get(l(g, "from"));
                if (l(g, "to") != u.uid || from == null) continue;
                records.add(o("giftInfo", s(present(r.s, l(g, "giftId")), "name") + " x" + i(g, "count"),
                        "senderAvatar", from.avatar, "senderName", from.nickname, "senderUid", from.uid,
                        "timeCreate", l(g, "time"), "unRead", l(g, "time") > read));
            }
            return page(records, r.cursor());
        });
        d.on("GET", "dressgift/api/gift/rank/{week}/{action}", UserRoutes::rank);

        // ---- orders ----
        d.on("GET", "dressorder/dto/goods", r -> {
            U u = r.me();
            List<JsonObject> cards = new ArrayList<>(), items = new ArrayList<>();
            for (JsonObject g : r.s.goods.values()) {
                JsonObject o = g.deepCopy();
                if (has(g, "goodsCard")) {
                    long left = Math.max(0, u.cards.getOrDefault(l(g, "id"), 0L) - System.currentTimeMillis());
                    JsonObject c = o.getAsJsonObject("goodsCard");
                    c.addProperty("got", left > 0);
                    c.addProperty("leftTime", left);
                    c.addProperty("letCount", (int) ((left + DAY - 1) / DAY));
                    cards.add(o);
                } else {
                    items.add(o);
                }
            }
            return o("goodsCards", a(cards), "goodsItems", a(items));
        });
        d.on("GET", "dressorder/dto/wx/unify/{goodsId}", r -> {
            U u = r.me();
            JsonObject g = r.s.goods.get(r.id("goodsId"));
            if (g == null) throw new Fail(1, "This item is no longer on sale");
            String no = "D" + System.currentTimeMillis() + r.s.id();
            r.s.orders.put(no, o("orderId", no, "status", 0, "timeCreate", System.currentTimeMillis(),
                    "medium", i(g, "orderMediumCount"), "mediumType", DIAMOND, "moneyInfo", s(g, "moneyLabel"),
                    "mediumInfo", s(g, "name"), "refundInfo", "", "_uid", u.uid, "_goods", l(g, "id")));
            String appId = DressNativeManager.getInstance().getEncryptByKey("APP_ID"), nonce = r.s.randomToken();
            String prepay = "wx" + r.s.randomToken(), time = String.valueOf(System.currentTimeMillis() / 1000);
            // This stub makes the prepay id from a random token, fixes partnerid as local, and
            // signs the joined values with HMAC-SHA256 under this process's random key. WeChat Pay
            // instead issues the prepay id from its own unified order call and verifies a sign
            // built from the sorted key=value pairs with the merchant's key. So this payload is
            // not one that WeChat Pay would accept.
            String sign = java.util.HexFormat.of().formatHex(r.s.hmac("HmacSHA256", String.join("&", appId, no, prepay, nonce, time)));
            return o("out_trade_no", no, "appid", appId, "partnerid", "local", "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", time, "sign", sign.toUpperCase());
        });
        d.on("GET", "dressorder/dto/order/detail/{orderId}", r -> order(r));
        d.on("GET", "dressorder/dto/order/refund/{orderId}", r -> {
            U u = r.me();
            JsonObject o = order(r);
            if (i(o, "status") != 1) throw new Fail(1, "This order cannot be refunded");
            u.diamonds = Math.max(0, u.diamonds - i(o, "medium"));
            u.cards.remove(l(o, "_goods"));
            o.addProperty("status", 3);
            o.addProperty("refundInfo", "Refunded " + s(o, "moneyInfo"));
            return o;
        });
        d.on("GET", "dressorder/dto/payOrder/cursor", r -> page(r.me().buys, r.cursor()));
        d.on("GET", "dressorder/dto/chargeOrder/cursor", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : r.s.orders.values()) if (l(o, "_uid") == r.me().uid) mine.add(0, o);
            return page(mine, r.cursor());
        });
        d.on("GET", "dressorder/dto/drawCard/{goodsId}", r -> {
            U u = r.me();
            JsonObject g = r.s.goods.get(r.id("goodsId"));
            if (g == null || u.cards.getOrDefault(l(g, "id"), 0L) < System.currentTimeMillis()) {
                throw new Fail(1, "You do not hold this card");
            }
            if (!u.flags.add("card:" + l(g, "id") + "@" + today())) throw new Fail(1, "Already collected today");
            r.s.grant(u, o("type", DIAMOND, "count", i(obj(g, "goodsCard"), "dailyDiamonds")));
            return null;
        });

        // ---- lucky wheel and red packs ----
        d.on("GET", "dressluckydraw/api/mediumDraw/info", r -> {
            U u = r.me();
            JsonObject lucky = obj(r.s.cat, "lucky");
            int drawn = u.counts.getOrDefault("draw@" + today(), 0), left = Math.max(0, i(lucky, "dailyDraws") - drawn);
            int cool = coolTime(r.s, u);
            List<JsonObject> packs = new ArrayList<>();
            for (JsonObject p : list(lucky, "packs")) {
                JsonObject o = p.deepCopy();
                o.addProperty("status", packStatus(u, p, drawn));
                packs.add(o);
            }
            return o("drawInfoLucky", o("canDraw", left > 0 && cool == 0, "coolTime", cool, "canLuckyCount", i(lucky, "dailyDraws"),
                    "hasLuckyCount", drawn, "luckyItem", lucky.get("items")), "drawInfoPackItems", a(packs));
        });
        d.on("GET", "dressluckydraw/api/mediumDraw/luckDraw", r -> {
            U u = r.me();
            JsonObject lucky = obj(r.s.cat, "lucky");
            if (u.counts.getOrDefault("draw@" + today(), 0) >= i(lucky, "dailyDraws")) throw new Fail(1, "No draws left today");
            if (coolTime(r.s, u) > 0) throw new Fail(1, "The wheel is cooling down");
            List<JsonObject> items = list(lucky, "items");
            int total = 0, pick;
            for (JsonObject it : items) total += Math.max(1, i(it, "weight"));
            pick = r.s.rnd.nextInt(total);
            JsonObject won = items.get(0);
            for (JsonObject it : items) {
                if ((pick -= Math.max(1, i(it, "weight"))) < 0) {
                    won = it;
                    break;
                }
            }
            u.lastDraw = System.currentTimeMillis();
            r.s.count(u, "draw");
            u.flags.removeIf(f -> f.startsWith("wheel:"));
            u.flags.add("wheel:" + l(won, "luckyItemId"));
            return o("dressReward", r.s.grant(u, wheelReward(won)), "luckyItemId", l(won, "luckyItemId"));
        });
        d.on("GET", "dressluckydraw/api/mediumDraw/openPack/{packId}", r -> {
            U u = r.me();
            JsonObject p = pack(r.s, r.id("packId"));
            if (packStatus(u, p, u.counts.getOrDefault("draw@" + today(), 0)) != 1) throw new Fail(1, "This red pack cannot be opened");
            u.flags.add("packOpen:" + l(p, "packId") + "@" + today());
            return r.s.grant(u, obj(p, "reward"));
        });
        d.on("GET", "dressluckydraw/api/mediumDraw/doubleReward/{targetId}/{targetType}", r -> {
            U u = r.me();
            long id = r.id("targetId");
            if (r.id("targetType") == 1) {
                JsonObject p = pack(r.s, id);
                if (packStatus(u, p, u.counts.getOrDefault("draw@" + today(), 0)) != 2) throw new Fail(1, "Nothing to double");
                u.flags.add("packDouble:" + id + "@" + today());
                return r.s.grant(u, obj(p, "reward"));
            }
            if (!u.flags.remove("wheel:" + id)) throw new Fail(1, "Nothing to double");
            for (JsonObject it : list(obj(r.s.cat, "lucky"), "items")) {
                if (l(it, "luckyItemId") == id) return r.s.grant(u, wheelReward(it));
            }
            throw new Fail(1, "Nothing to double");
        });

        // ---- tasks ----
        d.on("GET", "dresstask/dto/groups", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : list(r.s.cat, "taskGroups")) {
                JsonArray tasks = new JsonArray();
                for (JsonObject t : list(g, "userTasks")) tasks.add(task(r.me(), t));
                out.add(o("type", i(g, "type"), "userTasks", tasks));
            }
            return out;
        });
        d.on("GET", "dresstask/dto/collect/{userTaskId}", r -> {
            U u = r.me();
            for (JsonObject g : list(r.s.cat, "taskGroups")) {
                for (JsonObject t : list(g, "userTasks")) {
                    if (l(t, "id") != r.id("userTaskId")) continue;
                    int status = i(task(u, t), "status");
                    if (status != 1) throw new Fail(1, status == 2 ? "Reward already collected" : "The task is not finished yet");
                    u.flags.add(taskKey(t));
                    r.s.count(u, "tasks");
                    return r.s.grantAll(u, list(t, "rewards"));
                }
            }
            throw new Fail(404, "No such task");
        });

        // ---- mail ----
        d.on("GET", "dressmail/dto/mail/list", r -> a(r.me().mails));
        d.on("GET", "dressmail/dto/mail/read/{mailId}", r -> {
            JsonObject m = mail(r);
            m.addProperty("status", 2);
            return m;
        });
        d.on("GET", "dressmail/dto/mail/deleteRead", r -> {
            r.me().mails.removeIf(m -> i(m, "status") == 2 && (b(m, "attachCollected") || list(m, "attachRewards").isEmpty()));
            return null;
        });
        d.on("GET", "dressmail/dto/mail/collect/{mailId}", r -> {
            JsonObject m = mail(r);
            if (b(m, "attachCollected") || list(m, "attachRewards").isEmpty()) throw new Fail(1, "Nothing left to collect");
            m.addProperty("attachCollected", true);
            m.addProperty("status", 2);
            return r.s.grantAll(r.user, list(m, "attachRewards"));
        });

        // ---- messages ----
        d.on("GET", "dressmessage/dressMessage/list/", r -> {
            U u = r.me();
            // popups come with every list, as the app holds them back during its guide; a rank reward's only
            // until the reward is collected
            u.popups.removeIf(p -> i(p, "type") == 3 && !u.rankRewards.containsKey(l(JsonParser.parseString(s(p, "payLoad")).getAsJsonObject(), "id")));
            List<JsonObject> out = new ArrayList<>(u.popups);
            for (Map.Entry<Long, Long> c : u.cards.entrySet()) {
                JsonObject g = r.s.goods.get(c.getKey());
                if (c.getValue() > System.currentTimeMillis() && !u.flags.contains("card:" + c.getKey() + "@" + today())) {
                    out.add(o("type", 1, "payLoad", o("id", c.getKey(), "type", 1, "icon", s(g, "icon"),
                            "countLabel", "+" + i(obj(g, "goodsCard"), "dailyDiamonds") + " diamonds", "info", s(g, "name"), "tab", "Collect").toString()));
                }
            }
            if (u.state != 2 && u.flags.add("bindPhone@" + today())) out.add(o("type", 4, "payLoad", "{}"));
            return a(out);
        });
        d.on("GET", "dressmessage/dto/userCountMessage/", r -> {
            U u = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject g : list(r.s.cat, "messageGroups")) {
                String name = s(g, "groupName");
                long read = u.readAt.getOrDefault(name, 0L), last = 0, unread = 0;
                String text = "";
                List<long[]> times = new ArrayList<>();
                List<String> texts = new ArrayList<>();
                if (name.equals("mail")) {
                    for (JsonObject m : u.mails) {
                        times.add(new long[]{l(m, "timeCreate"), i(m, "status") == 1 && l(m, "timeCreate") > read ? 1 : 0});
                        texts.add(s(m, "title"));
                    }
                } else if (name.equals("gift")) {
                    for (JsonObject x : r.s.giftLog) {
                        if (l(x, "to") != u.uid) continue;
                        times.add(new long[]{l(x, "time"), l(x, "time") > read ? 1 : 0});
                        texts.add(s(present(r.s, l(x, "giftId")), "name"));
                    }
                } else {
                    for (JsonObject n : u.notices) {
                        times.add(new long[]{l(n, "timeCreate"), l(n, "timeCreate") > read ? 1 : 0});
                        texts.add(s(obj(n, "author"), "nickname"));
                    }
                }
                for (int k = 0; k < times.size(); k++) {
                    unread += times.get(k)[1];
                    if (times.get(k)[0] > last) {
                        last = times.get(k)[0];
                        text = texts.get(k);
                    }
                }
                JsonObject o = g.deepCopy();
                o.addProperty("lastMessage", text);
                o.addProperty("lastMessageTime", last);
                o.addProperty("unreadCount", unread);
                out.add(o);
            }
            return out;
        });
        d.on("GET", "dressmessage/dto/userCountMessage/read/{groupName}", r -> {
            r.me().readAt.put(r.v("groupName"), System.currentTimeMillis());
            return null;
        });
        d.on("GET", "dresstimeline/dto/interactiveMessage/cursor", r -> {
            String type = r.url.queryParameter("actionType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : r.me().notices) {
                if (type == null || type.equals("0") || String.valueOf(i(n, "actionType")).equals(type)) {
                    // the notice names its blog in the shape of entity Blog, as the user sees it now
                    JsonObject o = n.deepCopy();
                    B b = r.s.blogs.get(l(n, "blogId"));
                    if (b != null) o.add("blog", r.s.blog(b, r.user));
                    out.add(o);
                }
            }
            return page(out, r.cursor());
        });

        // ---- feedback and uploads ----
        d.on("POST", "dressfeedback/dto/feedback/{type}", r -> {
            JsonObject f = r.body.deepCopy();
            f.addProperty("type", r.id("type"));
            f.addProperty("uid", r.me().uid);
            f.addProperty("timeCreate", System.currentTimeMillis());
            r.s.feedback.add(f);
            return null;
        });
        d.on("POST", "dressmedia/dto/token/qiniu/", r -> {
            U u = r.me();
            String key = s(r.body, "key");
            if (key == null || key.isEmpty()) key = u.uid + "/" + r.s.id() + ".png";
            return o("key", key, "cdnToken", DressServer.uploadToken(r.s, key), "url", r.s.base + "/file/" + key);
        });
    }

    // ---- helpers ----

    private static JsonObject guest(ServerState s, String device) {
        U g = s.newUser(device);
        if (device != null) s.devices.put(device, g);
        return s.userResponse(g);
    }

    /**
     * Login (token/bind/{code}): type 0 is a phone number (unionId) with the SMS code in the path;
     * other types carry the sign-in code of their provider. An account seen before comes back with
     * a new token; a new one takes over the calling guest.
     */
    private static Object login(Req r) {
        ServerState s = r.s;
        String code = r.v("code"), union = s(r.body, "unionId"), key;
        int type = i(r.body, "type");
        if (type == 0) {
            String phone = union;
            if (phone == null) for (Map.Entry<String, String> e : s.sms.entrySet()) if (e.getValue().equals(code)) phone = e.getKey();
            if (phone == null || !code.equals(s.sms.get(phone)) || System.currentTimeMillis() - s.smsTime.get(phone) > 300_000) {
                throw new Fail(3, "The code is wrong or has expired");
            }
            s.sms.remove(phone);
            key = "phone:" + phone;
        } else {
            if (code == null || code.isEmpty()) throw new Fail(3, "Sign-in was not authorised");
            key = type + ":" + (union != null ? union : code);
        }
        U u = s.accounts.get(key);
        if (u == null) {
            u = r.user != null && r.user.state == 1 ? r.user : s.newUser(null);
            u.account = key;
            u.state = 2;
            s.accounts.put(key, u);
            if (u.deviceId != null) s.devices.remove(u.deviceId);
        }
        s.count(u, "login");
        return s.userResponse(u);
    }

    private static void remove(ServerState s, U u) {
        s.dropTokens(u);
        s.users.remove(u.uid);
        s.accounts.values().remove(u);
        s.devices.values().remove(u);
        s.blogs.values().removeIf(b -> b.uid == u.uid);
        s.giftLog.removeIf(g -> l(g, "from") == u.uid || l(g, "to") == u.uid);
        for (U x : s.users.values()) {
            x.following.remove(u.uid);
            x.blacking.remove(u.uid);
            x.notices.removeIf(n -> l(obj(n, "author"), "id") == u.uid);
        }
        for (B b : s.blogs.values()) {
            b.praisers.remove(u.uid);
            b.collectors.remove(u.uid);
            b.comments.removeIf(c -> c.uid == u.uid);
            for (C c : b.comments) c.praisers.remove(u.uid);
        }
    }

    /** Real-name check of a mainland ID number (check digit and birth date); minors get a login window. */
    private static Object validate(Req r) {
        U u = r.me();
        String id = String.valueOf(s(r.body, "idCode")).trim().toUpperCase(), name = s(r.body, "realName");
        LocalDate birth = null;
        if (id.matches("\\d{17}[\\dX]")) {
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
            try {
                if ("10X98765432".charAt(sum % 11) == id.charAt(17)) birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (DateTimeParseException ignored) {
            }
        }
        if (name == null || name.trim().length() < 2 || birth == null || birth.isAfter(LocalDate.now())) {
            throw new Fail(5, "The name or ID number is not valid");
        }
        // the window is in ms after local midnight with both bounds excluded, as User.isPlayTime reads it
        long start = -1, end = 24 * 3_600_000;
        if (birth.plusYears(18).isAfter(LocalDate.now())) {
            start = 20 * 3_600_000;
            end = start + 3_600_000;
        }
        u.validate = o("validated", true, "timeAllowLoginStart", start, "timeAllowLoginEnd", end);
        return u.validate;
    }

    private static int streak(U u) {
        return u.signDate != null && !LocalDate.parse(u.signDate).isBefore(LocalDate.now().minusDays(1)) ? u.signDays : 0;
    }

    /** A store item given from the store (giftPosition 2): the sender pays its price, the receiver owns it. */
    private static JsonObject storeGift(Req r, U u, U to) {
        JsonObject bi = r.s.buyItems.get(l(r.body, "giftId")), target = bi == null ? null : r.s.buyTargets.get(l(bi, "id"));
        int type = bi == null ? 0 : i(bi, "priceType"), medium = type == 3 ? COIN : DIAMOND, price = bi == null ? 0 : price(bi);
        if (type != 2 && type != 3) throw new Fail(1, "This item cannot be given");
        if (to == u) throw new Fail(1, "You cannot send a gift to yourself");
        if (r.s.hidden(to.uid, u)) throw new Fail(1, "You cannot send a gift to this user");
        if (r.s.owns(to, bi)) throw new Fail(1, "They already own this item");
        r.s.pay(u, medium, price, s(target, "name"));
        r.s.unlock(to, target);
        r.s.count(u, "gift");
        String label = price + (medium == COIN ? " coins" : " diamonds"), icon = s(target, "icon");
        return o("id", l(bi, "id"), "name", s(target, "name"), "icon", icon, "hot", 0,
                "consume", o("type", medium, "count", price, "icon", s(bi, "icon")),
                "sendNotice", o("title", s(target, "name"), "message", "You gave " + s(target, "name"), "giftPriceLabel", label, "giftIcon", icon),
                "receiveNotice", o("title", s(target, "name"), "message", "You were given " + s(target, "name"), "giftPriceLabel", label, "giftIcon", icon));
    }

    private static JsonObject present(ServerState s, long id) {
        for (JsonObject g : list(s.cat, "presentGroups")) for (JsonObject p : list(g, "gifts")) if (l(p, "id") == id) return p;
        throw new Fail(404, "No such gift");
    }

    /** Gift ranking: SEND ranks senders, RECEIVE receivers; with targetUid only gifts to (or from) that user.
     * Ranks count from 0 as the app shows them; the caller off the list is rank -1. */
    private static Object rank(Req r) {
        String week = r.v("week"), action = r.v("action"), t = r.url.queryParameter("targetUid");
        long target = t == null ? 0 : Long.parseLong(t), from = 0, to = Long.MAX_VALUE;
        long monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if ("CURRENTWEEK".equals(week)) from = monday;
        else if ("LASTWEEK".equals(week)) {
            from = monday - 7 * DAY;
            to = monday;
        }
        boolean send = !"RECEIVE".equals(action);
        Map<Long, Long> score = new HashMap<>();
        for (JsonObject g : r.s.giftLog) {
            long time = l(g, "time");
            if (time < from || time >= to) continue;
            if (target != 0 && l(g, send ? "to" : "from") != target) continue;
            score.merge(l(g, send ? "from" : "to"), l(g, "value"), Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(score.entrySet());
        sorted.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<JsonObject> items = new ArrayList<>();
        JsonObject mine = null;
        for (Map.Entry<Long, Long> e : sorted) {
            U u = r.s.users.get(e.getKey());
            if (u == null) continue;
            JsonObject o = o("uid", u.uid, "userName", u.nickname, "userIcon", u.avatar, "rank", items.size(), "score", e.getValue());
            items.add(o);
            if (r.user != null && u.uid == r.user.uid) mine = o;
        }
        if (mine == null && r.user != null) {
            mine = o("uid", r.user.uid, "userName", r.user.nickname, "userIcon", r.user.avatar, "rank", -1, "score", 0);
        }
        return o("myRank", mine, "rankItems", a(items.subList(0, Math.min(50, items.size()))),
                "rankNotice", s(r.s.cat, "rankNotice"));
    }

    private static JsonObject order(Req r) {
        JsonObject o = r.s.orders.get(r.v("orderId"));
        if (o == null || l(o, "_uid") != r.me().uid) throw new Fail(404, "No such order");
        return o;
    }

    /** WeChat Pay's notice for a paid order: the diamonds, and for a card its days, go to the buyer. */
    static boolean paid(ServerState s, String no) {
        JsonObject o = no == null ? null : s.orders.get(no);
        U u = o == null ? null : s.users.get(l(o, "_uid"));
        if (u == null || i(o, "status") != 0) return false;
        JsonObject g = s.goods.get(l(o, "_goods"));
        o.addProperty("status", 1);
        u.diamonds += i(o, "medium");
        if (has(g, "goodsCard")) {
            long now = System.currentTimeMillis();
            u.cards.put(l(g, "id"), Math.max(now, u.cards.getOrDefault(l(g, "id"), now)) + i(obj(g, "goodsCard"), "days") * DAY);
        }
        s.count(u, "recharge");
        return true;
    }

    private static int coolTime(ServerState s, U u) {
        long left = u.lastDraw + i(obj(s.cat, "lucky"), "coolTime") * 1000L - System.currentTimeMillis();
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }

    private static JsonObject pack(ServerState s, long id) {
        for (JsonObject p : list(obj(s.cat, "lucky"), "packs")) if (l(p, "packId") == id) return p;
        throw new Fail(404, "No such red pack");
    }

    /** 0 locked (not enough draws today), 1 ready to open, 2 opened (can be doubled), 3 doubled. */
    private static int packStatus(U u, JsonObject p, int drawn) {
        String at = l(p, "packId") + "@" + today();
        return u.flags.contains("packDouble:" + at) ? 3 : u.flags.contains("packOpen:" + at) ? 2
                : drawn >= i(p, "needDraws") ? 1 : 0;
    }

    private static JsonObject wheelReward(JsonObject item) {
        return o("type", i(item, "type"), "count", i(item, "mediumCount"), "name", s(item, "name"), "icon", s(item, "icon"));
    }

    private static String taskKey(JsonObject t) {
        return "task:" + l(t, "id") + (b(t, "daily") ? "@" + today() : "");
    }

    /** A task with the user's progress: status 0 running, 1 finished (reward waiting), 2 collected. */
    private static JsonObject task(U u, JsonObject t) {
        JsonObject o = t.deepCopy();
        String action = s(t, "action") + (b(t, "daily") ? "@" + today() : "");
        int done = Math.min(i(t, "countTarget"), u.counts.getOrDefault(action, 0));
        o.addProperty("countFinish", done);
        int status = u.flags.contains(taskKey(t)) ? 2 : done >= i(t, "countTarget") ? 1 : 0;
        o.addProperty("status", status);
        // the button's word follows the status: the task's own word while it runs
        if (status > 0) o.addProperty("actionTab", status == 1 ? "Collect" : "Collected");
        return o;
    }

    private static JsonObject mail(Req r) {
        for (JsonObject m : r.me().mails) if (l(m, "id") == r.id("mailId")) return m;
        throw new Fail(404, "No such mail");
    }
}
