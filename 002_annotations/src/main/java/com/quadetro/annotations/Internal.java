package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks elements as not being part of the visible contract. Visible for client programmers means in the sense of
 * anybody using the jar-file containing the defining class file. Client code should not rely on elements marked
 * with this annotation.
 * <br>
 * However if the element is Java public or protected, marking it with this annotation may be used to prevent
 * client programmers from making false assumptions.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Internal {
    /**
     * The description that defines the usage of this forbiddance.
     */
    public String description() default "";
}
