package com.weltebex.souzanweb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.weltebex.souzanweb.backend.Backend.Fail;
import static com.weltebex.souzanweb.backend.Backend.Req;
import static com.weltebex.souzanweb.backend.Backend.Upload;
import static com.weltebex.souzanweb.backend.Backend.ago;
import static com.weltebex.souzanweb.backend.Backend.dec;
import static com.weltebex.souzanweb.backend.Backend.list;
import static com.weltebex.souzanweb.backend.Backend.money;
import static com.weltebex.souzanweb.backend.Backend.now;
import static com.weltebex.souzanweb.backend.Backend.num;
import static com.weltebex.souzanweb.backend.Backend.obj;
import static com.weltebex.souzanweb.backend.Backend.ok;
import static com.weltebex.souzanweb.backend.Backend.pub;
import static com.weltebex.souzanweb.backend.Backend.str;
import static com.weltebex.souzanweb.backend.Backend.time;

/**
 * Part of the stand-in for the app's backend (see {@link Backend}): users and their SMS codes, sessions,
 * profile, labels, WeChat and Alipay binding, invite codes and fans, and each user's addresses, cart,
 * orders, income, settlements, balance and withdrawals, messages, lottery tickets and draw entries.
 * A new user starts with the "new_user" template of seed.json.
 */
final class Members {

    static final class User {
        int id;
        String phone;
        String pass;
        String token = "";
        String nickname;
        String avatar;
        String inviteCode;
        int inviter;
        long registered;
        int sex = 1;
        String unionid = "";
        String wechatQr = "";
        int authorized;
        String taobaoNick = "";
        String alipayName = "";
        String realName = "";
        BigDecimal balance = BigDecimal.ZERO;
        int tickets;
        JsonObject labels;
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> cart = new ArrayList<>();
    }

    private static final String[] LABEL_GROUPS = {"婚育", "年龄", "职业", "喜好"};

    private final Backend b;
    private final JsonObject template;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /** "type:phone" → {code, expiry} */
    private final Map<String, String[]> codes = new LinkedHashMap<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private final List<JsonObject> draws;
    /** {_user, _item, number} */
    private final List<JsonObject> entries = new ArrayList<>();
    private final List<JsonObject> winners = new ArrayList<>();
    private final Random random = new Random();
    private int rows = 1000;

    Members(Backend b) {
        this.b = b;
        template = b.seed.getAsJsonObject("new_user");
        draws = list(b.seed, "draws");
        for (JsonObject d : draws) {
            d.addProperty("start_time", String.valueOf(ago(d)));
            if (!d.has("lottery_number")) d.addProperty("lottery_number", "");
        }
        for (JsonObject w : list(b.seed, "winners")) {
            w.addProperty("create_time", time(ago(w)));
            winners.add(pub(w));
        }
        for (JsonObject s : list(b.seed, "users")) {
            User u = create(str(s, "username"), str(s, "password"), str(s, "nickname"), "", null);
            if (s.has("invite_code")) u.inviteCode = str(s, "invite_code");
        }
        on("member/get_code", this::getCode);
        on("member/register", this::register);
        on("member/login", this::login);
        on("member/retrieve", this::retrieve);
        on("we_chat/obtain", this::wxLogin);
        on("we_chat/bind_phone2", this::wxBindPhone);
        on("we_chat/obtain_zhuce2", this::wxBind);
        on("we_chat/upload", this::wxUpload);
        on("member/myList", this::myList);
        on("member/avatar_update", this::avatar);
        on("member/nickname_update", this::nickname);
        on("member/my_labal", this::myLabels);
        on("member/label", this::setLabels);
        on("member/update_pass", this::updatePass);
        on("member/update_phone", this::updatePhone);
        on("member/bind_alpay", this::bindAlipay);
        on("member/myOrders", this::orders);
        on("member/getOrder", this::order);
        on("member/myIncome", this::income);
        on("member/my_income_index", this::incomeIndex);
        on("member/user_settlement_list", this::settlements);
        on("member/withdraw_index", this::withdrawIndex);
        on("member/start_withdrawal", this::withdraw);
        on("member/withdraw_list", this::withdrawals);
        on("member/my_distribution", this::fans);
        on("member/get_invite_code", this::inviteCode);
        on("member/get_lottery_num", this::tickets);
        on("member_message/message_list", this::messages);
        on("member_message/detail", this::message);
        on("member_address/address_lists", this::addresses);
        on("member_address/create", r -> saveAddress(r, null));
        on("member_address/update", r -> saveAddress(r, r.need("id", "缺少地址id")));
        on("member_address/destroy", this::deleteAddress);
        on("member_address/setDefault", this::defaultAddress);
        on("member_shopping_cart/cart_create", this::addToCart);
        on("member_shopping_cart/cart_list", this::cart);
        on("member_shopping_cart/del_cart", this::deleteFromCart);
        on("business_cooperation/create", this::cooperation);
        on("duobao/index", this::draws);
        on("duobao/see", this::draw);
        on("duobao/lottery", this::enter);
        on("duobao/lottery_list", r -> ok("", winners));
    }

