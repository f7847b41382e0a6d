/*
 * Holds a page of guides: rows and page counters come from PageBean, and each row has an int id, a
 * picUrl and a title.
 */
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

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        public static class DataBean {
            /**
             * id is an int, unlike MessageBean's string id, and reads 0 when the reply omits it.
             */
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
