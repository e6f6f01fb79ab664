package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is about implementation specific details. Information on implementation contained by this
 * element should not be the only documentation source.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface ImplementationSpecific {
    /**
     * An optional description of the implementation specific detail.
     */
    public String description() default "";
}
