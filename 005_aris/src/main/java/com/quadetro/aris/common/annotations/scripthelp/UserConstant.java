package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark which call depends on a constant.
 * <br>
 * This annotation is mainly useful for variants of the standard parameter
 * interfaces (e.g. IUser), which provides an additional method with IGUID as
 * argument.
 * 
 * 
 */
@Documented
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UserConstant
{
    /**
     * Returns the interface holding the constants.
     * 
     * @return Interface class.
     */
    Class value();
}
