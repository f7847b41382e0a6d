/*
 * Holds the server base address, two authorization links built from it, and the relative endpoint
 * paths that the request classes name in @HttpInlet. Each value is built only from literals and
 * other constants, so it is a compile-time String constant. That is what allows it to be used as
 * an annotation argument.
 */
package com.weltebex.souzanweb.conn;

public interface Conn {


    /**
     * SERVICE, IMAGE and WEB start with this string and both authorization links embed it, so
     * changing it moves all of them together.
     */
    String HTTP = "http://backend.example/";       //服务器地址
    /**
     * Ends in view= with nothing after it, so a caller can append a view value. The callback
     * inside it is HTTP plus a fixed route.
     */
    String API_VEPHP = "http://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=" + HTTP + "index.php/interfaces/member/taobao_authorization&view=";
    /**
     * The same string as API_VEPHP with the view value fixed to wap.
     */
    String API_VALUE = "http://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=" + HTTP + "index.php/interfaces/member/taobao_authorization&view=wap";
    /**
     * Ends in a slash and none of the relative paths below start with one, so joining this with a
     * path gives exactly one separator.
     */
    String SERVICE = HTTP + "interfaces/";
    /**
     * Same value as HTTP; it follows any change to HTTP.
     */
    String IMAGE = HTTP;
    /**
     * Ends in id=, so a caller must append an id to get a complete address.
     */
    String WEB = HTTP + "interfaces/information/index?id=";

    /**
     * 用户接口
     */
    String GET_CODE = "member/get_code";
    String REGISTER = "member/register";
    String LOGIN = "member/login";
    String RETRIEVE_PASSWORD = "member/retrieve";
    String USER_MY_LABAL = "member/my_labal";
    String USER_LABEL = "member/label";
    String MY = "member/myList";
    String MY_ORDER = "member/myOrders";
    String MEMBER_GETORDER = "member/getOrder";
    String MEMBER_MYINCOME = "member/myIncome";
    String MEMBER_UPDATE_PASS = "member/update_pass";
    String MEMBER_START_WITHDRAWAL = "member/start_withdrawal";
    String MEMBER_WITHDRAW_LIST = "member/withdraw_list";
    /**
     * Unlike the other member paths above, this one repeats the word user inside its route name;
     * keep it as written.
     */
    String USER_SETTLEMENT_LIST = "member/user_settlement_list";
    /**
     * 微信登录注册（第三方登录）
     */
    String USER_WX_UPLOAD = "we_chat/upload";
    /**
     * These two routes end in a 2 suffix that is part of the path; copy them exactly.
     */
    String USER_WX_SET_BINDING = "we_chat/obtain_zhuce2";
    String USER_WX_LOGIN = "we_chat/obtain";
    String USER_WX_LOGIN_BINDING_MOBILE = "we_chat/bind_phone2";

    /**
     * 首页接口
     */
    String HOME_INDEX = "index/new_index";
    //首页置顶标题
    String HOME_TOP_TITLE = "shop_type/first_levels";
    //天天推荐
    String DAILY_RECOMMENDATION = "shop_goods/recommend_today";
    //包邮商品
    String PACKAGE_MAIL_ZONE = "shop_goods/shipping_baoyou";
    //超值购接口
    String JU_HUA_SUAN = "shop_goods/cost_effective";
    /**
     * This constant has no comment of its own, unlike its neighbours.
     */
    String NEW_EXCLUSIVE = "shop_goods/top3_hot_goods";
    //爆款特惠
    String GOOD_HOT_STYLE = "shop_goods/super_hot";
    /**
     * Shares the shop_goods prefix with most product routes in this block.
     */
    String SHOP_GOODS_GOODS_LISTS = "shop_goods/goods_lists";
    //商学院
    String COMMERCIAL_COLLEGE_LIST = "business_school/index";
    //商学院-详情
    String COMMERCIAL_COLLEGE_DETAILS = "business_school/see";
    //夺宝抽奖
    String SNATCH_TREASURE_LIST = "duobao/index";
    //抢购
    String HAI_PURCHASE_POST = "shop_goods/panic_buying";
    //夺宝-抽奖
    String DUOBAO_LOTTERY = "duobao/lottery";
    //中奖名单
    String THE_WINNERS = "duobao/lottery_list";

    /**
     * 首页分类
     */
    String CLASSIFY_RIGHT = "shop_type/second_levels";
    /**
     * Used alongside CLASSIFY_RIGHT for the second level of the category screens.
     */
    String CLASSIFY_GOOD_LIST = "shop_goods/category_goods";

