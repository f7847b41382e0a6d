/*
 * Holds a page of orders; DataBeanX takes its rows and page counters from PageBean. Each row
 * carries order_id, title, num, origin_price, now_price and fee as text, and status as an int.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member/myOrders: a page of orders.
 */
public class MyOrderBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        public static class DataBean {
            private String fee;
            private String now_price;
            /**
             * num is text too, so a count must be parsed before use.
             */
            private String num;
            private String order_id;
            private String origin_price;
            /**
             * The only numeric field of a row; its codes are not defined here, and a missing
             * status reads 0.
             */
            private int status;
            private String title;

            public String getFee() {
                return fee;
            }

            public String getNow_price() {
                return now_price;
            }

            public String getNum() {
                return num;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
