/*
 * Exposes the int constant 131 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_LISTBOX
{
    public static final int value = 131;
}
