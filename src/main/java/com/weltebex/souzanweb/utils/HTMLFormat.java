package com.weltebex.souzanweb.utils;

import java.util.List;

/**
 * Wraps the HTML bodies of the replies into a page for the WebViews: scaled to the screen width,
 * pictures and videos as wide as the page.
 */
public class HTMLFormat {

    private static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}"
            + "img{width:100%;height:auto;display:block;}video{width:100%;}</style>"
            + "</head><body>";
    private static final String FOOT = "</body></html>";

    /**
     * An article, notice or shop description.
     */
    public static String getNewContent(String html) {
        return HEAD + (html == null ? "" : html) + FOOT;
    }

    /**
     * A goods description.
     */
    public static String setNewContent(String itemDetail) {
        return getNewContent(itemDetail);
    }

    /**
     * A goods description headed by its videos, one &lt;video&gt; tag per address.
     */
    public static String setNewContent(String itemDetail, List<?> video) {
        StringBuilder videos = new StringBuilder();
        if (video != null) {
            for (Object url : video) {
                videos.append("<video controls=\"controls\" preload=\"none\" src=\"")
                        .append(ImageUrlUtil.changeHttpUrl(String.valueOf(url))).append("\"></video>");
            }
        }
        return getNewContent(videos + (itemDetail == null ? "" : itemDetail));
    }
}
