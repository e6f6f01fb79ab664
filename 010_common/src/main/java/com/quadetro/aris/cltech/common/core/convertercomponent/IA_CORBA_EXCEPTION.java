/*
 * Int constant 3, the highest of the IA_ codes, which run 1 to 3.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IA_CORBA_EXCEPTION.
 */
public interface IA_CORBA_EXCEPTION
{
   int value  = 3;
}
