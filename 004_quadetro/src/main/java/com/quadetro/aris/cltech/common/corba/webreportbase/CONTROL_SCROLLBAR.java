/*
 * Exposes the int constant 132 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_SCROLLBAR
{
    public static final int value = 132;
}
