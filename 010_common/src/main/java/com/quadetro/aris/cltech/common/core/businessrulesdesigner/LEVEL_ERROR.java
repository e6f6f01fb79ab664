/*
 * Error level code 13, the highest of the four level codes.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface LEVEL_ERROR
{
    int value = 13;
}
