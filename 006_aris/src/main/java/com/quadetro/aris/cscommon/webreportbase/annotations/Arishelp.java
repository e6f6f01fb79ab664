package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Usage example: @Arishelp(toclocation=TOCLocation.OM , tocpath={"Reports","Example Reports"} , alias="")
 * 
 * <b>toclocation</b> is the section of the online help's table of contents:
 * OM - Object Method Reference
 * CONSTANTS - Constants reference
 * UML
 * 
 * <b>tocpath</b> is an optional value to form the path in the table of contents.
 * 
 * <b>alias</b> is an optional value to be the text in the page index text and the page title
 */


@Documented
@Target({ElementType.PACKAGE,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Arishelp {
	// OM is the default section when none is given.
	TOCLocation toclocation() default TOCLocation.OM;
	// An empty path means no extra table of contents levels.
	String[] tocpath() default {};
	// An empty alias means no alias is given.
	String alias() default "";
}
