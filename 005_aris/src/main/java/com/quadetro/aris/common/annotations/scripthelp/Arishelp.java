package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is class documentation for Arishelp.
 * 
 */

@Documented
@Target( {ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
// default for package and type
public @interface Arishelp
{
    /**
     * TOCLocation the location of the class in the toc
     */
    TOCLocation toclocation() default TOCLocation.OM;

    /**
     * Path within the TOC tree, the 0.th index is the name of the root element, BASE means: use old path
     */
    String[] tocpath() default {};

    /**
     * alias to be used within the c3 e.g. default = j_CS_ma.
     */
    String alias() default "";
}
