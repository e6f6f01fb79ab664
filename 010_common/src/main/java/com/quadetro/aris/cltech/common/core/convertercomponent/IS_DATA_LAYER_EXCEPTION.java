/*
 * Int constant 4, the lowest IS_ code, just above the IA_ codes 1 to 3.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

/**
 * The constant IS_DATA_LAYER_EXCEPTION.
 */
public interface IS_DATA_LAYER_EXCEPTION
{
   int value  = 4;
}
