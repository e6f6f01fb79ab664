/*
 * Warning result code -2, between error and user abort.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface RESULT_WARRNING
{
    int value = -2;
}
