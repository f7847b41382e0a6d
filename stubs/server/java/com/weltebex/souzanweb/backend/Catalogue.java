/*
 * Builds the catalogue's in-memory lists from the Backend's parsed seed and registers its handlers
 * in Backend.inlets under lower-cased paths, so the constructor must run after the seed is loaded.
 * At construction each goods item gets its first-level category and a coupon window starting at
 * today's local midnight, and articles, guides and notices get a create_time derived from their
 * _days. Handlers read Req fields, then filter, sort and page those lists into the ok envelope, or
 * throw Fail for bad input. Shop collects, applications, search counts, article hits and
 * collect_number change only in memory, under Backend's lock.
 */
package com.weltebex.souzanweb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.weltebex.souzanweb.backend.Backend.Fail;
import static com.weltebex.souzanweb.backend.Backend.Req;
import static com.weltebex.souzanweb.backend.Backend.Upload;
import static com.weltebex.souzanweb.backend.Backend.ago;
import static com.weltebex.souzanweb.backend.Backend.dec;
import static com.weltebex.souzanweb.backend.Backend.flat;
import static com.weltebex.souzanweb.backend.Backend.list;
import static com.weltebex.souzanweb.backend.Backend.money;
import static com.weltebex.souzanweb.backend.Backend.now;
import static com.weltebex.souzanweb.backend.Backend.obj;
import static com.weltebex.souzanweb.backend.Backend.ok;
import static com.weltebex.souzanweb.backend.Backend.pub;
import static com.weltebex.souzanweb.backend.Backend.str;
import static com.weltebex.souzanweb.backend.Backend.time;

/**
 * Part of the stand-in for the app's backend (see {@link Backend}): the catalogue read from seed.json —
 * goods categories, goods and their channels, the home feed, search and hot words, share codes, star shops
 * (with collects and applications), articles, guides, announcements, areas and information pages —
 * filtered, sorted and paged per request.
 */
final class Catalogue {

    /** The sort keys of the sorted goods lists ("&lt;key&gt;_des" / "&lt;key&gt;_asc") and the field each sorts on. */
    private static final Map<String, String> SORTS = new HashMap<>();

    static {
        SORTS.put("coupon", "coupon_amount");
        SORTS.put("price", "zk_final_price");
        SORTS.put("total_sales", "volume");
        SORTS.put("tk_rate", "commission_rate");
    }

    private static final Pattern SHARE_CODE = Pattern.compile("￥([0-9A-Za-z]+)￥");

    private final Backend b;
    private final List<JsonObject> goods;
    private final List<JsonObject> categories;
    private final List<JsonObject> shops;
    private final List<JsonObject> shopCategories;
    private final List<JsonObject> articles;
    private final List<JsonObject> guides;
    private final List<JsonObject> notices;
    private final List<JsonObject> applications = new ArrayList<>();
    /** user id → collected shop ids, newest first */
    private final Map<Integer, List<String>> collects = new HashMap<>();
    /** search word → times searched (the seed's hot words start with a weight) */
    private final Map<String, Integer> words = new LinkedHashMap<>();

