/*
 * User abort result code -3, the lowest result code.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface RESULT_USERABORT
{
    int value = -3;
}
