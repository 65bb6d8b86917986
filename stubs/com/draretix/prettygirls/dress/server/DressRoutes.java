/*
 * Stand-in for the game's server (the real one is not available): the dress-up, shop, purchase,
 * chapter, painting and blog endpoints of DressApi. A plain stand-in, not the real server; the
 * catalogue is catalogue.json and what users do is kept in ServerState, in memory.
 */
package com.draretix.prettygirls.dress.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.draretix.prettygirls.dress.server.DressServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.draretix.prettygirls.dress.server.ServerState.*;

final class DressRoutes {

    private DressRoutes() {
    }

    static void register(DressServer d) {
        // ---- dress-up ----
        d.on("GET", "dressfitting/dto/main/", r -> {
            U u = r.me();
            JsonObject def = null;
            List<JsonObject> mine = new ArrayList<>(), locked = new ArrayList<>();
            for (JsonObject actor : r.s.actors.values()) {
                JsonObject dress = dress(r.s, actor, u);
                if (!r.s.got(u, actor)) locked.add(dress);
                else {
                    // the first owned actor is also the base outfit (defaultActor, "my dress")
                    if (def == null) def = dress;
                    mine.add(dress);
                }
            }
            return o("defaultActor", def, "userActors", a(mine), "lockActors", a(locked),
                    "dressPositions", r.s.cat.get("dressPositions"));
        });
        d.on("GET", "dressfitting/dto/dressGroup/", r -> r.s.cat.get("dressGroups"));
        d.on("GET", "dressfitting/dto/dressItems/group/{groupId}", r -> {
            List<Long> ids = new ArrayList<>();
            for (JsonObject f : r.s.fittings.values()) if (l(f, "groupId") == r.id("groupId")) ids.add(l(f, "id"));
            ids.sort(Comparator.comparingInt(id -> i(r.s.fittings.get(id), "sortNum")));
            return r.s.fittings(ids, r.user);
        });
        d.on("GET", "dressfitting/dto/dressItems/suit/{suitId}", r -> r.s.fittings(ids(suit(r.s, r.id("suitId")), "items"), r.user));
        d.on("GET", "dressfitting/dto/dressSuit/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : r.s.suits.values()) out.add(r.s.suit(s, r.user));
            return out;
        });
        d.on("GET", "dressfitting/dto/dress/random", r -> {
            Map<Integer, List<Long>> byPosition = new LinkedHashMap<>();
            for (JsonObject f : r.s.fittings.values()) {
                if (i(f, "type") == 2) byPosition.computeIfAbsent(i(f, "dressPosition"), k -> new ArrayList<>()).add(l(f, "id"));
            }
            List<Long> pick = new ArrayList<>();
            for (List<Long> ids : byPosition.values()) pick.add(ids.get(r.s.rnd.nextInt(ids.size())));
            return r.s.fittings(pick, r.user);
        });
        d.on("GET", "dressfitting/dto/dressItems/guide", r -> r.s.fittings(ids(r.s.cat, "guideFittings"), r.user));
        d.on("GET", "dressfitting/dto/userDressTarget", r -> {
            U u = r.me();
            JsonArray out = new JsonArray();
            for (JsonObject g : list(r.s.cat, "dressGroups")) {
                JsonArray items = new JsonArray();
                for (JsonObject f : r.s.fittings.values()) {
                    if (l(f, "groupId") == l(g, "id") && r.s.got(u, f)) {
                        items.add(o("dressGroupId", l(g, "id"), "dressIcon", s(f, "icon"), "dressItemId", l(f, "id")));
                    }
                }
                if (items.size() > 0) out.add(o("title", s(g, "name"), "items", items));
            }
            return out;
        });
        d.on("PUT", "dressfitting/dto/save/", DressRoutes::save);
        d.on("GET", "dressfitting/api/production/cursor/{uid}", r -> {
            List<JsonObject> list = new ArrayList<>(r.s.user(r.id("uid")).productions);
            list.sort(Comparator.comparing((JsonObject p) -> !b(p, "stickTop")).thenComparing(p -> -l(p, "timeUpdate")));
            return page(list, r.cursor());
        });
        d.on("POST", "dressfitting/api/production/stickTop", r -> {
            for (JsonObject p : r.me().productions) {
                if (l(p, "productionId") == l(r.body, "productionId") && i(p, "productionType") == i(r.body, "productionType")) {
                    p.addProperty("stickTop", b(r.body, "stickTop"));
                    return null;
                }
            }
            throw new Fail(404, "No such work");
        });

