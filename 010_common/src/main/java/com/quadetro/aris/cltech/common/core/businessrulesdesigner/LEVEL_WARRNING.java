/*
 * Warning level code 12, between the info and error levels.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

public interface LEVEL_WARRNING
{
    int value = 12;
}
