/* Stand-in of the app's server (the real one can't be had): the data it keeps in memory, and JSON helpers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    static final List<String> CATALOG = Arrays.asList("recommend", "tech", "life", "finance");
    static final List<String> CATALOG_ALL = Arrays.asList("recommend", "tech", "life", "finance", "health", "sports", "travel", "education");
    static final List<String> EDUCATION = Arrays.asList("Primary school", "Junior high", "High school", "College", "Bachelor", "Master", "Doctorate");
    static final List<String> TODO_CATALOG = Arrays.asList("Call", "Visit", "Meeting", "Other");
    /** Notification interval choices: id, title. */
    static final Object[][] INTERVALS = {{1, "At once"}, {2, "Every 15 minutes"}, {3, "Every hour"}, {4, "Once a day"}};
    /** Provinces and their cities. */
    static final String[][] CITIES = {
            {"广东省", "广州市", "深圳市", "珠海市", "佛山市"},
            {"浙江省", "杭州市", "宁波市", "温州市"},
            {"江苏省", "南京市", "苏州市", "无锡市"},
            {"四川省", "成都市", "绵阳市", "乐山市"}};
    /** Tools of the "utils/url" list each new user starts with: name, page path on the stand-in. */
    static final String[][] TOOLS = {{"Express tracking", "/web/tool-express"}, {"Exchange rates", "/web/tool-rates"}};
    /** Extend tab icons: id, title. */
    static final Object[][] ICONS = {{100, "Add article"}, {101, "My articles"}, {102, "Favourites"}, {103, "Shared"},
            {200, "Add ad"}, {201, "My ads"}, {300, "My page"}, {301, "Add product"}, {302, "Products"},
            {303, "Settings"}, {400, "Invite friends"}, {999, "Coming soon"}};

    static final class User {
        final String id, inviteCode;
        final long t;
        String phone, inviterId = "", openid = "", unionid = "", vipExpire = "";
        int vip;
        double balance;
        boolean agent;
        List<String> catalog = new ArrayList<>(CATALOG);
        JsonObject info = new JsonObject(), company = new JsonObject(), payment, notify;

        User(String id, String phone, String inviteCode, long t) {
            this.id = id;
            this.phone = phone;
            this.inviteCode = inviteCode;
            this.t = t;
            notify = obj("status", true, "mute", false, "intervalId", 1);
        }

        String name() {
            String n = s(info, "name");
            return !n.isEmpty() ? n : "User " + phone.substring(Math.max(0, phone.length() - 4));
        }

        String wechatUid() {
            return !unionid.isEmpty() ? unionid : openid;
        }
    }

    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** "phone|catalog" → the SMS code issued. */
    final Map<String, String> codes = new HashMap<>();
    /** phone → the last SMS code sent there. */
    final Map<String, String> outbox = new HashMap<>();
    /** kind → records; each has "id", "_owner" (user id or ""), "_t" (created) and "_u" (updated). */
    final Map<String, List<JsonObject>> kinds = new HashMap<>();
    /** article/recommend session → article ids already handed out. */
    final Map<String, Set<String>> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Random random = new Random();
    int releaseCode = 8;
    String release = "1.3.2", releaseNote = "";
    private long lastTick, nextId = 1;

    /** The current time in ms, strictly increasing, so records created later always sort later. */
    long tick() {
        lastTick = Math.max(System.currentTimeMillis(), lastTick + 1);
        return lastTick;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(random.nextInt(10));
        return b.toString();
    }

    String randomHex(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byId(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User byInvite(String code) {
        for (User u : users) if (!code.isEmpty() && u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    User byWechat(String openid, String unionid) {
        for (User u : users) {
            if (!unionid.isEmpty() && unionid.equals(u.unionid)) return u;
            if (!openid.isEmpty() && openid.equals(u.openid)) return u;
        }
        return null;
    }

    User createUser(String phone, String inviterId) {
        String code;
        do code = Integer.toString(60466176 + random.nextInt(2000000000), 36).toUpperCase(); while (byInvite(code) != null);
        User u = new User(newId(), phone, code, tick());
        u.inviterId = inviterId;
        users.add(u);
        for (String[] tool : TOOLS) add("url", u, obj("name", tool[0], "url", tool[1]));
        return u;
    }

    String login(User u) {
        String token = randomHex(32);
        tokens.put(token, u);
        return token;
    }

    /** Checks an SMS code issued by auth/coder for this phone and catalog. */
    boolean codeOk(String phone, String catalog, String code) {
        String sent = codes.get(phone + "|" + catalog);
        return sent != null && sent.equals(code);
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> list = kinds.get(kind);
        if (list == null) kinds.put(kind, list = new ArrayList<>());
        return list;
    }

    /** The records of a kind owned by this user (all of them when owner is null), newest first. */
    List<JsonObject> list(String kind, User owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(kind)) if (owner == null || owner.id.equals(s(r, "_owner"))) out.add(r);
        Collections.reverse(out);
        return out;
    }

    JsonObject find(String kind, User owner, String id) {
        if (id.isEmpty()) return null;
        for (JsonObject r : all(kind)) if (id.equals(s(r, "id")) && (owner == null || owner.id.equals(s(r, "_owner")))) return r;
        return null;
    }

    JsonObject add(String kind, User owner, JsonObject fields) {
        long t = tick();
        fields.addProperty("id", newId());
        fields.addProperty("_owner", owner == null ? "" : owner.id);
        fields.addProperty("_t", t);
        fields.addProperty("_u", t);
        all(kind).add(fields);
        return fields;
    }

    /** Replaces a record's fields by the ones sent, keeping its id, owner, creation time and the given kept keys. */
    void replace(JsonObject rec, JsonObject fields, String... keep) {
        Set<String> kept = new HashSet<>(Arrays.asList(keep));
        kept.addAll(Arrays.asList("id", "_owner", "_t"));
        for (String k : new ArrayList<>(rec.keySet())) if (!kept.contains(k)) rec.remove(k);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) if (!kept.contains(e.getKey())) rec.add(e.getKey(), e.getValue());
        rec.addProperty("_u", tick());
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(j(o));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), j(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static long l(JsonObject o, String key) {
        try {
            return Long.parseLong(s(o, key).trim());
        } catch (NumberFormatException e) {
            return (long) d(o, key);
        }
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key)) || "1".equals(s(o, key));
    }

    /** The value as sent, or the default when absent. */
    static JsonElement or(JsonObject o, String key, Object dflt) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? j(dflt) : e;
    }

    static String date(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String day(long ms) {
        return date(ms).substring(0, 10);
    }

    /** Plain Java values of a record for tests: no internal "_" keys, integral numbers as Long. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) out.add(plain(x));
            return out;
        }
        if (e.isJsonObject()) {
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
                if (!x.getKey().startsWith("_")) out.put(x.getKey(), plain(x.getValue()));
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double v = p.getAsDouble();
            return v == Math.rint(v) && Math.abs(v) < 1e15 ? (Object) (long) v : (Object) v;
        }
        return p.getAsString();
    }
}
