package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of Search/hot: the hot search words.
 */
public class SearchHotBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
