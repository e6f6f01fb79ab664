package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time so the int can be read by reflection from methods and types.
 */
@Documented
@Target( {ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
// Description of the target object
public @interface Context
{

    /**
     * contexts this method may be executed from
     */
    int value();
}
