/*
 * Success result code 0; the other result codes are negative.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface RESULT_SUCCESS
{
    int value = 0;
}
