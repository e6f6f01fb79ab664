package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes program elements that are discarded (or not recommended) for use. <br>
 * If an element has both, the {@link Discarded} and the {@link Replaced} annotation then the {@link Replaced} annotation
 * describes the exact elements that are being replaced by this element. The {@link Discarded} annotation implies that
 * this element is deprecated and must not be used (being more heavy handed than the {@link Revised} annotation)
 * while the {@link Replaced} annotation just states that the old elements have been replaced with this one.<br>
 * Please also note that the {@link Discarded} annotation does not prescribe an action because this element may be
 * deprecated for any reason.
 * <br>
 * Ideally the {@link Discarded} element should be marked with {@link Internal} so it is not viewable by client programmers.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Discarded {
    // The version has no default, so every use of this annotation must supply one.
    // AnnotationVersion.compareTo accepts only registered versions, which so far is ANNO_1 alone.
    // Any other string makes it throw NoSuchElementException.
    String version();
    /**
     * A reason (normally a short phrase) why the element is set to be discarded.
     */
    
    public String description() default "";
}
