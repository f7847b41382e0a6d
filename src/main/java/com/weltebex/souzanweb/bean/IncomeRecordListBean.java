/*
 * Holds income records grouped by month: each group has a month label, a total and its own list of
 * entries with times, item title, price, income and trade id.
 */
package com.weltebex.souzanweb.bean;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordListBean {
    public int code;
    public String message;
    public List<DataBeanX> data = new ArrayList<>();

    public static class DataBeanX {
        public String month;
        public String total;
        /**
         * Every list here starts empty, so a month with no records yields an empty list rather
         * than null.
         */
        public List<DataBean> list = new ArrayList<>();

        public static class DataBean {
            public String settle_time;
            public String item_title;
            public String price;
            public String income;
            public String trade_id;
            public String create_time;
        }

    }
}
