// Stand-in for the zcx helper framework (com.zcx.helper): application settings read by AppApplication.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    boolean crash();

    boolean log();

    String name();

    /** Width in px of the design the layouts were drawn for (see ScaleScreenHelperFactory). */
    int width();

    float scale();
}
