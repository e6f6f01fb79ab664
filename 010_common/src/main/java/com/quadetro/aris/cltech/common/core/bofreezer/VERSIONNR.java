/*
 * Holds the bofreezer package's version number, fixed at 1.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

public interface VERSIONNR
{
    int value = 1;
}
