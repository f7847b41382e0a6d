/*
 * Holds one guide: a code and data with title, content and creation time.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of newbie_guide/see: one guide.
 */
public class NewGuideLinesDetailsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * create_time is in Unix seconds.
     */
    public static class DataBean {
        private String content;
        /**
         * A boxed Long, so it is null when the reply omits it; multiply by 1000 to get Java
         * milliseconds, so 1000 becomes 1000000.
         */
        private Long create_time;
        private String title;

        public String getContent() {
            return content;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
