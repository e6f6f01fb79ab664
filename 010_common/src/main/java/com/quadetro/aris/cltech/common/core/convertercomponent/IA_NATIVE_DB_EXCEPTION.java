/*
 * Int constant 1, the lowest of the IA_ codes, which run 1 to 3.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IA_NATIVE_DB_EXCEPTION.
 */
public interface IA_NATIVE_DB_EXCEPTION
{
   int value  = 1;
}
