package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method or a class as generated. This signals the potential pitfall that modifications
 * to such an artifact do not survive in a later generation.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Generated {
    /**
     * The description parameter should be used to point at a possible consequence of this annotation or
     * at possible parameters influencing its behavior.
     */
    public String description() default "";
}
