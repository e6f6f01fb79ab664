/*
 * Exposes the int constant 133 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_COMBO
{
    public static final int value = 133;
}
