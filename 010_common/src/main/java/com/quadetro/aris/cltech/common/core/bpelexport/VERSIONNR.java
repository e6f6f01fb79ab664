/*
 * Holds the bpelexport package's version number, fixed at 1.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

public interface VERSIONNR
{
    int value = 1;
}
