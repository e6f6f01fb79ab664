/*
 * Holds the bomerge package's version number, fixed at 1.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

public interface VERSIONNR
{
    int value = 1;
}
