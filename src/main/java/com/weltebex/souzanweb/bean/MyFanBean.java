/*
 * Holds a page of the user's fans: rows and page counters come from PageBean, and each row has
 * avatar, nickname and commission_fee as text.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member/my_distribution: a page of the user's fans.
 */
public class MyFanBean {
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
            private String avatar;
            /**
             * Kept as a string, exactly as sent; parse it before summing.
             */
            private String commission_fee;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getCommission_fee() {
                return commission_fee;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
