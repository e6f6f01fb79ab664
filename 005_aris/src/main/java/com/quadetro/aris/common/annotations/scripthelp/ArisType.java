package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ArisType can be used along with Type Enum.
 * 
 * 
 */
@Documented
@Target( {ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ArisType
{
    /**
     *  Enum Type that has all menu items of Script Type that can select for the annotated parameter.
     */
    public static enum Type
    {
        /**
         * These constants are read through reflection at run time, so renaming or reordering them
         * changes the names and ordinals those readers see.
         */
        NONE, LOC, ATN, MTN, LTN, OTN, CTN, STN, IKN
    }

    /**
     * List of Types of ArisType.
     * 
     * @return Types of the annotation as Array.
     */
    Type[] value();
}
