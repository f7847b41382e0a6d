/*
 * Holds the parsed goods that a pasted share text resolves to: id, title, shop type and two money
 * amounts, all kept as strings.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of shop_goods/decode_share: the goods a pasted Taobao password names.
 */
public class DecodeShareBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String coupon_amount;
        private String estimated_money;
        private String item_id;
        /**
         * Camel case while the other fields use underscores; field names mirror the reply's keys,
         * so keep this spelling.
         */
        private String shopType;
        private String title;

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getEstimated_money() {
            return estimated_money;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getShopType() {
            return shopType;
        }

        public String getTitle() {
            return title;
        }
    }
}
