/*
 * Declares a parameter annotation kept at runtime, so reflection can read the single int it
 * carries.
 */
package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * supported Default Values for Operational Modelling
 * 
 * 
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface OMDefaultValue
{
    /**
     * Has no default, so every use must supply a value.
     */
    int value();
}