    private void on(String inlet, Backend.Inlet h) {
        b.inlets.put(inlet.toLowerCase(Locale.ROOT), h);
    }

    // ---- users ----

    private User create(String phone, String password, String nickname, String avatar, User inviter) {
        User u = new User();
        u.id = 10001 + users.size();
        u.phone = phone;
        u.pass = hash(password);
        u.nickname = nickname.isEmpty() ? "搜赞" + phone.substring(Math.max(0, phone.length() - 4)) : nickname;
        u.avatar = avatar.isEmpty() ? str(b.seed, "default_avatar") : avatar;
        u.inviteCode = newInviteCode();
        u.inviter = inviter == null ? 0 : inviter.id;
        u.registered = now();
        u.tickets = template.get("lottery_tickets").getAsInt();
        u.labels = obj("婚育", new JsonArray(), "年龄", new JsonArray(), "职业", new JsonArray(), "喜好", new JsonArray());
        int n = 0;
        for (JsonObject t : list(template, "orders")) {
            JsonObject g = b.catalogue.item(str(t, "item_id"));
            int count = t.get("num").getAsInt();
            int status = t.get("status").getAsInt();
            long ts = ago(t);
            long settled = status == 3 ? now() - t.get("_settled").getAsLong() * 86400 : 0;
            BigDecimal pay = dec(g, "zk_final_price").multiply(BigDecimal.valueOf(count));
            BigDecimal fee = pay.multiply(dec(g, "commission_rate")).movePointLeft(2);
            String id = "2088" + u.id + String.format("%02d", ++n);
            String title = str(g, "title");
            u.orders.add(obj("order_id", id, "trade_id", id, "title", title, "item_title", title,
                    "item_img", str(g, "pict_url"), "num", count, "item_num", String.valueOf(count),
                    "now_price", money(pay), "pay_price", money(pay), "item_price", money(dec(g, "reserve_price")),
                    "origin_price", money(dec(g, "reserve_price").multiply(BigDecimal.valueOf(count))),
                    "fee", money(fee), "status", status, "tk_status", status, "create_time", time(ts),
                    "tk_paid_time", time(ts), "tb_paid_time", time(ts + 90),
                    "settle_time", settled > 0 ? time(settled) : "", "_ts", ts, "_settled", settled));
            if (status == 3) u.balance = u.balance.add(num(money(fee)));
        }
        for (JsonObject t : list(template, "withdrawals")) {
            u.withdrawals.add(withdrawal(dec(t, "price"), str(t, "status"), ago(t)));
            if (!"2".equals(str(t, "status"))) u.balance = u.balance.subtract(dec(t, "price"));
        }
        for (JsonObject t : list(template, "messages")) {
            long ts = ago(t);
            u.messages.add(obj("id", ++rows, "type_id", t.get("type_id").getAsInt(), "title", str(t, "title"),
                    "content", str(t, "content").replace("{nickname}", u.nickname), "create_time", time(ts),
                    "_ts", ts, "_read", false));
        }
        if (inviter != null) inviter.tickets += b.seed.get("invite_tickets").getAsInt();
        users.put(u.id, u);
        return u;
    }

    private JsonObject withdrawal(BigDecimal price, String status, long ts) {
        return obj("id", ++rows, "way", "支付宝", "price", money(price), "status", status,
                "create_time", time(ts), "_ts", ts);
    }

