package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * A page of a paged list as the server sends it: the rows and where the page stands.
 */
public class PageBean<T> {
    private int current_page;
    private List<T> data;
    private int last_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<T> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }
}
