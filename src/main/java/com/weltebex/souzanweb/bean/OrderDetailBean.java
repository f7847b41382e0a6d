/*
 * Holds one order's detail: the item's image, title, price and count, pay_price, the two paid
 * times, trade_id and tk_status.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of member/getOrder: one order.
 */
public class OrderDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String item_img;
        private String item_num;
        private String item_price;
        private String item_title;
        private String pay_price;
        /**
         * Both paid times are strings as sent, so their format is whatever the server returns and
         * any parsing is up to the caller.
         */
        private String tb_paid_time;
        private String tk_paid_time;
        /**
         * The only int field; a missing status reads 0, and its codes are not defined here.
         */
        private int tk_status;
        private String trade_id;

        public String getItem_img() {
            return item_img;
        }

        public String getItem_num() {
            return item_num;
        }

        public String getItem_price() {
            return item_price;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getTb_paid_time() {
            return tb_paid_time;
        }

        public String getTk_paid_time() {
            return tk_paid_time;
        }

        public int getTk_status() {
            return tk_status;
        }

        public String getTrade_id() {
            return trade_id;
        }
    }
}
