/*
 * Int constant 6, between IS_USER_DEFINED_EXCEPTION 5 and IS_CORBA_EXCEPTION 7.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IS_JAVA_EXCEPTION.
 */
public interface IS_JAVA_EXCEPTION
{
   int value  = 6;
}
