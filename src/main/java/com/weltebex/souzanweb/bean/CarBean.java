/*
 * Holds the parsed cart page. data wraps the paging fields and the rows. Each row keeps its server
 * fields as strings, prices included, plus a check flag that only setCheck changes.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member_shopping_cart/cart_list.
 */
public class CarBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * A page of cart rows. current_page comes as a string; the screen parses it.
     */
    public static class DataBeanX {
        /**
         * Text, while last_page is an int, so the two can be compared only after this one is
         * parsed.
         */
        private String current_page;
        private List<DataBean> data;
        private int last_page;

        public String getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        /**
         * One cart row. check is the row's selection in edit mode, kept on the client only.
         */
        public static class DataBean {
            private String coupon;
            private String estimate;
            private String id;
            private String item_id;
            private String pict_url;
            /**
             * reserve_price and zk_final_price are strings, so any sum or comparison of prices
             * needs them parsed first.
             */
            private String reserve_price;
            private String shoptype;
            private String title;
            private String volume;
            private String zk_final_price;
            /**
             * Not filled from the reply, so a newly parsed row starts false and reloading the page
             * drops any selection made.
             */
            private boolean check;

            public String getCoupon() {
                return coupon;
            }

            public String getEstimate() {
                return estimate;
            }

            public String getId() {
                return id;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getTitle() {
                return title;
            }

            public String getVolume() {
                return volume;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
