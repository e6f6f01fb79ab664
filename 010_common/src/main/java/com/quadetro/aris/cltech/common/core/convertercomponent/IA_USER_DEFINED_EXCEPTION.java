/*
 * Int constant 2, between IA_NATIVE_DB_EXCEPTION 1 and IA_CORBA_EXCEPTION 3.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IA_USER_DEFINED_EXCEPTION.
 */
public interface IA_USER_DEFINED_EXCEPTION
{
   int value  = 2;
}
