package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tells the Documentation Writer to not create references within the implementation pdf,
 * this includes the automatic test cases too. The whole visibility of methods should not
 * be limited by this annotation.
 * 
 * 
 */

@Documented
@Target( {ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Hidden
{
}
