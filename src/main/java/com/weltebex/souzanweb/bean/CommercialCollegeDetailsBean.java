/*
 * Holds one parsed article with title, content, hit and create_time, all kept as strings.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of business_school/see: one article, create_time in Unix seconds as text.
 */
public class CommercialCollegeDetailsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        /**
         * Text here, unlike the long in CommercialCollegeListBean, so it needs parsing before the
         * seconds are scaled to milliseconds.
         */
        private String create_time;
        private String hit;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHit() {
            return hit;
        }

        public String getTitle() {
            return title;
        }
    }
}
