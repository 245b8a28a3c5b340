// Stand-in server (test class path only): the ONE local HTTP server that answers every web service the
// code calls (the maker's data, resource, feedback, key, statistics and app-config servers; Juhe; Baidu
// token, OCR, image classify, body segmentation and speech; Volcengine visual; Baidu and MXN translate;
// the IP query), routed by path. Every answer is echoed or derived from the request; the AI services
// (recognition, OCR, speech, segmentation, image edits, translation) are plain stand-ins. It also serves
// the book files (.txt) and covers (.png) that its resource list names. Start it with start(); the code
// reaches it through the system property stk.standin.url. The property stk.standin.quota (default none)
// limits the calls each key may make to the AI services, which then answer with the quota error.
// GET /standin/hits?path=P answers how many requests have had path P.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class StandInServer {

    private static final Gson GSON = new Gson();
    private static final Map<String, AtomicInteger> COUNTS = new ConcurrentHashMap<>();

    private StandInServer() {
    }

    /** Starts the server once per JVM, sets stk.standin.url and returns the base URL. */
    public static synchronized String start() {
        String url = System.getProperty("stk.standin.started");
        if (url == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", StandInServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("stk.standin.started", url);
        }
        System.setProperty("stk.standin.url", url);
        return url;
    }

    /** How many requests the server has had on this path. */
    public static int hits(String path) {
        try {
            URL url = new URL(System.getProperty("stk.standin.started") + "/standin/hits?path=" + path);
            try (InputStream in = url.openConnection().getInputStream()) {
                return Integer.parseInt(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int next(String counter) {
        return COUNTS.computeIfAbsent(counter, k -> new AtomicInteger()).incrementAndGet();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(text, p);
            } else if (type != null && type.startsWith("application/json")) {
                JsonObject json = GSON.fromJson(text, JsonObject.class);
                json.keySet().forEach(k -> p.put(k, json.get(k).isJsonArray() ? json.get(k).getAsJsonArray().get(0).getAsString()
                        : json.get(k).getAsString()));
            }
            if (path.equals("/standin/hits")) {
                AtomicInteger n = COUNTS.get("path:" + p.get("path"));
                send(ex, "text/plain", String.valueOf(n == null ? 0 : n.get()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            next("path:" + path);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/books/")) {
                String id = path.substring(7, path.lastIndexOf('.'));
                send(ex, path.endsWith(".png") ? "image/png" : "text/plain; charset=utf-8", path.endsWith(".png") ? cover(id) : book(id));
                return;
            }
            Object answer = answer(path, p, base, ex.getRequestHeaders().getFirst("Authorization"));
            send(ex, "application/json; charset=utf-8", (answer instanceof String ? (String) answer : GSON.toJson(answer))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(HttpURLConnection.HTTP_INTERNAL_ERROR, -1);
        } finally {
            ex.close();
        }
    }

    private static Object answer(String path, Map<String, String> p, String base, String auth) {
        String img = p.get("image") != null ? p.get("image") : p.getOrDefault("binary_data_base64", "");
        byte[] data = Base64.getDecoder().decode(img.isEmpty() ? p.getOrDefault("speech", "") : img);
        String hash = md5(data);
        switch (path) {
            // The maker's key, statistics and app-config servers.
            case "/api/km/getKeyInfo": {
                String key = p.get("key_type") + "-" + next("key:" + p.get("key_type"));
                return stk(0, "", map("api_key", key, "api_secret", "secret-" + key));
            }
            case "/api/statistic/apiCall":
            case "/api/appconfig/reportEvent":
            case "/api/appconfig/reportFirstLaunch":
                return stk(0, "", p);
            // Feedback: the reply is the AES text of the app id, as sent.
            case "/a/feedback/addFeedbackSecure":
                return p.get("appid");
            // Baidu OAuth and AI.
            case "/oauth/2.0/token":
                // Any client_id gets a token here, and client_secret and grant_type are never
                // read, whereas Baidu's OAuth endpoint checks the secret against the id before it
                // issues a token.
                return p.get("client_id") == null ? map("error", "invalid_client", "error_description", "unknown client id")
                        : map("access_token", "token." + p.get("client_id") + "." + next("token"), "expires_in", 2592000);
            case "/rest/2.0/image-classify/v1/body_seg":
                // The foreground is the sent image returned unchanged, and the one person box is
                // fixed, whereas Baidu's body segmentation returns the cut-out person and boxes
                // found in the image.
                return quota(p.get("access_token"), 17) ? baiduQuota() : map("person_num", 1, "person_info",
                        List.of(map("left", 0, "top", 0, "width", 1, "height", 1, "score", 0.9 + (data.length % 10) / 100.0)),
                        "foreground", img, "log_id", data.length);
            case "/rest/2.0/ocr/v1/bankcard":
                // The card number, bank and holder come from the MD5 of the image bytes rather
                // than from reading the card, so the same bytes always give the same card, and any
                // image passes.
                return quota(p.get("access_token"), 17) ? baiduQuota() : map("result", map("bank_card_number",
                        new BigInteger(hash, 16).toString().substring(0, 16), "valid_date", "12/30", "bank_card_type", 1,
                        "bank_name", "Bank " + hash.substring(0, 4), "holder_name", "Holder " + hash.substring(4, 8)));
            case "/rest/2.0/ocr/v1/business_license":
                return quota(p.get("access_token"), 17) ? baiduQuota() : map("words_result", map("单位名称", word("Company " + hash.substring(0, 6)),
                        "社会信用代码", word(hash.substring(0, 18).toUpperCase())));
            case "/rest/2.0/ocr/v1/idcard":
                return quota(p.get("access_token"), 17) ? baiduQuota() : map("image_status", "normal", "idcard_number_type", 1,
                        "words_result", map("姓名", word("Name " + hash.substring(0, 4)), "公民身份号码",
                                word(new BigInteger(hash, 16).toString().substring(0, 18))));
            case "/rest/2.0/ocr/v1/general_basic":
                // No text is read from the image here: the two lines only state the byte count and
                // MD5, whereas Baidu's general OCR returns the words it finds.
                return quota(p.get("access_token"), 17) ? baiduQuota() : map("words_result_num", 2, "words_result",
                        List.of(word("Image of " + data.length + " bytes"), word("MD5 " + hash)));
            case "/rest/2.0/image-classify/v1/animal":
            case "/rest/2.0/image-classify/v1/car":
            case "/rest/2.0/image-classify/v1/plant": {
                if (quota(p.get("access_token"), 17)) return baiduQuota();
                String kind = path.substring(path.lastIndexOf('/') + 1);
                // The name comes from the hash and the score from the byte count, so nothing in
                // the image is recognised, unlike Baidu's classifiers.
                Map<String, Object> ret = map("name", kind + " " + hash.substring(0, 6), "score", (data.length % 100) / 100.0,
                        "baike_info", map("baike_url", base + "/baike/" + hash, "description", "A " + kind + " seen in a "
                                + data.length + "-byte image"));
                if (kind.equals("car")) ret.put("year", String.valueOf(1990 + data.length % 35));
                return map("log_id", data.length, "result", List.of(ret));
            }
            case "/server_api":
                // The audio is never transcribed: the result only reports its size, format and
                // rate, whereas Baidu's speech service returns the recognised text.
                return quota(p.get("token"), 3305) ? map("err_no", 3305, "err_msg", "request pv too much")
                        : map("err_no", 0, "err_msg", "success.", "result", List.of("Heard " + data.length + " bytes of "
                        + p.get("format") + " at " + p.get("rate") + " Hz"));
            // Volcengine visual: the edited image is the image sent.
            case "/":
                if (!"CVProcess".equals(p.get("Action"))) break;
                // The credential in the Authorization header is taken out only to count calls
                // against the quota, and the request signature is never checked, unlike
                // Volcengine, which rejects a bad signature. The returned image is the image sent,
                // not an edited one.
                return quota(auth == null ? null : auth.replaceAll(".*Credential=([^/]*)/.*", "$1"), 50429)
                        ? map("code", 50429, "message", "Request Has Reached API Limit")
                        : map("code", 10000, "message", "Success", "data", map("binary_data_base64", List.of(img)));
            // Translate: the text sent, marked with the target language.
            case "/api/trans/vip/translate":
                // The text is not translated, only prefixed with the target language, and appid
                // and sign are ignored, whereas Baidu's translate service checks the signature and
                // returns real translations.
                return map("from", p.get("from"), "to", p.get("to"), "trans_result",
                        List.of(map("src", p.get("q"), "dst", "[" + p.get("to") + "] " + p.get("q"))));
            case "/api/convert/translate":
                // Here too the content comes back prefixed with the target language rather than
                // translated.
                return map("code", 1, "msg", "success", "data", map("origin", p.get("content"),
                        "result", "[" + p.get("to") + "] " + p.get("content")));
            default:
        }
        if (path.startsWith("/json/")) {
            String ip = path.substring(6);
            String[] o = ip.split("\\.");
            // Country and city are built from the first and last octets of the address, not looked
            // up, so any dotted string gets an answer.
            return map("status", "success", "query", ip, "country", "Country " + o[0], "city", "City " + o[o.length - 1],
                    "lang", p.get("lang"));
        }
        if (path.contains("/api/tag/") || path.contains("/api/image/")) return stkData(path, p, base);
        // Juhe paths are answered without reading the key parameter, which the real Juhe services
        // require, and each result is derived from the request rather than from real data.
        Object result = juhe(path, p);
        if (result != null) return map("reason", "success", "result", result, "error_code", 0);
        return stk(0, "", map("path", path, "params", p));
    }

    /** The maker's resource server: pages of resources under a tag, in its envelope. */
    private static Object stkData(String path, Map<String, String> p, String base) {
        int code = Integer.parseInt(p.getOrDefault("code", "0"));
        String hashId = p.getOrDefault("hashid", path.substring(path.lastIndexOf('/') + 1));
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        String kind = path.replaceAll(".*/api/(tag|image)/(get)?([^/]*).*", "$3");
        if (!kind.endsWith("List")) return GSON.toJson(stk(code, "", map("path", kind, "params", p)));
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            String id = hashId + "-" + ((page - 1) * size + i);
            list.add(map("id", id, "name", "Book " + id, "desc", kind + " item " + i + " of page " + page + " of " + hashId,
                    "url", base + "/books/" + id + ".txt", "thumbUrl", base + "/books/" + id + ".png"));
        }
        return code == 0 ? stk(0, "", list) : stk(code, "code " + code + " asked for", null);
    }

    /** Juhe: the result of each service, derived from what was asked; null for a path it does not serve. */
    private static Object juhe(String path, Map<String, String> p) {
        String city = p.getOrDefault("city", "");
        int seed = Math.abs((city + p.getOrDefault("keyword", "")).hashCode());
        switch (path) {
            case "/joke/content/text.php": {
                List<Object> data = new ArrayList<>();
                for (int i = 1; i <= Integer.parseInt(p.get("pagesize")); i++) {
                    data.add(map("content", "Joke " + p.get("page") + "." + i + "&nbsp;", "hashId", md5((p.get("page") + "." + i)
                            .getBytes(StandardCharsets.UTF_8)), "unixtime", 1700000000 + i, "updatetime", "2023-11-14"));
                }
                return map("data", data);
            }
            case "/toutiao/index": {
                List<Object> data = new ArrayList<>();
                for (int i = 1; i <= Integer.parseInt(p.get("page_size")); i++) {
                    data.add(news(p.get("type") + "-" + p.get("page") + "-" + i, p.get("type")));
                }
                return map("data", data, "page", p.get("page"), "pageSize", p.get("page_size"));
            }
            case "/toutiao/content":
                return map("uniquekey", p.get("uniquekey"), "detail", news(p.get("uniquekey"), "top"),
                        "content", "<p>Text of " + p.get("uniquekey") + "</p>");
            case "/charconvert/change.from":
                return "(" + p.get("type") + ") " + p.get("text");
            case "/fapig/bestStature/query": {
                double h = Double.parseDouble(p.get("height"));
                Map<String, Object> ret = new LinkedHashMap<>();
                String[] names = {"xw", "xyw", "xtw", "tw", "syw", "dtw", "stw"};
                double[] ratios = {0.535, 0.37, 0.25, 0.542, 0.5, 0.26, 0.37};
                for (int i = 0; i < names.length; i++) {
                    // Each measure is a fixed ratio of the given height, for example 170 cm at
                    // 0.535 gives 91.0 cm and 35.8 in.
                    ret.put(names[i], map("cm", String.format("%.1f", h * ratios[i]), "yc", String.format("%.1f", h * ratios[i] / 2.54)));
                }
                return ret;
            }
            case "/birthEight/query": {
                int year = Integer.parseInt(p.get("year"));
                // The year's stem and branch are worked from the Gregorian year alone, for example
                // 2024 gives stem index 0 and branch index 4; the month, day and hour do not
                // change the result.
                String gzYear = "甲乙丙丁戊己庚辛壬癸".charAt((year - 4) % 10) + "" + "子丑寅卯辰巳午未申酉戌亥".charAt((year - 4) % 12);
                return map("year", year, "month", Integer.parseInt(p.get("month")), "day", Integer.parseInt(p.get("day")),
                        "gzYear", gzYear, "Animal", "鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt((year - 4) % 12) + "",
                        "eightAll", map("eight", List.of(gzYear), "shu", p.get("hour")));
            }
            case "/fapig/birthFlower/query":
                return map("birthday", p.get("keyword"), "name", "Flower of " + p.get("keyword"), "title", "Birthday " + p.get("keyword"));
            case "/ip/ipNew": {
                String[] o = p.get("ip").split("\\.");
                return map("Country", "Country " + o[0], "Province", "Province " + o[1], "City", "City " + o[o.length - 1], "Isp", "ISP " + o[0]);
            }
            case "/mobile/get": {
                String phone = p.get("phone");
                return map("province", "Province " + phone.substring(0, 3), "city", "City " + phone.substring(3, 7),
                        "areacode", "0" + phone.substring(1, 3), "zip", phone.substring(1, 7), "company", "Carrier " + phone.charAt(2));
            }
            case "/gnyj/query": {
                List<Object> list = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    list.add(map("city", "City " + i, "0h", String.format("%.2f", 7 + i / 10.0), "92h", String.format("%.2f", 7.5 + i / 10.0),
                            "95h", String.format("%.2f", 8 + i / 10.0), "98h", String.format("%.2f", 9 + i / 10.0)));
                }
                return list;
            }
            case "/fapig/jtwzdm/query": {
                int code = Math.abs(p.get("code").hashCode());
                return map("code", p.get("code"), "fine", String.valueOf(code % 20 * 50), "illegal", "Violation " + p.get("code"),
                        "points", String.valueOf(code % 13), "others", "");
            }
            case "/simpleWeather/query": {
                List<Object> future = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    future.add(map("date", "day+" + i, "temperature", (seed + i) % 15 + "/" + ((seed + i) % 15 + 8) + "℃",
                            "weather", "Weather " + (seed + i) % 4, "wid", map("day", "0" + i, "night", "0" + i), "direct", "Wind " + i));
                }
                // The weather is a hash of the city and keyword, so the same city always gets the
                // same weather, unlike a live service.
                return map("city", city, "realtime", map("temperature", String.valueOf(seed % 35), "humidity", String.valueOf(seed % 100),
                        "info", "Weather " + seed % 4, "wid", "0" + seed % 4, "direct", "Wind " + seed % 8, "power", seed % 6 + "级",
                        "aqi", String.valueOf(seed % 300)), "future", future);
            }
            case "/simpleWeather/cityList": {
                List<Object> list = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    list.add(map("id", String.valueOf(i), "province", "Province " + i, "city", "City " + i, "district", "District " + i));
                }
                return list;
            }
            case "/simpleWeather/life": {
                Map<String, Object> life = new LinkedHashMap<>();
                for (String name : new String[]{"chuanyi", "diaoyu", "ganmao", "guomin", "kongtiao", "shushidu", "ziwaixian", "xiche", "yundong", "daisan"}) {
                    life.put(name, map("v", "Level " + Math.abs((city + name).hashCode()) % 5, "des", name + " in " + city));
                }
                return map("city", city, "life", life);
            }
            case "/fapig/birthdayBook/query":
                return map("title", "Book of " + p.get("keyword"), "birthday", p.get("keyword"), "lucky_num", String.valueOf(seed % 10));
            case "/fapig/zodiac/query":
                return map("name", p.get("keyword"), "yysx", "Element " + seed % 5, "xyys", "Colour " + seed % 7);
            case "/fapig/zodiac/pair":
                return map("men", p.get("men"), "women", p.get("women"), "zhishu", String.valueOf(Math.abs((p.get("men") + p.get("women"))
                        .hashCode()) % 100), "jieguo", p.get("men") + " and " + p.get("women"));
            default:
                return null;
        }
    }

    private static Map<String, Object> news(String key, String type) {
        return map("uniquekey", key, "title", "News " + key, "date", "2023-11-14 10:00:00", "category", type,
                "author_name", "Desk " + type, "url", "http://news.example/" + key, "is_content", "1");
    }

    /** True when the key (or token) has used up the calls stk.standin.quota allows. */
    private static boolean quota(String key, int code) {
        String limit = System.getProperty("stk.standin.quota");
        return key != null && limit != null && next("use:" + key.replaceAll("^token\\.(.*)\\.\\d+$", "$1")) > Integer.parseInt(limit);
    }

    private static Map<String, Object> baiduQuota() {
        return map("error_code", 17, "error_msg", "Open api daily request limit reached");
    }

    private static Map<String, Object> stk(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static Map<String, Object> word(String words) {
        return map("words", words);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static byte[] book(String id) {
        StringBuilder sb = new StringBuilder("Book ").append(id).append("\n\n");
        for (int c = 1; c <= 3; c++) {
            sb.append("Chapter ").append(c).append("\n\n");
            for (int i = 1; i <= 5; i++) {
                sb.append("Paragraph ").append(i).append(" of chapter ").append(c).append(" of book ").append(id).append(".\n");
            }
            sb.append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] cover(String id) throws IOException {
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(id.hashCode() | 0x404040).getRGB();
        for (int x = 0; x < 60; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
