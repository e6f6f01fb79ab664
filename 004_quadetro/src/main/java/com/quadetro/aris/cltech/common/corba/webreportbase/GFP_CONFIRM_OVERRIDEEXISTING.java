/*
 * IDL constant exposing int value 3 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface GFP_CONFIRM_OVERRIDEEXISTING
{
	public static final int value = 3;
}
