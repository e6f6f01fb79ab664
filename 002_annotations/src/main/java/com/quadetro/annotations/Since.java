package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the version since when an element is supported. This is pure
 * information and does not transform to additional code. 
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Since {
    /**
     * The version in that the annotated element emerged.
     * 
     * @return the version since information.
     */
    public String value();
}