    Catalogue(Backend b) {
        this.b = b;
        categories = list(b.seed, "categories");
        goods = list(b.seed, "goods");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long start = day.getTimeInMillis() / 1000;
        for (JsonObject g : goods) {
            g.addProperty("level_one_category_id", str(category(str(g, "category_id")), "pid"));
            g.addProperty("coupon_start_time", String.valueOf(start));
            g.addProperty("coupon_end_time", String.valueOf(start + g.get("_coupon_days").getAsLong() * 86400 - 1));
        }
        shops = list(b.seed, "shops");
        shopCategories = list(b.seed, "shop_categories");
        articles = list(b.seed, "articles");
        guides = list(b.seed, "guides");
        notices = list(b.seed, "notices");
        for (List<JsonObject> l : Arrays.asList(articles, guides, notices)) {
            for (JsonObject a : l) a.addProperty("create_time", ago(a));
        }
        JsonArray hot = b.seed.getAsJsonArray("hot_words");
        for (int i = 0; i < hot.size(); i++) words.put(hot.get(i).getAsString(), hot.size() - i);

        on("shop_type/first_levels", r -> ok("", rows(categories, c -> str(c, "pid").equals("0"))));
        on("shop_type/second_levels", this::subcategories);
        on("shop_goods/category_goods", this::categoryGoods);
        on("shop_goods/goods_info", this::goodsInfo);
        on("shop_goods/guesslike", this::guessLike);
        on("shop_goods/hcapi", this::couponLink);
        on("shop_goods/share_goods", this::share);
        on("shop_goods/decode_share", this::decodeShare);
        on("shop_goods/goods_lists", this::search);
        on("shop_goods/recommend_today", r -> channel(r, "today"));
        on("shop_goods/panic_buying", r -> channel(r, "panic"));
        on("shop_goods/cost_effective", r -> channel(r, "cost"));
        on("shop_goods/top3_hot_goods", this::newcomer);
        on("shop_goods/super_hot", r -> ok("", flat(byVolume(tagged("hot")), r.page(), b.pageSize)));
        on("shop_goods/shipping_baoyou", this::baoyou);
        on("index/new_index", this::home);
        on("Search/hot", this::hotWords);
        on("Area/all_area_list", r -> obj("code", 200, "message", "", "data", 200, "result", b.seed.get("areas")));
        on("star_shop/index", this::shopHome);
        on("star_shop/shop_category_list", r -> ok("", rows(shopCategories, c -> true)));
        on("shop_type/index", r -> ok("", shopCategories.stream().map(c -> obj("id", c.get("id"), "title", c.get("title")))
                .collect(Collectors.toList())));
        on("star_shop/get_lists", this::shopList);
        on("star_shop/see", this::shop);
        on("star_shop/collect_shop", r -> collect(r, true));
        on("star_shop/cancel_collect", r -> collect(r, false));
        on("member_collect/collect_list", this::collected);
        on("star_shop/create", this::apply);
        on("business_school/index", r -> ok("", b.page(summaries(articles, a -> true, "picUrl", "hit", "create_time"), r)));
        on("business_school/see", this::article);
        on("newbie_guide/index", this::guides);
        on("newbie_guide/see", r -> {
            JsonObject g = find(guides, r.need("id", "缺少文章id"), "文章不存在");
            return ok("", obj("id", g.get("id"), "title", g.get("title"), "create_time", g.get("create_time"), "content", g.get("content")));
        });
        on("announcement/index", r -> ok("", b.page(summaries(notices, n -> true, "content", "create_time"), r)));
        on("announcement/see", r -> {
            JsonObject n = find(notices, r.need("id", "缺少公告id"), "公告不存在");
            return ok("", obj("id", n.get("id"), "title", n.get("title"), "create_time", str(n, "create_time"), "content", n.get("html")));
        });
    }

    private void on(String inlet, Backend.Inlet h) {
        b.inlets.put(inlet.toLowerCase(Locale.ROOT), h);
    }

    private static List<JsonObject> rows(List<JsonObject> all, Predicate<JsonObject> keep) {
        return all.stream().filter(keep).map(Backend::pub).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> all, String id, String missing) {
        for (JsonObject o : all) if (str(o, "id").equals(id)) return o;
        throw new Fail(404, missing);
    }

