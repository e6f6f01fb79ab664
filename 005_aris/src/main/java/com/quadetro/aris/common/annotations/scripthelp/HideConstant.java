package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Exclude a Constant from reflection access through ArisObjects
 * (currently only used in UDMN attribute search)
 * note: no restriction to direct access in the source code
 * 
 * 
 */

@Documented
@Target( {ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HideConstant
{
}
