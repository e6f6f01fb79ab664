/*
 * Exposes the integer constant 1 through its single field value.
 */
package com.quadetro.aris.cltech.common.corba.variants;

public interface VERSIONNR
{
    public static final int value = 1;
}
