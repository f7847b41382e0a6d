/*
 * Holds a page of draw items; DataBeanX takes its rows and page counters from PageBean. Each row
 * has an int id, name, picUrl, price, origin_price, start_time, status and the two counts, but
 * unlike the detail bean it has no lottery strings.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of duobao/index: a page of draw items.
 */
public class SnatchTreasureListBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        /**
         * One draw item: lottery_count people are needed, total_count have joined.
         */
        public static class DataBean {
            /**
             * SnatchTreasureDetailsBean has no id field, so this is the only place the item's id
             * appears in either bean.
             */
            private int id;
            private int lottery_count;
            private String name;
            private String origin_price;
            private String picUrl;
            private String price;
            private String start_time;
            private int status;
            /**
             * For example, total_count 95 of lottery_count 100 leaves 5 places; both counts
             * default to 0 when absent.
             */
            private int total_count;

            public int getId() {
                return id;
            }

            public int getLottery_count() {
                return lottery_count;
            }

            public String getName() {
                return name;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public int getTotal_count() {
                return total_count;
            }
        }
    }
}
