/*
 * Debug level code 10, the lowest of the four level codes.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface LEVEL_DEBUG
{
    int value = 10;
}
