/*
 * Exposes the int constant 134 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_TABLE
{
    public static final int value = 134;
}
