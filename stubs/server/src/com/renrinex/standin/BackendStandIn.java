// Stand-in for the app's REST back end: an in-process HTTP server over its own in-memory state.
package com.renrinex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    static final int OK = 200, NO_DATA = 155, EXPIRED = 304, NOT_FOUND = 404, WRONG_PIN = 402,
            UNPAID = 706, NOT_ALLOWED = 707, BAD_NUMBER = 804, NO_CONFIG = 901;
    static final long DAY = 86_400_000L, PIN_LIFE = 5 * 60_000L, TOKEN_LIFE = DAY;

    static final Set<String> USER_ROUTES = Set.of("user/accountdetail", "user/updateaccount", "user/uploadprofileimage", "user/logout",
            "auth/refreshToken", "user/wishlist/save", "user/wishlist/get", "notification/history/fetch", "notification/history/update",
            "user/preference/getSystemPreferences", "user/preference/getUserPreference",
            "user/preference/save", "bill/upgrade/requestpin", "bill/upgrade/confirmpin", "bill/directsub", "bill/directunsub",
            "bill/direct/unsub", "product/activePack", "bill/history");

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final JsonObject cat;
    final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Pin> pins = new HashMap<>();
    final Set<String> heTokens = new LinkedHashSet<>();
    final List<JsonObject> campaigns = new ArrayList<>();
    final List<JsonObject> appStats = new ArrayList<>();
    final HttpServer http;
    final ExecutorService pool;
    int nextUserId = 100, nextId = 1;

    static final class User {
        int id;
        String msisdn, name, language = "en", notificationFlag = "1", profileImage, fcmToken, registrationDate;
        String productId = "", activeStatus = "0", upgradeCharged = "";
        Date chargeDate, expiryDate;
        byte[] image;
        final Set<Integer> wishlist = new LinkedHashSet<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Map<Integer, Set<Integer>> prefs = new HashMap<>();
        final List<JsonObject> bills = new ArrayList<>();
        final List<Integer> searched = new ArrayList<>();
    }

    static final class Session { User user; String refresh; long expires; }

    static final class Pin { String msisdn, code, purpose, packId; long expires; int tries; }

    private BackendStandIn(int port) throws IOException {
        cat = loadCatalogue();
        for (JsonElement e : cat.getAsJsonArray("items")) items.put(e.getAsJsonObject().get("contentId").getAsInt(), e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendStandIn start(int port) {
        try {
            BackendStandIn s = new BackendStandIn(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Billing stand-in: the operator has charged msisdn for productId, so that pack is now active. For a user on
     * another active pack it is the charge of an upgrade, which the upgrade's PIN confirmation makes active.
     */
    public synchronized void setPaid(String msisdn, String productId) {
        JsonObject p = product(productId);
        if (p == null) throw new IllegalArgumentException("unknown product " + productId);
        User u = userFor(msisdn, true);
        if (u.activeStatus.equals("1") && !u.productId.equals(productId)) u.upgradeCharged = productId;
        else activate(u, p);
    }

    void activate(User u, JsonObject p) {
        u.productId = p.get("productId").getAsString();
        u.activeStatus = "1";
        u.chargeDate = new Date();
        u.expiryDate = new Date(u.chargeDate.getTime() + p.get("validity").getAsInt() * DAY);
        bill(u, p, "SUB");
        notify(u, "Pack active", p.get("productName").getAsString() + " is active until " + day(u.expiryDate), 0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Back-end stand-in listening on " + s.url());
        Thread.currentThread().join();
    }

    static JsonObject loadCatalogue() throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream("/standin/catalogue.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/catalogue.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.substring(1).split("/", 2);
            String rest = seg.length > 1 ? seg[1] : "";
            byte[] file;
            synchronized (this) { file = file(seg[0], rest); }
            if (file != null) {
                send(ex, 200, rest.endsWith(".png") ? "image/png" : "application/octet-stream", file);
                return;
            }
            if (rest.startsWith("web/")) rest = rest.substring(4);
            JsonObject req = new JsonObject();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) req = e.getAsJsonObject();
            }
            String q = ex.getRequestURI().getQuery();
            if (q != null) for (String kv : q.split("&")) { String[] p = kv.split("=", 2); if (p.length == 2) req.addProperty(p[0], p[1]); }
            JsonElement out;
            synchronized (this) { out = shape(rest, route(ex.getRequestMethod(), rest, req)); }
            if (out == null) send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    byte[] file(String dir, String name) throws IOException {
        switch (dir) {
            case "img": return name.endsWith(".png") ? png(name) : null;
            case "profile": {
                User u = byId(num(name.replace(".png", "")));
                return u == null ? null : u.image;
            }
            case "files": case "stream": {
                JsonObject it = items.get(num(name.replaceAll("\\..*", "")));
                return it == null ? null : ("Norvalia stand-in " + dir + " file for " + it.get("title").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
            }
            default: return null;
        }
    }

    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    JsonElement route(String method, String path, JsonObject r) {
        switch (path) {
            case "app/auth/header/configuration": return headerConfig(r);
            case "auth/headers/enrich": return enrich();
            case "app/auth/get/msisdn": return o(heTokens.contains(str(r, "token")) ? status(OK, "No MSISDN on this network") : status(WRONG_PIN, "Unknown token"), "msisdn", "");
            case "auth/register/enriched": case "auth/register/nonenriched": return status(WRONG_PIN, "MSISDN not detected (Wi-Fi)");
            case "conf/app": return method.equals("GET") ? o(status(OK, "OK"), "countryConfigList", countries(null, null)) : configPacks(r);
            case "portal/configuration": return portalConfiguration();
            case "app/auth/subscription": { User u = users.get(str(r, "msisdn")); return o(new JsonObject(), "status", u != null && u.activeStatus.equals("1")); }
            case "app/auth/pushpin": return pushPin(r);
            case "app/auth/validatepin": return validatePin(r);
            case "auth/pushpin": return legacyPushPin(r);
            case "auth/validatepin": return legacyValidatePin(r);
            case "user/currentSubStatus": { User u = users.get(str(r, "msisdn")); return u == null ? o(status(OK, "Not registered"), "userSubscriptionList", new JsonArray()) : account(u); }
            case "menu/language": return gson.toJsonTree(cat.get("menuLanguages"));
            case "portal/app/page/list": return subPages(r);
            case "portal/app/page/data": return pageData(r);
            case "portal/app/metadata": return metadata(r);
            case "portal/app/home/banners": return banners(r);
            case "portal/app/home/content/see/more": return seeMore(r);
            case "portal/app/page/data/recommended": return recommended(r);
            case "content/creative/details": return detail(r);
            case "content/apkdetails": return apkDetails(r);
            case "content/download": return download(r);
            case "content/StreamLink": case "portal/page/content/stream/link": return streamLink(r);
            case "search/home": return searchHome(r);
            case "search/content": return search(r);
            case "portal/app/external": return partners(r);
            case "product/get/byitemtypeid": return products(r);
            case "user/preference/getDefaultPreferences": return defaultPrefs();
            case "campaign/save": campaigns.add(r); return status(OK, "Campaign saved");
            case "reports/v1/save/appstats": appStats.add(r); return status(OK, "Saved");
            case "bill/direct": return billDirect(r);
            default: if (!USER_ROUTES.contains(path)) return null;
        }
        User u = user(r);
        if (u == null) return status(EXPIRED, "Invalid token, session expired");
        switch (path) {
            case "user/accountdetail": return o(account(u), "userAccountDetail", userDetails(u, sessions.get(str(r, "jwtToken"))));
            case "user/updateaccount": return updateAccount(u, r);
            case "user/uploadprofileimage": return uploadImage(u, r);
            case "user/logout": sessions.remove(str(r, "jwtToken")); return status(OK, "Logged out");
            case "auth/refreshToken": sessions.remove(str(r, "jwtToken")); return o(status(OK, "OK"), "msisdn", u.msisdn, "userId", u.id, "userDetails", userDetails(u, login(u)));
            case "user/wishlist/save": return wishlistSave(u, r);
            case "user/wishlist/get": return wishlist(u);
            case "notification/history/fetch": return notifications(u, r);
            case "notification/history/update": return notificationRead(u, r);
            case "user/preference/getSystemPreferences": return systemPrefs(u, num(str(r, "itemTypeId")));
            case "user/preference/getUserPreference": return userPrefs(u);
            case "user/preference/save": return savePrefs(u, r);
            case "bill/upgrade/requestpin": return upgradePin(u, r);
            case "bill/upgrade/confirmpin": return upgradeConfirm(u, r);
            case "bill/directsub": return directSub(u, r);
            case "bill/directunsub": case "bill/direct/unsub": return unsubscribe(u, r);
            case "product/activePack": return activePack(u);
            case "bill/history": return billHistory(u);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- state helpers

    static JsonObject status(int code, String msg) {
        return o("statusDescription", o("statusCode", code, "statusMessage", msg, "message", msg));
    }

    /** A few response classes read the status under another name, or at the top level. */
    static JsonElement shape(String path, JsonElement out) {
        if (out == null || !out.isJsonObject() || !out.getAsJsonObject().has("statusDescription")) return out;
        JsonObject j = out.getAsJsonObject();
        if (path.equals("product/activePack")) j.add("statusDescriptionModel", j.remove("statusDescription"));
        else if (path.equals("conf/app")) j.add("mStatusDescriptionModel", j.remove("statusDescription"));
        else if (Set.of("user/updateaccount", "user/logout", "bill/direct/unsub").contains(path)) {
            JsonObject sd = j.remove("statusDescription").getAsJsonObject();
            j.add("statusCode", sd.get("statusCode"));
            j.add("statusMessage", sd.get("statusMessage"));
        }
        return j;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = kv.length % 2 == 1 ? (JsonObject) kv[0] : new JsonObject();
        for (int i = kv.length % 2; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return new Gson().toJsonTree(v);
    }

    static String str(JsonObject r, String k) {
        JsonElement e = r.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String day(Date d) { return d == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(d); }

    String img(String name) { return url() + "img/" + name + ".png"; }

    User user(JsonObject r) {
        Session s = sessions.get(str(r, "jwtToken"));
        if (s == null || s.expires < System.currentTimeMillis()) return null;
        return s.user;
    }

    /** A token, when sent, must be valid; browsing without one is allowed. */
    boolean badToken(JsonObject r) { return !str(r, "jwtToken").isEmpty() && user(r) == null; }

    User byId(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    User userFor(String msisdn, boolean create) {
        User u = users.get(msisdn);
        if (u == null && create) {
            u = new User();
            u.id = nextUserId++;
            u.msisdn = msisdn;
            u.registrationDate = day(new Date());
            users.put(msisdn, u);
            notify(u, "Welcome to Norvalia", "Your account is ready.", 0);
        }
        return u;
    }

    Session login(User u) {
        Session s = new Session();
        s.user = u;
        s.refresh = token();
        s.expires = System.currentTimeMillis() + TOKEN_LIFE;
        sessions.put(token(), s);
        return s;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String tokenOf(Session s) {
        for (Map.Entry<String, Session> e : sessions.entrySet()) if (e.getValue() == s) return e.getKey();
        return null;
    }

    String newPin(String msisdn, String purpose, String packId) {
        Pin p = new Pin();
        p.msisdn = msisdn;
        p.purpose = purpose;
        p.packId = packId;
        p.expires = System.currentTimeMillis() + PIN_LIFE;
        do { p.code = String.valueOf(1000 + random.nextInt(9000)); } while (p.code.equals("5757"));
        String txn = "TX" + (nextId++) + "-" + token().substring(0, 6);
        pins.put(txn, p);
        System.out.println("[backend-stand-in] PIN " + p.code + " for msisdn " + msisdn + " (" + purpose + ", transactionId " + txn + ")");
        return txn;
    }

    /** Checks and uses up a PIN; a wrong one counts a try, three wrong tries or expiry end it. */
    Pin takePin(String txn, String msisdn, String code) {
        String key = pins.containsKey(txn) ? txn : null;
        if (key == null) for (Map.Entry<String, Pin> e : pins.entrySet()) if (e.getValue().msisdn.equals(msisdn)) key = e.getKey();
        Pin p = key == null ? null : pins.get(key);
        if (p == null || !p.msisdn.equals(msisdn)) return null;
        if (p.expires < System.currentTimeMillis()) { pins.remove(key); return null; }
        if (num(code) != num(p.code)) { if (++p.tries >= 3) pins.remove(key); return null; }
        pins.remove(key);
        return p;
    }

    JsonObject product(String productId) {
        for (JsonElement e : cat.getAsJsonArray("products")) if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        return null;
    }

    boolean paidFor(User u, String productId) {
        return u != null && u.activeStatus.equals("1") && (productId.isEmpty() || productId.equals("0") || productId.equals(u.productId));
    }

    boolean mayUse(User u, JsonObject item) {
        JsonObject p = product(u.productId);
        if (!u.activeStatus.equals("1") || p == null) return false;
        int t = p.get("mappedItemtypeId").getAsInt();
        return t == 0 || t == item.get("itemtype").getAsInt();
    }

    void bill(User u, JsonObject p, String type) {
        u.bills.add(o("amount", type.equals("SUB") ? p.get("pricePoint").getAsString() : "0", "dateTime", System.currentTimeMillis(),
                "mappedItemtypeId", p.get("mappedItemtypeId").getAsString(), "productName", p.get("productName").getAsString(),
                "transactionId", "BILL" + (nextId++), "transactionType", type));
    }

    void notify(User u, String title, String body, int contentId) {
        u.notifications.add(o("id", nextId++, "title", title, "body", body, "appPackageName", null, "bigIconUrl", img("notification"),
                "smallIconUrl", img("notification"), "contentId", contentId, "deepLink", null, "itemType", 0, "notificationType", "INFO", "readFlag", 0));
    }

    // ---------------------------------------------------------------- JSON shapes

    JsonObject userDetails(User u, Session s) {
        String token = s == null ? null : tokenOf(s);
        JsonObject tok = s == null ? null : o("jwtToken", token, "expiryDate", s.expires, "jwtRefreshToken", s.refresh, "refreshExpiryDate", s.expires + 29 * DAY);
        return o("id", u.id, "hashToken", token, "msisdn", u.msisdn, "activeStatus", u.activeStatus, "loginStatus", "LOGIN",
                "uniqueId", "U" + u.id, "registrationDate", u.registrationDate, "userTokenDetails", tok, "statusCode", OK, "statusMessage", "OK",
                "language", u.language, "isMetadataStatus", false, "notificationFlag", u.notificationFlag, "name", u.name, "profileImage", u.profileImage);
    }

    /** A user has a subscription only while a pack is active: billing here charges nobody. */
    JsonArray subscriptions(User u) {
        JsonObject p = product(u.productId);
        JsonArray a = new JsonArray();
        if (u.activeStatus.equals("1")) a.add(o("activeStatus", u.activeStatus, "expiryDate", u.expiryDate == null ? null : String.valueOf(u.expiryDate.getTime()), "amount", p == null ? "0" : p.get("pricePoint").getAsString(),
                "productType", p == null ? "" : p.get("packType").getAsString(), "productId", u.productId, "channel", "APP",
                "mappedItemtypeId", p == null ? "0" : p.get("mappedItemtypeId").getAsString(), "chargeDate", u.chargeDate == null ? null : String.valueOf(u.chargeDate.getTime())));
        return a;
    }

    JsonObject account(User u) {
        return o(status(OK, "OK"), "userSubscriptionList", subscriptions(u), "userAccountDetail", userDetails(u, null));
    }

    JsonObject pack(JsonObject p) {
        JsonObject c = cat.getAsJsonArray("countries").get(0).getAsJsonObject();
        return o(p.deepCopy(), "countryCode", num(c.get("countrycode").getAsString()), "credit", "0", "displayOrder", p.get("id").getAsInt(),
                "graceDuration", "0", "isActive", "1", "isDirectSubPack", false, "master", 0,
                "operator", c.getAsJsonArray("operators").get(0).getAsJsonObject().get("operatorcode").getAsString(), "portalId", 63, "portal_id_app", 63);
    }

    JsonArray packs() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("products")) a.add(pack(e.getAsJsonObject()));
        return a;
    }

    JsonObject bean(JsonObject it) {
        return o("contentId", it.get("contentId").getAsInt(), "previewImage", img("content-" + it.get("contentId").getAsInt()), "text", it.get("title").getAsString(),
                "rating", it.get("rating").getAsString(), "genere", it.get("genre").getAsString(), "description", it.get("description").getAsString(),
                "searchKeyword", it.get("keywords").getAsString(), "year", it.get("year").getAsString(), "itemtype", it.get("itemtype").getAsInt(),
                "appContentId", String.valueOf(it.get("contentId").getAsInt()));
    }

    JsonObject section(int id, String title, int style, boolean more, List<JsonObject> list) {
        JsonArray data = new JsonArray();
        for (JsonObject it : list) data.add(bean(it));
        return o("index", id, "title", title, "styleId", style, "styleName", "style" + style, "sectionId", id, "info", title,
                "hasSeeMore", more, "isHasSeeMore", more, "data", data);
    }

    List<JsonObject> itemsOf(JsonObject sec, String language) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : sec.getAsJsonArray("items")) {
            JsonObject it = items.get(e.getAsInt());
            if (language.isEmpty() || language.equalsIgnoreCase("All") || language.equalsIgnoreCase(it.get("language").getAsString())) l.add(it);
        }
        return l;
    }

    JsonObject page(int id) {
        for (JsonElement e : cat.getAsJsonArray("pages")) if (e.getAsJsonObject().get("pageId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject findSection(int id) {
        for (JsonElement p : cat.getAsJsonArray("pages"))
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("sections")) if (s.getAsJsonObject().get("sectionId").getAsInt() == id) return s.getAsJsonObject();
        return null;
    }

    JsonArray sections(JsonObject page, int subPageId, String language) {
        JsonArray a = new JsonArray();
        boolean known = false; // a section of one sub page shows on that one only; a page's other sections show on all, by the language sent
        for (JsonElement e : page.getAsJsonArray("subPages")) known |= e.getAsJsonObject().get("subPageId").getAsInt() == subPageId;
        for (JsonElement e : page.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            if (known && s.has("subPageId") && s.get("subPageId").getAsInt() != subPageId) continue;
            List<JsonObject> l = itemsOf(s, language);
            if (!l.isEmpty()) a.add(section(s.get("sectionId").getAsInt(), s.get("title").getAsString(), s.get("styleId").getAsInt(), s.get("hasSeeMore").getAsBoolean(), l));
        }
        return a;
    }

    JsonObject appInfo(JsonObject it) {
        int id = it.get("contentId").getAsInt();
        JsonArray shots = new JsonArray();
        shots.add(img("shot-" + id + "-1"));
        shots.add(img("shot-" + id + "-2"));
        JsonArray apk = new JsonArray();
        apk.add(o("id", id, "appName", it.get("title").getAsString(), "appVersion", "1", "size", "1 KB", "appPackage", it.has("appPackage") ? it.get("appPackage").getAsString() : ""));
        return o("id", id, "cpid", 1, "appName", it.get("title").getAsString(), "description", it.get("description").getAsString(), "category", it.get("genre").getAsString(),
                "categoryId", it.get("itemtype").getAsInt(), "thumbnail", img("content-" + id), "banner", img("banner-" + id), "rating", it.get("rating").getAsString(),
                "language", it.get("language").getAsString(), "ageRating", "4+", "contentScreenShots", shots, "apk", apk);
    }

    // ---------------------------------------------------------------- start-up, registration and login

    JsonObject headerConfig(JsonObject r) {
        String he = token();
        heTokens.add(he);
        JsonArray billing = new JsonArray();
        billing.add(o("country", str(r, "country"), "endDate", null, "id", 1, "operator", str(r, "operator"), "shortCode", "1555", "startDate", null,
                "status", 1, "subCode", "SUB", "type", 1, "unsubCode", "STOP", "url", "", "otpStatus", true));
        return o(status(OK, "OK"), "billingInfo", billing, "heToken", he, "operatorInfo",
                o("countryCode", str(r, "country"), "id", 1, "operator", str(r, "operator"), "type", "HE", "url", url() + "HeaderEnrichment/auth/headers/enrich"));
    }

    JsonObject enrich() {
        return o(status(OK, "No MSISDN header: the client is on Wi-Fi"), "msisdn", "", "enreachedHeaderData", o("msisdn", ""));
    }

    JsonArray countries(String country, String operator) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (country != null && !c.get("countrycode").getAsString().equals(country)) continue;
            JsonArray ops = new JsonArray();
            for (JsonElement oe : c.getAsJsonArray("operators")) {
                JsonObject op = oe.getAsJsonObject();
                if (operator != null && !op.get("operatorcode").getAsString().equals(operator)) continue;
                ops.add(o(op.deepCopy(), "active", true, "countryid", c.get("id").getAsString(), "description", op.get("operatorname").getAsString(), "packs", packs()));
            }
            if (ops.size() > 0) a.add(o("countrycode", c.get("countrycode").getAsString(), "countryname", c.get("countryname").getAsString(),
                    "id", c.get("id").getAsInt(), "isActive", true, "operatorList", ops));
        }
        return a;
    }

    JsonObject configPacks(JsonObject r) {
        JsonArray a = countries(str(r, "CountryCode"), str(r, "OperatorCode"));
        return a.size() == 0 ? o(status(NO_CONFIG, "No configuration for this network"), "countryConfigList", a) : o(status(OK, "OK"), "countryConfigList", a);
    }

    JsonObject portalConfiguration() {
        JsonArray conf = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("configurations")) {
            JsonObject c = e.getAsJsonObject();
            conf.add(o("activeStatus", true, "id", c.get("id").getAsInt(), "image", url() + c.get("image").getAsString(), "type", c.get("type").getAsString()));
        }
        return o(status(OK, "OK"), "configurations", conf, "packs", packs());
    }

    static boolean validNumber(String m) { return m.matches("\\d{6,15}"); }

    JsonObject pushPin(JsonObject r) {
        String msisdn = str(r, "msisdn"), packId = str(r, "packId");
        if (!validNumber(msisdn)) return status(BAD_NUMBER, "Invalid mobile number");
        if (r.has("packId") && product(packId) == null) return status(BAD_NUMBER, "Unknown pack " + packId);
        String txn = newPin(msisdn, packId.isEmpty() ? "login" : "register", packId);
        JsonObject res = o(status(OK, "PIN sent"), "idBillingLog", "BL" + (nextId++), "idSubscription", "SB" + (nextId++), "language", str(r, "language"),
                "msisdn", msisdn, "packId", packId, "portalId", num(str(r, "portalId")), "source", "24");
        res.getAsJsonObject("statusDescription").addProperty("transactionId", txn);
        return res;
    }

    JsonObject validatePin(JsonObject r) {
        String msisdn = str(r, "msisdn");
        Pin p = subscriberPin(str(r, "transactionId"), msisdn, str(r, "pin"));
        if (p == null) p = takePin(str(r, "transactionId"), msisdn, str(r, "pin"));
        if (p == null) return status(WRONG_PIN, "Invalid or expired PIN");
        User u = userFor(msisdn, true);
        if (!str(r, "language").isEmpty()) u.language = str(r, "language");
        if (!p.packId.isEmpty() && !u.activeStatus.equals("1")) u.productId = p.packId;
        return loggedIn(u, r);
    }

    /** Registration confirms the login transaction of a +966 number whose pack is active with 5757, not with the SMS PIN. */
    Pin subscriberPin(String txn, String msisdn, String code) {
        Pin p = pins.get(txn);
        if (p == null || !p.msisdn.equals(msisdn) || !p.purpose.equals("login") || p.expires < System.currentTimeMillis()
                || num(code) != 5757 || !paidFor(users.get(msisdn), "")) return null;
        return pins.remove(txn);
    }

    JsonObject loggedIn(User u, JsonObject r) {
        Session s = login(u);
        return o(status(OK, "OK"), "msisdn", u.msisdn, "language", u.language, "pin", "", "source", "24", "idBillingLog", str(r, "idBillingLog"),
                "idSubscription", str(r, "idSubscription"), "transactionId", str(r, "transactionId"), "userDetails", userDetails(u, s),
                "userSubscriptionList", subscriptions(u), "userId", u.id);
    }

    JsonObject legacyPushPin(JsonObject r) {
        String msisdn = str(r, "msisdn");
        if (!validNumber(msisdn)) return status(WRONG_PIN, "Invalid mobile number");
        User u = users.get(msisdn);
        JsonObject res = o(status(OK, "PIN sent"), "userPinSubscription", null, "userSubscriptionList", u == null ? new JsonArray() : subscriptions(u));
        res.getAsJsonObject("statusDescription").addProperty("transactionId", newPin(msisdn, "login", ""));
        return res;
    }

    JsonObject legacyValidatePin(JsonObject r) {
        String msisdn = str(r, "msisdn");
        if (takePin(str(r, "transactionId"), msisdn, str(r, "pin")) == null) return status(WRONG_PIN, "Invalid or expired PIN");
        User u = userFor(msisdn, true);
        JsonObject res = loggedIn(u, r);
        res.getAsJsonObject("statusDescription").addProperty("transactionId", str(r, "transactionId"));
        return res;
    }

    // ---------------------------------------------------------------- content

    JsonObject subPages(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        JsonObject p = page(num(str(r, "pageId")));
        JsonArray a = new JsonArray();
        if (p != null) for (JsonElement e : p.getAsJsonArray("subPages"))
            a.add(o("pageId", p.get("pageId").getAsInt(), "subPageId", e.getAsJsonObject().get("subPageId").getAsInt(), "pageName", e.getAsJsonObject().get("pageName").getAsString()));
        return a.size() == 0 ? o(status(NO_DATA, "No sub pages"), "subPages", a) : o(status(OK, "OK"), "subPages", a);
    }

    JsonObject pageData(JsonObject r) {
        int id = num(str(r, "pageId"));
        JsonObject p = page(id);
        if (p == null) return status(NOT_FOUND, "No such page " + id);
        return o(status(OK, "OK"), "pageId", id, "content", sections(p, num(str(r, "subPageId")), str(r, "Content_language")));
    }

    JsonObject metadata(JsonObject r) {
        JsonArray pages = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("pages")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray content = new JsonArray();
            for (JsonElement s : p.getAsJsonArray("sections")) {
                JsonObject sec = s.getAsJsonObject();
                content.add(o("index", content.size(), "portletInfoId", sec.get("sectionId").getAsInt(), "styleId", sec.get("styleId").getAsInt(),
                        "styleName", "style" + sec.get("styleId").getAsInt(), "title", sec.get("title").getAsString()));
            }
            pages.add(o("pageId", p.get("pageId").getAsInt(), "pageName", p.get("name").getAsString(), "content", content));
        }
        return o(status(OK, "OK"), "portalId", num(str(r, "portalId")), "pageDetails", pages);
    }

    JsonObject banners(JsonObject r) {
        JsonObject p = page(num(str(r, "pageId")));
        JsonArray a = new JsonArray();
        if (p != null) for (JsonElement s : p.getAsJsonArray("sections"))
            for (JsonObject it : itemsOf(s.getAsJsonObject(), "")) a.add(o("contentId", it.get("contentId").getAsInt(), "imagepage", img("banner-" + it.get("contentId").getAsInt()), "text", it.get("title").getAsString()));
        return o(status(OK, "OK"), "portalInfo", a);
    }

    JsonObject seeMore(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        JsonObject s = findSection(num(str(r, "portalInfoId")));
        if (s == null) return status(NOT_FOUND, "No such section");
        JsonArray l = new JsonArray();
        for (JsonObject it : itemsOf(s, ""))
            l.add(o("contentId", it.get("contentId").getAsInt(), "imagepage", img("content-" + it.get("contentId").getAsInt()), "info", it.get("title").getAsString(), "text", it.get("genre").getAsString()));
        JsonArray a = new JsonArray();
        a.add(o("id", s.get("sectionId").getAsInt(), "title", s.get("title").getAsString(), "portletInfoList", l));
        return o(status(OK, "OK"), "portalInfo", a);
    }

    JsonObject recommended(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        JsonObject it = items.get(num(str(r, "contentId")));
        if (it == null) return status(NOT_FOUND, "No such content");
        List<JsonObject> l = new ArrayList<>();
        if (it.has("recommended")) for (JsonElement e : it.getAsJsonArray("recommended")) l.add(items.get(e.getAsInt()));
        JsonArray content = new JsonArray();
        if (!l.isEmpty()) content.add(section(900, "You may also like", 1, false, l));
        return o(status(OK, "OK"), "pageId", num(str(r, "pageId")), "content", content);
    }

    JsonObject detail(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        JsonObject it = items.get(num(str(r, "contentId")));
        if (it == null) return status(NOT_FOUND, "No such content");
        User u = user(r);
        int id = it.get("contentId").getAsInt(), type = it.get("itemtype").getAsInt();
        boolean app = it.has("appPackage");
        JsonObject d = o("id", id, "cpid", 1, "contentId", id, "creativeTitle", it.get("title").getAsString(), "albumMovie", it.get("title").getAsString(),
                "promoVideoUrl", null, "thumbnails", img("content-" + id), "banner", img("banner-" + id), "category", it.get("genre").getAsString(),
                "categoryId", type, "subCategories", it.get("genre").getAsString(), "genre", it.get("genre").getAsString(), "singerActor", null,
                "labelMusicMovie", null, "language", it.get("language").getAsString(), "director", null, "agePreference", "All",
                "searchKeyword", it.get("keywords").getAsString(), "rating", it.get("rating").getAsString(), "deepLink", null,
                "yearOfRelease", it.get("year").getAsString(), "description", it.get("description").getAsString(), "dimension", null, "style", type,
                "appId", app ? id : 0, "wishListed", u != null && u.wishlist.contains(id) ? 1 : 0, "streamLink", null, "isDirectPlay", !app,
                "appInfo", appInfo(it));
        JsonArray eps = new JsonArray();
        JsonObject series = it.has("series") ? items.get(it.get("series").getAsInt()) : it;
        if (series.has("episodes")) for (JsonElement e : series.getAsJsonArray("episodes")) {
            JsonObject ep = items.get(e.getAsInt());
            int eid = ep.get("contentId").getAsInt();
            eps.add(o("id", eid, "portalId", 63, "text", ep.get("title").getAsString(), "info", ep.get("description").getAsString(),
                    "imagepage", img("content-" + eid), "thumbnail", img("content-" + eid), "itemtype", ep.get("itemtype").getAsInt(),
                    "rating", ep.get("rating").getAsString(), "year", ep.get("year").getAsString(), "contentStyle", 1));
        }
        return o(status(OK, "OK"), "contentDetail", d, "contentEpisodes", eps);
    }

    JsonObject apkDetails(JsonObject r) {
        for (JsonObject it : items.values())
            if (it.has("appPackage") && it.get("appPackage").getAsString().equals(str(r, "appPackage"))) return o(status(OK, "OK"), "appInfo", appInfo(it));
        return status(NOT_FOUND, "No such app");
    }

    JsonObject download(JsonObject r) {
        User u = user(r);
        if (u == null) return status(EXPIRED, "Invalid token, session expired");
        JsonObject it = items.get(num(str(r, "appId")));
        if (it == null || !it.has("appPackage")) return status(NOT_FOUND, "No such app");
        if (!mayUse(u, it)) return status(NOT_ALLOWED, "Download not allowed: upgrade your pack");
        return o(status(OK, "OK"), "downloadData", o("downloadURL", url() + "files/" + it.get("contentId").getAsInt() + ".apk"));
    }

    JsonObject streamLink(JsonObject r) {
        User u = user(r);
        if (u == null) return status(EXPIRED, "Invalid token, session expired");
        JsonObject it = items.get(num(str(r, "ContentId")));
        if (it == null || it.has("appPackage")) return status(NOT_FOUND, "No such stream");
        if (!mayUse(u, it)) return status(NOT_ALLOWED, "Streaming not allowed: upgrade your pack");
        return o(status(OK, "OK"), "duration", "00:01:00", "isDirectPlay", true, "link", url() + "stream/" + it.get("contentId").getAsInt() + ".mp4",
                "trackTitle", it.get("title").getAsString());
    }

    List<JsonObject> matches(String q, int type) {
        List<JsonObject> l = new ArrayList<>();
        String k = q.trim().toLowerCase();
        if (k.isEmpty()) return l;
        for (JsonObject it : items.values()) {
            String text = (it.get("title").getAsString() + " " + it.get("genre").getAsString() + " " + it.get("keywords").getAsString()).toLowerCase();
            if ((type == 0 || it.get("itemtype").getAsInt() == type) && text.contains(k)) l.add(it);
        }
        return l;
    }

    JsonObject searchHome(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        User u = user(r);
        JsonArray hist = new JsonArray();
        if (u != null) for (int id : u.searched) hist.add(bean(items.get(id)));
        return o(status(OK, "OK"), "searchHistory", o("styleId", 10, "styleName", "style10", "title", "Recent searches", "searchHistory", hist),
                "searchPageMeta", o("pageId", 7, "content", sections(page(7), 0, "")));
    }

    JsonObject search(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        List<JsonObject> found = matches(str(r, "q"), num(str(r, "itemtypeId")));
        User u = user(r);
        JsonArray content = new JsonArray();
        for (JsonElement t : cat.getAsJsonArray("itemTypes")) {
            int type = t.getAsJsonObject().get("id").getAsInt();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject it : found) if (it.get("itemtype").getAsInt() == type) l.add(it);
            if (!l.isEmpty()) content.add(section(800 + type, t.getAsJsonObject().get("description").getAsString(), 12, false, l));
        }
        if (u != null) for (JsonObject it : found) {
            u.searched.remove(Integer.valueOf(it.get("contentId").getAsInt()));
            u.searched.add(0, it.get("contentId").getAsInt());
            while (u.searched.size() > 6) u.searched.remove(6);
        }
        return o(status(found.isEmpty() ? NO_DATA : OK, found.isEmpty() ? "No results" : "OK"), "resultSize", found.size(), "searchResult", o("content", content));
    }

    JsonObject partners(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("partnerApps")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("image", url() + p.get("image").getAsString());
            a.add(p);
        }
        return o(status(OK, "OK"), "extLinks", a);
    }

    JsonObject products(JsonObject r) {
        if (badToken(r)) return status(EXPIRED, "Invalid token, session expired");
        int type = num(str(r, "itemtypeId"));
        JsonArray a = new JsonArray();
        for (JsonElement e : packs()) {
            int t = e.getAsJsonObject().get("mappedItemtypeId").getAsInt();
            if (type == 0 || t == 0 || t == type) a.add(e);
        }
        return o(status(OK, "OK"), "productList", a);
    }

    // ---------------------------------------------------------------- account

    JsonObject updateAccount(User u, JsonObject r) {
        if (!str(r, "language").isEmpty()) u.language = str(r, "language");
        if (!str(r, "notificationFlag").isEmpty()) u.notificationFlag = str(r, "notificationFlag");
        if (!str(r, "name").isEmpty()) u.name = str(r, "name");
        if (!str(r, "fcmToken").isEmpty()) u.fcmToken = str(r, "fcmToken");
        return o(status(OK, "Account updated"), "userAccountDetail", userDetails(u, null));
    }

    JsonObject uploadImage(User u, JsonObject r) {
        try {
            u.image = Base64.getMimeDecoder().decode(str(r, "imageData"));
        } catch (IllegalArgumentException e) {
            return status(NOT_FOUND, "Image data is not Base64");
        }
        if (u.image.length == 0) return status(NOT_FOUND, "No image data");
        u.profileImage = url() + "profile/" + u.id + ".png?v=" + (nextId++);
        return o(status(OK, "Image uploaded"), "userAccountDetail", userDetails(u, null));
    }

    JsonObject wishlistSave(User u, JsonObject r) {
        JsonArray list = r.has("userWishList") && r.get("userWishList").isJsonArray() ? r.getAsJsonArray("userWishList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject w = e.getAsJsonObject();
            int id = num(str(w, "contentId")) != 0 ? num(str(w, "contentId")) : num(str(w, "appId"));
            if (!items.containsKey(id)) return status(NOT_FOUND, "No such content " + id);
            if (num(str(w, "addFlag")) == 1) u.wishlist.add(id); else u.wishlist.remove(id);
        }
        return status(OK, "Wishlist saved");
    }

    JsonObject wishlist(User u) {
        String[] keys = {"music", "videos", "games", "aPPS"};
        JsonObject w = new JsonObject();
        for (String k : keys) w.add(k, new JsonArray());
        for (int id : u.wishlist) {
            JsonObject it = items.get(id);
            w.getAsJsonArray(keys[it.get("itemtype").getAsInt() - 1]).add(o("contentId", id, "appStore",
                    o("appName", it.get("title").getAsString(), "rating", it.get("rating").getAsString(), "thumbnail", img("content-" + id))));
        }
        return o(status(OK, "OK"), "userWishList", w);
    }

    JsonObject notifications(User u, JsonObject r) {
        int size = r.has("fetchSize") ? num(str(r, "fetchSize")) : 10, last = num(str(r, "lastFetchId"));
        JsonArray a = new JsonArray();
        for (int i = u.notifications.size() - 1; i >= 0 && a.size() < size; i--) {
            JsonObject n = u.notifications.get(i);
            if (last == 0 || n.get("id").getAsInt() < last) a.add(n);
        }
        return o(status(OK, "OK"), "notifications", a);
    }

    JsonObject notificationRead(User u, JsonObject r) {
        for (JsonObject n : u.notifications)
            if (n.get("id").getAsInt() == num(str(r, "notificationId"))) { n.addProperty("readFlag", 1); return status(OK, "Marked as read"); }
        return status(NOT_FOUND, "No such notification");
    }

    JsonArray subItems(int type, Set<Integer> selected, boolean onlySelected) {
        JsonArray a = new JsonArray();
        JsonElement list = cat.getAsJsonObject("preferences").get(String.valueOf(type));
        if (list != null) for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            boolean on = selected != null && selected.contains(s.get("id").getAsInt());
            if (!onlySelected || on) a.add(o(s.deepCopy(), "subItemtype", type, "activeStatus", 1, "imageUrl", img("pref-" + s.get("id").getAsInt()), "status_select", on));
        }
        return a;
    }

    String typeName(int type) {
        for (JsonElement t : cat.getAsJsonArray("itemTypes")) if (t.getAsJsonObject().get("id").getAsInt() == type) return t.getAsJsonObject().get("description").getAsString();
        return null;
    }

    JsonObject systemPrefs(User u, int type) {
        if (typeName(type) == null) return status(NOT_FOUND, "No such item type");
        return o(status(OK, "OK"), "preferenceData", o("id", type, "itemtype", type, "itemDescription", typeName(type), "subItemTypeList", subItems(type, u.prefs.get(type), false)));
    }

    JsonObject userPrefs(User u) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Set<Integer>> e : new java.util.TreeMap<>(u.prefs).entrySet())
            if (!e.getValue().isEmpty()) a.add(o("preferenceData", o("id", e.getKey(), "itemtype", e.getKey(), "itemDescription", typeName(e.getKey()), "subItemTypeList", subItems(e.getKey(), e.getValue(), true))));
        return a.size() == 0 ? o(status(NO_DATA, "No preferences saved"), "preferenceDataList", a) : o(status(OK, "OK"), "preferenceDataList", a);
    }

    JsonObject defaultPrefs() {
        JsonArray a = new JsonArray();
        for (JsonElement t : cat.getAsJsonArray("itemTypes")) {
            int type = t.getAsJsonObject().get("id").getAsInt();
            a.add(o("id", type, "itemtype", type, "itemDescription", typeName(type), "activeStatus", 1, "displayOrder", type, "subItemTypeList", subItems(type, null, false)));
        }
        return o(status(OK, "OK"), "itemTypeList", a);
    }

    int subItemType(int subId) {
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("preferences").entrySet())
            for (JsonElement s : e.getValue().getAsJsonArray()) if (s.getAsJsonObject().get("id").getAsInt() == subId) return num(e.getKey());
        return 0;
    }

    JsonObject savePrefs(User u, JsonObject r) {
        if (r.has("itemTypeList")) {
            for (JsonElement e : r.getAsJsonArray("itemTypeList")) {
                Set<Integer> sel = new TreeSet<>();
                for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subItemTypeList")) {
                    int id = num(str(s.getAsJsonObject(), "id"));
                    if (subItemType(id) == 0) return status(NOT_FOUND, "No such preference " + id);
                    sel.add(id);
                }
                u.prefs.put(num(str(e.getAsJsonObject(), "itemtype")) != 0 ? num(str(e.getAsJsonObject(), "itemtype")) : num(str(e.getAsJsonObject(), "id")), sel);
            }
        } else if (r.has("preferenceData")) {
            for (JsonElement s : r.getAsJsonObject("preferenceData").getAsJsonArray("subItemTypeList")) {
                int id = num(str(s.getAsJsonObject(), "id")), type = subItemType(id);
                if (type == 0) return status(NOT_FOUND, "No such preference " + id);
                Set<Integer> sel = u.prefs.computeIfAbsent(type, k -> new TreeSet<>());
                if (num(str(s.getAsJsonObject(), "addFlag")) == 1) sel.add(id); else sel.remove(id);
            }
        } else {
            return status(NOT_FOUND, "Nothing to save");
        }
        return status(OK, "Preferences saved");
    }

    // ---------------------------------------------------------------- billing stand-in

    JsonObject upgradePin(User u, JsonObject r) {
        String productId = str(r, "productId");
        if (product(productId) == null) return o(status(NOT_FOUND, "No such pack"), "userPinSubscription", o("pinToken", null, "message", "No such pack", "statusMessage", "No such pack"));
        String txn = newPin(u.msisdn, "upgrade", productId);
        return o(status(OK, "PIN sent"), "userPinSubscription", o("pinToken", txn, "message", "PIN sent to " + u.msisdn, "statusMessage", "PIN sent"));
    }

    JsonObject upgradeConfirm(User u, JsonObject r) {
        Pin p = takePin(str(r, "pinToken"), u.msisdn, str(r, "otp"));
        if (p == null) return o(status(WRONG_PIN, "Invalid or expired PIN"), "userPinSubscription", o("message", "Invalid or expired PIN"));
        if (p.packId.equals(u.upgradeCharged)) { u.upgradeCharged = ""; activate(u, product(p.packId)); }
        return charged(u, p.packId);
    }

    JsonObject directSub(User u, JsonObject r) {
        JsonObject res = charged(u, str(r, "productId"));
        res.getAsJsonObject("userPinSubscription").addProperty("status", paidFor(u, str(r, "productId")) ? 1 : 0);
        return res;
    }

    JsonObject charged(User u, String productId) {
        if (paidFor(u, productId)) return o(status(OK, "Pack active"), "userPinSubscription", o("message", "Pack " + u.productId + " is active"));
        String msg = "Charging failed: no active pack (the stand-in bills nobody)";
        return o(status(UNPAID, msg), "userPinSubscription", o("message", msg));
    }

    JsonObject billDirect(JsonObject r) {
        User u = users.get(str(r, "msisdn"));
        if (u == null) u = users.get(str(r, "operator"));
        if (!paidFor(u, "")) return status(UNPAID, "Direct billing failed: no active pack (the stand-in bills nobody)");
        return loggedIn(u, r);
    }

    JsonObject unsubscribe(User u, JsonObject r) {
        String productId = str(r, "productId");
        if (!paidFor(u, productId)) return status(UNPAID, "No active pack to cancel");
        u.activeStatus = "0";
        u.expiryDate = new Date();
        bill(u, product(u.productId), "UNSUB");
        notify(u, "Pack cancelled", "Your pack " + u.productId + " was cancelled.", 0);
        return status(OK, "Unsubscribed");
    }

    JsonObject activePack(User u) {
        JsonObject p = product(u.productId);
        if (!u.activeStatus.equals("1") || p == null) return o(status(UNPAID, "No active pack"), "activePack", null, "packList", packs());
        return o(status(OK, "OK"), "activePack", pack(p), "packList", packs());
    }

    JsonObject billHistory(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject b : u.bills) a.add(b);
        return o(status(OK, "OK"), "billHistoryList", a);
    }
}