    /** id and title plus the fields named, newest first. */
    private static List<JsonObject> summaries(List<JsonObject> all, Predicate<JsonObject> keep, String... fields) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all.stream().filter(keep).sorted(Comparator.comparingLong((JsonObject o) -> o.get("create_time")
                .getAsLong()).reversed()).collect(Collectors.toList())) {
            JsonObject row = obj("id", o.get("id"), "title", o.get("title"));
            for (String f : fields) row.add(f, o.get(f));
            l.add(row);
        }
        return l;
    }

    // ---- goods ----

    private JsonObject category(String id) {
        for (JsonObject c : categories) if (str(c, "category_id").equals(id)) return c;
        return null;
    }

    /** The goods item with this Taobao id, or null. */
    JsonObject item(String id) {
        for (JsonObject g : goods) if (str(g, "item_id").equals(id)) return g;
        return null;
    }

    private JsonObject need(String id) {
        JsonObject g = item(id);
        if (g == null) throw new Fail(404, "商品不存在或已下架");
        return g;
    }

    private List<JsonObject> tagged(String tag) {
        return goods.stream().filter(g -> (" " + str(g, "_tags") + " ").contains(" " + tag + " ")).collect(Collectors.toList());
    }

    private static List<JsonObject> byVolume(List<JsonObject> l) {
        return sorted(l, "total_sales_des");
    }

    /** "" keeps the seed's order; any other key must be one of the eight sort keys. */
    private static List<JsonObject> sorted(List<JsonObject> l, String sort) {
        if (sort.isEmpty()) return l;
        int cut = sort.lastIndexOf('_');
        String field = cut < 0 ? null : SORTS.get(sort.substring(0, cut));
        String way = cut < 0 ? "" : sort.substring(cut + 1);
        if (field == null || !way.equals("des") && !way.equals("asc")) throw new Fail(400, "排序方式错误: " + sort);
        Comparator<JsonObject> c = Comparator.comparing(g -> dec(g, field));
        return l.stream().sorted(way.equals("des") ? c.reversed() : c).collect(Collectors.toList());
    }

    private static int size(Req r, int def) {
        int n = r.i("pagesize", def);
        return n > 0 ? n : def;
    }

    /** cat_id is a second-level category_id or a first-level one (the home tabs); "" is everything. */
    private JsonObject categoryGoods(Req r) {
        String cat = r.s("cat_id");
        List<JsonObject> l = goods.stream().filter(g -> cat.isEmpty() || str(g, "category_id").equals(cat)
                || str(g, "level_one_category_id").equals(cat)).collect(Collectors.toList());
        return ok("", flat(sorted(l, r.s("sort")), r.page(), size(r, 16)));
    }

    private JsonObject subcategories(Req r) {
        String pid = r.need("pid", "缺少分类id");
        JsonObject parent = category(pid);
        if (parent == null || !str(parent, "pid").equals("0")) throw new Fail(404, "分类不存在");
        return ok("", rows(categories, c -> str(c, "pid").equals(pid)));
    }

    private JsonObject channel(Req r, String tag) {
        return ok("", flat(sorted(tagged(tag), r.s("sort")), r.page(), size(r, b.pageSize)));
    }

    private JsonObject goodsInfo(Req r) {
        JsonObject g = need(r.need("item_id", "缺少商品id"));
        JsonArray images = new JsonArray();
        images.add(str(g, "pict_url"));
        if (g.has("_images")) images.addAll(g.getAsJsonArray("_images"));
        StringBuilder detail = new StringBuilder("<p>" + str(g, "title") + "</p>");
        for (JsonElement e : images) detail.append("<p><img src=\"").append(e.getAsString()).append("\" style=\"width:100%\"/></p>");
        JsonObject d = pub(g);
        d.add("small_images", obj("string", images));
        d.addProperty("item_detail", detail.toString());
        // Goods without a video (all of the seed's) have no video list in the reply.
        return ok("", d);
    }

    /** Guess-you-like gives protocol-relative pictures ("//host/x.jpg"): the client puts "https:" before them. */
    private JsonObject guessLike(Req r) {
        JsonArray a = flat(tagged("like"), r.page(), b.pageSize);
        for (JsonElement e : a) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("pict_url", str(g, "pict_url").replaceFirst("^https?:", ""));
        }
        return ok("", a);
    }

    /** The coupon link, or the item's own page when it has no coupon. */
    private static String link(JsonObject g) {
        return dec(g, "coupon_amount").signum() > 0 ? "https://uland.taobao.com/coupon/edetail?itemId=" + str(g, "item_id")
                : "https://item.taobao.com/item.htm?id=" + str(g, "item_id");
    }

    private JsonObject couponLink(Req r) {
        JsonObject g = item(r.s("item_id"));
        if (g == null) throw new Fail(404, "商品不存在或已下架", obj("coupon_click_url", ""));
        return ok("", obj("coupon_click_url", link(g)));
    }

    /** What the user earns on an item: (price − coupon) × commission rate. */
    private static String estimate(JsonObject g) {
        return dec(g, "zk_final_price").subtract(dec(g, "coupon_amount")).multiply(dec(g, "commission_rate"))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The share code is the item id in base 36 between "￥" signs; decode_share reads it back. */
    private JsonObject share(Req r) {
        JsonObject g = need(r.need("item_id", "缺少商品id"));
        String code = "￥" + Long.toString(Long.parseLong(str(g, "item_id")), 36).toUpperCase(Locale.ROOT) + "￥";
        BigDecimal after = dec(g, "zk_final_price").subtract(dec(g, "coupon_amount"));
        String text = str(g, "title") + "\n【在售价】" + str(g, "zk_final_price") + "元\n【券后价】" + money(after)
                + "元\n-----------------\n复制这条信息" + code + "，打开【手机淘宝】即可查看";
        return ok("", obj("tpwd", code, "share_text", text, "coupon_click_url", link(g), "qrcode", b.qrcode(link(g)),
                "qrcode_text", link(g), "estimated_money", estimate(g)));
    }

    /** A share code names an item; any other text comes back as a title to search for. */
    private JsonObject decodeShare(Req r) {
        String text = r.need("tbk_pwd", "请输入淘口令");
        Matcher m = SHARE_CODE.matcher(text);
        if (!m.find()) {
            return ok("", obj("title", text.length() > 60 ? text.substring(0, 60) : text, "item_id", "",
                    "coupon_amount", "", "shopType", "", "estimated_money", ""));
        }
        JsonObject g;
        try {
            g = item(String.valueOf(Long.parseLong(m.group(1), 36)));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null) throw new Fail(404, "口令已失效");
        return ok("", obj("title", str(g, "title"), "item_id", str(g, "item_id"), "coupon_amount", str(g, "coupon_amount"),
                "shopType", g.get("user_type").getAsInt(), "estimated_money", estimate(g)));
    }

    /** By title; each first-page search counts towards the hot words. */
    private JsonObject search(Req r) {
        String word = r.need("title", "请输入搜索关键词");
        if (r.page() == 1) words.merge(word, 1, Integer::sum);
        String key = word.toLowerCase(Locale.ROOT);
        List<JsonObject> l = goods.stream().filter(g -> str(g, "title").toLowerCase(Locale.ROOT).contains(key)).collect(Collectors.toList());
        return ok("", flat(l, r.page(), size(r, b.pageSize)));
    }

    private JsonObject hotWords(Req r) {
        List<String> top = words.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(8).map(Map.Entry::getKey).collect(Collectors.toList());
        return ok("", top);
    }

    /** The strip is the three best-selling newcomer items, the grid the rest of them. */
    private JsonObject newcomer(Req r) {
        List<JsonObject> l = byVolume(tagged("new"));
        int cut = Math.min(3, l.size());
        return ok("", obj("hot_lists", flat(l.subList(0, cut), 1, cut), "goods", flat(l.subList(cut, l.size()), 1, l.size())));
    }

    /** type "2" up to 3.9, "3" up to 6.9, "4" up to 9.9 (each above the tier below). */
    private JsonObject baoyou(Req r) {
        String[] tiers = {"0", "3.9", "6.9", "9.9"};
        int t = r.i("type", 0) - 1;
        if (t < 1 || t > 3) throw new Fail(400, "专区类型错误");
        BigDecimal low = new BigDecimal(tiers[t - 1]), high = new BigDecimal(tiers[t]);
        List<JsonObject> l = goods.stream().filter(g -> dec(g, "zk_final_price").compareTo(low) > 0
                && dec(g, "zk_final_price").compareTo(high) <= 0).collect(Collectors.toList());
        return ok("", flat(l, r.page(), b.pageSize));
    }

    private JsonObject home(Req r) {
        JsonObject h = b.seed.getAsJsonObject("home");
        JsonArray news = new JsonArray();
        for (JsonObject a : summaries(articles, a -> true)) news.add(obj("title", a.get("title"), "article_id", a.get("id")));
        return ok("", obj("message", b.members.unread(r.s("user_id")), "weixin_server", h.get("weixin_server"),
                "taobao_one", h.get("taobao_one"), "banner_lists", h.get("banner_lists"), "mod_categories", h.get("mod_categories"),
                "articles", news, "hot_lists", flat(byVolume(tagged("hot")), 1, b.pageSize),
                "like_lists", flat(tagged("like"), 1, b.pageSize)));
    }

    // ---- shops ----

    private static JsonObject shopRow(JsonObject s) {
        return obj("id", s.get("id"), "shop_img", s.get("shop_img"), "title", s.get("title"), "collect_number", s.get("collect_number"),
                "per_price", s.get("per_price"), "shop_address", s.get("shop_address"), "phone", s.get("phone"));
    }

    private List<JsonObject> shopRows(String type) {
        return shops.stream().filter(s -> type.isEmpty() || type.equals("0") || str(s, "type_id").equals(type))
                .map(Catalogue::shopRow).collect(Collectors.toList());
    }

    private JsonObject shopHome(Req r) {
        List<JsonObject> cats = new ArrayList<>();
        for (JsonObject c : shopCategories) cats.add(obj("id", c.get("id"), "title", c.get("title"), "picUrl", b.base + str(c, "picUrl")));
        return ok("", obj("message", 0, "img", obj("img", b.seed.get("star_shop_img")), "categories", cats,
                "data", b.page(shopRows(""), 1, b.pageSize)));
    }

    private JsonObject shopList(Req r) {
        return ok("", b.page(shopRows(r.s("type_id")), r));
    }

    private JsonObject shop(Req r) {
        JsonObject s = find(shops, r.s("id"), "店铺不存在");
        Members.User u = b.members.user(r.s("user_id"));
        JsonObject d = pub(s);
        d.addProperty("is_collect", u != null && collects.getOrDefault(u.id, new ArrayList<>()).contains(str(s, "id")) ? 1 : 0);
        return ok("", d);
    }

    /** Collects or uncollects a shop for the user; the shop's collect_number follows. */
    private JsonObject collect(Req r, boolean add) {
        Members.User u = b.members.need(r.s("user_id"), null);
        JsonObject s = find(shops, r.need("id", "缺少店铺id"), "店铺不存在");
        List<String> mine = collects.computeIfAbsent(u.id, k -> new ArrayList<>());
        String id = str(s, "id");
        if (add == mine.contains(id)) throw new Fail(400, add ? "您已收藏过该店铺" : "您还没有收藏该店铺");
        if (add) mine.add(0, id);
        else mine.remove(id);
        s.addProperty("collect_number", s.get("collect_number").getAsInt() + (add ? 1 : -1));
        return ok(add ? "收藏成功" : "已取消收藏", null);
    }

    /** type_id "3" is shops, the only kind of collect there is. */
    private JsonObject collected(Req r) {
        Members.User u = b.members.need(r.s("user_id"), null);
        List<JsonObject> l = new ArrayList<>();
        if (r.s("type_id").equals("3")) {
            for (String id : collects.getOrDefault(u.id, new ArrayList<>())) {
                JsonObject s = find(shops, id, "店铺不存在");
                l.add(obj("store_id", s.get("id"), "shop_img", s.get("shop_img"), "title", s.get("title"),
                        "popularity", s.get("collect_number"), "per_price", s.get("per_price"), "company_address", s.get("shop_address")));
            }
        }
        return ok("", b.page(l, r));
    }

    /** A shop application with its licence photo; it waits for review and is not listed. */
    private JsonObject apply(Req r) {
        Members.User u = b.members.need(r.s("member_id"), null);
        for (JsonObject a : applications) {
            if (a.get("member_id").getAsInt() == u.id) throw new Fail(400, "您的入驻申请正在审核中");
        }
        String title = r.need("title", "请输入店铺名称");
        String type = r.need("type_id", "请选择店铺分类");
        find(shopCategories, type, "店铺分类不存在");
        JsonObject a = obj("member_id", u.id, "title", title, "type_id", type, "name", r.need("name", "请输入联系人姓名"),
                "phone", r.need("phone", "请输入联系电话"), "business_time", r.need("business_time", "请输入营业时间"),
                "register_id", r.need("register_id", "请输入营业执照注册号"),
                "company_img_name", r.need("company_img_name", "请输入营业执照名称"), "status", 0, "create_time", time(now()));
        Upload licence = r.files.get("company_img");
        if (licence == null || licence.bytes.length == 0) throw new Fail(400, "请上传营业执照照片");
        a.addProperty("company_img", b.store("licence_" + u.id, licence));
        applications.add(a);
        return ok("提交成功，请等待审核", null);
    }

    // ---- articles ----

    private JsonObject article(Req r) {
        JsonObject a = find(articles, r.need("id", "缺少文章id"), "文章不存在");
        a.addProperty("hit", a.get("hit").getAsInt() + 1);
        return ok("", obj("id", a.get("id"), "title", a.get("title"), "hit", a.get("hit"), "create_time", str(a, "create_time"),
                "content", a.get("content")));
    }

    /** type 1 新手教程, 2 找品技巧, 3 找品介绍. */
    private JsonObject guides(Req r) {
        int type = r.i("type", 0);
        if (type < 1 || type > 3) throw new Fail(400, "指引类型错误");
        return ok("", b.page(summaries(guides, g -> g.get("type").getAsInt() == type, "picUrl"), r));
    }

    /** The information pages (GET information/index?id=…, information/goH5); an unknown one is titled "error". */
    String page(String inlet, Req r) {
        JsonObject pages = b.seed.getAsJsonObject("pages");
        String key = inlet.equals("information/goh5") ? "privacy" : inlet.equals("information/index") ? r.s("id") : "";
        if (!pages.has(key)) return "<html><head><title>error</title></head><body>页面不存在</body></html>";
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + str(pages.getAsJsonObject(key), "title") + "</title></head><body>" + str(pages.getAsJsonObject(key), "html") + "</body></html>";
    }
}
