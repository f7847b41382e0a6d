/*
 * Serves two roles: it is parsed as the shop index reply and also built in code as a row of the
 * shop page. Setters on the row, on DataBeanX and on CategoriesBean let a row be assembled in code
 * with just the part it shows. The shop rows reuse ShopItemBean, and the image holder keeps a
 * single URL.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of star_shop/index. StarShopIndexPost also builds one per row of the shop page, with
 * itemType 1 top image, 2 categories, 3 shops.
 */
public class SelectShopTopTitleBean {
    private int code;
    private DataBeanX data;
    /**
     * Defaults to 0, which is none of the row types, so rows built in code need setItemType.
     */
    private int itemType;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class DataBeanX {
        private List<CategoriesBean> categories;
        /**
         * The shop list sits one level deeper: from the outer bean it is
         * getData().getData().getData(), and any of those steps can return null.
         */
        private DataBean data;
        private ImgBean img;

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoriesBean> categories) {
            this.categories = categories;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public ImgBean getImg() {
            return img;
        }

        public void setImg(ImgBean img) {
            this.img = img;
        }

        public static class CategoriesBean {
            private int id;
            private String picUrl;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Unlike the paged shop list, this wrapper has no page counters; it holds only the rows.
         */
        public static class DataBean {
            private List<ShopBean> data;

            public List<ShopBean> getData() {
                return data;
            }

            public static class ShopBean extends ShopItemBean {
            }
        }

        public static class ImgBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
