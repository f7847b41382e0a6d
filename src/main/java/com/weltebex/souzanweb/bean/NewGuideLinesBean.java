package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of newbie_guide/index: a page of guides.
 */
public class NewGuideLinesBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private List<DataBean> data;
        private int last_page;
        private int total;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {
            private int id;
            private String picUrl;
            private String title;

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
