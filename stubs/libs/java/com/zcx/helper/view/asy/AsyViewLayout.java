// Stand-in for the zcx helper framework (com.zcx.helper): holder of the placeholder description type.
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    /** Resources for a placeholder: an image, then one or two texts. */
    public static class AsyList {
        public List<Integer> list = new ArrayList<>();
    }
}
