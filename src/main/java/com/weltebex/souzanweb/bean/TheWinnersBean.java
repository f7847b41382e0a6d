/*
 * Holds the winners reply as a flat list, not a page: each row has username, item_name,
 * mark_number and create_time, all as text.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of duobao/lottery_list: the draw winners.
 */
public class TheWinnersBean {
    private int code;
    /**
     * There is no PageBean here, so there are no page counters; the whole list comes in one reply.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String item_name;
        private String mark_number;
        private String username;

        public String getCreate_time() {
            return create_time;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getMark_number() {
            return mark_number;
        }

        public String getUsername() {
            return username;
        }
    }
}
