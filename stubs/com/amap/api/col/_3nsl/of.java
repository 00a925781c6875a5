/*
 * Stand-in for the AMap SDK's table annotation (the SDK cannot run here): a = the table's name.
 */
package com.amap.api.col._3nsl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface of {
    String a();
}
