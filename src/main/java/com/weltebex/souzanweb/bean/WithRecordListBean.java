/*
 * Holds a page of withdrawals; rows and page counters come from PageBean, and each row keeps
 * create_time, price, status and way as text.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member/withdraw_list: a page of withdrawals.
 */
public class WithRecordListBean {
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
         * One withdrawal; status is "1" to "4" as text.
         */
        public static class DataBean {
            private String create_time;
            private String price;
            /**
             * Because status is a String, compare it with equals, for example "2".equals(status),
             * not with == or as an int.
             */
            private String status;
            private String way;

            public String getCreate_time() {
                return create_time;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public String getWay() {
                return way;
            }
        }
    }
}
