// Stand-in for the zcx helper framework (com.zcx.helper): marks an AsyViewDefault; upload = whether it has a loading state.
package com.zcx.helper.view.asy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AsyView {
    boolean upload() default true;
}
