/*
 * Result code constant holding short -1, distinct from RESULT_SUCCESS and RESULT_ERROR.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

/**
 * The constant RESULT_USERABORT.
 */
public interface RESULT_USERABORT
{
   short value  = (short) -1;
}
