// Stand-in for the app's backend under /mobileapp/, run in-process by the tests and the start command.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend: serves every /mobileapp/NAME path (form-encoded POST in, JSON
 * out) on its own data, seeded from stubs/server/seed.json and kept in memory per start(). Calls
 * that carry no userid act for the device's user: the account last signed up or logged in here.
 */
public final class StandInServer {
    private static final String[] TREES = {"course", "mock", "quiz", "video", "pdf", "ebook"};
    private final HttpServer http;
    private final JSONObject seed;
    public final JSONArray users, attempts, discuss, feedback = new JSONArray();
    private final Map<String, JSONObject> nodes = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>(), trees = new HashMap<>(), orders = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private JSONObject device;
    private int seq = 1000, seen;

    private StandInServer() throws IOException, JSONException {
        seed = new JSONObject(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8));
        users = seed.getJSONArray("users");
        attempts = seed.getJSONArray("attempts");
        discuss = seed.getJSONArray("discuss");
        for (String t : TREES) index(t, seed.getJSONArray(t), null);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1 on a free port, starts serving and returns the server. */
    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.http.start();
            return s;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void index(String name, JSONArray tree, String parent) throws JSONException {
        for (int i = 0; i < tree.length(); i++) {
            JSONObject n = tree.getJSONObject(i);
            nodes.put(n.getString("c_id"), n);
            trees.put(n.getString("c_id"), name);
            if (parent != null) parents.put(n.getString("c_id"), parent);
            if (n.has("childs")) index(name, n.getJSONArray("childs"), n.getString("c_id"));
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (files.containsKey(path)) {
                send(ex, 200, files.get(path), "image/jpeg");
            } else if (path.startsWith("/mobileapp/")) {
                Map<String, Object> p = new HashMap<>();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
                else form(ex.getRequestURI().getRawQuery() + "&" + new String(body, StandardCharsets.UTF_8), p);
                JSONObject r = reply(path.substring(path.lastIndexOf('/') + 1), p);
                send(ex, r == null ? 404 : 200, (r == null ? "{}" : r.toString()).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } else {
                send(ex, 404, new byte[0], null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static void form(String s, Map<String, Object> p) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become Strings; a part with a filename keeps its raw bytes. */
    private static void multipart(String s, String boundary, Map<String, Object> p) {
        for (String part : s.split("--" + boundary)) {
            int h = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (h < 0 || n < 0) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String v = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, h).contains("filename=")) p.put(name, v.getBytes(StandardCharsets.ISO_8859_1));
            else p.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String s(Map<String, Object> p, String k) {
        Object v = p.get(k);
        return v instanceof String && !v.equals("null") ? (String) v : "";
    }

    private static JSONObject o(Object... kv) throws JSONException {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
    }

    private static JSONObject find(JSONArray a, String key, String value) throws JSONException {
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).optString(key).equals(value)) return a.getJSONObject(i);
        return null;
    }

    private static int indexOf(JSONArray a, String v) throws JSONException {
        for (int i = 0; i < a.length(); i++) if (a.getString(i).equals(v)) return i;
        return -1;
    }

    private String id() {
        return String.valueOf(++seq);
    }

    /** The user named by userid (none for an empty one), or, for a call with no userid, the device's user. */
    private JSONObject user(Map<String, Object> p) throws JSONException {
        JSONObject u = find(users, "id", s(p, "userid"));
        return p.containsKey("userid") ? u : device;
    }

    private static JSONObject data(JSONObject u) throws JSONException {
        return o("id", u.getString("id"), "user_photo", u.getString("user_photo"), "name", u.getString("name"), "mobile_no", u.getString("mobile_no"), "email", u.getString("email"));
    }

    /** Whether the account is held by another device: the one it last logged in on. */
    private static boolean elsewhere(JSONObject u, Map<String, Object> p) {
        return !u.optString("deviceid").isEmpty() && !u.optString("deviceid").equals(s(p, "deviceid"));
    }

    private static JSONObject login(JSONObject u) throws JSONException {
        String st = u.getString("status");
        return st.equals("2") ? o("result", "-2") : st.equals("3") ? o("result", "-3") : o("result", "1", "data", data(u));
    }

    /** The order id by which the user holds key ("c" category, "q" quiz, "p" pdf), or "null". */
    private static String paid(JSONObject u, String key) {
        JSONObject paid = u == null ? null : u.optJSONObject("paid");
        return paid == null ? "null" : paid.optString(key, "null");
    }

    /** Order id of the category or of a category above it that the user bought, or "null". */
    private String owned(JSONObject u, String cid) {
        for (String c = cid; c != null; c = parents.get(c)) if (!paid(u, "c" + c).equals("null")) return paid(u, "c" + c);
        return "null";
    }

    /** Order id by which the user holds an item, bought alone or with a category above it, or "null". */
    private String holds(JSONObject u, JSONObject item, String kind) throws JSONException {
        String own = paid(u, kind + item.getString("id"));
        return own.equals("null") ? owned(u, item.getString("c_id")) : own;
    }

    /** Whether the user may open the item: it and its category cost nothing, or the user holds it. */
    private boolean free(JSONObject item, JSONObject u, String kind) throws JSONException {
        JSONObject n = nodes.get(item.getString("c_id"));
        return item.optString("price", "0").equals("0") && (n == null || n.optString("price", "0").equals("0")) || !holds(u, item, kind).equals("null");
    }

    private void unlock(JSONObject u, String key, String order, String expiry) throws JSONException {
        if (!u.has("paid")) u.put("paid", new JSONObject()).put("expiry", new JSONObject());
        u.getJSONObject("paid").put(key, order);
        u.getJSONObject("expiry").put(key, expiry);
    }

    /** A copy of a category tree with every node's keys filled and the user's is_paid set. */
    private JSONArray tree(String name, JSONObject u) throws JSONException {
        JSONArray a = new JSONArray(seed.getJSONArray(name).toString());
        fill(a, u);
        return a;
    }

    private void fill(JSONArray a, JSONObject u) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject n = a.getJSONObject(i);
            n.put("price", n.optString("price", "0")).put("validity", n.optString("validity", "")).put("description", n.optString("description", ""));
            n.put("is_paid", owned(u, n.getString("c_id")));
            if (n.has("childs")) fill(n.getJSONArray("childs"), u);
        }
    }

    private JSONArray items(String kind, String cid, String... keys) throws JSONException {
        JSONArray all = seed.getJSONArray(kind), r = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject it = all.getJSONObject(i), c = new JSONObject();
            if (!it.getString("c_id").equals(cid)) continue;
            for (String k : keys) c.put(k, it.get(k));
            r.put(c);
        }
        return r;
    }

