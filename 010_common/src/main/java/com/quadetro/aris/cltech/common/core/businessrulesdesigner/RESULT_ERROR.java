/*
 * Error result code -1, where success is 0.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface RESULT_ERROR
{
    int value = -1;
}
