package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to point at a (handmade) documentation explaining information.
 * API documentation should not be included into this information.
 * <br>
 * The aim of this annotation is to anchor information which should be presented to the user.
 * A help element can only be defined on a package or a type level.
 *
 * @version ANNO_1
 */

@Target(value = {ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Help {

    /**
     * A toc location specifies the name which should appear in the toc tree for this element.
     */
    public String toclocation() default "";

    /**
     * The path information where this element should appear in a toc.
     */
    public String[] tocpath() default {};

    /**
     * The name of the renamed element.
     */
    public String alias() default "";
}
