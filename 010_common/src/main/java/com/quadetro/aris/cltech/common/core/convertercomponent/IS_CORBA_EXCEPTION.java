/*
 * Int constant 7, the highest of the IS_ codes, which run 4 to 7.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IS_CORBA_EXCEPTION.
 */
public interface IS_CORBA_EXCEPTION
{
   int value  = 7;
}
