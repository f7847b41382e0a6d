/*
 * Holds a response with a status code, a message and a list of id, title and picture-URL entries;
 * the list starts empty, not null.
 */
package com.weltebex.souzanweb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoutiqueBean implements Serializable {
    public int code;
    public String message;
    public List<DataBeanX> data = new ArrayList<>();

    public static class DataBeanX {
        public int id;
        public String title;
        public String picUrl;
    }
}
