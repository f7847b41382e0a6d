package com.weltebex.souzanweb.bean;

/**
 * A Taobao goods item as every goods list of the server sends it; the row beans of those lists
 * (category, channel, search, home, newcomer, free-shipping and guess-you-like goods) extend it.
 */
public class GoodsItemBean {
    private String coupon_amount;
    private String coupon_end_time;
    private String coupon_start_time;
    private String item_id;
    private String level_one_category_id;
    private String pict_url;
    private String reserve_price;
    private String title;
    private int user_type;
    private String volume;
    private String zk_final_price;
    private String commission_rate;

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getLevel_one_category_id() {
        return level_one_category_id;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getVolume() {
        return volume;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getCommission_rate() {
        return commission_rate;
    }
}
