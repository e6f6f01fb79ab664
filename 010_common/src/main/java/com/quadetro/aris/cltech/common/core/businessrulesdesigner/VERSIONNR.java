/*
 * Holds the businessrulesdesigner package's version number, fixed at 1.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface VERSIONNR
{
    int value = 1;
}
