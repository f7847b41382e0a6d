// Stand-in for EasyNavigation's com.next.easynavigation.constant.Anim (the tab icon animation).
package com.next.easynavigation.constant;

public enum Anim {
    /** The tapped tab's icon swings briefly. */
    Swing
}