    /** Attempts at one quiz, best first: more marks, then less time taken. */
    private List<JSONObject> ranking(String quizId) throws JSONException {
        List<JSONObject> r = new ArrayList<>();
        for (int i = 0; i < attempts.length(); i++) if (attempts.getJSONObject(i).getString("quiz_id").equals(quizId)) r.add(attempts.getJSONObject(i));
        r.sort((a, b) -> {
            int c = Double.compare(b.optDouble("gain_marks", 0), a.optDouble("gain_marks", 0));
            return c != 0 ? c : Integer.compare(a.optInt("total_time") - a.optInt("remain_time"), b.optInt("total_time") - b.optInt("remain_time"));
        });
        return r;
    }

    /** The user's stored attempt at a quiz, or null. */
    private JSONObject attempt(JSONObject u, String quizId) throws JSONException {
        for (JSONObject a : ranking(quizId)) if (u != null && a.getString("userid").equals(u.getString("id"))) return a;
        return null;
    }

    /** Whether the user holds any course (needed to take part in discussions). */
    private boolean hasCourse(JSONObject u) {
        JSONObject paid = u == null ? null : u.optJSONObject("paid");
        for (Iterator<String> it = paid == null ? new ArrayList<String>().iterator() : paid.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.startsWith("c") && "course".equals(trees.get(k.substring(1)))) return true;
        }
        return false;
    }

    private JSONObject board(JSONObject a, int rank) throws JSONException {
        JSONObject u = find(users, "id", a.getString("userid"));
        return o("name", u.getString("name"), "user_photo", u.getString("user_photo"), "rank", String.valueOf(rank), "total_time", a.getString("total_time"),
                "remain_time", a.getString("remain_time"), "total_correct_ques", a.getString("correct_ques"));
    }

    private JSONObject named(JSONObject x, String... keys) throws JSONException {
        JSONObject u = find(users, "id", x.getString("userid")), r = o("name", u.getString("name"), "user_photo", u.getString("user_photo"));
        for (String k : keys) r.put(k, x.get(k));
        return r;
    }

    private JSONObject reply(String name, Map<String, Object> p) throws JSONException {
        JSONObject u = user(p), r = new JSONObject(), x;
        String date = today(0);
        switch (name) {
            case "getHomeData":
                r.put("slider", seed.getJSONArray("slider"));
                for (String t : TREES) r.put(t, tree(t, u));
                return r;
            case "getCourseData": case "getMockData": case "getPdfData": case "getEbookData": case "getVideoData": {
                String t = name.substring(3, name.length() - 4).toLowerCase();
                return r.put(t, tree(t, u));
            }
            case "getCourseList": {
                String c = s(p, "c_id");
                r.put("video", items("videos", c, "id", "title", "link"));
                JSONArray pdf = items("pdfs", c, "id", "pdf_title", "pdf_link");
                for (int i = 0; i < pdf.length(); i++) pdf.getJSONObject(i).put("pdf_url", pdf.getJSONObject(i).getString("pdf_link"));
                JSONArray q = items("quizzes", c, "id", "title", "description", "image", "quiz_time", "negative_mark", "positive_mark", "is_result", "result_date");
                for (int i = 0; i < q.length(); i++) if (attempt(u, q.getJSONObject(i).getString("id")) == null) q.getJSONObject(i).put("is_result", "null");
                return r.put("pdf", pdf).put("quiz", q);
            }
            case "getVideoList":
                return r.put("video", items("videos", s(p, "c_id"), "id", "title", "link"));
            case "getVideoLink":
                x = find(seed.getJSONArray("videos"), "id", s(p, "video_id"));
                if (x == null) return o("result", "0");
                return free(x, u, "v") ? o("result", "1", "link", x.getString("link"), "title", x.getString("title"), "key", seed.getString("youtube_key")) : o("result", "-1");
            case "startQuiz":
                x = find(seed.getJSONArray("quizzes"), "id", s(p, "quiz_id"));
                if (x == null) return o("result", "0");
                return free(x, u, "q") ? o("result", "1").put("quiz", x) : o("result", "-1");
            case "getMyCourses": {
                JSONArray a = new JSONArray();
                JSONObject exp = u == null ? null : u.optJSONObject("expiry");
                for (Iterator<String> it = exp == null ? new ArrayList<String>().iterator() : exp.keys(); it.hasNext(); ) {
                    String k = it.next(), c = k.substring(1);
                    JSONObject n = nodes.get(c);
                    if (!k.startsWith("c") || n == null || n.has("childs") || !"course".equals(trees.get(c))) continue;
                    if (!s(p, "c_id").isEmpty() && !s(p, "c_id").equals(parents.get(c))) continue;
                    a.put(o("c_id", c, "category", n.getString("category"), "image", n.getString("image"), "expiry_date", exp.getString(k)));
                }
                return r.put("course", a);
            }
            case "getInfo": {
                String info = seed.getJSONObject("info").optString(s(p, "type"), null);
                return info == null ? o("result", "0") : o("result", "1", "info", info);
            }
            case "getNotifications":
                seen = seed.getJSONArray("notifications").length();
                return r.put("notification", seed.getJSONArray("notifications"));
            case "checkNotifications":
                return o("notif_count", String.valueOf(seed.getJSONArray("notifications").length() - seen));
            case "checkVersion": {
                if (device != null && !login(device).getString("result").equals("1")) return o("result", login(device).getString("result"));
                int cur;
                try { cur = Integer.parseInt(s(p, "curVersionCode")); } catch (NumberFormatException e) { cur = 0; }
                return o("result", cur < seed.getInt("version_code") ? "2" : "1");
            }
            case "signupUser":
                if (find(users, "mobile_no", s(p, "mobile_no")) != null) return o("result", "-1");
                if (find(users, "email", s(p, "email")) != null) return o("result", "-2");
                device = o("id", id(), "name", s(p, "name"), "email", s(p, "email"), "mobile_no", s(p, "mobile_no"), "password", s(p, "password"),
                        "user_photo", "", "status", "1", "deviceid", s(p, "deviceid"), "tokenid", s(p, "tokenid"));
                users.put(device);
                return o("result", "1", "data", data(device));
            case "loginUser":
                x = find(users, "mobile_no", s(p, "mobile_no"));
                if (x == null || !x.getString("password").equals(s(p, "password"))) return o("result", "0");
                if (elsewhere(x, p)) return o("result", "-4");
                device = x.put("deviceid", s(p, "deviceid")).put("tokenid", s(p, "tokenid"));
                return login(x);
            case "socialUser":
                x = find(users, "email", s(p, "email"));
                if (x == null) users.put(x = o("id", id(), "name", s(p, "name"), "email", s(p, "email"), "mobile_no", "", "password", "", "user_photo", "", "status", "1"));
                if (elsewhere(x, p)) return o("result", "-4");
                device = x.put("deviceid", s(p, "deviceid")).put("tokenid", s(p, "tokenid"));
                return login(x);
            case "forgotPassword":
                return o("result", find(users, "mobile_no", s(p, "mobile_no")) == null ? "0" : "1");
            case "editProfile": {
                if (u == null || !(p.get("filename") instanceof byte[])) return o("result", "0");
                String photo = "uploads/" + u.getString("id") + "-" + System.currentTimeMillis() + ".jpeg";
                files.put("/" + photo, (byte[]) p.get("filename"));
                u.put("user_photo", photo);
                return o("result", "1", "user_photo", photo);
            }
            case "getQuizListNew": case "getPdfListNew": {
                boolean quiz = name.equals("getQuizListNew");
                String c = s(p, "category_id");
                JSONObject n = nodes.get(c);
                r.put("category_price", n == null ? "0" : n.optString("price", "0")).put("category_paid", owned(u, c).equals("null") ? "0" : "1");
                JSONArray a = quiz ? items("quizzes", c, "id", "c_id", "title", "description", "image", "quiz_time", "negative_mark", "positive_mark", "price", "is_result", "result_date")
                        : items("pdfs", c, "id", "c_id", "pdf_title", "pdf_link", "price");
                for (int i = 0; i < a.length(); i++) {
                    JSONObject it = a.getJSONObject(i);
                    if (!quiz) { it.put("purchase_status", holds(u, it, "p")); continue; }
                    JSONObject at = attempt(u, it.getString("id"));
                    it.put("purchase_id", holds(u, it, "q")).put("result_id", at == null ? "null" : at.getString("id")).put("is_result", at == null ? "null" : it.getString("is_result"));
                }
                return r.put(quiz ? "quiz" : "pdf", a);
            }
            case "getQuizQuestion":
                x = find(seed.getJSONArray("quizzes"), "id", s(p, "quiz_id"));
                if (x == null || x.getJSONArray("questions").length() == 0) return o("result", "0", "quiz_time", "0", "questions", new JSONArray());
                return o("result", "1", "quiz_time", x.getString("quiz_time"), "questions", x.getJSONArray("questions"));
            case "saveReportQuizNew": {
                x = find(seed.getJSONArray("quizzes"), "id", s(p, "quiz_id"));
                if (x == null || u == null) return o("result", "0");
                for (int i = attempts.length() - 1; i >= 0; i--) {
                    JSONObject a = attempts.getJSONObject(i);
                    if (a.getString("userid").equals(u.getString("id")) && a.getString("quiz_id").equals(x.getString("id"))) attempts.remove(i);
                }
                JSONObject a = o("id", id(), "userid", u.getString("id"), "quiz_id", x.getString("id"), "questionList", new JSONArray(s(p, "questionList").isEmpty() ? "[]" : s(p, "questionList")));
                for (String k : new String[]{"total_ques", "correct_ques", "wrong_ques", "skip_ques", "unseen_ques", "total_marks", "gain_marks", "total_time", "remain_time"}) a.put(k, s(p, k));
                attempts.put(a);
                String mode = x.getString("is_result");
                List<JSONObject> rank = ranking(x.getString("id"));
                if (mode.equals("3")) return o("result", "3", "rank", String.valueOf(rank.indexOf(a) + 1), "total_user", String.valueOf(rank.size()));
                return mode.equals("2") ? o("result", "2", "result_date", x.getString("result_date")) : o("result", mode);
            }
            case "getQuizResult": {
                x = find(seed.getJSONArray("quizzes"), "id", s(p, "quiz_id"));
                List<JSONObject> rank = x == null ? new ArrayList<>() : ranking(x.getString("id"));
                JSONObject a = x == null ? null : attempt(u, x.getString("id"));
                if (a == null) return o("result", "0");
                JSONObject d = o("total_user", String.valueOf(rank.size()), "rank", String.valueOf(rank.indexOf(a) + 1));
                for (String k : new String[]{"total_ques", "correct_ques", "wrong_ques", "skip_ques", "unseen_ques", "total_time", "remain_time", "total_marks", "gain_marks"}) d.put(k, a.getString(k));
                JSONArray qs = new JSONArray(x.getJSONArray("questions").toString());
                for (int i = 0; i < qs.length(); i++) {
                    JSONObject q = qs.getJSONObject(i), ans = find(a.getJSONArray("questionList"), "question_id", q.getString("id"));
                    q.put("answer_status", ans == null ? "-1" : ans.getString("answer_status")).put("user_answer", ans == null ? "0" : ans.getString("user_answer"));
                }
                return o("result", "1", "detail", d, "questions", qs);
            }
            case "getQuizLeaderboardNew": {
                List<JSONObject> rank = ranking(s(p, "quiz_id"));
                JSONArray all = new JSONArray(), mine = new JSONArray();
                for (int i = 0; i < rank.size(); i++) {
                    all.put(board(rank.get(i), i + 1));
                    if (u != null && rank.get(i).getString("userid").equals(u.getString("id"))) mine.put(board(rank.get(i), i + 1));
                }
                return r.put("quiz_leaderboard", all).put("user_data", mine);
            }
            case "getParamsNew": {
                String order = "order_" + id();
                orders.put(order, s(p, "totalPayAmount"));
                return o("orderid", order, "keyid", seed.getString("razorpay_key"));
            }
            case "saveCourseOrder": case "saveQuizOrder": case "savePdfOrder": {
                String order = s(p, "orderid");
                if (u == null || orders.remove(order) == null) return o("result", "-1");
                String list = name.equals("saveCourseOrder") ? "subcategories" : name.equals("saveQuizOrder") ? "quiz" : "pdf";
                String key = list.equals("subcategories") ? "course_cat_id" : list + "_id", kind = list.equals("subcategories") ? "c" : list.substring(0, 1);
                String expiry = "";
                try { expiry = today(Integer.parseInt(s(p, "validity"))); } catch (NumberFormatException e) { }
                JSONArray a = new JSONArray(s(p, list).isEmpty() ? "[]" : s(p, list));
                for (int i = 0; i < a.length(); i++) unlock(u, kind + a.getJSONObject(i).getString(key), order, expiry);
                if (s(p, "paid_for").equals("1")) unlock(u, "c" + s(p, "category_id"), order, expiry);
                return o("result", "1");
            }
            case "getAllDiscuss": {
                if (!hasCourse(u)) return o("result", "0");
                JSONArray a = new JSONArray();
                for (int i = discuss.length() - 1; i >= 0; i--) {
                    JSONObject d = discuss.getJSONObject(i), n = named(d, "id", "date", "question");
                    JSONArray up = d.getJSONArray("upvoters"), cs = new JSONArray();
                    n.put("upvotes", String.valueOf(up.length())).put("my_upvote", indexOf(up, u.getString("id")) >= 0 ? u.getString("id") : "null");
                    for (int j = 0; j < d.getJSONArray("comments").length(); j++) {
                        JSONObject c = d.getJSONArray("comments").getJSONObject(j);
                        JSONArray replies = new JSONArray();
                        for (int k = 0; k < c.getJSONArray("replies").length(); k++) replies.put(named(c.getJSONArray("replies").getJSONObject(k), "id", "date", "reply"));
                        cs.put(named(c, "id", "date", "comment").put("replies", replies));
                    }
                    a.put(n.put("comments", cs));
                }
                return o("result", "1", "discuss", a);
            }
            case "submitDiscuss":
                if (u == null) return o("result", "0");
                discuss.put(x = o("id", id(), "userid", u.getString("id"), "date", date, "question", s(p, "question"), "upvoters", new JSONArray(), "comments", new JSONArray()));
                return o("result", "1", "id", x.getString("id"), "date", date);
            case "submitComment":
                x = find(discuss, "id", s(p, "discuss_id"));
                if (x == null || u == null) return o("result", "0");
                x.getJSONArray("comments").put(r = o("id", id(), "userid", u.getString("id"), "date", date, "comment", s(p, "comment"), "replies", new JSONArray()));
                return o("result", "1", "id", r.getString("id"), "date", date);
            case "submitReply":
                x = null;
                for (int i = 0; i < discuss.length() && x == null; i++) x = find(discuss.getJSONObject(i).getJSONArray("comments"), "id", s(p, "comment_id"));
                if (x == null || u == null) return o("result", "0");
                x.getJSONArray("replies").put(r = o("id", id(), "userid", u.getString("id"), "date", date, "reply", s(p, "reply")));
                return o("result", "1", "id", r.getString("id"), "date", date);
            case "submitUpvotes": {
                x = find(discuss, "id", s(p, "discuss_id"));
                if (x == null || u == null) return o("result", "0", "upvotes", "0");
                JSONArray up = x.getJSONArray("upvoters");
                int i = indexOf(up, u.getString("id"));
                if (i >= 0) up.remove(i); else up.put(u.getString("id"));
                return o("result", i >= 0 ? "0" : "1", "upvotes", String.valueOf(up.length()));
            }
            case "saveFeedback":
                feedback.put(o("name", s(p, "name"), "email", s(p, "email"), "mobile_no", s(p, "mobile_no"), "feedback", s(p, "feedback"), "date", date));
                return o("result", "1");
            default:
                return null;
        }
    }
}
