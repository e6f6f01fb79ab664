package com.quadetro.annotations;

import com.quadetro.annotations.utils.AnnotationVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The contents of this element has been reworked in a way that it does not fulfill the contracts
 * we started for it. This element is the replacement for the elements listed as substitutes.
 * 
 * @version ANNO_1
 */

@Target(value = {ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Since(AnnotationVersion.ANNO_1)
@External
public @interface Replaced {
    // Like substitutes, the version has no default and must always be given. Only ANNO_1 is
    // registered in AnnotationVersion, so any other value fails its isValid check.
    String version();
    /**
     * The elements that are replaced by this element.
     */
    public String[] substitutes();
    
    /**
     * A reason (normally a short phrase) why the element has been replaced.
     */
    
    public String description() default "";
}
