package com.bramerel.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend server, which can't be had: a small in-memory server for local runs and tests.
 * It answers the paths of the app's Retrofit API with JSON, starting from the data in stubs/backend-seed.json.
 */
public final class BackendServer {

    private static final String SEED = "stubs/backend-seed.json";
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private List<Product> products;
    private HttpServer http;
    private int turnovers;

    private BackendServer() {
    }

    /** Loads the seed and serves on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        try (Reader r = new InputStreamReader(new FileInputStream(SEED), UTF_8)) {
            Seed seed = GSON.fromJson(r, Seed.class);
            for (User u : seed.users) {
                s.users.put(u.mobile, u);
            }
            s.products = seed.products;
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    /** The base URL, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code issued for the mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Starts on the port given as first argument (8080 by default) and prints the URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                answer = route(ex, body);
            }
        } catch (Refusal r) {
            status = r.status;
            answer = map("message", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = map("message", "服务器内部错误");
        }
        byte[] out = GSON.toJson(answer).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String call = ex.getRequestMethod() + " " + path;
        if (call.equals("POST user/register/enterprise")) {
            return registerEnterprise(multipart(ex.getRequestHeaders().getFirst("Content-Type"), body));
        }
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> form = parse(call.startsWith("GET") ? query : new String(body, UTF_8));
        switch (call) {
            case "GET product/quotation":
                return quotation(form);
            case "POST user/sms":
                return sms(form.get("mobile"));
            case "POST user/register":
                return register(form);
            case "POST user/login":
                return login(form);
            default:
                if (!path.startsWith("user/")) {
                    throw new Refusal(404, "接口不存在");
                }
        }
        User u = users.get(tokens.get(ex.getRequestHeaders().getFirst("token")));
        if (u == null) {
            throw new Refusal(401, "请先登录");
        }
        switch (call) {
            case "GET user/info":
                return info(u);
            case "GET user/balance":
                return map("balance", u.balance);
            case "GET user/invitation":
                return map("invitation", users.values().stream().anyMatch(o -> u.invitationCode.equals(o.invitedBy)));
            case "POST user/fund/check":
                return fundCheck(u, form.get("fundPassword"));
            case "GET user/coupons":
                return u.coupons;
            case "GET user/address":
                List<Address> list = new ArrayList<>(u.addresses);
                list.sort(Comparator.comparing((Address a) -> !a.id.equals(u.defaultAddress)));
                return list;
            case "POST user/wine/pickup":
                return pickUp(u, form);
            default:
                if (call.startsWith("GET user/wine/")) {
                    return wine(u, path.substring("user/wine/".length()));
                }
                throw new Refusal(404, "接口不存在");
        }
    }

    private Object sms(String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            throw fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return map();
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw fail("验证码错误");
        }
    }

    private Object register(Map<String, String> f) {
        String mobile = f.get("mobile");
        String password = f.get("password");
        String type = f.get("type");
        String invitation = f.get("invitationCode");
        checkCode(mobile, f.get("smsCode"));
        if (users.containsKey(mobile)) {
            throw fail("该手机号已注册");
        }
        if (password == null || password.length() < 6) {
            throw fail("密码至少6位");
        }
        User u = new User();
        if (type.equals("0")) {
            if (users.values().stream().noneMatch(o -> o.invitationCode.equals(invitation))) {
                throw fail("邀请码无效");
            }
            u.invitedBy = invitation;
        }
        int last = users.values().stream()
                .mapToInt(o -> Integer.parseInt(o.invitationCode.substring(2))).max().orElse(0);
        u.mobile = mobile;
        u.password = password;
        u.type = Integer.parseInt(type);
        u.invitationCode = String.format("ZJ%04d", last + 1);
        users.put(mobile, u);
        return map();
    }

    private Object registerEnterprise(Map<String, byte[]> parts) {
        String mobile = text(parts, "mobile");
        String name = text(parts, "legalPersonName");
        String certNo = text(parts, "legalPersonCertNo");
        byte[] picture = parts.get("bizLicencePicture");
        User u = users.get(mobile);
        if (u == null || u.type != 1) {
            throw fail("请先完成企业注册第一步");
        }
        if (!u.password.equals(text(parts, "password"))) {
            throw fail("密码错误");
        }
        checkCode(mobile, text(parts, "smsCode"));
        if (name.length() < 2) {
            throw fail("请填写法人姓名");
        }
        if (!certNo.matches("[A-Za-z0-9]{15,}")) {
            throw fail("证件号码格式不正确");
        }
        if (picture == null || picture.length == 0) {
            throw fail("请上传营业执照");
        }
        return map();
    }

    private Object login(Map<String, String> f) {
        User u = users.get(f.get("mobile"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (!u.password.equals(f.get("password"))) {
            throw fail("密码错误，请重新输入");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.mobile);
        Map<String, Object> answer = info(u);
        answer.put("token", token);
        return answer;
    }

    private static Map<String, Object> info(User u) {
        return map("mobile", u.mobile, "isRealName", u.isRealName, "invitationCode", u.invitationCode,
                "fundPwd", u.fundPassword != null, "type", u.type);
    }

    private Object fundCheck(User u, String password) {
        if (u.fundPassword == null) {
            throw fail("请先设置资金密码");
        }
        if (u.fundFailures >= 3) {
            throw new Refusal(423, "账户已锁定，请找回资金密码");
        }
        if (!u.fundPassword.equals(password)) {
            if (++u.fundFailures >= 3) {
                throw new Refusal(423, "资金密码错误次数过多，账户已锁定");
            }
            throw new Refusal(403, "资金密码错误，还可以输入" + (3 - u.fundFailures) + "次");
        }
        u.fundFailures = 0;
        if (u.balance <= 0) {
            throw new Refusal(402, "可提现余额不足");
        }
        return map("payUrl", url() + "pay/withdraw?mobile=" + u.mobile);
    }

    private static Wine wine(User u, String id) {
        return u.wine.stream().filter(w -> w.id.equals(id)).findFirst()
                .orElseThrow(() -> new Refusal(404, "未找到该酒品"));
    }

    private Object pickUp(User u, Map<String, String> f) {
        Wine w = wine(u, f.get("wineId"));
        Address a = u.addresses.stream().filter(x -> x.id.equals(f.get("addressId"))).findFirst()
                .orElseThrow(() -> fail("请选择收货地址"));
        String n = f.getOrDefault("count", "");
        int count = n.matches("\\d{1,9}") ? Integer.parseInt(n) : 0;
        if (count < 1 || count > w.assetNum) {
            throw fail("提货数量超出库存");
        }
        w.assetNum -= count;
        return map("id", "T" + (++turnovers), "pic", w.pic, "assetName", w.assetName, "price", w.price,
                "num", count, "type", "OUT", "orderType", "ASSET_OUT_STORAGE",
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "receiver", a.receiver, "phone", a.mobile, "address", a.fullAddress,
                "deliveryStatus", "待发货", "deliveryNum",
                String.format("SF%05d%05d", random.nextInt(100000), random.nextInt(100000)));
    }

    private Object quotation(Map<String, String> q) {
        String area = q.get("area");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products) {
            if (area == null || area.isEmpty() || area.equals("ALL") || area.equals(p.area)) {
                double scope = p.lastPrice - p.closePrice;
                list.add(map("productId", p.productId, "name", p.name, "area", p.area, "lastPrice", p.lastPrice,
                        "price", p.price, "scope", scope, "scopePercent", scope / p.closePrice));
            }
        }
        String key = "lastPrice";
        String order = q.get("priceOrderBy");
        if (!"ASC".equals(order) && !"DESC".equals(order)) {
            key = "scopePercent";
            order = q.get("roseOrderBy");
        }
        if ("ASC".equals(order) || "DESC".equals(order)) {
            String by = key;
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(m -> (Double) m.get(by));
            list.sort(order.equals("ASC") ? c : c.reversed());
        }
        return list;
    }

    private static Map<String, String> parse(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                String[] kv = pair.split("=", 2);
                m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return m;
    }

    /** Splits a multipart/form-data body into part name and bytes; ISO-8859-1 keeps the bytes as they are. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String delimiter = "\r\n--" + contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String all = "\r\n" + new String(body, ISO_8859_1);
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            int next = all.indexOf(delimiter, start);
            if (next < 0 || all.startsWith("--", start)) {
                break;
            }
            String part = all.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            Matcher m = NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (m.find()) {
                parts.put(m.group(1), part.substring(split + 4).getBytes(ISO_8859_1));
            }
            at = next;
        }
        return parts;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] b = parts.get(name);
        return b == null ? "" : new String(b, UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Refusal fail(String message) {
        return new Refusal(400, message);
    }

    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Seed {
        List<User> users;
        List<Product> products;
    }

    private static final class User {
        String mobile, password, invitationCode, invitedBy, fundPassword, defaultAddress;
        int type, isRealName, fundFailures;
        double balance;
        List<Coupon> coupons = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Wine> wine = new ArrayList<>();
    }

    private static final class Coupon {
        String name;
        double amount;
        String endDate;
    }

    private static final class Address {
        String id, receiver, mobile, fullAddress;
    }

    private static final class Wine {
        String id, pic, assetName;
        double price;
        int assetNum;
    }

    private static final class Product {
        String productId, name, area;
        double lastPrice, price, closePrice;
    }
}
