/*
 * Stand-in for the AMap SDK's column annotation (the SDK cannot run here): a = the column's name,
 * b = its type.
 */
package com.amap.api.col._3nsl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface og {
    String a();

    int b();
}
