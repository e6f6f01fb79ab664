/*
 * Exposes the int constant 130 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_STATIC
{
    public static final int value = 130;
}
