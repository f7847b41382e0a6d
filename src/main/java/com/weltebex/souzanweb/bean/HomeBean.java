/*
 * Models one row of the home list: itemType chooses the layout and data holds the lists for it.
 * Unlike the reply beans, both levels have setters, so a row can be built in code and given only
 * the list its layout needs while the other lists stay null. Hot goods and liked goods reuse
 * GoodsItemBean's fields; articles, banners and category icons have their own small types.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * One row of the home list, built by HomePost from index/new_index. itemType picks the row's
 * layout: 1 banner, 2 category icons, 3 articles, 4 hot goods, 6 goods you may like.
 */
public class HomeBean {
    private DataBean data;
    /**
     * Defaults to 0, which matches none of the layouts, so a row built without setItemType has no
     * layout type.
     */
    private int itemType;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Each row fills only the list its type shows.
     */
    public static class DataBean {
        /**
         * Getters return these lists themselves, not copies, so a caller that changes a returned
         * list changes the row.
         */
        private List<ArticlesBean> articles;
        private List<BannerListsBean> banner_lists;
        private List<HotListsBean> hot_lists;
        private List<LikeListsBean> like_lists;
        private List<ModCategoriesBean> mod_categories;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public List<BannerListsBean> getBanner_lists() {
            return banner_lists;
        }

        public void setBanner_lists(List<BannerListsBean> banner_lists) {
            this.banner_lists = banner_lists;
        }

        public List<HotListsBean> getHot_lists() {
            return hot_lists;
        }

        public void setHot_lists(List<HotListsBean> hot_lists) {
            this.hot_lists = hot_lists;
        }

        public List<LikeListsBean> getLike_lists() {
            return like_lists;
        }

        public void setLike_lists(List<LikeListsBean> like_lists) {
            this.like_lists = like_lists;
        }

        public List<ModCategoriesBean> getMod_categories() {
            return mod_categories;
        }

        public void setMod_categories(List<ModCategoriesBean> mod_categories) {
            this.mod_categories = mod_categories;
        }

        public static class ArticlesBean {
            private int article_id;
            private String title;

            public int getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Only the image URL is kept for a banner.
         */
        public static class BannerListsBean {
            private String pic_url;

            public String getPic_url() {
                return pic_url;
            }
        }

        /**
         * HotListsBean and LikeListsBean add nothing to GoodsItemBean; the two names only keep the
         * element types of hot_lists and like_lists apart.
         */
        public static class HotListsBean extends GoodsItemBean {
        }

        public static class LikeListsBean extends GoodsItemBean {
        }

        /**
         * All three values come from the reply as they are; type is an int, so it reads 0 when the
         * reply omits it.
         */
        public static class ModCategoriesBean {
            private String link_name;
            private String pic_url;
            private int type;

            public String getLink_name() {
                return link_name;
            }

            public String getPic_url() {
                return pic_url;
            }

            public int getType() {
                return type;
            }
        }
    }
}
