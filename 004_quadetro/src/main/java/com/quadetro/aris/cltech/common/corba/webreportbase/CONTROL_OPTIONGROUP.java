/*
 * Exposes the int constant 0 as this interface's single field, value.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface CONTROL_OPTIONGROUP
{
    public static final int value = 0;
}
