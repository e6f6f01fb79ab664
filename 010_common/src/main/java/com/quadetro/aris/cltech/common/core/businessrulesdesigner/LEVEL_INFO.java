/*
 * Info level code 11, between the debug and warning levels.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface LEVEL_INFO
{
    int value = 11;
}
