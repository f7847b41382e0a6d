package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of business_school/index: a page of articles.
 */
public class CommercialCollegeListBean {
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
         * create_time is in Unix seconds; a long, so the screen's seconds x 1000 does not overflow.
         */
        public static class DataBean {
            private long create_time;
            private String hit;
            private int id;
            private String picUrl;
            private String title;

            public long getCreate_time() {
                return create_time;
            }

            public String getHit() {
                return hit;
            }

            public int getId() {
                return id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