        // ---- painting ----
        d.on("GET", "dressfitting/api/dressItem/{cname}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : r.s.paintings.values()) if (r.v("cname").equals(s(p, "tag"))) out.add(r.s.item(p, r.user));
            return out;
        });
        d.on("POST", "dressfitting/api/pencil/{type}", r -> {
            U u = r.me();
            int type = (int) r.id("type");
            long paintingId = l(r.body, "dressItemId") != 0 ? l(r.body, "dressItemId") : l(obj(r.body, "dressItem"), "id");
            JsonObject painting = r.s.paintings.get(paintingId);
            if (painting == null) throw new Fail(404, "No such template");
            if (!r.s.got(u, painting)) throw new Fail(4, "Unlock this template first");
            JsonObject work = r.body.deepCopy();
            u.works.removeIf(w -> l(w, "id") == l(r.body, "id") && l(r.body, "id") != 0);
            if (l(work, "id") == 0) work.addProperty("id", r.s.id());
            work.addProperty("dressItemId", paintingId);
            work.add("dressItem", r.s.item(painting, u));
            work.addProperty("timeUpdate", System.currentTimeMillis());
            work.addProperty("_type", type);
            u.works.add(0, work);
            // a finished work's production shows its picture (icon); productionUrl is the strokes' JSON it reopens
            if (type == 2 && s(work, "icon") != null) {
                u.productions.removeIf(p -> l(p, "productionId") == l(work, "id") && i(p, "productionType") == 2);
                u.productions.add(o("productionId", l(work, "id"), "productionType", 2, "img", s(work, "icon"),
                        "bgImg", null, "stickTop", false, "timeUpdate", System.currentTimeMillis()));
                r.s.count(u, "painting");
            }
            return work;
        });
        d.on("DELETE", "dressfitting/api/pencil/{id}", r -> {
            for (JsonObject w : r.me().works) {
                if (l(w, "id") == r.id("id")) {
                    r.user.works.remove(w);
                    r.user.productions.removeIf(p -> l(p, "productionId") == l(w, "id") && i(p, "productionType") == 2);
                    return w;
                }
            }
            throw new Fail(404, "No such work");
        });
        d.on("GET", "dressfitting/api/pencil/cursor/{type}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : r.me().works) if (i(w, "_type") == r.id("type")) list.add(w);
            return page(list, r.cursor());
        });

        // ---- shop and purchases ----
        d.on("GET", "dressfitting/dto/shop/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : list(r.s.cat, "shopGroups")) {
                JsonObject o = g.deepCopy();
                o.remove("items");
                o.remove("groups");
                JsonArray children = new JsonArray();
                for (JsonObject c : list(g, "groups")) {
                    JsonObject child = c.deepCopy();
                    child.remove("items");
                    child.add("shopItems", storePage(r.s, c, r.user, 0));
                    children.add(child);
                }
                o.add("shopGroups", children);
                o.add("shopItems", storePage(r.s, g, r.user, 0));
                out.add(o);
            }
            return out;
        });
        d.on("GET", "dressfitting/dto/shop/cursor/items/{groupId}", r -> {
            for (JsonObject g : shelves(r.s)) if (l(g, "id") == r.id("groupId")) return storePage(r.s, g, r.user, r.cursor());
            throw new Fail(404, "No such shelf");
        });
        d.on("GET", "dressfitting/buy/details/{buyItemId}/", r -> {
            JsonObject bi = buyItem(r.s, r.id("buyItemId")), target = r.s.buyTargets.get(l(bi, "id"));
            List<Long> ids = has(target, "items") ? ids(target, "items") : has(target, "fittings") ? ids(target, "fittings")
                    : r.s.fittings.containsKey(l(target, "id")) && i(bi, "itemType") == 3 ? List.of(l(target, "id")) : List.of();
            JsonArray items = r.s.fittings(ids, r.user), icons = new JsonArray();
            for (JsonElement f : items) icons.add(f.getAsJsonObject().get("icon"));
            return o("buyItem", r.s.buyItem(bi, r.user), "dressStyles", new JsonArray(), "dressItems", items,
                    "dressItemIcons", icons, "bgImg", s(target, "bgImg"), "info", s(target, "info"), "itemType", i(bi, "itemType"),
                    "poster", has(target, "poster") ? s(target, "poster") : s(target, "icon"), "title", s(target, "name"),
                    "planTag", has(target, "tags") ? target.get("tags") : new JsonArray());
        });
        d.on("GET", "dressfitting/buy/paid/{buyItemId}/", DressRoutes::buy);

        // ---- chapters ----
        d.on("GET", "dressdiary/dto/chapters", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(r.s.cat, "chapters")) out.add(chapter(c, r.me()));
            return out;
        });
        d.on("GET", "dressdiary/dto/chapters/{chapterId}", r -> {
            for (JsonObject c : list(r.s.cat, "chapters")) if (l(c, "id") == r.id("chapterId")) return chapter(c, r.me());
            throw new Fail(404, "No such chapter");
        });
        d.on("GET", "dressdiary/dto/ticket/ticket/price", r -> r.s.cat.get("ticket"));
        d.on("POST", "dressdiary/dto/ticket/ticket/buy", r -> {
            U u = r.me();
            JsonObject ticket = obj(r.s.cat, "ticket"), consume = obj(ticket, "consume");
            r.s.pay(u, i(consume, "type"), i(consume, "count"), "Tickets x" + i(ticket, "count"));
            u.tickets += i(ticket, "count");
            return null;
        });
        d.on("POST", "dressdiary/dto/episodeChallenge", DressRoutes::challenge);

        // ---- blogs ----
        d.on("POST", "dresstimeline/dto/blog/", r -> {
            U u = r.me();
            boolean empty = (s(r.body, "content") == null || s(r.body, "content").trim().isEmpty())
                    && (!has(r.body, "images") || r.body.getAsJsonArray("images").size() == 0);
            if (empty) throw new Fail(1, "Write something or add a picture first");
            B b = r.s.addBlog(u, r.body.deepCopy());
            r.s.count(u, "blog");
            return r.s.blog(b, u);
        });
        d.on("GET", "dresstimeline/dto/blog/{blogUid}/{blogId}", r -> r.s.blog(visible(r, r.id("blogId"), r.id("blogUid")), r.user));
        d.on("DELETE", "dresstimeline/dto/blog/{id}", r -> {
            if (r.s.blog(r.id("id")).uid != r.me().uid) throw new Fail(1, "Only the author can delete this post");
            r.s.blogs.remove(r.id("id"));
            return null;
        });
        d.on("GET", "dresstimeline/dto/blog/cursor/{uid}", r -> blogs(r, b -> b.uid == r.id("uid")));
        d.on("GET", "dresstimeline/dto/praise/cursor/userSend/{uid}", r -> blogs(r, b -> b.praisers.containsKey(r.id("uid"))));
        d.on("GET", "dresstimeline/api/collect/cursor/{uid}", r -> blogs(r, b -> b.collectors.contains(r.id("uid"))));
        d.on("GET", "dresstimeline/dto/blog/group/cursorBlogFeed/{groupType}", r -> {
            // group types (entity BlogGroup): 0 the latest posts, 2 ranked by comments, 3 ranked by outfit copies
            long type = r.id("groupType");
            if (type != 2 && type != 3) return blogs(r, b -> type == 0);
            List<JsonObject> ranked = new ArrayList<>();
            for (B b : r.s.blogs.values()) if (!r.s.hidden(b.uid, r.user)) ranked.add(0, r.s.blog(b, r.user));
            ranked.sort(Comparator.comparingLong(o -> -l(o, type == 2 ? "countComment" : "countFittingCopy")));
            return page(ranked, r.cursor());
        });
        d.on("GET", "dresstimeline/dto/praise/cursor/userRceive/{uid}", r -> {
            long uid = r.id("uid");
            List<JsonObject> out = new ArrayList<>();
            for (B b : r.s.blogs.values()) {
                if (b.uid == uid) praises(r, b, b.praisers, 1, null, out);
                for (C c : b.comments) if (c.uid == uid) praises(r, b, c.praisers, 2, c.content, out);
            }
            out.sort(Comparator.comparingLong(p -> -l(p, "praiseTime")));
            return page(out, r.cursor());
        });
        d.on("GET", "dresstimeline/dto/praise/cursor/blogReceive/{blogId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> p : r.s.blog(r.id("blogId")).praisers.entrySet()) {
                if (r.s.hidden(p.getKey(), r.user)) continue;
                JsonObject a = r.s.author(r.s.users.get(p.getKey()), r.user);
                out.add(0, o("praiseTime", p.getValue(), "praiseUser", a, "friend", a.get("friend")));
            }
            return page(out, r.cursor());
        });
        d.on("GET", "dresstimeline/dto/rankReward/collect/{userRewardId}", r -> {
            JsonObject reward = r.me().rankRewards.remove(r.id("userRewardId"));
            if (reward == null) throw new Fail(1, "This reward has already been collected");
            JsonArray out = new JsonArray();
            for (JsonObject g : list(reward, "props")) {
                out.add(r.s.grant(r.user, o("type", i(g, "mediumType"), "count", i(g, "num"), "name", s(g, "name"), "icon", s(g, "url"))));
            }
            return out;
        });
        d.on("POST", "dresstimeline/dto/praise/", r -> {
            U u = r.me();
            B b = visible(r, l(r.body, "blogId"), 0);
            C c = i(r.body, "targetType") == 2 ? comment(b, l(r.body, "targetId")) : null;
            Map<Long, Long> praisers = c != null ? c.praisers : b.praisers;
            if (!b(r.body, "praise")) praisers.remove(u.uid);
            else if (praisers.putIfAbsent(u.uid, System.currentTimeMillis()) == null) {
                r.s.notice(r.s.users.get(c != null ? c.uid : b.uid), u, 1, b.id, c != null ? c.content : null);
                r.s.count(u, "praise");
            }
            JsonObject o = r.body.deepCopy();
            o.addProperty("praise", praisers.containsKey(u.uid));
            return o;
        });
        d.on("POST", "dresstimeline/dto/comment/", r -> {
            U u = r.me();
            B b = visible(r, l(r.body, "blogId"), 0);
            String text = s(r.body, "content");
            if (text == null || text.trim().isEmpty()) throw new Fail(1, "Write a comment first");
            if (text.length() > 500) throw new Fail(1, "A comment has at most 500 characters");
            C c = new C();
            c.id = r.s.id();
            c.blogId = b.id;
            c.uid = u.uid;
            c.content = text.trim();
            C to = i(r.body, "targetType") == 2 ? comment(b, l(r.body, "targetId")) : null;
            c.parent = to == null ? 0 : to.parent != 0 ? to.parent : to.id;
            b.comments.add(c);
            r.s.notice(r.s.users.get(to != null ? to.uid : b.uid), u, 2, b.id, c.content);
            r.s.count(u, "comment");
            return r.s.comment(c, u, b);
        });
        d.on("GET", "dresstimeline/dto/comment/cursorBlogComment/{blogId}", r -> {
            B b = r.s.blog(r.id("blogId"));
            List<JsonObject> out = new ArrayList<>();
            for (C c : b.comments) if (c.parent == 0 && !r.s.hidden(c.uid, r.user)) out.add(0, r.s.comment(c, r.user, b));
            return page(out, r.cursor());
        });
        d.on("DELETE", "dresstimeline/dto/comment/{blogId}/{commentId}", r -> {
            B b = r.s.blog(r.id("blogId"));
            C c = comment(b, r.id("commentId"));
            if (c.uid != r.me().uid && b.uid != r.user.uid) throw new Fail(1, "Only the author can delete this comment");
            b.comments.removeIf(x -> x == c || x.parent == c.id);
            return null;
        });
        d.on("GET", "dresstimeline/dto/blog/group/", r -> r.s.cat.get("blogGroups"));
        d.on("GET", "dresstimeline/dto/blog/dressInfo/{blogUid}/{blogId}", r -> {
            B b = visible(r, r.id("blogId"), r.id("blogUid"));
            Set<Long> worn = new HashSet<>(ids(b.body, "dressInfo"));
            List<JsonObject> suits = new ArrayList<>(), got = new ArrayList<>(), need = new ArrayList<>();
            for (JsonObject s : r.s.suits.values()) if (worn.removeAll(ids(s, "items"))) suits.add(r.s.suit(s, r.user));
            for (Long id : worn) {
                JsonObject f = r.s.fittings.get(id);
                if (f != null) (r.s.got(r.user, f) ? got : need).add(r.s.item(f, r.user));
            }
            return o("dressSuits", a(suits), "gotSingleItems", a(got), "needSingleItems", a(need));
        });
        d.on("POST", "dresstimeline/api/collect/", r -> {
            B b = visible(r, l(r.body, "blogId"), 0);
            if (b(r.body, "collect")) b.collectors.add(r.me().uid);
            else b.collectors.remove(r.me().uid);
            return null;
        });
        d.on("GET", "dresstimeline/dto/comment/praiseComment", r -> r.s.cat.get("praiseComments"));
    }

    // ---- dress-up ----

    /** An actor as entity Dress, wearing what the user saved for it (or its catalogue outfit). */
    private static JsonObject dress(ServerState s, JsonObject actor, U u) {
        JsonObject saved = u.dresses.get(l(actor, "id")), d = s.item(actor, u);
        d.remove("fittings");
        d.addProperty("actorId", l(actor, "id"));
        d.addProperty("uid", u.uid);
        if (saved != null) {
            for (String k : List.of("name", "poster", "icon", "avatar")) if (has(saved, k)) d.add(k, saved.get(k));
        }
        JsonArray items = s.fittings(ids(saved != null ? saved : actor, "fittings"), u);
        for (JsonElement f : items) f.getAsJsonObject().addProperty("dressId", l(actor, "id"));
        d.add("fittingItems", items);
        return d;
    }

    /** Saves the outfit of an owned actor: every item owned, one item per position. */
    private static Object save(Req r) {
        U u = r.me();
        long actorId = l(r.body, "actorId") != 0 ? l(r.body, "actorId") : l(r.body, "id");
        JsonObject actor = r.s.actors.get(actorId);
        if (actor == null) throw new Fail(404, "No such character");
        if (!r.s.got(u, actor)) throw new Fail(4, "Unlock this character first");
        List<Long> ids = new ArrayList<>();
        Set<Integer> positions = new HashSet<>();
        for (JsonObject f : list(r.body, "fittingItems")) {
            JsonObject item = r.s.fittings.get(l(f, "id"));
            if (item == null) throw new Fail(404, "Unknown item " + l(f, "id"));
            if (!r.s.got(u, item)) throw new Fail(4, "Not owned yet: " + s(item, "name"));
            if (!positions.add(i(item, "dressPosition"))) throw new Fail(1, "Two items at one position");
            ids.add(l(item, "id"));
        }
        JsonObject saved = o("fittings", a(ids));
        for (String k : List.of("name", "poster", "icon", "avatar")) if (has(r.body, k)) saved.add(k, r.body.get(k));
        u.dresses.put(actorId, saved);
        if (has(saved, "poster")) {
            u.productions.removeIf(p -> l(p, "productionId") == actorId && i(p, "productionType") == 1);
            u.productions.add(o("productionId", actorId, "productionType", 1, "img", s(saved, "poster"), "bgImg", null,
                    "stickTop", false, "timeUpdate", System.currentTimeMillis()));
        }
        r.s.count(u, "dress");
        return dress(r.s, actor, u);
    }

    // ---- shop ----

    private static JsonObject buyItem(ServerState s, long id) {
        JsonObject bi = s.buyItems.get(id);
        if (bi == null) throw new Fail(404, "No such item for sale");
        return bi;
    }

    /** The shop's groups with their child groups (a group with children keeps its items there). */
    private static List<JsonObject> shelves(ServerState s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : list(s.cat, "shopGroups")) {
            all.add(g);
            all.addAll(list(g, "groups"));
        }
        return all;
    }

    /** The time a limited offer still runs (ms), 0 for an offer without limit, negative once over. */
    private static long timeLeft(ServerState s, JsonObject storeItem) {
        return l(storeItem, "timeLeft") == 0 ? 0 : s.startedAt + l(storeItem, "timeLeft") - System.currentTimeMillis();
    }

    private static JsonObject storePage(ServerState s, JsonObject group, U u, int cursor) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject si : list(group, "items")) {
            long left = timeLeft(s, si);
            if (left < 0) continue;
            JsonObject o = si.deepCopy(), bi = s.buyItems.get(l(si, "buyItemId"));
            o.add("buyItem", s.buyItem(bi, u));
            o.addProperty("got", s.owns(u, bi));
            o.addProperty("timeLeft", left);
            items.add(o);
        }
        return page(items, cursor);
    }

    /**
     * buy/paid: price types 2 (diamonds) and 3 (coins) are paid at once; 1 (rewarded ad), 5 and 6
     * (share) advance pricePaid by one and unlock at price. A share-type step needs a share first.
     */
    private static Object buy(Req r) {
        U u = r.me();
        JsonObject bi = buyItem(r.s, r.id("buyItemId")), target = r.s.buyTargets.get(l(bi, "id"));
        if (r.s.owns(u, bi)) throw new Fail(1, "Already owned");
        for (JsonObject g : shelves(r.s)) {
            for (JsonObject si : list(g, "items")) {
                if (l(si, "buyItemId") == l(bi, "id") && timeLeft(r.s, si) < 0) throw new Fail(1, "This offer has ended");
            }
        }
        int type = i(bi, "priceType");
        if (type == 2 || type == 3) {
            r.s.pay(u, type == 3 ? COIN : DIAMOND, price(bi), s(target, "name"));
            r.s.unlock(u, target);
        } else if (type == 1 || type == 5) {
            if (type == 5 && u.counts.merge("share:" + l(bi, "id"), -1, Integer::sum) < 0) {
                u.counts.put("share:" + l(bi, "id"), 0);
                throw new Fail(1, "Share first to unlock");
            }
            progress(r.s, u, bi);
        } else {
            throw new Fail(1, type == 6 ? "Share to unlock" : "This item cannot be bought");
        }
        r.s.count(u, "buy");
        return o("buyItemId", l(bi, "id"), "id", r.s.id(), "lastPaidTime", System.currentTimeMillis(),
                "status", r.s.owns(u, bi) ? 1 : 0, "targetId", l(target, "id"), "targetType", i(bi, "itemType"),
                "userTargetId", l(target, "id"));
    }

    /** One step of a progress price (ad or share); the item unlocks when pricePaid reaches price. */
    static void progress(ServerState s, U u, JsonObject bi) {
        if (s.owns(u, bi)) return;
        if (u.paid.merge(l(bi, "id"), 1, Integer::sum) >= i(bi, "price")) s.unlock(u, s.buyTargets.get(l(bi, "id")));
    }

    private static JsonObject suit(ServerState s, long id) {
        JsonObject suit = s.suits.get(id);
        if (suit == null) throw new Fail(404, "No such suit");
        return suit;
    }

    // ---- chapters ----

    private static int rate(int score) {
        return score >= 90 ? 3 : score >= 75 ? 2 : score >= 60 ? 1 : 0;
    }

    /** A chapter with the user's scores; an episode opens once the one before it is passed. */
    private static JsonObject chapter(JsonObject c, U u) {
        JsonObject o = c.deepCopy();
        JsonArray episodes = new JsonArray();
        boolean open = true;
        for (JsonObject e : list(c, "chapterEpisodes")) {
            JsonObject x = e.deepCopy();
            int best = u.scores.getOrDefault(l(e, "id"), 0);
            x.addProperty("challengeEnable", open);
            x.addProperty("myMaxScore", best);
            x.addProperty("myRateScore", rate(best));
            for (JsonElement rw : x.getAsJsonArray("rewards")) rw.getAsJsonObject().addProperty("collected", u.flags.contains("ep:" + l(e, "id")));
            open = rate(best) > 0;
            episodes.add(x);
        }
        for (JsonElement rw : o.getAsJsonArray("rewards")) rw.getAsJsonObject().addProperty("collected", u.flags.contains("ch:" + l(c, "id")));
        o.add("chapterEpisodes", episodes);
        o.addProperty("childrenCount", episodes.size());
        return o;
    }

    /**
     * episodeChallenge {episodeId, dressItemIds}: costs the episode's consume; each worn item scores
     * 100 when it carries one of the episode's style tags, else 30, over the number of positions.
     */
    private static Object challenge(Req r) {
        U u = r.me();
        long id = l(r.body, "episodeId");
        List<JsonObject> chapters = list(r.s.cat, "chapters");
        for (int ci = 0; ci < chapters.size(); ci++) {
            JsonObject chapter = chapter(chapters.get(ci), u);
            List<JsonObject> eps = list(chapter, "chapterEpisodes");
            for (int k = 0; k < eps.size(); k++) {
                JsonObject ep = eps.get(k);
                if (l(ep, "id") != id) continue;
                if (!b(ep, "challengeEnable")) throw new Fail(1, "Pass the episode before this one first");
                JsonObject consume = obj(ep, "consume");
                if (consume != null) r.s.pay(u, i(consume, "type"), i(consume, "count"), s(ep, "name"));
                Set<String> tags = new HashSet<>();
                for (JsonElement t : ep.getAsJsonArray("dressStyleTags")) tags.add(t.getAsString());
                int sum = 0;
                Set<Integer> positions = new HashSet<>();
                for (Long f : ids(r.body, "dressItemIds")) {
                    JsonObject item = r.s.fittings.get(f);
                    if (item == null || !positions.add(i(item, "dressPosition"))) continue;
                    boolean match = false;
                    if (has(item, "tags")) for (JsonElement t : item.getAsJsonArray("tags")) match |= tags.contains(t.getAsString());
                    sum += match ? 100 : 30;
                }
                int score = Math.min(100, sum / Math.max(1, r.s.cat.getAsJsonArray("dressPositions").size()));
                int before = u.scores.getOrDefault(id, 0);
                u.scores.put(id, Math.max(before, score));
                r.s.count(u, "challenge");
                JsonArray collected = new JsonArray();
                if (rate(score) > 0 && u.flags.add("ep:" + id)) collected.addAll(r.s.grantAll(u, list(ep, "rewards")));
                boolean all = true;
                for (JsonObject e : eps) all &= rate(u.scores.getOrDefault(l(e, "id"), 0)) > 0;
                if (all && u.flags.add("ch:" + l(chapter, "id"))) collected.addAll(r.s.grantAll(u, list(chapter, "rewards")));
                for (JsonElement c : collected) c.getAsJsonObject().addProperty("collected", true);
                return o("score", score, "rateScore", rate(score), "beforeMaxScore", before, "collectedReward", collected,
                        "hasNext", k + 1 < eps.size() || ci + 1 < chapters.size());
            }
        }
        throw new Fail(404, "No such episode");
    }

    // ---- blogs ----

    /** The blog, if it exists, belongs to uid (0: any) and neither side has blocked the other. */
    private static B visible(Req r, long id, long uid) {
        B b = r.s.blog(id);
        if (uid != 0 && b.uid != uid) throw new Fail(404, "This post no longer exists");
        if (r.s.hidden(b.uid, r.user)) throw new Fail(1, "You cannot view this post");
        return b;
    }

    private static C comment(B b, long id) {
        for (C c : b.comments) if (c.id == id) return c;
        throw new Fail(404, "This comment no longer exists");
    }

    private static JsonObject blogs(Req r, java.util.function.Predicate<B> which) {
        List<JsonObject> out = new ArrayList<>();
        for (B b : r.s.blogs.values()) if (which.test(b) && !r.s.hidden(b.uid, r.user)) out.add(0, r.s.blog(b, r.user));
        return page(out, r.cursor());
    }

    private static void praises(Req r, B b, Map<Long, Long> praisers, int type, String comment, List<JsonObject> out) {
        for (Map.Entry<Long, Long> p : praisers.entrySet()) {
            if (p.getKey() == b.uid && type == 1 || r.s.hidden(p.getKey(), r.user)) continue;
            out.add(o("blog", r.s.blog(b, r.user), "praiseTime", p.getValue(), "praiseUser", r.s.author(r.s.users.get(p.getKey()), r.user),
                    "targetType", type, "commentContent", comment));
        }
    }
}
