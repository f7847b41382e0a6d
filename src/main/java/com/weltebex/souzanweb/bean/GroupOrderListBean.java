/*
 * Holds the parsed income reply: a status code, then data with today's and this month's income as
 * text and a paged list of income rows. The nested ListBean reuses PageBean, so its rows are
 * DataBean items with create_time and price, and its page counters come from PageBean.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of the income list: today's and this month's income and a page of income rows.
 */
public class GroupOrderListBean {
    /**
     * An int, so it stays 0 when the reply does not set it.
     */
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Amounts are kept as strings, exactly as sent, so parse them before any arithmetic.
     */
    public static class DataBeanX {
        private ListBean list;
        private String month_income;
        private String today_income;

        public ListBean getList() {
            return list;
        }

        public String getMonth_income() {
            return month_income;
        }

        public String getToday_income() {
            return today_income;
        }

        public static class ListBean extends PageBean<ListBean.DataBean> {
            public static class DataBean {
                private String create_time;
                private String price;

                public String getCreate_time() {
                    return create_time;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
