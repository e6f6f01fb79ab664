/*
 * Int constant 5, between IS_DATA_LAYER_EXCEPTION 4 and IS_JAVA_EXCEPTION 6.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IS_USER_DEFINED_EXCEPTION.
 */
public interface IS_USER_DEFINED_EXCEPTION
{
   int value  = 5;
}
