/*
 * Result code constant holding short 1, beside RESULT_ERROR 0 and RESULT_USERABORT -1.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

/**
 * The constant RESULT_SUCCESS.
 */
public interface RESULT_SUCCESS
{
   short value  = (short) 1;
}
