/*
 * Exposes the int constant 128 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_BUTTON
{
    public static final int value = 128;
}