    /** The user with this uid, or null (logged out is ""). */
    User user(String uid) {
        try {
            return users.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User need(String uid, Object data) {
        if (uid.isEmpty()) throw new Fail(401, "请先登录", data);
        User u = user(uid);
        if (u == null) throw new Fail(404, "用户不存在", data);
        return u;
    }

    private User need(Req r) {
        return need(r.s("user_id"), null);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byUnionid(String unionid) {
        for (User u : users.values()) if (u.unionid.equals(unionid)) return u;
        return null;
    }

    private User byInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append(chars.charAt(random.nextInt(chars.length())));
            if (byInviteCode(s.toString()) == null) return s.toString();
        }
    }

    private static String hash(String password) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String phone(Req r, String key) {
        String p = r.need(key, "请输入手机号");
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    /** The client's rule: 1 to 16 letters and digits. */
    private static String password(Req r, String key) {
        String p = r.need(key, "请输入密码");
        if (!p.matches("[0-9a-zA-Z]{1,16}")) throw new Fail(400, "密码只能是16位以内的字母和数字");
        return p;
    }

    /** Checks and spends the code issued by member/get_code for this phone and type. */
    private void spendCode(String type, String phone, String code) {
        if (code.isEmpty()) throw new Fail(400, "请输入验证码");
        String[] issued = codes.get(type + ":" + phone);
        if (issued == null) throw new Fail(400, "请先获取验证码");
        if (Long.parseLong(issued[1]) < now()) throw new Fail(400, "验证码已过期，请重新获取");
        if (!issued[0].equals(code)) throw new Fail(400, "验证码错误");
        codes.remove(type + ":" + phone);
    }

    private User inviter(String code) {
        if (code.isEmpty() || code.equals("0")) return null;
        User u = byInviteCode(code);
        if (u == null) throw new Fail(400, "邀请码不存在");
        return u;
    }

    private JsonObject session(User u) {
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(now());
        return obj("id", u.id, "username", u.phone, "nickname", u.nickname, "avatar", u.avatar, "token", u.token,
                "invite_code", u.inviteCode, "is_authorization", u.authorized);
    }

    // ---- accounts ----

    private JsonObject getCode(Req r) {
        String phone = phone(r, "phone");
        String type = r.s("type");
        if (!Arrays.asList("reg", "find", "update").contains(type)) throw new Fail(400, "验证码类型错误");
        if (type.equals("find") && byPhone(phone) == null) throw new Fail(404, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, new String[]{code, String.valueOf(now() + b.seed.get("code_ttl").getAsLong())});
        return ok("验证码已发送", obj("code", code));
    }

    private JsonObject register(Req r) {
        String phone = phone(r, "username");
        String password = password(r, "password");
        if (byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        User inviter = inviter(r.s("invitation_code"));
        spendCode("reg", phone, r.s("code"));
        create(phone, password, "", "", inviter);
        return ok("注册成功", null);
    }

    private JsonObject login(Req r) {
        String phone = r.need("username", "请输入手机号");
        String password = r.need("password", "请输入密码");
        User u = byPhone(phone);
        if (u == null) throw new Fail(404, "用户不存在");
        if (!u.pass.equals(hash(password))) throw new Fail(400, "密码错误");
        return ok("登录成功", session(u));
    }

    private JsonObject retrieve(Req r) {
        String phone = phone(r, "username");
        User u = byPhone(phone);
        if (u == null) throw new Fail(404, "该手机号未注册");
        String password = password(r, "password");
        spendCode("find", phone, r.s("code"));
        u.pass = hash(password);
        return ok("密码已重置，请登录", null);
    }

    private JsonObject wxLogin(Req r) {
        User u = byUnionid(r.need("unionid", "微信授权失败"));
        if (u == null) throw new Fail(403, "请绑定手机号");
        return ok("登录成功", session(u));
    }

    /** Links a phone to a WeChat identity: an existing account (its password confirms it) or a new one. */
    private JsonObject wxBindPhone(Req r) {
        String unionid = r.need("unionid", "微信授权失败");
        String phone = phone(r, "username");
        String code = r.need("code", "请输入验证码");
        String password = password(r, "password");
        if (byUnionid(unionid) != null) throw new Fail(400, "该微信已绑定其他账号");
        User u = byPhone(phone);
        if (u != null && !u.pass.equals(hash(password))) throw new Fail(400, "密码错误");
        if (u != null && !u.unionid.isEmpty()) throw new Fail(400, "该手机号已绑定其他微信");
        User inviter = u == null ? inviter(r.s("invite_code")) : null;
        spendCode("reg", phone, code);
        if (u == null) {
            u = create(phone, password, r.s("nickname"), r.s("headimgurl"), inviter);
            u.sex = r.i("sex", 1);
        }
        u.unionid = unionid;
        return ok("绑定成功", session(u));
    }

    private JsonObject wxBind(Req r) {
        User u = need(r);
        String unionid = r.need("unionid", "微信授权失败");
        User other = byUnionid(unionid);
        if (other != null && other != u) throw new Fail(400, "该微信已绑定其他账号");
        u.unionid = unionid;
        return ok("微信绑定成功", null);
    }

    private JsonObject wxUpload(Req r) {
        User u = need(r);
        Upload f = r.files.get("picUrl");
        if (f == null) throw new Fail(400, "请选择图片");
        u.wechatQr = b.store("wechat_" + u.id, f);
        return ok("上传成功", u.wechatQr);
    }

    /** The Taobao authorisation callback (GET): records the relation and marks the user authorised. */
    String authorize(Req r) {
        User u = user(r.s("member_id"));
        if (u == null) return "<html><head><title>error</title></head><body>授权失败：用户不存在</body></html>";
        u.authorized = 1;
        u.taobaoNick = r.s("taobao_user_nick");
        return "<html><head><title>授权成功</title></head><body><h3>授权成功</h3></body></html>";
    }

    // ---- profile ----

    private JsonObject myList(Req r) {
        User u = need(r);
        JsonObject my = b.seed.getAsJsonObject("my");
        Totals t = new Totals(u);
        return ok("", obj("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "username", u.phone,
                "invite_code", u.inviteCode, "blance_money", money(u.balance), "balance", money(u.balance),
                "width_content", str(my, "width_content"), "month_money", t.thisMonth.doubleValue(),
                "today_money", t.today.intValue(), "last_month_estimate", t.lastMonth.intValue(),
                "last_month_settlement", t.lastMonthSettled.doubleValue(), "is_authorization", u.authorized,
                "is_alipay", u.alipayName.isEmpty() ? 0 : 1, "alipay_name", u.alipayName, "real_name", u.realName,
                "wechat_id", u.unionid, "weixin_server", str(b.seed.getAsJsonObject("home"), "weixin_server"),
                "register_time", time(u.registered), "create_time", (int) u.registered, "taobao_user_nick", u.taobaoNick,
                "min_money", str(b.seed, "min_withdrawal"), "integral", 0, "is_vip", 0,
                "banner", my.get("banner"), "mid_banner", my.get("mid_banner")));
    }

    private JsonObject avatar(Req r) {
        User u = need(r);
        Upload f = r.files.get("picUrl");
        if (f == null || f.bytes.length == 0) throw new Fail(400, "请选择头像");
        u.avatar = b.store("avatar_" + u.id, f);
        return ok("头像修改成功", u.avatar);
    }

    private JsonObject nickname(Req r) {
        User u = need(r);
        String name = r.need("nickname", "请输入昵称");
        if (name.length() > 20) throw new Fail(400, "昵称不能超过20个字");
        u.nickname = name;
        return ok("昵称修改成功", null);
    }

    private JsonObject myLabels(Req r) {
        User u = need(r.s("user_id"), obj("sex", 1, "label", obj("婚育", new JsonArray(), "年龄", new JsonArray(),
                "职业", new JsonArray(), "喜好", new JsonArray())));
        return ok("", obj("sex", u.sex, "label", u.labels.deepCopy()));
    }

    /** label is a JSON object of the four groups; the first three take one value each. */
    private JsonObject setLabels(Req r) {
        User u = need(r);
        int sex = r.i("sex", 0);
        if (sex != 1 && sex != 2) throw new Fail(400, "请选择性别");
        JsonObject given;
        try {
            given = new JsonParser().parse(r.need("label", "请选择标签")).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            throw new Fail(400, "标签格式错误");
        }
        JsonObject allowed = b.seed.getAsJsonObject("labels");
        JsonObject labels = new JsonObject();
        for (String group : given.keySet()) {
            if (!allowed.has(group) || !given.get(group).isJsonArray()) throw new Fail(400, "未知的标签: " + group);
        }
        for (int i = 0; i < LABEL_GROUPS.length; i++) {
            JsonArray values = new JsonArray();
            for (JsonElement v : given.has(LABEL_GROUPS[i]) ? given.getAsJsonArray(LABEL_GROUPS[i]) : new JsonArray()) {
                if (v.getAsString().isEmpty()) continue; // the app sends "" for a group left unchosen
                if (!allowed.getAsJsonArray(LABEL_GROUPS[i]).contains(v)) throw new Fail(400, "未知的标签: " + v.getAsString());
                values.add(v);
            }
            if (i < 3 && values.size() > 1) throw new Fail(400, LABEL_GROUPS[i] + "只能选一项");
            labels.add(LABEL_GROUPS[i], values);
        }
        u.sex = sex;
        u.labels = labels;
        return ok("标签已保存", null);
    }

    private JsonObject updatePass(Req r) {
        User u = need(r);
        String old = r.need("password", "请输入原密码");
        String fresh = password(r, "new_pass");
        if (!u.pass.equals(hash(old))) throw new Fail(400, "原密码错误");
        u.pass = hash(fresh);
        return ok("密码修改成功", null);
    }

    /** The code is the one sent to the new phone (type update). */
    private JsonObject updatePhone(Req r) {
        User u = need(r);
        String fresh = phone(r, "new_phone");
        if (!u.phone.equals(r.s("phone"))) throw new Fail(400, "原手机号不正确");
        if (fresh.equals(u.phone)) throw new Fail(400, "新手机号与原手机号相同");
        if (byPhone(fresh) != null) throw new Fail(400, "该手机号已被注册");
        spendCode("update", fresh, r.s("code"));
        u.phone = fresh;
        return ok("手机号修改成功", null);
    }

    private JsonObject bindAlipay(Req r) {
        User u = need(r);
        String name = r.need("real_name", "请输入真实姓名");
        u.alipayName = r.need("alipay_name", "请输入支付宝账号");
        u.realName = name;
        return ok("支付宝绑定成功", null);
    }

    // ---- orders, income, withdrawals ----

    private static List<JsonObject> newest(List<JsonObject> rows, Predicate<JsonObject> keep) {
        return rows.stream().filter(keep).sorted(Comparator.comparingLong((JsonObject o) -> o.get("_ts").getAsLong()).reversed())
                .collect(Collectors.toList());
    }

    /** status 0 all, 12 paid, 3 settled, 13 invalid. */
    private JsonObject orders(Req r) {
        User u = need(r);
        int status = r.i("status", 0);
        if (!Arrays.asList(0, 12, 3, 13).contains(status)) throw new Fail(400, "订单状态错误");
        return ok("", b.page(newest(u.orders, o -> status == 0 || o.get("status").getAsInt() == status), r));
    }

    /** By order number alone (the client sends no user); data is there even when nothing is found. */
    private JsonObject order(Req r) {
        String id = r.s("order_id");
        for (User u : users.values()) {
            for (JsonObject o : u.orders) if (str(o, "order_id").equals(id)) return ok("", pub(o));
        }
        throw new Fail(404, id.isEmpty() ? "请输入订单号" : "未找到该订单", obj("item_img", "", "item_title", "", "trade_id", id,
                "pay_price", "0.00", "item_num", "1", "item_price", "0.00", "tk_paid_time", "", "tb_paid_time", "", "tk_status", 13));
    }

    /** Estimates (commission of valid orders) and settlements of one user, by day and month. */
    private static final class Totals {
        BigDecimal today = BigDecimal.ZERO, yesterday = BigDecimal.ZERO, thisMonth = BigDecimal.ZERO;
        BigDecimal lastMonth = BigDecimal.ZERO, lastMonthSettled = BigDecimal.ZERO, settled = BigDecimal.ZERO;
        int todayOrders, yesterdayOrders;

        Totals(User u) {
            long now = now();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.DAY_OF_MONTH, -1);
            String last = time(c.getTimeInMillis() / 1000, "yyyy-MM");
            for (JsonObject o : u.orders) {
                int status = o.get("status").getAsInt();
                long ts = o.get("_ts").getAsLong();
                BigDecimal fee = dec(o, "fee");
                if (status == 3) {
                    settled = settled.add(fee);
                    if (time(o.get("_settled").getAsLong(), "yyyy-MM").equals(last)) lastMonthSettled = lastMonthSettled.add(fee);
                }
                if (status == 13) continue;
                if (time(ts, "yyyy-MM-dd").equals(time(now, "yyyy-MM-dd"))) {
                    today = today.add(fee);
                    todayOrders++;
                }
                if (time(ts, "yyyy-MM-dd").equals(time(now - 86400, "yyyy-MM-dd"))) {
                    yesterday = yesterday.add(fee);
                    yesterdayOrders++;
                }
                if (time(ts, "yyyy-MM").equals(time(now, "yyyy-MM"))) thisMonth = thisMonth.add(fee);
                if (time(ts, "yyyy-MM").equals(last)) lastMonth = lastMonth.add(fee);
            }
        }
    }

    private JsonObject income(Req r) {
        User u = need(r);
        Totals t = new Totals(u);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newest(u.orders, o -> o.get("status").getAsInt() != 13)) {
            rows.add(obj("price", str(o, "fee"), "create_time", String.valueOf(o.get("_ts").getAsLong())));
        }
        return ok("", obj("today_income", money(t.today), "month_income", money(t.thisMonth), "list", b.page(rows, r)));
    }

    private JsonObject incomeIndex(Req r) {
        User u = need(r);
        Totals t = new Totals(u);
        return ok("", obj("total_income", money(t.settled), "this_month_estimate", money(t.thisMonth),
                "last_month_estimate", money(t.lastMonth), "last_month_settlement", money(t.lastMonthSettled),
                "todayBean", obj("estimate", money(t.today), "orders", String.valueOf(t.todayOrders)),
                "yesterdayBean", obj("estimate", money(t.yesterday), "orders", String.valueOf(t.yesterdayOrders))));
    }

    /** Settled orders grouped by the month of settlement, newest first. */
    private JsonObject settlements(Req r) {
        User u = need(r.s("user_id"), new JsonArray());
        Map<String, JsonObject> months = new LinkedHashMap<>();
        List<JsonObject> settled = u.orders.stream().filter(o -> o.get("status").getAsInt() == 3)
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("_settled").getAsLong()).reversed())
                .collect(Collectors.toList());
        for (JsonObject o : settled) {
            String month = time(o.get("_settled").getAsLong(), "yyyy年MM月");
            JsonObject m = months.computeIfAbsent(month, k -> obj("month", k, "total", "0.00", "list", new JsonArray()));
            m.addProperty("total", money(dec(m, "total").add(dec(o, "fee"))));
            m.getAsJsonArray("list").add(obj("settle_time", str(o, "settle_time"), "item_title", str(o, "item_title"),
                    "price", str(o, "pay_price"), "income", str(o, "fee"), "trade_id", str(o, "trade_id"),
                    "create_time", str(o, "create_time")));
        }
        return ok("", months.values());
    }

    private BigDecimal withdrawn(User u, String status) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : u.withdrawals) if (str(w, "status").equals(status)) sum = sum.add(dec(w, "price"));
        return sum;
    }

    private JsonObject withdrawIndex(Req r) {
        User u = need(r.s("user_id"), obj("blance_money", "0.00", "wait_audit", "0.00", "wait_pay", "0.00"));
        return ok("", obj("blance_money", money(u.balance), "wait_audit", money(withdrawn(u, "3")),
                "wait_pay", money(withdrawn(u, "4"))));
    }

    /** Takes the amount off the balance into a withdrawal under review (status 3). */
    private JsonObject withdraw(Req r) {
        User u = need(r);
        String text = r.need("money", "请输入提现金额");
        BigDecimal amount;
        try {
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Fail(400, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw new Fail(400, "请输入正确的提现金额");
        if (u.alipayName.isEmpty()) throw new Fail(400, "请先绑定支付宝");
        if (amount.compareTo(dec(b.seed, "min_withdrawal")) < 0) {
            throw new Fail(400, "提现金额不能少于" + str(b.seed, "min_withdrawal") + "元");
        }
        if (amount.compareTo(u.balance) > 0) throw new Fail(400, "提现金额超出可提现余额");
        u.balance = u.balance.subtract(amount);
        u.withdrawals.add(withdrawal(amount, "3", now()));
        return ok("提现申请已提交，请等待审核", null);
    }

    private JsonObject withdrawals(Req r) {
        User u = need(r);
        return ok("", b.page(newest(u.withdrawals, w -> true), r));
    }

    // ---- fans and invites ----

    /** type 0 all, 1 invited directly, 2 invited by my fans, 3 potential (not yet Taobao-authorised). */
    private JsonObject fans(Req r) {
        User u = need(r);
        int type = r.i("type", 0);
        if (type < 0 || type > 3) throw new Fail(400, "粉丝类型错误");
        JsonArray rates = b.seed.getAsJsonArray("fan_rates");
        List<JsonObject> rows = new ArrayList<>();
        for (User f : users.values()) {
            User up = users.get(f.inviter);
            int level = f.inviter == u.id ? 1 : up != null && up.inviter == u.id ? 2 : 0;
            if (level == 0 || (type == 1 || type == 2) && level != type || type == 3 && f.authorized != 0) continue;
            BigDecimal fee = new Totals(f).settled.multiply(rates.get(level - 1).getAsBigDecimal());
            rows.add(obj("id", f.id, "avatar", f.avatar, "nickname", f.nickname, "commission_fee", money(fee),
                    "level", level, "create_time", time(f.registered), "_ts", f.registered));
        }
        return ok("", b.page(newest(rows, x -> true), r));
    }

    /** The app's scanner takes "souzanID:&lt;code&gt;" from the QR; no QR picture is drawn here. */
    private JsonObject inviteCode(Req r) {
        User u = need(r);
        return ok("", obj("invite_code", u.inviteCode, "qrcode", b.qrcode("souzanID:" + u.inviteCode), "qrcode_text", "souzanID:" + u.inviteCode));
    }

    // ---- messages ----

    /** type_id 4 or 1. */
    private JsonObject messages(Req r) {
        User u = need(r);
        int type = r.i("type_id", 0);
        return ok("", b.page(newest(u.messages, m -> m.get("type_id").getAsInt() == type), r));
    }

    private JsonObject message(Req r) {
        String id = r.need("id", "缺少消息id");
        for (User u : users.values()) {
            for (JsonObject m : u.messages) {
                if (str(m, "id").equals(id)) {
                    m.addProperty("_read", true);
                    return ok("", pub(m));
                }
            }
        }
        throw new Fail(404, "消息不存在");
    }

    int unread(String uid) {
        User u = user(uid);
        return u == null ? 0 : (int) u.messages.stream().filter(m -> !m.get("_read").getAsBoolean()).count();
    }

    // ---- addresses ----

    private JsonObject addresses(Req r) {
        User u = need(r.s("member_id"), null);
        return ok("", b.page(u.addresses, r));
    }

    private JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (str(a, "id").equals(id)) return a;
        throw new Fail(404, "地址不存在");
    }

    /** The first address, or one sent with status "1", becomes the only default; the default stays so when edited. */
    private JsonObject saveAddress(Req r, String id) {
        User u = need(r.s("member_id"), null);
        JsonObject given = obj("name", r.need("name", "请输入收货人姓名"), "phone", phone(r, "phone"),
                "area_info", r.need("area_info", "请选择所在地区"), "address", r.need("address", "请输入详细地址"));
        JsonObject a = id == null ? obj("id", ++rows, "status", 0) : address(u, id);
        for (String k : given.keySet()) a.add(k, given.get(k));
        boolean def = "1".equals(r.s("status")) || u.addresses.isEmpty() || a.get("status").getAsInt() == 1;
        if (def) for (JsonObject o : u.addresses) o.addProperty("status", 0);
        a.addProperty("status", def ? 1 : 0);
        if (id == null) u.addresses.add(0, a);
        return ok(id == null ? "地址已添加" : "地址已修改", null);
    }

    private JsonObject deleteAddress(Req r) {
        User u = need(r);
        JsonObject a = address(u, r.need("id", "缺少地址id"));
        u.addresses.remove(a);
        if (a.get("status").getAsInt() == 1 && !u.addresses.isEmpty()) u.addresses.get(0).addProperty("status", 1);
        return ok("地址已删除", null);
    }

    private JsonObject defaultAddress(Req r) {
        User u = need(r);
        JsonObject a = address(u, r.need("id", "缺少地址id"));
        for (JsonObject o : u.addresses) o.addProperty("status", o == a ? 1 : 0);
        return ok("已设为默认地址", null);
    }

    // ---- cart ----

    /** One row per item: adding an item already there refreshes its row. */
    private JsonObject addToCart(Req r) {
        User u = need(r);
        String item = r.need("id", "缺少商品id");
        String title = r.need("title", "缺少商品标题");
        JsonObject row = null;
        for (JsonObject c : u.cart) if (str(c, "item_id").equals(item)) row = c;
        if (row == null) {
            row = obj("id", ++rows, "item_id", item);
            u.cart.add(0, row);
        }
        for (String k : new String[]{"subtitle", "pict_url", "volume", "reserve_price", "zk_final_price", "coupon", "estimate", "shoptype"}) {
            row.addProperty(k, r.s(k));
        }
        row.addProperty("title", title);
        return ok("已加入购物车", null);
    }

    private JsonObject cart(Req r) {
        User u = need(r.s("user_id"), obj("total", 0, "current_page", 1, "last_page", 1, "data", new JsonArray()));
        return ok("", b.page(u.cart, r));
    }

    /** id is a comma-joined list of cart row ids. */
    private JsonObject deleteFromCart(Req r) {
        User u = need(r);
        List<String> ids = Arrays.asList(r.need("id", "请选择要删除的商品").split("\\s*,\\s*"));
        int before = u.cart.size();
        u.cart.removeIf(c -> ids.contains(str(c, "id")));
        if (u.cart.size() == before) throw new Fail(404, "购物车中没有这些商品");
        return ok("已删除" + (before - u.cart.size()) + "件商品", null);
    }

    private JsonObject cooperation(Req r) {
        User u = need(r.s("member_id"), null);
        leads.add(obj("member_id", u.id, "title", r.need("title", "请输入品牌/公司名称"), "name", r.need("name", "请输入姓名"),
                "position", r.s("position"), "tel", r.need("tel", "请输入联系电话"),
                "intention", r.need("intention", "请选择合作意向"), "intention_note", r.s("intention_note"),
                "create_time", time(now())));
        return ok("提交成功，我们会尽快与您联系", null);
    }

    // ---- lucky draw ----

    private JsonObject drawItem(String id) {
        for (JsonObject d : draws) if (str(d, "id").equals(id)) return d;
        throw new Fail(404, "该抽奖不存在");
    }

    private JsonObject tickets(Req r) {
        User u = need(r.s("user_id"), obj("lottery_num", 0));
        return ok("", obj("lottery_num", u.tickets));
    }

    /** status "1" open, "2" ended. */
    private JsonObject draws(Req r) {
        String status = r.s("status");
        if (!status.equals("1") && !status.equals("2")) throw new Fail(400, "状态错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : draws) if (str(d, "status").equals(status)) rows.add(d);
        return ok("", b.page(rows, r));
    }

    /** The item plus my tickets and my numbers for it (the user may be logged out). */
    private JsonObject draw(Req r) {
        JsonObject d = pub(drawItem(r.need("id", "缺少抽奖id")));
        User u = user(r.s("user_id"));
        List<String> mine = new ArrayList<>();
        for (JsonObject e : entries) {
            if (u != null && e.get("_user").getAsInt() == u.id && str(e, "_item").equals(str(d, "id"))) mine.add(str(e, "number"));
        }
        d.addProperty("lottery_num", u == null ? 0 : u.tickets);
        d.addProperty("lottery_str", String.join(",", mine));
        return ok("", d);
    }

    /** Spends a ticket on an open item and hands out the next number; the last place draws the winner. */
    private JsonObject enter(Req r) {
        User u = need(r);
        JsonObject d = drawItem(r.need("id", "缺少抽奖id"));
        int count = d.get("lottery_count").getAsInt();
        int joined = d.get("total_count").getAsInt();
        if (d.get("status").getAsInt() != 1) throw new Fail(400, "该抽奖已结束");
        if (Long.parseLong(str(d, "start_time")) < now()) throw new Fail(400, "该抽奖已截止");
        if (joined >= count) throw new Fail(400, "参与人数已满");
        if (u.tickets <= 0) throw new Fail(400, "奖券不足");
        u.tickets--;
        String number = String.valueOf(100001 + joined);
        entries.add(obj("_user", u.id, "_item", str(d, "id"), "number", number));
        d.addProperty("total_count", ++joined);
        if (joined == count) {
            String lucky = String.valueOf(100001 + random.nextInt(count));
            d.addProperty("lottery_number", lucky);
            d.addProperty("status", 2);
            String winner = "";
            for (JsonObject e : entries) {
                User w = users.get(e.get("_user").getAsInt());
                if (str(e, "_item").equals(str(d, "id")) && str(e, "number").equals(lucky)) winner = w.phone;
            }
            winners.add(0, obj("create_time", time(now()), "item_name", str(d, "name"), "username",
                    winner.isEmpty() ? "匿名用户" : winner.substring(0, 3) + "****" + winner.substring(7), "mark_number", lucky));
        }
        return ok("参与成功，您的抽奖号码是" + number, null);
    }
}
