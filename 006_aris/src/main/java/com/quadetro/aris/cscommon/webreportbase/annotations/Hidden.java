package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method which should not appear in online help document
 * 
 * If a method is tagged with @Hidden annotation, the method will not appear in the
 * report designer. Also if this annotation is applied to a class, the class will not appear
 * in the report designer.
 * 
 */

@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Hidden {
}
