/* Stand-in of the app's server (the real one can't be had): the /v1/ endpoints of server-api.md. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Store.b;
import static server.Store.d;
import static server.Store.date;
import static server.Store.day;
import static server.Store.i;
import static server.Store.l;
import static server.Store.obj;
import static server.Store.or;
import static server.Store.s;

final class Api {
    /** A reply with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String[] CUSTOMER_KEYS = {"avatar", "name", "phone", "gender", "province", "city", "wechat",
            "birthday", "job", "education", "number", "remark", "tag"};

    private final Store st;
    // The request being answered (calls are serialized on the store).
    private JsonObject q;
    private Store.User u;
    private String token, base;
    /** The uploaded file of a multipart request: content type and bytes. */
    String uploadType;
    byte[] upload;
    String msg;

    Api(Store st) {
        this.st = st;
    }

    JsonElement handle(String name, JsonObject q, String token, String base) {
        this.q = q;
        this.token = token;
        this.base = base;
        this.u = token == null ? null : st.tokens.get(token);
        msg = "ok";
        switch (name) {
            case "app/info": return appInfo();
            case "app/cities": return cities();
            case "utils/url": return urls();
            case "storage/image": return image();
            case "auth/coder": return coder();
            case "auth/coder-verify": return coderVerify();
            case "auth/login": return login();
            case "auth/login-wechat": return loginWechat();
            case "auth/register-wechat-phone": return registerWechat();
            case "auth/bind-wechat": return bindWechat();
            case "auth/change-phone": return changePhone();
            case "auth/logout": need(); st.tokens.remove(token); return new JsonObject();
            case "setting/userinfo-get": return obj("userData", userinfo(need()));
            case "setting/userinfo-update": need().info = q; return new JsonObject();
            case "setting/company-get": return obj("companyData", fill(need().company, "address", "cover", "intro", "name", "telephone", "website"));
            case "setting/company-update": need().company = q; return new JsonObject();
            case "setting/payment-get": return obj("paymentData", fill(need().payment, "aliPay", "wechatPay", "bankName", "bankNumber",
                    "idCard", "idCardAddress", "idCardRealName"));
            case "setting/payment-update": need().payment = q; return new JsonObject();
            case "setting/notify-get": return notifyGet();
            case "setting/notify-update":
                need().notify = obj("status", b(q, "status"), "mute", b(q, "mute"), "intervalId", i(q, "intervalId"));
                return new JsonObject();
            case "my/info": return myInfo();
            case "my/showbill": return showbill();
            case "user/list-my": return friends();
            case "visitor/list": return page("visitor", v -> obj("avatar", s(v, "avatar"), "name", s(v, "name"), "created", date(l(v, "_t"))));
            case "user/catalog-update": return catalogUpdate();
            case "article/list": return articleList();
            case "article/recommend": return recommend();
            case "article/search": return search();
            case "article/list-my": return listMy();
            case "article/import": return importArticle();
            case "article/favourite": return favourite();
            case "article/sharelog": article(); st.add("share", need(), obj("articleId", s(q, "articleId"))); return new JsonObject();
            case "article/delete": return deleteArticle();
            case "explore/info": return explore();
            case "feed/list-groupby-article": return byArticle();
            case "feed/list-groupby-visitor": return byVisitor();
            case "feed/list-groupby-daily": return byDay();
            case "feed/list-article": return articleVisitors();
            case "feed/list-visitor": return timeline();
            case "customer/list": return customers();
            case "customer/get": return obj("customerData", customerOut(customer(true)));
            case "customer/save": return saveCustomer();
            case "customer/delete": return deleteCustomer();
            case "customer/upgradeFromVisitor": return upgrade();
            case "todo/list": return todos();
            case "todo/save": return saveTodo();
            case "todo/delete": st.all("todo").remove(found("todo", "todoId")); return new JsonObject();
            case "product/list": return page("product", p -> productOut(p, false));
            case "product/get": return obj("productData", productOut(found("product", "productId"), true));
            case "product/save": return obj("productData", productOut(save("product", "productId"), true));
            case "product/delete": st.all("product").remove(found("product", "productId")); return new JsonObject();
            case "asset/list": return page("asset", a -> obj("id", s(a, "id"), "cover", s(a, "cover"), "title", s(a, "title"),
                    "subTitle", s(a, "subTitle"), "catalog", s(a, "catalog"), "default", or(a, "default", null)));
            case "asset/get": return obj("assetData", assetOut(found("asset", "assetId")));
            case "asset/save": return obj("assetData", assetOut(save("asset", "assetId")));
            case "asset/delete": st.all("asset").remove(found("asset", "assetId")); return new JsonObject();
            case "earning/list": return page("earning", e -> obj("avatar", s(e, "avatar"), "updated", date(l(e, "_u")),
                    "summary", s(e, "summary"), "money", String.format("%.2f", d(e, "money"))));
            case "cashout/list": return page("cashout", c -> obj("updated", date(l(c, "_u")), "summary", s(c, "summary"), "status", s(c, "status")));
            case "cashout/amount": return cashoutAmount();
            case "cashout/apply": return cashoutApply();
            case "message/list": return page("message", m -> obj("avatar", s(m, "avatar"), "content", s(m, "content"),
                    "updated", date(l(m, "_u")), "url", s(m, "url")));
            case "message/cleanup": st.all("message").removeAll(st.list("message", need())); return new JsonObject();
            case "payment/orderApplyByAlipay": return orderAlipay();
            case "payment/orderApplyByWechat": return orderWechat();
            case "payment/alipay/callback-android":
            case "payment/wechat/callback-android": return payCallback();
            default: throw new Fail(1, "Unknown endpoint: " + name);
        }
    }

    private Store.User need() {
        if (u == null) throw new Fail(9, "Your login has expired, please log in again");
        return u;
    }

    /** A record of the token's user named by the request key, or code 1. */
    private JsonObject found(String kind, String key) {
        JsonObject r = st.find(kind, need(), s(q, key));
        if (r == null) throw new Fail(1, "Not found: " + s(q, key));
        return r;
    }

    private static JsonObject fill(JsonObject data, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, or(data, k, ""));
        return o;
    }

    private String url(String path) {
        return base + path;
    }

    private String profileUrl(Store.User user) {
        return url("/web/profile/" + user.id);
    }

    // ------------------------------------------------------------------ paging

    /** The time a paged list is cut at: now on page 0, else the time page 0 answered. */
    private long cut() {
        return i(q, "page") > 0 && l(q, "time") > 0 ? l(q, "time") : st.tick();
    }

    private <T> List<T> slice(List<T> all) {
        int size = i(q, "size") > 0 ? i(q, "size") : 20;
        int from = Math.max(0, i(q, "page")) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<JsonObject> upTo(List<JsonObject> list, long cut) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list) if (l(r, "_t") <= cut) out.add(r);
        return out;
    }

    /** {time, list} of the user's records of a kind, newest first, each shown by the given row builder. */
    private JsonObject page(String kind, java.util.function.Function<JsonObject, JsonObject> row) {
        long cut = cut();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : slice(upTo(st.list(kind, need()), cut))) rows.add(row.apply(r));
        return obj("time", cut, "list", rows);
    }

    // ------------------------------------------------------------------ app

    private JsonElement appInfo() {
        int sent = q.has("versionCode") ? i(q, "versionCode") : 8;
        JsonObject app = obj("name", "Brarilor", "telephone", "400-800-1234", "version", st.release, "versionCode", st.releaseCode,
                "manual", "Share articles, see who read them, and follow up your customers.", "education", Store.EDUCATION,
                "catalog", Store.CATALOG, "catalogAll", Store.CATALOG_ALL, "todoCatalog", Store.TODO_CATALOG,
                "agreementUrl", url("/web/agreement"), "downloadUrl", url("/files/app.apk"), "dailyUrl", url("/web/daily"),
                "wechatUrl", url("/web/wechat"), "paymentUrlAndroid", url("/web/payment"), "articleUrl", url("/web/article/"),
                "articleEditorUrl", url("/web/editor/"), "headlineUrl", url("/web/headline"), "manualUrl", url("/web/manual"),
                "upgrade", st.releaseCode > sent, "upgradeSubTitle", st.releaseNote, "inviteHelpUrl", url("/web/invite-help"));
        return obj("app", app, "user", u == null ? null : obj("vip", u.vip));
    }

    private JsonElement cities() {
        JsonObject list = new JsonObject();
        List<String> names = new ArrayList<>();
        for (String[] p : Store.CITIES) {
            names.add(p[0]);
            list.add(p[0], Store.j(Arrays.asList(p).subList(1, p.length)));
        }
        return obj("list", list, "names", names);
    }

    private JsonElement urls() {
        JsonArray out = new JsonArray();
        for (JsonObject r : st.all("url"))
            if (s(r, "_owner").equals(need().id)) out.add(obj("name", s(r, "name"), "url", url(s(r, "url"))));
        return out;
    }

    private JsonElement image() {
        need();
        if (upload == null || upload.length == 0) throw new Fail(1, "No image was sent");
        String id = "upload-" + st.newId() + "-" + s(q, "flag");
        st.files.put(id, upload);
        st.fileTypes.put(id, uploadType);
        return obj("url", url("/files/" + id));
    }

    // ------------------------------------------------------------------ auth

    private String phone() {
        String phone = s(q, "phone").trim();
        if (phone.isEmpty()) throw new Fail(1, "Please enter the phone number");
        return phone;
    }

    private void checkCode(String phone, String catalog) {
        if (!st.codeOk(phone, catalog, s(q, "code").trim())) throw new Fail(1, "Wrong verification code");
    }

    private JsonElement coder() {
        String phone = phone(), catalog = s(q, "catalog");
        if (!Arrays.asList("login", "register", "change").contains(catalog)) throw new Fail(1, "Unknown code type");
        // Nothing is sent to the phone here. The code is kept under phone|catalog for checkCode
        // and copied into the store's outbox, unlike a server that texts the code to the user.
        String code = st.randomDigits(6);
        st.codes.put(phone + "|" + catalog, code);
        st.outbox.put(phone, code);
        return new JsonObject();
    }

    private JsonElement coderVerify() {
        checkCode(phone(), "register");
        return new JsonObject();
    }

    private JsonObject loginModel(Store.User user) {
        return obj("daily", url("/web/daily"), "redirect", "", "token", st.login(user), "user", userModel(user));
    }

    JsonObject userModel(Store.User user) {
        return obj("id", user.id, "name", user.name(), "gender", s(user.info, "gender"), "profile", profileUrl(user),
                "phone", user.phone, "avatar", s(user.info, "avatar"), "vip", user.vip, "vipExpireDate", user.vipExpire,
                "wechatUid", user.wechatUid(), "catalog", user.catalog);
    }

    private JsonElement login() {
        String phone = phone();
        checkCode(phone, "login");
        st.codes.remove(phone + "|login");
        Store.User user = st.byPhone(phone);
        return loginModel(user != null ? user : st.createUser(phone, ""));
    }

    private JsonElement loginWechat() {
        Store.User user = st.byWechat(s(q, "openid"), s(q, "unionid"));
        if (user == null) throw new Fail(201, "This WeChat account is not registered yet, please bind a phone number");
        return loginModel(user);
    }

    /** openid and unionid of a raw WeChat token reply. */
    private static JsonObject wechat(String raw) {
        try {
            JsonObject w = JsonParser.parseString(raw).getAsJsonObject();
            if (!s(w, "openid").isEmpty() || !s(w, "unionid").isEmpty()) return w;
        } catch (RuntimeException ignored) {
        }
        throw new Fail(1, "WeChat authorization failed");
    }

    private void bind(Store.User user, JsonObject w) {
        Store.User other = st.byWechat(s(w, "openid"), s(w, "unionid"));
        if (other != null && other != user) throw new Fail(1, "This WeChat account is bound to another user");
        user.openid = s(w, "openid");
        user.unionid = s(w, "unionid");
    }

    private JsonElement registerWechat() {
        String phone = phone();
        checkCode(phone, "register");
        JsonObject w = wechat(s(q, "wechatData"));
        Store.User user = st.byPhone(phone);
        if (user == null) {
            Store.User inviter = st.byInvite(s(q, "invite").trim());
            user = st.createUser(phone, inviter == null ? "" : inviter.id);
        }
        bind(user, w);
        st.codes.remove(phone + "|register");
        msg = "Registered, welcome";
        return loginModel(user);
    }

    private JsonElement bindWechat() {
        bind(need(), wechat(q.toString()));
        return new JsonObject();
    }

    private JsonElement changePhone() {
        Store.User user = need();
        String phone = phone();
        checkCode(phone, "change");
        Store.User other = st.byPhone(phone);
        if (other != null && other != user) throw new Fail(1, "This phone number is used by another account");
        st.codes.remove(phone + "|change");
        user.phone = phone;
        return new JsonObject();
    }

    // ------------------------------------------------------------------ settings, my page, users

    private JsonObject userinfo(Store.User user) {
        JsonObject o = fill(user.info, "avatar", "wechatQrcode", "province", "city", "gender", "realName", "name", "phone",
                "intro", "wechat", "weibo", "twitter", "instagram");
        o.addProperty("name", user.name());
        if (s(o, "phone").isEmpty()) o.addProperty("phone", user.phone);
        return o;
    }

    private JsonElement notifyGet() {
        JsonObject o = need().notify.deepCopy();
        List<JsonObject> list = new ArrayList<>();
        for (Object[] it : Store.INTERVALS) list.add(obj("id", it[0], "title", it[1]));
        o.add("list", Store.j(list));
        return o;
    }

    private JsonElement myInfo() {
        if (u == null) return obj("name", "", "subTitle", "", "avatar", "", "vip", 0, "isAgent", false, "agentUrl", "",
                "logined", false, "balance", "0.00", "cashoutAmount", "0.00", "inviteUrl", "", "paymentUrl", url("/web/payment"),
                "profileUrl", "", "inviterName", "", "inviterProfileUrl", "", "inviteCode", "", "inviteSMS", "", "unreadMessage", 0);
        double out = 0;
        for (JsonObject c : st.list("cashout", u)) out += d(c, "money");
        Store.User inviter = st.byId(u.inviterId);
        String inviteUrl = url("/web/invite/" + u.inviteCode);
        return obj("name", u.name(), "subTitle", u.vip > 0 ? "VIP until " + u.vipExpire : "Not a VIP yet", "avatar", s(u.info, "avatar"),
                "vip", u.vip, "isAgent", u.agent, "agentUrl", url("/web/agent"), "logined", true,
                "balance", String.format("%.2f", u.balance), "cashoutAmount", String.format("%.2f", out),
                "inviteUrl", inviteUrl, "paymentUrl", url("/web/payment"), "profileUrl", profileUrl(u),
                "inviterName", inviter == null ? "" : inviter.name(), "inviterProfileUrl", inviter == null ? "" : profileUrl(inviter),
                "inviteCode", u.inviteCode, "inviteSMS", u.name() + " invites you to Brarilor: " + inviteUrl + " (invitation code " + u.inviteCode + ")",
                "unreadMessage", st.list("message", u).size());
    }

    private JsonElement showbill() {
        List<String> images = new ArrayList<>();
        for (int k = 1; k <= 3; k++) images.add(url("/img/showbill-" + need().id + "-" + k + ".png"));
        return obj("images", images);
    }

    private JsonElement friends() {
        Store.User me = need();
        long cut = cut();
        List<Store.User> mine = new ArrayList<>();
        for (int k = st.users.size() - 1; k >= 0; k--) {
            Store.User f = st.users.get(k);
            if (f.inviterId.equals(me.id) && f.t <= cut) mine.add(f);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Store.User f : slice(mine))
            rows.add(obj("avatar", s(f.info, "avatar"), "name", f.name(), "vip", f.vip, "phone", f.phone, "parentName", me.name(),
                    "registDate", date(f.t), "profileUrl", profileUrl(f)));
        return obj("time", cut, "list", rows);
    }


    private JsonElement catalogUpdate() {
        List<String> list = new ArrayList<>();
        if (q.has("catalog") && q.get("catalog").isJsonArray()) for (JsonElement e : q.getAsJsonArray("catalog")) list.add(e.getAsString());
        if (list.isEmpty()) throw new Fail(1, "The column list is empty");
        need().catalog = list;
        return new JsonObject();
    }

    // ------------------------------------------------------------------ articles

    private int views(String articleId) {
        int n = 0;
        for (JsonObject v : st.all("visit")) if (s(v, "articleId").equals(articleId)) n++;
        return n;
    }

    JsonObject articleOut(JsonObject a) {
        String id = s(a, "id");
        Store.User owner = st.byId(s(a, "_owner"));
        int style = i(a, "style");
        List<String> covers = new ArrayList<>();
        for (int k = 0; k < (style == 2 ? 3 : style == 1 ? 0 : 1); k++) covers.add(url("/img/article-" + id + "-" + k + ".png"));
        int likes = 0;
        for (JsonObject f : st.all("favourite")) if (s(f, "articleId").equals(id)) likes++;
        String author = owner == null ? "Brarilor" : owner.name();
        int views = views(id);
        return obj("id", id, "userId", owner == null ? "" : owner.id, "author", author, "authorUrl", owner == null ? "" : profileUrl(owner),
                "title", s(a, "title"), "summary", s(a, "summary"), "catalog", s(a, "catalog"), "detailUrl", url("/web/article/" + id),
                "cover", covers.isEmpty() ? "" : covers.get(0), "featured", false, "original", owner != null, "popular", "",
                "viewTotal", String.valueOf(views), "likeTotal", likes, "commentTotal", 0, "Created", date(l(a, "_t")),
                "Updated", date(l(a, "_u")), "covers", covers, "subTitle", author + " · " + views + " reads", "style", style);
    }

    private JsonObject articleList(List<JsonObject> list, String sessionId, String tips, long time) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : list) rows.add(articleOut(a));
        return obj("sessionId", sessionId, "list", rows, "tips", tips, "page", i(q, "page"), "size", i(q, "size"), "time", time);
    }

    /** The platform's articles (no owner) of a home column; "recommend" holds them all. */
    private List<JsonObject> column(String catalog) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.list("article", null))
            if (s(a, "_owner").isEmpty() && ("recommend".equals(catalog) || s(a, "catalog").equals(catalog))) out.add(a);
        return out;
    }

    private JsonElement articleList() {
        long cut = cut();
        List<JsonObject> page = slice(upTo(column(s(q, "catalog")), cut));
        return articleList(page, "", page.isEmpty() ? "No articles" : page.size() + " articles", cut);
    }

    private JsonElement recommend() {
        String sid = s(q, "sessionId");
        if (!st.sessions.containsKey(sid)) st.sessions.put(sid = st.randomHex(16), new HashSet<String>());
        Set<String> seen = st.sessions.get(sid);
        int size = i(q, "size") > 0 ? i(q, "size") : 20;
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonObject a : column(s(q, "catalog"))) if (fresh.size() < size && seen.add(s(a, "id"))) fresh.add(a);
        return articleList(fresh, sid, fresh.isEmpty() ? "No new articles" : fresh.size() + " new articles", st.tick());
    }

    private JsonElement search() {
        String key = s(q, "keyword").trim().toLowerCase();
        long cut = cut();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : upTo(column("recommend"), cut)) if (!key.isEmpty() && s(a, "title").toLowerCase().contains(key)) hits.add(a);
        return articleList(slice(hits), "", hits.size() + " results", cut);
    }

    private JsonElement listMy() {
        Store.User me = need();
        String catalog = s(q, "catalog");
        long cut = cut();
        List<JsonObject> list = new ArrayList<>();
        if ("original".equals(catalog)) list = upTo(st.list("article", me), cut);
        else if ("favourite".equals(catalog) || "share".equals(catalog)) {
            Set<String> ids = new HashSet<>();
            for (JsonObject r : upTo(st.list(catalog, me), cut)) {
                JsonObject a = st.find("article", null, s(r, "articleId"));
                if (a != null && ids.add(s(a, "id"))) list.add(a);
            }
        } else throw new Fail(1, "Unknown list: " + catalog);
        return articleList(slice(list), "", list.size() + " articles", cut);
    }

    private JsonObject article() {
        need();
        JsonObject a = st.find("article", null, s(q, "articleId"));
        if (a == null) throw new Fail(1, "The article does not exist");
        return a;
    }

    private JsonElement importArticle() {
        Store.User me = need();
        String link = s(q, "url").trim();
        String title;
        try {
            URI uri = new URI(link);
            if (uri.getHost() == null || !link.toLowerCase().startsWith("http")) throw new Fail(1, "Please enter a web link");
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
            String last = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8").replaceAll("\\.[a-zA-Z]+$", "").replaceAll("[-_+]+", " ").trim();
            title = last.isEmpty() ? uri.getHost() : last + " (" + uri.getHost() + ")";
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail(1, "Please enter a web link");
        }
        JsonObject a = st.add("article", me, obj("title", title, "summary", link, "catalog", "original", "style", 1));
        return obj("articleId", s(a, "id"));
    }

    private JsonElement favourite() {
        JsonObject a = article();
        String status = s(q, "status");
        JsonObject fav = null;
        for (JsonObject f : st.list("favourite", u)) if (s(f, "articleId").equals(s(a, "id"))) fav = f;
        if ("on".equals(status) && fav == null) st.add("favourite", u, obj("articleId", s(a, "id")));
        else if ("off".equals(status) && fav != null) st.all("favourite").remove(fav);
        else if (!"on".equals(status) && !"off".equals(status)) throw new Fail(1, "Unknown status: " + status);
        return new JsonObject();
    }

    private JsonElement deleteArticle() {
        JsonObject a = article();
        if (!s(a, "_owner").equals(u.id)) throw new Fail(1, "Only the author can delete this article");
        st.all("article").remove(a);
        for (String kind : Arrays.asList("favourite", "share")) st.all(kind).removeIf(r -> s(r, "articleId").equals(s(a, "id")));
        return new JsonObject();
    }

    // ------------------------------------------------------------------ explore

    private JsonElement explore() {
        List<JsonObject> icons = new ArrayList<>(), users = new ArrayList<>();
        for (Object[] it : Store.ICONS)
            icons.add(obj("id", it[0], "title", it[1], "image", url("/img/icon-" + it[0] + ".png"),
                    "url", (Integer) it[0] == 400 ? url("/web/invite-help") : url("/web/explore-" + it[0])));
        // The ranking: the authors whose articles the article pages recorded most reads of.
        Map<String, Integer> reads = new LinkedHashMap<>();
        for (JsonObject v : st.all("visit")) {
            JsonObject a = st.find("article", null, s(v, "articleId"));
            if (a != null && !s(a, "_owner").isEmpty()) reads.merge(s(a, "_owner"), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(reads.entrySet());
        ranked.sort((x, y) -> y.getValue() - x.getValue());
        for (Map.Entry<String, Integer> r : ranked.subList(0, Math.min(10, ranked.size()))) {
            Store.User w = st.byId(r.getKey());
            users.add(obj("id", w.id, "name", w.name(), "subTitle", "Articles read " + r.getValue() + " times", "intro", s(w.info, "intro"),
                    "avatar", s(w.info, "avatar"), "profileUrl", profileUrl(w)));
        }
        return obj("header", obj("image", url("/img/explore-header.png"), "url", url("/web/headline")),
                "panels", Arrays.asList(obj("title", "Tools", "icons", icons, "users", null), obj("title", "Ranking", "icons", null, "users", users)));
    }

    // ------------------------------------------------------------------ visitor feed

    /** The user's visits up to the cut whose article still exists, newest first. */
    private List<JsonObject> visits(long cut) {
        List<JsonObject> out = new ArrayList<>();
        if (u != null) for (JsonObject v : upTo(st.list("visit", u), cut)) if (st.find("article", null, s(v, "articleId")) != null) out.add(v);
        return out;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> visits, String key) {
        Map<String, List<JsonObject>> g = new LinkedHashMap<>();
        for (JsonObject v : visits) g.computeIfAbsent(s(v, key), k -> new ArrayList<>()).add(v);
        return g;
    }

    private static int distinct(List<JsonObject> visits, String key) {
        return group(visits, key).size();
    }

    private JsonObject report() {
        int all = 0, today = 0, yesterday = 0;
        String d0 = LocalDate.now().toString(), d1 = LocalDate.now().minusDays(1).toString();
        for (JsonObject v : visits(Long.MAX_VALUE)) {
            all++;
            String dv = day(l(v, "_t"));
            if (dv.equals(d0)) today++;
            if (dv.equals(d1)) yesterday++;
        }
        return obj("viewTotalAll", String.valueOf(all), "viewTotalYesterday", String.valueOf(yesterday), "viewTotalToday", String.valueOf(today));
    }

    private JsonObject feed(long cut, List<JsonObject> rows) {
        return obj("page", i(q, "page"), "size", i(q, "size"), "time", cut, "report", report(), "list", slice(rows));
    }

    private JsonElement byArticle() {
        long cut = cut();
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> g : group(visits(cut), "articleId").values())
            rows.add(obj("subTitle", distinct(g, "visitorId") + " visitors · " + g.size() + " reads",
                    "articleData", articleOut(st.find("article", null, s(g.get(0), "articleId")))));
        return feed(cut, rows);
    }

    private JsonObject visitorOf(JsonObject visit) {
        return st.find("visitor", null, s(visit, "visitorId"));
    }

    private int star(JsonObject visitor) {
        JsonObject c = st.find("customer", null, s(visitor, "customerId"));
        return c == null ? 0 : i(c, "star1");
    }

    private JsonElement byVisitor() {
        long cut = cut();
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> g : group(visits(cut), "visitorId").values()) {
            JsonObject last = g.get(0), first = g.get(g.size() - 1), v = visitorOf(last);
            rows.add(obj("userId", u.id, "visitorId", s(v, "id"), "LastArticleId", s(last, "articleId"), "lastDate", date(l(last, "_t")),
                    "ArticleViewTotal", g.size(), "ArticleTotal", distinct(g, "articleId"), "created", date(l(first, "_t")),
                    "updated", date(l(last, "_t")), "isNew", day(l(v, "_t")).equals(LocalDate.now().toString()),
                    "visitorData", obj("name", s(v, "name"), "avatar", s(v, "avatar"), "customerId", s(v, "customerId"),
                            "WechatName", s(v, "wechatName"), "star", star(v)),
                    "articleData", articleOut(st.find("article", null, s(last, "articleId")))));
        }
        return feed(cut, rows);
    }

    private JsonElement byDay() {
        long cut = cut();
        List<JsonObject> visits = visits(cut);
        List<JsonObject> rows = new ArrayList<>();
        int after = 0;
        for (Map.Entry<String, List<JsonObject>> e : group(visits.isEmpty() ? visits : withDay(visits), "_day").entrySet()) {
            List<JsonObject> g = e.getValue();
            double seconds = 0;
            for (JsonObject v : g) seconds += d(v, "seconds");
            rows.add(obj("flag", e.getKey(), "visitorTotal", String.valueOf(distinct(g, "visitorId")), "articleViewTotal", String.valueOf(g.size()),
                    "articleTotal", String.valueOf(distinct(g, "articleId")), "articleViewAll", String.valueOf(visits.size() - after), "timeTotal", seconds));
            after += g.size();
        }
        return feed(cut, rows);
    }

    private static List<JsonObject> withDay(List<JsonObject> visits) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : visits) {
            JsonObject c = v.deepCopy();
            c.addProperty("_day", day(l(v, "_t")));
            out.add(c);
        }
        return out;
    }

    private JsonElement articleVisitors() {
        need();
        long cut = cut();
        List<JsonObject> mine = new ArrayList<>(), rows = new ArrayList<>();
        for (JsonObject v : visits(cut)) if (s(v, "articleId").equals(s(q, "articleId"))) mine.add(v);
        for (List<JsonObject> g : group(mine, "visitorId").values()) {
            JsonObject v = visitorOf(g.get(0));
            rows.add(obj("visitorId", s(v, "id"), "visitorData", obj("avatar", s(v, "avatar"), "name", s(v, "name"),
                    "subTitle", g.size() + " reads · last " + date(l(g.get(0), "_t")), "wechatName", s(v, "wechatName"))));
        }
        return obj("time", cut, "list", slice(rows));
    }

    /** The customer and the visitor a request names (either id may be empty), linked through each other. */
    private JsonObject[] person() {
        Store.User me = need();
        JsonObject c = st.find("customer", me, s(q, "customerId"));
        JsonObject v = st.find("visitor", me, s(q, "visitorId"));
        if (v == null && c != null) v = st.find("visitor", me, s(c, "visitorId"));
        if (c == null && v != null) c = st.find("customer", me, s(v, "customerId"));
        return new JsonObject[]{c, v};
    }

    private JsonObject header(JsonObject c, JsonObject v) {
        int reads = 0;
        if (v != null) for (JsonObject x : st.list("visit", u)) if (s(x, "visitorId").equals(s(v, "id"))) reads++;
        return obj("avatar", c != null && !s(c, "avatar").isEmpty() ? s(c, "avatar") : s(v, "avatar"), "customerId", s(c, "id"),
                "isCustomer", c != null, "name", c != null ? s(c, "name") : s(v, "name"), "phone", s(c, "phone"),
                "star", c == null ? 0 : i(c, "star1"), "subTitle", v == null ? "" : reads + " reads, since " + day(l(v, "_t")),
                "visitorId", s(v, "id"), "wechatName", v != null ? s(v, "wechatName") : s(c, "wechat"));
    }

    private JsonElement timeline() {
        JsonObject[] p = person();
        long cut = cut();
        List<JsonObject> mine = new ArrayList<>(), rows = new ArrayList<>();
        if (p[1] != null) for (JsonObject v : visits(cut)) if (s(v, "visitorId").equals(s(p[1], "id"))) mine.add(v);
        for (JsonObject v : slice(mine)) {
            int count = 0;
            for (JsonObject x : mine) if (s(x, "articleId").equals(s(v, "articleId"))) count++;
            JsonObject who = p[1];
            rows.add(obj("id", s(v, "id"), "visitorId", s(who, "id"), "userId", u.id, "articleId", s(v, "articleId"), "viewTotal", count,
                    "lastDate", date(l(v, "_t")), "created", date(l(v, "_t")), "updated", date(l(v, "_t")),
                    "visitorData", obj("name", s(who, "name"), "avatar", s(who, "avatar"), "customerId", s(who, "customerId"),
                            "WechatName", s(who, "wechatName"), "star", star(who)),
                    "subTitle", "Read for " + i(v, "seconds") + " s · " + date(l(v, "_t")),
                    "articleData", articleOut(st.find("article", null, s(v, "articleId")))));
        }
        return obj("time", cut, "headerData", header(p[0], p[1]), "list", rows);
    }

    // ------------------------------------------------------------------ customers and follow-ups

    private JsonObject customerOut(JsonObject c) {
        JsonObject o = obj("id", s(c, "id"));
        for (String k : CUSTOMER_KEYS) o.addProperty(k, s(c, k));
        String follow = "";
        for (JsonObject t : st.list("todo", u)) if (follow.isEmpty() && s(t, "customerId").equals(s(c, "id"))) follow = s(t, "content");
        o.addProperty("subTitle", follow);
        for (String k : Arrays.asList("star0", "star1", "star2")) o.addProperty(k, i(c, k));
        return o;
    }

    /** The customer the request names; with must, code 1 when there is none. */
    private JsonObject customer(boolean must) {
        JsonObject c = person()[0];
        if (c == null && must) throw new Fail(1, "The customer does not exist");
        return c;
    }

    private JsonElement customers() {
        if (u == null) return obj("time", cut(), "list", new ArrayList<>());
        String order = s(q, "orderBy"), gender = s(q, "gender"), tag = s(q, "tag").trim();
        gender = "男".equals(gender) ? "male" : "女".equals(gender) ? "female" : gender;
        int star = i(q, "star");
        long cut = cut();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : upTo(st.list("customer", u), cut))
            if ((gender.isEmpty() || "all".equals(gender) || gender.equals(s(c, "gender"))) && (star == 0 || i(c, "star1") == star)
                    && (tag.isEmpty() || s(c, "tag").contains(tag))) list.add(c);
        if ("old".equals(order)) java.util.Collections.reverse(list);
        if ("star".equals(order)) list.sort(Comparator.comparingInt((JsonObject c) -> -i(c, "star1")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : slice(list)) rows.add(customerOut(c));
        return obj("time", cut, "list", rows);
    }

    private JsonElement saveCustomer() {
        JsonObject[] p = person();
        JsonObject c = p[0], v = p[1];
        JsonObject fields = q.deepCopy();
        fields.remove("customerId");
        fields.addProperty("visitorId", v == null ? "" : s(v, "id"));
        if (c == null) c = st.add("customer", u, fields);
        else st.replace(c, fields);
        if (v != null) v.addProperty("customerId", s(c, "id"));
        return obj("customerData", customerOut(c));
    }

    private JsonElement deleteCustomer() {
        JsonObject c = customer(true);
        st.all("customer").remove(c);
        st.all("todo").removeIf(t -> s(t, "customerId").equals(s(c, "id")));
        JsonObject v = st.find("visitor", u, s(c, "visitorId"));
        if (v != null) v.addProperty("customerId", "");
        return new JsonObject();
    }

    private JsonElement upgrade() {
        JsonObject v = st.find("visitor", need(), s(q, "visitorId"));
        if (v == null) throw new Fail(1, "The visitor does not exist");
        JsonObject c = st.find("customer", u, s(v, "customerId"));
        if (c == null) {
            c = st.add("customer", u, obj("name", s(v, "name"), "realName", s(v, "name"), "avatar", s(v, "avatar"),
                    "wechat", s(v, "wechatName"), "visitorId", s(v, "id"), "star0", 0, "star1", 0, "star2", 0));
            v.addProperty("customerId", s(c, "id"));
        }
        return obj("customerId", s(c, "id"));
    }

    private JsonObject todoOut(JsonObject t) {
        JsonObject c = st.find("customer", u, s(t, "customerId"));
        return obj("id", s(t, "id"), "content", s(t, "content"), "finishDate", s(t, "finishDate"), "catalog", s(t, "catalog"),
                "avatar", s(c, "avatar"));
    }

    private JsonElement todos() {
        JsonObject[] p = person();
        long cut = cut();
        List<JsonObject> list = new ArrayList<>(), rows = new ArrayList<>();
        if (p[0] != null) for (JsonObject t : upTo(st.list("todo", u), cut)) if (s(t, "customerId").equals(s(p[0], "id"))) list.add(t);
        for (JsonObject t : slice(list)) rows.add(todoOut(t));
        return obj("time", cut, "headerData", header(p[0], p[1]), "list", rows);
    }

    private JsonElement saveTodo() {
        JsonObject c = customer(false);
        if (c == null) throw new Fail(1, "Make this visitor a customer first");
        JsonObject fields = obj("customerId", s(c, "id"), "visitorId", s(c, "visitorId"), "catalog", s(q, "catalog"),
                "finishDate", s(q, "finishDate"), "content", s(q, "content"));
        JsonObject t = s(q, "todoId").isEmpty() ? st.add("todo", u, fields) : found("todo", "todoId");
        if (!s(q, "todoId").isEmpty()) st.replace(t, fields);
        return obj("todoData", todoOut(t));
    }

    // ------------------------------------------------------------------ products and ads

    private JsonObject productOut(JsonObject p, boolean full) {
        JsonObject o = obj("id", s(p, "id"), "cover", s(p, "cover"), "title", s(p, "title"), "priceBefore", or(p, "priceBefore", 0), "price", or(p, "price", 0));
        if (full) {
            o.addProperty("buyUrl", s(p, "buyUrl"));
            o.addProperty("summary", s(p, "summary"));
        }
        return o;
    }



    /** Adds a record of the fields sent, or replaces the one the id key names. */
    private JsonObject save(String kind, String idKey) {
        JsonObject fields = q.deepCopy();
        fields.remove(idKey);
        if (s(q, idKey).isEmpty()) return st.add(kind, need(), fields);
        JsonObject r = found(kind, idKey);
        st.replace(r, fields);
        return r;
    }

    private JsonObject assetOut(JsonObject a) {
        JsonObject o = obj("id", s(a, "id"));
        for (String k : Arrays.asList("catalog", "title", "subTitle", "cover", "phone", "url", "webchat", "qrImage")) o.addProperty(k, s(a, k));
        o.add("default", or(a, "default", null));
        List<JsonObject> products = new ArrayList<>();
        if (a.has("product") && a.get("product").isJsonArray())
            for (JsonElement id : a.getAsJsonArray("product")) {
                JsonObject p = st.find("product", u, id.getAsString());
                if (p != null) products.add(productOut(p, false));
            }
        o.add("productList", Store.j(products));
        return o;
    }



    // ------------------------------------------------------------------ rewards, messages, payment



    private boolean channelSet(JsonObject pay, String channel) {
        if ("alipay".equals(channel)) return !s(pay, "aliPay").isEmpty();
        if ("wechatpay".equals(channel)) return !s(pay, "wechatPay").isEmpty();
        return "bank".equals(channel) && !s(pay, "bankName").isEmpty() && !s(pay, "bankNumber").isEmpty();
    }

    private JsonElement cashoutAmount() {
        JsonObject pay = need().payment;
        return obj("amount", u.balance, "alipay", channelSet(pay, "alipay"), "bank", channelSet(pay, "bank"),
                "wechatpay", channelSet(pay, "wechatpay"), "summary", String.format("You can withdraw up to %.2f. Withdrawals are paid within 3 working days.",
                u.balance));
    }

    private JsonElement cashoutApply() {
        Store.User me = need();
        String channel = s(q, "channel");
        double money = d(q, "money");
        if (me.payment == null) throw new Fail(205, "Please fill in your payout details first");
        if (!channelSet(me.payment, channel)) throw new Fail(206, "Please fill in your " + channel + " account first");
        if (money <= 0) throw new Fail(1, "Please enter the amount");
        if (money > me.balance + 1e-9) throw new Fail(1, String.format("The amount is more than your balance (%.2f)", me.balance));
        me.balance -= money;
        st.add("cashout", me, obj("channel", channel, "money", money, "status", "wait", "summary", String.format("Withdraw %.2f to %s", money, channel)));
        msg = "Withdrawal requested";
        return new JsonObject();
    }


    private JsonObject order(String channel) {
        String product = s(q, "product");
        if (product.isEmpty()) throw new Fail(1, "No product chosen");
        return st.add("order", need(), obj("outTradeNo", "T" + st.tick() + st.randomDigits(4), "product", product, "channel", channel, "status", "unpaid"));
    }

    private JsonElement orderAlipay() {
        JsonObject o = order("alipay");
        String notify = url("/v1/payment/alipay/notify");
        // The order string carries the fixed app id standin and, as sign, an MD5 digest of the
        // parameters, with no sign_type. Alipay's app payment expects the merchant's registered
        // app id and an RSA or RSA2 signature made with the merchant's key, so Alipay cannot pay
        // this order.
        String param = "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&notify_url=" + notify + "&biz_content="
                + obj("out_trade_no", s(o, "outTradeNo"), "subject", s(o, "product")) + "&timestamp=" + date(l(o, "_t"));
        return obj("param", param + "&sign=" + Server.md5(param), "notifyUrl", notify, "outTradeNo", s(o, "outTradeNo"));
    }

    private JsonElement orderWechat() {
        JsonObject o = order("wechat");
        // The prepay id is random here rather than obtained from WeChat Pay's order call, and the
        // app id and partner id are fixed values.
        String prepay = "wx" + st.randomHex(24), nonce = st.randomHex(16), time = String.valueOf(l(o, "_t") / 1000);
        // The sign is the upper-case MD5 of the parameters alone. WeChat Pay's MD5 signing appends
        // the merchant's API key before hashing, so WeChat would not accept this sign.
        String sign = Server.md5("appid=standin&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1000000&prepayid=" + prepay + "&timestamp=" + time).toUpperCase();
        return obj("appId", "standin", "partnerId", "1000000", "prepayId", prepay, "nonceStr", nonce, "timeStamp", time, "sign", sign,
                "outTradeNo", s(o, "outTradeNo"));
    }

    private JsonElement payCallback() {
        JsonObject order = null;
        for (JsonObject o : st.list("order", need())) if (s(o, "outTradeNo").equals(s(q, "outTradeNo"))) order = o;
        if (order == null) throw new Fail(1, "The order does not exist");
        // The payment stand-in reports no payment: an order stays unpaid unless a test marks it paid.
        if (!"paid".equals(s(order, "status"))) throw new Fail(1, "The order has not been paid");
        return obj("vip", u.vip);
    }
}
