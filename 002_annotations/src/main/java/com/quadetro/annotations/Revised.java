package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes elements that are reworked in their current usage scenario. You can not be
 * sure that such an element exactly fulfills the contract it had at the old version.
 * <br>
 * Please note that the {@link Revised} annotation does not prescribe some action because
 * this element may be revised for any reason.
 * 
 * @version ANNO_1
 */
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Revised {
    // Unlike Discarded and Replaced, this annotation takes no version. It is not marked Inherited,
    // so subclasses of a revised type do not carry it.
    String description() default "";
}
