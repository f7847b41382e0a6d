/*
 * Holds one shop's detail: title, description, shop_address, phone, business_time, per_price,
 * collect_number, the is_collect flag and the top_banner list of strings.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of star_shop/see.
 */
public class ShopDetailsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One shop; is_collect is 0 while the user has not collected it.
     */
    public static class DataBean {
        private String business_time;
        private String collect_number;
        private String description;
        /**
         * An int, so a missing value reads 0, the same as not collected; there is no setter, so
         * the bean cannot reflect a later collect or cancel.
         */
        private int is_collect;
        private String per_price;
        private String phone;
        private String shop_address;
        private String title;
        /**
         * May be null or empty when the reply has no banners, so check it before indexing.
         */
        private List<String> top_banner;

        public String getBusiness_time() {
            return business_time;
        }

        public String getCollect_number() {
            return collect_number;
        }

        public String getDescription() {
            return description;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getPer_price() {
            return per_price;
        }

        public String getPhone() {
            return phone;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getTop_banner() {
            return top_banner;
        }
    }
}