    String CHANGE_AVATAR = "member/avatar_update";
    String CHANGE_NICK_NAME = "member/nickname_update";

    /**
     * Its first segment is capitalised, as is Search/hot below; keep the casing as it stands when
     * editing.
     */
    String AREA_ALL_AREA_LIST = "Area/all_area_list";

    /**
     * 收货地址
     */
    String MEMBER_ADDRESS_ADDRESS_LISTS = "member_address/address_lists";
    /**
     * The five member_address paths form one group; DefaultAddressPost, DeleteAddressPost and
     * GetAddressListPost bind to three of them.
     */
    String MEMBER_ADDRESS_CREATE = "member_address/create";
    String MEMBER_ADDRESS_UPDATE = "member_address/update";
    String MEMBER_ADDRESS_DESTROY = "member_address/destroy";
    String MEMBER_ADDRESS_SETDEFAULT = "member_address/setDefault";

    /**
     * 公告
     */
    //公告列表
    String COMMUNIQUE_POST = "announcement/index";
    //公告列表详情
    String ANNOUNCEMENT_SEE = "announcement/see";
    /**
     * GoodSharePost binds to this path and DecodeSharePost to the next one.
     */
    String SHOP_GOODS_SHARE_GOODS = "shop_goods/share_goods";
    String SHOP_GOODS_DECODE_SHARE = "shop_goods/decode_share";
    String SHOP_GUESSLIKE = "shop_goods/guesslike";

    /**
     * 商品详情
     */
    public String GOOD_DETAILS = "shop_goods/goods_info";
    /**
     * The explicit public adds nothing, because interface fields are always public, static and
     * final. It makes no difference which of these constants carry it.
     */
    public String ADD_CAR = "member_shopping_cart/cart_create";
    public String CART_LIST = "member_shopping_cart/cart_list";
    public String BUSINESS_COOPERATION = "business_cooperation/create";

    //新手指导
    public String NEW_GUIDE_LINES = "newbie_guide/index";
    //新手指导-详情
    public String NEW_GUIDE_LINES_DETAILS = "newbie_guide/see";

    /**
     * 用户信息
     */
    public String MY_COLLECT = "member_collect/collect_list";
    /**
     * Sits beside MEMBER_WITHDRAW_LIST and MEMBER_START_WITHDRAWAL in the member group, but is
     * declared under this heading.
     */
    public String MEMBER_WITHDRAW_INDEX = "member/withdraw_index";
    public String MY_FAN = "member/my_distribution";
    public String MY_INCOME_INDEX = "member/my_income_index";

    /**
     * 查找
     */
    public String SEARCH_HOT = "Search/hot";    //搜索页热门搜索
    public String SHOP_GOODS_HCAPI = "shop_goods/hcapi";


    /**
     * 邀请码
     */
    public String MEMBER_GET_INVITE_CODE = "member/get_invite_code";
    /**
     * GetLotteryNumPost binds to this path.
     */
    public String GET_LOTTERY_NUM = "member/get_lottery_num";

    /**
     * 消息接口
     */
    public String MEMBER_MESSAGE_MESSAGE_LIST = "member_message/message_list";
    public String MEMBER_MESSAGE_DETAIL = "member_message/detail";
    /**
     * A cart path, though it is listed under the message heading; DeleteCarGoodPost binds to it.
     */
    public String MEMBER_SHOPPING_CART_DEL_CART = "member_shopping_cart/del_cart";


    /**
     * 开店
     */
    public String SHOP_IN = "star_shop/create";
    public String SHOP_IN_CLISSIFY = "shop_type/index";
    public String SHOP_CATEGORY_LIST = "star_shop/shop_category_list";
    public String MEMBER_BIND_ALPAY = "member/bind_alpay";
    public String SELECT_SHOP_TOP = "star_shop/index";

    /**
     * 店铺详情
     */
    public String SHOP_DETAILS = "star_shop/see";

    /**
     * 店内收藏
     */
    public String STORE_COLLECT = "star_shop/collect_shop";

    /**
     * 店内取消收藏
     */
    public String STORE_UNCOLLECT = "star_shop/cancel_collect";

    /**
     * 修改手机号码
     */
    public String MEMBER_UPDATE_PHONE = "member/update_phone";


    /**
     * 抢宝详情
     */
    public String SNATCH_TREASURE_DETAILS = "duobao/see";

    /**
     * A star_shop path, declared after the treasure heading rather than with the shop group.
     */
    public String SELECT_SHOP_LIST = "star_shop/get_lists";
}
