/*
 * Holds the businesspublisher package's version number, here set to 2.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

public interface VERSIONNR
{
    int value = 2;
}
