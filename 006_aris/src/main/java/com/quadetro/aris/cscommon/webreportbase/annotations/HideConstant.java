/*
 * Runtime-retained marker annotation with no members, allowed on types and methods and readable
 * through reflection.
 */
package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HideConstant {
}
