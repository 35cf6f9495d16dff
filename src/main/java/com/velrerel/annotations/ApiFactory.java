/*
 * Compile-time-only type marker naming a factory class and its interface-creating method, which
 * defaults to getRetrofit.
 */
package com.velrerel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ApiFactory {
    Class<?> value();

    // 创建接口的方法
    String method() default "getRetrofit";

}
