package com.quadetro.aris.cltech.common.core.contentfiltering;

/**
 * The constant RESULT_ERROR.
 */
public interface RESULT_ERROR
{
   /**
    * Zero marks error; success is 1 and user abort is -1.
    */
   short value  = (short) 0;
}
