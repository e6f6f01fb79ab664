package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation tags this element as experimental implementation. This means users
 * of this program element can not rely on a stable contract for this element but must
 * be aware that this implementation might vanish in the next iterations.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Experimental {
    /**
     * An optional description of the experimental element.
     */
    public String description() default "";
}
