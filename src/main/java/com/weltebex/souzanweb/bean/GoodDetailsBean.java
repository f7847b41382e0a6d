/*
 * Holds one parsed goods item as the reply's code plus data, whose fields are strings apart from
 * the small_images and video lists.
 */
package com.weltebex.souzanweb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the goods details; it travels to the share screen as "goodDetailsBean", so it
 * and its parts are Serializable.
 */
public class GoodDetailsBean implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested type must stay Serializable too, since putting the outer bean into an Intent
     * serialises the whole graph and fails on any part that is not.
     */
    public static class DataBean implements Serializable {
        private String item_detail;
        private String item_id;
        private String nick;
        private String pict_url;
        private String reserve_price;
        private SmallImagesBean small_images;
        private String title;
        /**
         * Declared as List, which is not itself Serializable, so serialising works only while the
         * list actually stored here is a serializable one such as ArrayList.
         */
        private List<String> video;
        private String volume;
        private String zk_final_price;

        public String getItem_detail() {
            return item_detail;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getNick() {
            return nick;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public SmallImagesBean getSmall_images() {
            return small_images;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getVideo() {
            return video;
        }

        public String getVolume() {
            return volume;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        /**
         * Taobao's {"string": [url, ...]} image list.
         */
        public static class SmallImagesBean implements Serializable {
            /**
             * Declared as the concrete ArrayList, a Serializable type, so this image list can be
             * serialised with the bean.
             */
            private ArrayList<String> string;

            public ArrayList<String> getString() {
                return string;
            }
        }
    }
}
