/*
 * Holds an earnings summary response: a total income and month estimates as Strings, plus separate
 * today and yesterday groups, each with an estimate and an order count.
 */
package com.weltebex.souzanweb.bean;

import java.io.Serializable;

public class MyIncomeBean implements Serializable {
    public int code;
    public String message;
    public DataBean data;
    public static class DataBean implements Serializable{

        public String total_income;
        public String this_month_estimate;
        public String last_month_estimate;
        public String last_month_settlement;
        /**
         * These two fields use camelCase names unlike the underscore names above, and they are
         * null until assigned.
         */
        public YesterdayBean yesterdayBean;
        public TodayBean todayBean;

        public static class TodayBean implements Serializable{
            /**今日收益*/
            public String estimate;
            /**今日订单*/
            public String orders;
        }

        public static class YesterdayBean implements Serializable{
            /**昨日收益*/
            public String estimate;
            /**昨日订单*/
            public String orders;
        }
    }
}
