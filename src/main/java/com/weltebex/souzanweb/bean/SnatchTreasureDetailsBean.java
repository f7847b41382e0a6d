/*
 * Holds one draw item's detail: name, picUrl, price and origin_price, start_time, status, the two
 * counts and three lottery strings.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of duobao/see.
 */
public class SnatchTreasureDetailsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One draw item: lottery_count people are needed, total_count have joined.
     */
    public static class DataBean {
        /**
         * Progress comes from the two ints: with lottery_count 100 and total_count 40, 60 places
         * remain and the item is 40% full; guard against lottery_count 0 before dividing.
         */
        private int lottery_count;
        /**
         * lottery_num, lottery_number and lottery_str are three separate strings whose meaning is
         * not defined here, so keep them apart.
         */
        private String lottery_num;
        private String lottery_number;
        private String lottery_str;
        private String name;
        private String origin_price;
        private String picUrl;
        private String price;
        private String start_time;
        /**
         * An int code that reads 0 when the reply omits it.
         */
        private int status;
        private int total_count;

        public int getLottery_count() {
            return lottery_count;
        }

        public String getLottery_num() {
            return lottery_num;
        }

        public String getLottery_number() {
            return lottery_number;
        }

        public String getLottery_str() {
            return lottery_str;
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
