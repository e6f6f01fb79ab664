/*
 * Holds the boimport package's version number, fixed at 1.
 */
package com.quadetro.aris.cltech.common.core.boimport;

public interface VERSIONNR
{
    int value = 1;
}
