/*
 * Runtime-retained annotation for parameters and methods that carries a single Class value.
 */
package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class specific annotation for showing values.
 */

@Documented
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UserConstant {
	// This member has no default, so every use of the annotation must name a class.
	Class value();
}
